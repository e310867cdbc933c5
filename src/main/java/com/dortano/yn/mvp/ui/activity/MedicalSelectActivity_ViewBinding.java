/*
 * Looks up MedicalSelectActivity's title, search field, tab strip and pager by resource id when
 * constructed. A missing view or a view of the wrong type makes the lookup throw, naming the
 * field. unbind drops the target and nulls those four fields.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

public class MedicalSelectActivity_ViewBinding implements Unbinder {
  private MedicalSelectActivity target;

  public MedicalSelectActivity_ViewBinding(MedicalSelectActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, 2131296609, "field 'searchEt'", ClearEditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, 2131297450, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131298179, "field 'viewPager'", TouchScrollControllViewPager.class);
  }

  @Override
  public void unbind() {
    MedicalSelectActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws IllegalStateException
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.searchEt = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
