package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.mvp.ui.widget.BubbleView;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Binds the practice certification screen. Fifteen views send their clicks to the single
 * onclick(View) method, and eighteen views are assigned to fields.
 */
public class PracticeCertificationActivity_ViewBinding implements Unbinder {
  private PracticeCertificationActivity target;

  private View edt01View;

  private View edt1View;

  private View edt2View;

  private View edt3View;

  private View edt4View;

  private View edt5View;

  private View ivSignView;

  private View ivSign1View;

  private View pracItem0View;

  private View pracItem2View;

  private View pracItem3View;

  private View tvBtmClick2View;

  private View tvSetSignView;

  private View tvBtmClickView;

  private View workMsgTvView;

  public PracticeCertificationActivity_ViewBinding(final PracticeCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerZgz = Utils.findRequiredViewAsType(source, R.id.recycler_zgz, "field 'recyclerZgz'", RecyclerView.class);
    target.recyclerZyz = Utils.findRequiredViewAsType(source, R.id.recycler_zyz, "field 'recyclerZyz'", RecyclerView.class);
    target.recyclerZcz = Utils.findRequiredViewAsType(source, R.id.recycler_zcz, "field 'recyclerZcz'", RecyclerView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // The view is found once and then used for both the ivSign field and its click listener, so
    // the field and the click source are always the same view.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onclick'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    ivSignView = view;
    // The debouncing listener drops a rapid repeat tap, so onclick runs only once per burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_sign, "field 'tvSetSign' and method 'onclick'");
    target.tvSetSign = Utils.castView(view, R.id.tv_set_sign, "field 'tvSetSign'", TextView.class);
    tvSetSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.bubbleView = Utils.findRequiredViewAsType(source, R.id.bbview, "field 'bubbleView'", BubbleView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.rlDone = Utils.findRequiredViewAsType(source, R.id.rl_done, "field 'rlDone'", RelativeLayout.class);
    target.nsContent = Utils.findRequiredViewAsType(source, R.id.ns_cont, "field 'nsContent'", NestedScrollView.class);
    target.llRefuse = Utils.findRequiredViewAsType(source, R.id.ll_refuse, "field 'llRefuse'", LinearLayout.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.workCersLL = Utils.findRequiredViewAsType(source, R.id.work_cer_ll, "field 'workCersLL'", LinearLayout.class);
    target.practiceLL = Utils.findRequiredViewAsType(source, R.id.ll_practice, "field 'practiceLL'", LinearLayout.class);
    target.recyclerWp = Utils.findRequiredViewAsType(source, R.id.recycler_wp, "field 'recyclerWp'", RecyclerView.class);
    // workMsgTv is a field and also a click target, whereas headLL and noticeTv that follow are
    // fields only.
    view = Utils.findRequiredView(source, R.id.work_msg_tv, "field 'workMsgTv' and method 'onclick'");
    target.workMsgTv = Utils.castView(view, R.id.work_msg_tv, "field 'workMsgTv'", TextView.class);
    workMsgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.headLL = Utils.findRequiredViewAsType(source, R.id.head_ll, "field 'headLL'", LinearLayout.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'noticeTv'", TextView.class);
    // These views are kept only so their listeners can be removed in unbind; the activity has no
    // field for them and can identify them only by view id inside onclick.
    view = Utils.findRequiredView(source, R.id.tv_btm_click, "method 'onclick'");
    tvBtmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btm_click2, "method 'onclick'");
    tvBtmClick2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.prac_item0, "method 'onclick'");
    pracItem0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.prac_item2, "method 'onclick'");
    pracItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign1, "method 'onclick'");
    ivSign1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.prac_item3, "method 'onclick'");
    pracItem3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The edt views are bound as click targets, not as input fields, so onclick decides what
    // tapping each one does.
    view = Utils.findRequiredView(source, R.id.edt_01, "method 'onclick'");
    edt01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_1, "method 'onclick'");
    edt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_2, "method 'onclick'");
    edt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_3, "method 'onclick'");
    edt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_4, "method 'onclick'");
    edt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_5, "method 'onclick'");
    edt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeCertificationActivity target = this.target;
    // Calling unbind twice is an error: the target is set to null on the first call, so the second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared first, and then every stored view drops its listener. All
    // fifteen must be detached, because any listener left attached still holds the activity.
    target.recyclerZgz = null;
    target.recyclerZyz = null;
    target.recyclerZcz = null;
    target.ivAvatar = null;
    target.ivSign = null;
    target.tvSetSign = null;
    target.bubbleView = null;
    target.titleTv = null;
    target.rlDone = null;
    target.nsContent = null;
    target.llRefuse = null;
    target.tvRefuse = null;
    target.workCersLL = null;
    target.practiceLL = null;
    target.recyclerWp = null;
    target.workMsgTv = null;
    target.headLL = null;
    target.noticeTv = null;

    ivSignView.setOnClickListener(null);
    ivSignView = null;
    tvSetSignView.setOnClickListener(null);
    tvSetSignView = null;
    workMsgTvView.setOnClickListener(null);
    workMsgTvView = null;
    tvBtmClickView.setOnClickListener(null);
    tvBtmClickView = null;
    tvBtmClick2View.setOnClickListener(null);
    tvBtmClick2View = null;
    pracItem0View.setOnClickListener(null);
    pracItem0View = null;
    pracItem2View.setOnClickListener(null);
    pracItem2View = null;
    ivSign1View.setOnClickListener(null);
    ivSign1View = null;
    pracItem3View.setOnClickListener(null);
    pracItem3View = null;
    edt01View.setOnClickListener(null);
    edt01View = null;
    edt1View.setOnClickListener(null);
    edt1View = null;
    edt2View.setOnClickListener(null);
    edt2View = null;
    edt3View.setOnClickListener(null);
    edt3View = null;
    edt4View.setOnClickListener(null);
    edt4View = null;
    edt5View.setOnClickListener(null);
    edt5View = null;
  }
}
