/*
 * Fills the activity's five bound view fields from the inflated layout and sends taps on both date
 * labels to its onClick through a DebouncingOnClickListener. The two clickable views are kept so
 * unbind can detach their listeners. unbind nulls every field and can succeed only once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class PatientPrescriptionRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private PatientPrescriptionRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewSTime;

  private View viewETime;

  /**
   * Each findRequiredView call throws if the id is missing from source, so the layout must contain
   * every bound id.
   */
  public PatientPrescriptionRecordActivity_ViewBinding(final PatientPrescriptionRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up as a plain View first, because the same view is both cast into the field and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'tvSTime' and method 'onClick'");
    target.tvSTime = Utils.castView(view, R.id.tv_s_time, "field 'tvSTime'", TextView.class);
    viewSTime = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // handled, so rapid taps do not open several pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'tvETime' and method 'onClick'");
    target.tvETime = Utils.castView(view, R.id.tv_e_time, "field 'tvETime'", TextView.class);
    viewETime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the activity's view references and detaches both click listeners so they no longer
   * point at the activity.
   */
  @Override
  public void unbind() {
    PatientPrescriptionRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvSTime = null;
    target.tvETime = null;

    viewSTime.setOnClickListener(null);
    viewSTime = null;
    viewETime.setOnClickListener(null);
    viewETime = null;
  }
}
