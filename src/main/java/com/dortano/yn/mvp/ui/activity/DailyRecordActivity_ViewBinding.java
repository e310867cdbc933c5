/*
 * Connects DailyRecordActivity to its layout. Five fields are looked up by id and cast with
 * findRequiredViewAsType. The call_btn and chat_btn views get DebouncingOnClickListener instances
 * that forward to target.onClick. The two button views are kept in fields so unbind can remove
 * their listeners. unbind nulls every bound field and listener reference, and throws
 * IllegalStateException if run a second time.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

public class DailyRecordActivity_ViewBinding implements Unbinder {
  private DailyRecordActivity target;

  /**
   * Held only so unbind can detach this button's listener later.
   */
  private View callBtnView;

  private View chatBtnView;

  public DailyRecordActivity_ViewBinding(final DailyRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", TouchScrollControllViewPager.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.callIv = Utils.findRequiredViewAsType(source, R.id.call_iv, "field 'callIv'", ImageView.class);
    target.llSendCall = Utils.findRequiredViewAsType(source, R.id.ll_send_call, "field 'llSendCall'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.call_btn, "method 'onClick'");
    callBtnView = view;
    // Both buttons share one handler, so DailyRecordActivity.onClick tells them apart by view id;
    // Butterknife's debouncing listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_btn, "method 'onClick'");
    chatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DailyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleTv = null;
    target.callIv = null;
    target.llSendCall = null;

    // Removing the listeners drops their references to target before the view fields are released.
    callBtnView.setOnClickListener(null);
    callBtnView = null;
    chatBtnView.setOnClickListener(null);
    chatBtnView = null;
  }
}
