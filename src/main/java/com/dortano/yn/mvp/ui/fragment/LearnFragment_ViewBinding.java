/*
 * Binds LearnFragment's refresh layout, banner and two RecyclerViews to required views under the
 * given root in the constructor. It also routes clicks on the search button to the fragment's
 * onClick through a DebouncingOnClickListener. unbind nulls those fields, detaches the click
 * listener and refuses a second call.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.R;
import com.youth.banner.Banner;

public class LearnFragment_ViewBinding implements Unbinder {
  private LearnFragment target;

  /**
   * Kept so unbind can detach the listener it installed.
   */
  private View searchButton;

  public LearnFragment_ViewBinding(final LearnFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.functionsRv = Utils.findRequiredViewAsType(source, R.id.functions_rv, "field 'functionsRv'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LearnFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here instead of touching a
    // null searchButton.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.banner = null;
    target.functionsRv = null;
    target.recyclerView = null;

    searchButton.setOnClickListener(null);
    searchButton = null;
  }
}
