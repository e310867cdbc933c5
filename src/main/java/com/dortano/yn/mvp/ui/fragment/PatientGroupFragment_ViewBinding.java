/*
 * Binds the fragment's annotated fields to views in the inflated layout and routes clicks on six
 * of those views to its onClick. The constructor looks up each id in source, casts it to the
 * field's type and stores the six clickable views so unbind can clear their listeners later.
 * unbind undoes everything: it nulls every bound field, detaches the listeners and can run only
 * once.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.R;
import com.dortano.yn.mvp.ui.widget.MsgView;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

public class PatientGroupFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private PatientGroupFragment target;

  /**
   * Held only so unbind can remove the click listener; the fragment field for the same view is
   * cleared separately.
   */
  private View llMenu1View;

  private View llMenu2View;

  private View llMenu3View;

  private View llMenu4View;

  private View addIvView;

  private View searchTvView;

  @UiThread
  public PatientGroupFragment_ViewBinding(final PatientGroupFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: a plain lookup first, then a typed cast into the field, then
    // the listener setup.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type, so every bound id has to exist in the layout.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", TouchScrollControllViewPager.class);
    target.msgView = Utils.findRequiredViewAsType(source, R.id.msg_view, "field 'msgView'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.ll_menu1, "field 'llMenu1' and method 'onClick'");
    target.llMenu1 = Utils.castView(view, R.id.ll_menu1, "field 'llMenu1'", LinearLayout.class);
    llMenu1View = view;
    // The debouncing listener drops a repeat click that comes before the first has been handled,
    // then passes the view to the fragment's single onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu2, "field 'llMenu2' and method 'onClick'");
    target.llMenu2 = Utils.castView(view, R.id.ll_menu2, "field 'llMenu2'", ConstraintLayout.class);
    llMenu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu3, "field 'llMenu3' and method 'onClick'");
    target.llMenu3 = Utils.castView(view, R.id.ll_menu3, "field 'llMenu3'", LinearLayout.class);
    llMenu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu4, "field 'llMenu4' and method 'onClick'");
    target.llMenu4 = Utils.castView(view, R.id.ll_menu4, "field 'llMenu4'", LinearLayout.class);
    llMenu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_iv, "field 'addIv' and method 'onClick'");
    target.addIv = Utils.castView(view, R.id.add_iv, "field 'addIv'", ImageView.class);
    addIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onClick'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the check and the clearing work on the same value.
    PatientGroupFragment target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.msgView = null;
    target.llMenu1 = null;
    target.llMenu2 = null;
    target.llMenu3 = null;
    target.llMenu4 = null;
    target.addIv = null;
    target.searchTv = null;
    target.llTop = null;

    // Removing each listener drops the reference the anonymous listener keeps to the fragment.
    llMenu1View.setOnClickListener(null);
    llMenu1View = null;
    llMenu2View.setOnClickListener(null);
    llMenu2View = null;
    llMenu3View.setOnClickListener(null);
    llMenu3View = null;
    llMenu4View.setOnClickListener(null);
    llMenu4View = null;
    addIvView.setOnClickListener(null);
    addIvView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
