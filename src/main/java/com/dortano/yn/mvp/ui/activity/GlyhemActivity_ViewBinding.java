/*
 * Connects GlyhemActivity's five @BindView fields to layout views and routes clicks on iv_call and
 * ll_chat to its onClick method. The constructor does all lookups and listener wiring; unbind
 * reverses it once.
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

public class GlyhemActivity_ViewBinding implements Unbinder {
  private GlyhemActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view later; viewChat does the same
   * for ll_chat.
   */
  private View viewCall;

  private View viewChat;

  public GlyhemActivity_ViewBinding(final GlyhemActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", TouchScrollControllViewPager.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.callIv = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'callIv'", ImageView.class);
    target.llSendCall = Utils.findRequiredViewAsType(source, R.id.ll_send_call, "field 'llSendCall'", LinearLayout.class);
    // iv_call is looked up a second time for its click handler, separately from the callIv field
    // binding, and both end up pointing to the same view.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onClick'");
    viewCall = view;
    // DebouncingOnClickListener drops a click that arrives right after another handled click, so
    // quick double taps call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chat, "method 'onClick'");
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GlyhemActivity target = this.target;
    // A second unbind throws because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleTv = null;
    target.callIv = null;
    target.llSendCall = null;

    // Removing the listeners stops any later click on iv_call or ll_chat from reaching the
    // activity after unbinding.
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
  }
}
