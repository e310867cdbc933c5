/*
 * Fills the view fields of BloodTableAdapter.RecordHolder from its row view and clears them again
 * on unbind. The constructor looks up each field's view by id under the source view and casts it
 * to the field's type; a missing view or a wrong type makes findRequiredViewAsType throw. unbind
 * may run only once per binding, because it nulls the stored target and rejects a second call.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BloodTableAdapter$RecordHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private BloodTableAdapter.RecordHolder target;

  public BloodTableAdapter$RecordHolder_ViewBinding(BloodTableAdapter.RecordHolder target,
      View source) {
    this.target = target;

    // The nine text views come first, one per daily period, followed by the nine matching image
    // views in the same period order, then the day and month labels and the data container.
    target.weeHoursTv = Utils.findRequiredViewAsType(source, 2131298066, "field 'weeHoursTv'", TextView.class);
    target.beforeBreakfastTv = Utils.findRequiredViewAsType(source, 2131298067, "field 'beforeBreakfastTv'", TextView.class);
    target.afterBreakfastTv = Utils.findRequiredViewAsType(source, 2131298068, "field 'afterBreakfastTv'", TextView.class);
    target.beforeLuncTv = Utils.findRequiredViewAsType(source, 2131298069, "field 'beforeLuncTv'", TextView.class);
    target.afterLunchTv = Utils.findRequiredViewAsType(source, 2131298070, "field 'afterLunchTv'", TextView.class);
    target.beforeDinnerTv = Utils.findRequiredViewAsType(source, 2131298071, "field 'beforeDinnerTv'", TextView.class);
    target.afterDinnerTv = Utils.findRequiredViewAsType(source, 2131298072, "field 'afterDinnerTv'", TextView.class);
    target.beforeSleepTv = Utils.findRequiredViewAsType(source, 2131298073, "field 'beforeSleepTv'", TextView.class);
    target.randomTv = Utils.findRequiredViewAsType(source, 2131298074, "field 'randomTv'", TextView.class);
    target.weeHoursIv = Utils.findRequiredViewAsType(source, 2131296727, "field 'weeHoursIv'", ImageView.class);
    target.beforeBreakfastIv = Utils.findRequiredViewAsType(source, 2131296728, "field 'beforeBreakfastIv'", ImageView.class);
    target.afterBreakfastIv = Utils.findRequiredViewAsType(source, 2131296729, "field 'afterBreakfastIv'", ImageView.class);
    target.beforeLunchIv = Utils.findRequiredViewAsType(source, 2131296730, "field 'beforeLunchIv'", ImageView.class);
    target.afterLunchIv = Utils.findRequiredViewAsType(source, 2131296731, "field 'afterLunchIv'", ImageView.class);
    target.beforeDinnerIv = Utils.findRequiredViewAsType(source, 2131296732, "field 'beforeDinnerIv'", ImageView.class);
    target.afterDinnerIv = Utils.findRequiredViewAsType(source, 2131296733, "field 'afterDinnerIv'", ImageView.class);
    target.beforeSleepIv = Utils.findRequiredViewAsType(source, 2131296734, "field 'beforeSleepIv'", ImageView.class);
    target.randomIv = Utils.findRequiredViewAsType(source, 2131296735, "field 'randomIv'", ImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, 2131297687, "field 'tvDay'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, 2131297832, "field 'tvMonth'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, 2131296930, "field 'llData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BloodTableAdapter.RecordHolder target = this.target;
    // The target is copied to a local and checked first, so a second unbind fails with
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer references the row's views after unbinding.
    target.weeHoursTv = null;
    target.beforeBreakfastTv = null;
    target.afterBreakfastTv = null;
    target.beforeLuncTv = null;
    target.afterLunchTv = null;
    target.beforeDinnerTv = null;
    target.afterDinnerTv = null;
    target.beforeSleepTv = null;
    target.randomTv = null;
    target.weeHoursIv = null;
    target.beforeBreakfastIv = null;
    target.afterBreakfastIv = null;
    target.beforeLunchIv = null;
    target.afterLunchIv = null;
    target.beforeDinnerIv = null;
    target.afterDinnerIv = null;
    target.beforeSleepIv = null;
    target.randomIv = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.llData = null;
  }
}
