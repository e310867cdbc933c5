/*
 * Connects a QuestionnaireEvaSearchDialog's view fields and click handling to the views inside a
 * given root view. The constructor looks up each required view, casts it where a field needs it,
 * keeps the six clickable views and routes their clicks through DebouncingOnClickListener to the
 * dialog's onClick, which picks the action by view id. unbind clears the dialog's fields and those
 * listeners, and works only once.
 */
package com.dortano.yn.mvp.ui.widget;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.R;

public class QuestionnaireEvaSearchDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private QuestionnaireEvaSearchDialog target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view2131298030;

  private View view2131297737;

  private View view2131296576;

  private View view2131297957;

  private View view2131297970;

  private View view2131296782;

  public QuestionnaireEvaSearchDialog_ViewBinding(final QuestionnaireEvaSearchDialog target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws, with a message naming the field or method, when source lacks
    // the id, so the layout must contain every id used here.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'startTv' and method 'onClick'");
    target.startTv = Utils.castView(view, R.id.tv_start, "field 'startTv'", TextView.class);
    view2131298030 = view;
    // The debouncing listener drops rapid repeat taps before they reach the dialog's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'endTv' and method 'onClick'");
    target.endTv = Utils.castView(view, R.id.tv_end, "field 'endTv'", TextView.class);
    view2131297737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, 2131296654, "field 'radioGroup'", RadioGroup.class);
    target.evRadioGroup = Utils.findRequiredViewAsType(source, R.id.LL_assess_status, "field 'evRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.searchCacelTv, "method 'onClick'");
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetTv, "method 'onClick'");
    view2131297957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view2131297970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionnaireEvaSearchDialog target = this.target;
    // A second call throws IllegalStateException; the dialog's dismiss avoids this by setting its
    // unbinder to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTv = null;
    target.endTv = null;
    target.radioGroup = null;
    target.evRadioGroup = null;

    // Removing the listeners drops the views' references to the dialog.
    view2131298030.setOnClickListener(null);
    view2131298030 = null;
    view2131297737.setOnClickListener(null);
    view2131297737 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131297957.setOnClickListener(null);
    view2131297957 = null;
    view2131297970.setOnClickListener(null);
    view2131297970 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
  }
}
