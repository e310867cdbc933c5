/*
 * Connects GroupConversationListActivity to its inflated layout. The constructor looks up each
 * bound view by id, failing with the quoted field name when one is missing or of the wrong type.
 * It routes clicks on line3 to the activity's onClick through a debouncing listener. unbind clears
 * the target's view fields and that listener, and it can run only once: a second call finds target
 * null and throws IllegalStateException.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputSnLayout;

public class GroupConversationListActivity_ViewBinding implements Unbinder {
  private GroupConversationListActivity target;

  /**
   * Kept so unbind can remove the listener set on line3.
   */
  private View closeView;

  @UiThread
  public GroupConversationListActivity_ViewBinding(final GroupConversationListActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.preListview = Utils.findRequiredViewAsType(source, R.id.pre_listview, "field 'preListview'", SmartRefreshLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'llLayout1'", LinearLayout.class);
    target.inputSnLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputSnLayout'", InputSnLayout.class);
    view = Utils.findRequiredView(source, R.id.line3, "method 'onClick'");
    closeView = view;
    // DebouncingOnClickListener ignores a second click arriving in quick succession before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupConversationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail instead of touching a destroyed
    // activity.
    this.target = null;

    target.toolbarTitle = null;
    target.recyclerView = null;
    target.preListview = null;
    target.llLayout1 = null;
    target.inputSnLayout = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
