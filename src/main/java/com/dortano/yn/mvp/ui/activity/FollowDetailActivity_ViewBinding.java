/*
 * Binds the nine text views of the follow-up detail screen into the activity's fields and clears
 * them again in unbind. No click listeners are set, so no view references are kept here beyond the
 * target. Each lookup throws if the id is missing or the view is not a TextView, and names the
 * field in the message.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class FollowDetailActivity_ViewBinding implements Unbinder {
  private FollowDetailActivity target;

  public FollowDetailActivity_ViewBinding(FollowDetailActivity target, View source) {
    this.target = target;

    // The first absent id throws and stops the constructor, so the order of lookups only decides
    // which missing view is reported.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvForm = Utils.findRequiredViewAsType(source, R.id.tv_form, "field 'tvForm'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSituation = Utils.findRequiredViewAsType(source, R.id.tv_situation, "field 'tvSituation'", TextView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvFollowTime = Utils.findRequiredViewAsType(source, R.id.tv_follow_time, "field 'tvFollowTime'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowDetailActivity target = this.target;
    // target was cleared by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are nulled, the activity no longer holds its views, and any later use of
    // these fields is a null dereference.
    target.toolbarTitle = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvForm = null;
    target.tvType = null;
    target.tvSituation = null;
    target.tvUpload = null;
    target.tvFollowTime = null;
    target.tvSave = null;
  }
}
