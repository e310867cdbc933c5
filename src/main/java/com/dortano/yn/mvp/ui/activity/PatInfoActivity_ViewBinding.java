/*
 * Binds PatInfoActivity's view fields to the views found in a given source view, and routes clicks
 * on the two expand toggles to PatInfoActivity.onClick. The constructor does every lookup and
 * every listener setup at once, so the activity's fields are usable as soon as it returns. unbind
 * undoes all of it and may run only once, since a second call throws. The binding's only state is
 * the target and the two clickable views.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class PatInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as already
   * released.
   */
  private PatInfoActivity target;

  /**
   * The two toggle views are kept here so unbind can detach the listeners it attached, even after
   * the activity's own fields have been nulled.
   */
  private View expandUpView;
  private View expandDownView;

  /**
   * Each lookup finds the id in source and casts it to the given type; the quoted text only names
   * the field in the exception raised when the view is missing or of the wrong type.
   */
  public PatInfoActivity_ViewBinding(final PatInfoActivity target, View source) {
    this.target = target;
    
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWorkUnit = Utils.findRequiredViewAsType(source, R.id.tv_work_unit, "field 'tvWorkUnit'", TextView.class);
    target.tvBelong = Utils.findRequiredViewAsType(source, R.id.tv_belong, "field 'tvBelong'", TextView.class);
    target.tvBlood = Utils.findRequiredViewAsType(source, R.id.tv_blood, "field 'tvBlood'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.tvMarry = Utils.findRequiredViewAsType(source, R.id.tv_marry, "field 'tvMarry'", TextView.class);
    target.tvMedicalType = Utils.findRequiredViewAsType(source, R.id.tv_medical_type, "field 'tvMedicalType'", TextView.class);
    target.tvMedicalAccount = Utils.findRequiredViewAsType(source, R.id.tv_medical_account, "field 'tvMedicalAccount'", TextView.class);
    target.tvFamilyIncome = Utils.findRequiredViewAsType(source, R.id.tv_family_income, "field 'tvFamilyIncome'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvIsSmoke = Utils.findRequiredViewAsType(source, R.id.tv_is_smoke, "field 'tvIsSmoke'", TextView.class);
    target.tvIsDrink = Utils.findRequiredViewAsType(source, R.id.tv_is_drink, "field 'tvIsDrink'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    target.tvWaistline = Utils.findRequiredViewAsType(source, R.id.tv_waistline, "field 'tvWaistline'", TextView.class);
    target.llCanExpand = Utils.findRequiredViewAsType(source, R.id.ll_can_expand, "field 'llCanExpand'", LinearLayout.class);
    // Each toggle is looked up once as a plain View and then used twice: cast into the activity
    // field and given a click listener. That is why its description names both the field and the
    // method.
    View view = Utils.findRequiredView(source, R.id.ll_expand_up, "field 'llExpandUp' and method 'onClick'");
    target.llExpandUp = Utils.castView(view, R.id.ll_expand_up, "field 'llExpandUp'", LinearLayout.class);
    expandUpView = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives before it has
    // re-enabled itself, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both toggles forward to the same onClick, which tells them apart by view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_down, "field 'llExpandDown' and method 'onClick'");
    target.llExpandDown = Utils.castView(view, R.id.ll_expand_down, "field 'llExpandDown'", LinearLayout.class);
    expandDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHealthStatus = Utils.findRequiredViewAsType(source, R.id.tv_health_status, "field 'tvHealthStatus'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvSmokeRate = Utils.findRequiredViewAsType(source, R.id.tv_smoke_rate, "field 'tvSmokeRate'", TextView.class);
    target.llSmokeRate = Utils.findRequiredViewAsType(source, R.id.ll_smoke_rate, "field 'llSmokeRate'", LinearLayout.class);
    target.tvSmokeYear = Utils.findRequiredViewAsType(source, R.id.tv_smoke_year, "field 'tvSmokeYear'", TextView.class);
    target.llSmokeYear = Utils.findRequiredViewAsType(source, R.id.ll_smoke_year, "field 'llSmokeYear'", LinearLayout.class);
    target.tvIsDrinkRate = Utils.findRequiredViewAsType(source, R.id.tv_is_drink_rate, "field 'tvIsDrinkRate'", TextView.class);
    target.llDrinkRate = Utils.findRequiredViewAsType(source, R.id.ll_drink_rate, "field 'llDrinkRate'", LinearLayout.class);
    target.tvIsDrinkYear = Utils.findRequiredViewAsType(source, R.id.tv_is_drink_year, "field 'tvIsDrinkYear'", TextView.class);
    target.llDrinkYear = Utils.findRequiredViewAsType(source, R.id.ll_drink_year, "field 'llDrinkYear'", LinearLayout.class);
    target.tvSugarMethod = Utils.findRequiredViewAsType(source, R.id.tv_sugar_method, "field 'tvSugarMethod'", TextView.class);
    target.tvSugarCount = Utils.findRequiredViewAsType(source, R.id.tv_sugar_count, "field 'tvSugarCount'", TextView.class);
    target.tvIsYds = Utils.findRequiredViewAsType(source, R.id.tv_is_yds, "field 'tvIsYds'", TextView.class);
    target.tvHealthTime = Utils.findRequiredViewAsType(source, R.id.tv_health_time, "field 'tvHealthTime'", TextView.class);
    target.tvBpStatus = Utils.findRequiredViewAsType(source, R.id.tv_bp_status, "field 'tvBpStatus'", TextView.class);
    target.tvBpTime = Utils.findRequiredViewAsType(source, R.id.tv_bp_time, "field 'tvBpTime'", TextView.class);
  }

  /**
   * Clears every field it set and removes both click listeners, releasing the activity's views.
   */
  @Override
  public void unbind() {
    PatInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing fields, so state is already marked
    // released if anything below fails.
    this.target = null;

    target.toolbarTitle = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvIdCard = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvWorkUnit = null;
    target.tvBelong = null;
    target.tvBlood = null;
    target.tvNation = null;
    target.tvLevel = null;
    target.tvWork = null;
    target.tvMarry = null;
    target.tvMedicalType = null;
    target.tvMedicalAccount = null;
    target.tvFamilyIncome = null;
    target.llContent = null;
    target.tvIsSmoke = null;
    target.tvIsDrink = null;
    target.tvActivity = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvBmi = null;
    target.tvWaistline = null;
    target.llCanExpand = null;
    target.llExpandUp = null;
    target.llExpandDown = null;
    target.tvHealthStatus = null;
    target.tvBirthday = null;
    target.tvSmokeRate = null;
    target.llSmokeRate = null;
    target.tvSmokeYear = null;
    target.llSmokeYear = null;
    target.tvIsDrinkRate = null;
    target.llDrinkRate = null;
    target.tvIsDrinkYear = null;
    target.llDrinkYear = null;
    target.tvSugarMethod = null;
    target.tvSugarCount = null;
    target.tvIsYds = null;
    target.tvHealthTime = null;
    target.tvBpStatus = null;
    target.tvBpTime = null;

    // Detaching the listeners stops later clicks on the kept views from calling into the released
    // activity.
    expandUpView.setOnClickListener(null);
    expandUpView = null;
    expandDownView.setOnClickListener(null);
    expandDownView = null;
  }
}
