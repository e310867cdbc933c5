/*
 * Connects SportRecordFragment to its inflated layout. The constructor looks up the refresh
 * layout, the list and the two date TextViews by id, then assigns them to the fragment's fields.
 * It also sets debouncing click listeners on the two date views and on the search view, and each
 * listener forwards to the fragment's onClick. unbind clears those fields and listeners, and may
 * be called only once.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class SportRecordFragment_ViewBinding implements Unbinder {
  private SportRecordFragment target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View viewSTime;

  private View viewETime;

  private View viewSearch;

  public SportRecordFragment_ViewBinding(final SportRecordFragment target, View source) {
    this.target = target;

    View view;
    // A required view that is missing, or of the wrong type, fails with an exception that names
    // the field.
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
    // The search view is looked up only for its click listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SportRecordFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvSTime = null;
    target.tvETime = null;

    viewSTime.setOnClickListener(null);
    viewSTime = null;
    viewETime.setOnClickListener(null);
    viewETime = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
