/*
 * Binds DocEvaDialog's text field and routes clicks from three controls to its onClick, which
 * tells them apart by view id. The constructor performs the binding, and unbind clears the field
 * and all three listeners. A second unbind throws.
 */
package com.dortano.yn.mvp.ui.widget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.R;

public class DocEvaDialog_ViewBinding implements Unbinder {
  private DocEvaDialog target;

  private View cancelView;

  private View submitView;

  private View closeView;

  public DocEvaDialog_ViewBinding(final DocEvaDialog target, View source) {
    this.target = target;

    View view;
    // Fails when the view is missing or is not an EditText.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelView = view;
    // Each listener debounces, dropping a click that closely follows another, which keeps a double
    // tap from submitting twice.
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
    // The close control gets its own listener but reaches the same onClick as cancel.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DocEvaDialog target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEt = null;

    // Removing the listeners releases the anonymous classes that reference the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
