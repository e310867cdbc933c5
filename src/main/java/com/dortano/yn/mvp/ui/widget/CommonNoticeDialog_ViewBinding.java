/*
 * Binds CommonNoticeDialog's content text view and routes both buttons' clicks to its onClick. The
 * constructor performs the binding from the given source view, and unbind clears every reference
 * and listener it set. A second unbind throws.
 */
package com.dortano.yn.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.R;

public class CommonNoticeDialog_ViewBinding implements Unbinder {
  private CommonNoticeDialog target;

  private View cancelView;

  private View confirmView;

  public CommonNoticeDialog_ViewBinding(final CommonNoticeDialog target, View source) {
    this.target = target;

    View view;
    // Fails when the view is missing or is not a TextView.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    cancelView = view;
    // The debouncing listener drops a click that closely follows another, so a double tap cannot
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonNoticeDialog target = this.target;
    // Checking target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;

    // Removing the listeners releases the anonymous classes that reference the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
