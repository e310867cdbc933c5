/*
 * Connects PatientBloodDetailActivity's bound fields and its onClick handler to the views of an
 * inflated layout, and removes those links again on unbind. The constructor looks up each view by
 * id and writes six fields onto the activity. It installs on ten views a debouncing listener that
 * forwards to target.onClick. Each of those ten views is also kept in its own field so that unbind
 * can detach its listener; unbind may run only once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.R;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

public class PatientBloodDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PatientBloodDetailActivity target;

  /**
   * Views that carry a click listener, kept only so unbind can detach it. addButton and callIv are
   * also bound fields; the other eight are click targets only.
   */
  private View viewAddButton;

  private View viewCallIv;

  private View viewCancel;

  private View viewBack;

  private View viewPatientDetail;

  private View viewBloodAdd;

  private View viewDrugAdd;

  private View viewBloodFilter;

  private View viewAddMessage;

  private View viewSendMessage;

  public PatientBloodDetailActivity_ViewBinding(final PatientBloodDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", TouchScrollControllViewPager.class);
    target.llSelectBar = Utils.findRequiredViewAsType(source, R.id.ll_select_bar, "field 'llSelectBar'", RelativeLayout.class);
    // Views that are both a field and a click target are looked up once with findRequiredView and
    // then cast, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'onClick'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", ImageView.class);
    viewAddButton = view;
    // DebouncingOnClickListener ignores a further click until a re-enable posted to the main
    // thread has run. doClick then calls the shared onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_iv, "field 'callIv' and method 'onClick'");
    target.callIv = Utils.castView(view, R.id.call_iv, "field 'callIv'", ImageView.class);
    viewCallIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSendCall = Utils.findRequiredViewAsType(source, R.id.ll_send_call, "field 'llSendCall'", LinearLayout.class);
    // For click-only views the description names just the method, and no field on the activity is
    // assigned.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.patient_detail, "method 'onClick'");
    viewPatientDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blood_add, "method 'onClick'");
    viewBloodAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drug_add, "method 'onClick'");
    viewDrugAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blood_filter, "method 'onClick'");
    viewBloodFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_message_tv, "method 'onClick'");
    viewAddMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_message_tv, "method 'onClick'");
    viewSendMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PatientBloodDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null, so code that touches them after unbind
    // sees no views.
    target.tabLayout = null;
    target.viewPager = null;
    target.llSelectBar = null;
    target.addButton = null;
    target.callIv = null;
    target.llSendCall = null;

    // Each anonymous listener captures target, so removing it cuts the link from the view back to
    // the activity.
    viewAddButton.setOnClickListener(null);
    viewAddButton = null;
    viewCallIv.setOnClickListener(null);
    viewCallIv = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPatientDetail.setOnClickListener(null);
    viewPatientDetail = null;
    viewBloodAdd.setOnClickListener(null);
    viewBloodAdd = null;
    viewDrugAdd.setOnClickListener(null);
    viewDrugAdd = null;
    viewBloodFilter.setOnClickListener(null);
    viewBloodFilter = null;
    viewAddMessage.setOnClickListener(null);
    viewAddMessage = null;
    viewSendMessage.setOnClickListener(null);
    viewSendMessage = null;
  }
}
