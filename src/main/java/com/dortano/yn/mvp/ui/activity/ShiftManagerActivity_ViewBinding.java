/*
 * Binds ShiftManagerActivity's recycler view, title, two date labels, toolbar icon and toolbar
 * text into its fields. Clicks on the previous, save and next buttons are sent to its onClick, and
 * unbind nulls those fields and removes the three listeners.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class ShiftManagerActivity_ViewBinding implements Unbinder {
  private ShiftManagerActivity target;

  private View blockView;

  private View saveView;

  private View nextView;

  public ShiftManagerActivity_ViewBinding(final ShiftManagerActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.tvSTime = Utils.findRequiredViewAsType(source, R.id.tv_s_time, "field 'tvSTime'", TextView.class);
    target.tvETime = Utils.findRequiredViewAsType(source, R.id.tv_e_time, "field 'tvETime'", TextView.class);
    target.leftIv = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'leftIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_block, "method 'onClick'");
    blockView = view;
    // DebouncingOnClickListener drops clicks that arrive before it has re-enabled itself, on top
    // of the activity's own MethodFlagCache check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button is looked up by the raw id 2131297970, the same literal the activity's
    // onClick switches on, so the two must stay equal.
    view = Utils.findRequiredView(source, 2131297970, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShiftManagerActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTv = null;
    target.tvSTime = null;
    target.tvETime = null;
    target.leftIv = null;
    target.rightTv = null;

    // Each listener captures the activity, so removing them from the kept views drops those
    // references.
    blockView.setOnClickListener(null);
    blockView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
