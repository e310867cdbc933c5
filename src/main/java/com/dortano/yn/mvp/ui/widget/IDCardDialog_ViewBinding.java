/*
 * Binds IDCardDialog's ClearEditText and routes both buttons' clicks to its onClick. The
 * constructor performs the binding, and unbind clears the field and both listeners. A second
 * unbind throws.
 */
package com.dortano.yn.mvp.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.R;

public class IDCardDialog_ViewBinding implements Unbinder {
  private IDCardDialog target;

  private View cancelView;

  private View submitView;

  public IDCardDialog_ViewBinding(final IDCardDialog target, View source) {
    this.target = target;

    View view;
    // Fails when the view is missing or is not a ClearEditText.
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelView = view;
    // Debouncing drops a click that closely follows another, so submit cannot run twice from one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IDCardDialog target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIdCard = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
