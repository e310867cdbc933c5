/*
 * Binds the patient detail screen's views to fields of the target activity and sends clicks on
 * three of them to that activity's single onClick method. The constructor does all lookups at
 * once. Each lookup requires the id to exist and the view to have the stated type, and reports the
 * field or method name otherwise. unbind undoes the constructor: it nulls every bound field and
 * removes the three click listeners. It can run only once per binding.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

public class ReceicePatientDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  private ReceicePatientDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View teamTvView;

  private View firstButtonView;

  private View secondButtonView;

  public ReceicePatientDetailActivity_ViewBinding(final ReceicePatientDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that also gets a click listener, so its reference can be stored before
    // the next lookup.
    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", ClearEditText.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", ClearEditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", ClearEditText.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthdayTv'", TextView.class);
    target.healthTv = Utils.findRequiredViewAsType(source, R.id.health_tv, "field 'healthTv'", TextView.class);
    // team_tv is both a field and a click source, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.team_tv, "field 'teamTv' and method 'onClick'");
    target.teamTv = Utils.castView(view, R.id.team_tv, "field 'teamTv'", TextView.class);
    teamTvView = view;
    // The debouncing listener drops rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.needTv = Utils.findRequiredViewAsType(source, R.id.need_tv, "field 'needTv'", TextView.class);
    target.bloodTimeTv = Utils.findRequiredViewAsType(source, R.id.blood_time_tv, "field 'bloodTimeTv'", TextView.class);
    target.pressureTv = Utils.findRequiredViewAsType(source, R.id.pressure_tv, "field 'pressureTv'", TextView.class);
    target.pressureTimeTv = Utils.findRequiredViewAsType(source, R.id.pressure_time_tv, "field 'pressureTimeTv'", TextView.class);
    target.operateLL = Utils.findRequiredViewAsType(source, R.id.operate_ll, "field 'operateLL'", LinearLayout.class);
    // confirm_tv has no field; this stored reference is the only handle unbind has to detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onClick'");
    firstButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This button shares onClick with the others, so the activity has to tell the three apart by
    // v.getId().
    view = Utils.findRequiredView(source, 2131297591, "method 'onClick'");
    secondButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReceicePatientDetailActivity target = this.target;
    // A second call to unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the guard above.
    this.target = null;

    target.titleTv = null;
    target.idCardEt = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.sexTv = null;
    target.birthdayTv = null;
    target.healthTv = null;
    target.teamTv = null;
    target.needTv = null;
    target.bloodTimeTv = null;
    target.pressureTv = null;
    target.pressureTimeTv = null;
    target.operateLL = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    teamTvView.setOnClickListener(null);
    teamTvView = null;
    firstButtonView.setOnClickListener(null);
    firstButtonView = null;
    secondButtonView.setOnClickListener(null);
    secondButtonView = null;
  }
}
