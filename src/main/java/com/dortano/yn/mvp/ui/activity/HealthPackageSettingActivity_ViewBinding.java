/*
 * Binds the views of HealthPackageSettingActivity: the constructor finds the title text and the
 * switch in source and assigns them to the activity's fields, and unbind clears them again.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class HealthPackageSettingActivity_ViewBinding implements Unbinder {
  private HealthPackageSettingActivity target;

  public HealthPackageSettingActivity_ViewBinding(HealthPackageSettingActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.vdSwitch = Utils.findRequiredViewAsType(source, R.id.serviceShowSwitch, "field 'vdSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    HealthPackageSettingActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.vdSwitch = null;
  }
}
