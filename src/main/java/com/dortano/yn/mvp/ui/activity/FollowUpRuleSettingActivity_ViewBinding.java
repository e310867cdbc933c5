/*
 * Assigns FollowUpRuleSettingActivity's view fields by id and routes clicks on llAdd, and on a
 * second view that has no field, to the activity's onClick through debouncing listeners. Both
 * clicked views are kept in addRuleView and saveRuleView so that unbind can detach their listeners
 * after nulling every field. A second unbind throws.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

public class FollowUpRuleSettingActivity_ViewBinding implements Unbinder {
  private FollowUpRuleSettingActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same view is also stored in the llAdd
   * field.
   */
  private View addRuleView;

  /**
   * The second clicked view has no field on the activity, so this is the only reference to it.
   */
  private View saveRuleView;

  public FollowUpRuleSettingActivity_ViewBinding(final FollowUpRuleSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131297395, "field 'rvList'", RecyclerView.class);
    // llAdd is looked up once as a plain View and then cast, so one view serves both the field and
    // the click listener.
    view = Utils.findRequiredView(source, 2131296896, "field 'llAdd' and method 'onClick'");
    target.llAdd = Utils.castView(view, 2131296896, "field 'llAdd'", LinearLayout.class);
    addRuleView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editText21 = Utils.findRequiredViewAsType(source, 2131296602, "field 'editText21'", ClearEditText.class);
    target.editText22 = Utils.findRequiredViewAsType(source, 2131296603, "field 'editText22'", ClearEditText.class);
    target.editText31 = Utils.findRequiredViewAsType(source, 2131296604, "field 'editText31'", ClearEditText.class);
    target.abLowEt = Utils.findRequiredViewAsType(source, 2131296608, "field 'abLowEt'", ClearEditText.class);
    target.abHighEt = Utils.findRequiredViewAsType(source, 2131296607, "field 'abHighEt'", ClearEditText.class);
    target.abAfterLowEt = Utils.findRequiredViewAsType(source, 2131296606, "field 'abAfterLowEt'", ClearEditText.class);
    target.abAfterHighEt = Utils.findRequiredViewAsType(source, 2131296605, "field 'abAfterHighEt'", ClearEditText.class);
    // This view is looked up only for its click; onClick sends it to saveRules.
    view = Utils.findRequiredView(source, 2131297970, "method 'onClick'");
    saveRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FollowUpRuleSettingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rvList = null;
    target.llAdd = null;
    target.editText21 = null;
    target.editText22 = null;
    target.editText31 = null;
    target.abLowEt = null;
    target.abHighEt = null;
    target.abAfterLowEt = null;
    target.abAfterHighEt = null;

    // Listeners are detached so the views no longer call into the activity after unbind.
    addRuleView.setOnClickListener(null);
    addRuleView = null;
    saveRuleView.setOnClickListener(null);
    saveRuleView = null;
  }
}
