/*
 * Butter Knife binding for IMGroupInfoActivity. The constructor fills the activity's view fields
 * and attaches debouncing click listeners to four views. Three of those views are also stored in
 * fields, while header_container only gets a listener. Every listener calls target.onClick, which
 * dispatches on the view id. unbind clears the fields and removes each listener.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.R;

public class IMGroupInfoActivity_ViewBinding implements Unbinder {
  private IMGroupInfoActivity target;

  /**
   * Each of these four references is kept only so unbind can remove that view's listener.
   */
  private View groupNameView;

  private View remarkView;

  private View quitView;

  private View headerView;

  public IMGroupInfoActivity_ViewBinding(final IMGroupInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    // A single lookup serves both the field and the listener; castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.group_name_tv, "field 'groupNameTv' and method 'onClick'");
    target.groupNameTv = Utils.castView(view, R.id.group_name_tv, "field 'groupNameTv'", TextView.class);
    groupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_tv, "field 'remarkTv' and method 'onClick'");
    target.remarkTv = Utils.castView(view, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quit_tv, "field 'quitTv' and method 'onClick'");
    target.quitTv = Utils.castView(view, R.id.quit_tv, "field 'quitTv'", TextView.class);
    quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // header_container gets no activity field and is reachable only through headerView.
    view = Utils.findRequiredView(source, R.id.header_container, "method 'onClick'");
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IMGroupInfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.recyclerView = null;
    target.groupNameTv = null;
    target.remarkTv = null;
    target.quitTv = null;

    // Listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    groupNameView.setOnClickListener(null);
    groupNameView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
    quitView.setOnClickListener(null);
    quitView = null;
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
