/*
 * Wires a PatientUaDetailActivity to its inflated layout. The constructor looks up four plain view
 * fields, two views that are both fields and click targets, and five click-only buttons, and sends
 * every click to the activity's onClick(View). The bindings last until unbind, which nulls the
 * activity's fields, detaches each listener and drops the held views. unbind may run only once,
 * because a second call finds target already null and throws.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Holds the activity and all seven clickable views so that unbind can reach them again; the five
 * click-only buttons have no activity field, so these references are the only way back to them.
 */
public class PatientUaDetailActivity_ViewBinding implements Unbinder {
  private PatientUaDetailActivity target;

  private View addButtonView;

  private View callIvView;

  private View bpgBtnView;

  private View bgBtnView;

  private View bsBtnView;

  private View boBtnView;

  private View btBtnView;

  public PatientUaDetailActivity_ViewBinding(final PatientUaDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from the layout or the view has another class, so a layout change fails here at
    // bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", TouchScrollControllViewPager.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.llSelectBar = Utils.findRequiredViewAsType(source, R.id.ll_select_bar, "field 'llSelectBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'onClick'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", ImageView.class);
    addButtonView = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread has handled the
    // previous debounced one, then passes the view to target.onClick, where the buttons can only
    // be told apart by the view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_iv, "field 'callIv' and method 'onClick'");
    target.callIv = Utils.castView(view, R.id.call_iv, "field 'callIv'", ImageView.class);
    callIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // bpg_btn, bs_btn, bt_btn, bo_btn and bg_btn get a listener but no activity field; only the
    // stored View references keep them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.bpg_btn, "method 'onClick'");
    bpgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bs_btn, "method 'onClick'");
    bsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_btn, "method 'onClick'");
    btBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bo_btn, "method 'onClick'");
    boBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_btn, "method 'onClick'");
    bgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PatientUaDetailActivity target = this.target;
    // target is copied to a local and then nulled, so a repeated unbind hits this guard instead of
    // dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleTv = null;
    target.llSelectBar = null;
    target.addButton = null;
    target.callIv = null;

    // Each anonymous listener captures the activity, so the listener is removed from its view
    // before the reference here is dropped.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    callIvView.setOnClickListener(null);
    callIvView = null;
    bpgBtnView.setOnClickListener(null);
    bpgBtnView = null;
    bsBtnView.setOnClickListener(null);
    bsBtnView = null;
    btBtnView.setOnClickListener(null);
    btBtnView = null;
    boBtnView.setOnClickListener(null);
    boBtnView = null;
    bgBtnView.setOnClickListener(null);
    bgBtnView = null;
  }
}
