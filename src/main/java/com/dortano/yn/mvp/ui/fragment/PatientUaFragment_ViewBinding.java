/*
 * Binds a PatientUaFragment to its inflated layout. The constructor looks up the refresh layout,
 * the recycler view and three text views by id, and stores each one on the fragment. It also
 * attaches a debounced click listener to each of the three text views, and every listener forwards
 * to the fragment's onClick. The clickable views are kept in this object's own fields so that
 * unbind can detach their listeners later. unbind may run once after construction; it clears the
 * fragment's view fields and the listeners.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.R;

public class PatientUaFragment_ViewBinding implements Unbinder {
  private PatientUaFragment target;

  private View viewSTime;

  private View viewETime;

  private View viewControl;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw when an id is absent or has the wrong
   * type, so the source layout must contain all five ids.
   */
  public PatientUaFragment_ViewBinding(final PatientUaFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSTime, "field 'tvSTime' and method 'onClick'");
    target.tvSTime = Utils.castView(view, R.id.tvSTime, "field 'tvSTime'", TextView.class);
    viewSTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvETime, "field 'tvETime' and method 'onClick'");
    target.tvETime = Utils.castView(view, R.id.tvETime, "field 'tvETime'", TextView.class);
    viewETime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvControl, "field 'tvControl' and method 'onClick'");
    target.tvControl = Utils.castView(view, R.id.tvControl, "field 'tvControl'", TextView.class);
    viewControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PatientUaFragment target = this.target;
    // A second call finds target already null and throws, because the first call has already
    // released every view and listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvSTime = null;
    target.tvETime = null;
    target.tvControl = null;

    viewSTime.setOnClickListener(null);
    viewSTime = null;
    viewETime.setOnClickListener(null);
    viewETime = null;
    viewControl.setOnClickListener(null);
    viewControl = null;
  }
}
