/*
 * Connects a PracticeCertificationActivity to its layout. The constructor fills eighteen activity
 * fields, among them four RecyclerViews and several layouts and text views, and attaches a
 * debounced listener to fifteen views that all call the activity's onclick(View). Three of those
 * fifteen, iv_sign, tv_set_sign and workMsgTv, are also activity fields; the other twelve are held
 * only here. unbind undoes this once: it nulls the eighteen fields, removes all fifteen listeners
 * and drops the held views. A second call throws.
 */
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

public class PracticeCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; its being null is what marks the bindings
   * as cleared.
   */
  private PracticeCertificationActivity target;

  /**
   * Each of the fifteen View fields holds a view that carries a listener. Most have no matching
   * activity field, so this class is the only place unbind can find them.
   */
  private View hzsView;

  private View hzsGnView;

  private View zysView;

  private View zysGnView;

  private View hysView;

  private View hysGnView;

  private View ivSignView;

  private View newAddZgzView;

  private View backView;

  private View btnSubmitView;

  private View btnDoneView;

  private View ivReUploadView;

  private View tvSetSignView;

  private View cardSfzView;

  private View workMsgTvView;

  public PracticeCertificationActivity_ViewBinding(final PracticeCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id or a view of the wrong class stops binding with an
    // IllegalStateException that names the quoted field, and any fields assigned before that point
    // stay set.
    target.recyclerZgz = Utils.findRequiredViewAsType(source, R.id.recycler_zgz, "field 'recyclerZgz'", RecyclerView.class);
    target.recyclerZyz = Utils.findRequiredViewAsType(source, R.id.recycler_zyz, "field 'recyclerZyz'", RecyclerView.class);
    target.recyclerZcz = Utils.findRequiredViewAsType(source, R.id.recycler_zcz, "field 'recyclerZcz'", RecyclerView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // The description names both the field and the onclick method, so an error for this id points
    // at both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onclick'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    ivSignView = view;
    // All fifteen listeners call the same target.onclick, and inside it the passed view, for
    // example its id, is the only thing that tells the sources apart.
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
    // BubbleView is a project widget, and the cast fails at bind time if the layout places a
    // different class under this id.
    target.bubbleView = Utils.findRequiredViewAsType(source, R.id.bubbleView, "field 'bubbleView'", BubbleView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.rlDone = Utils.findRequiredViewAsType(source, R.id.rlDone, "field 'rlDone'", RelativeLayout.class);
    target.nsContent = Utils.findRequiredViewAsType(source, R.id.nsContent, "field 'nsContent'", NestedScrollView.class);
    target.llRefuse = Utils.findRequiredViewAsType(source, R.id.llRefuse, "field 'llRefuse'", LinearLayout.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
    // Field names differ from the ids here: work_certs feeds workCersLL and practice_certs feeds
    // practiceLL. Renaming either side means editing this line.
    target.workCersLL = Utils.findRequiredViewAsType(source, R.id.work_certs, "field 'workCersLL'", LinearLayout.class);
    target.practiceLL = Utils.findRequiredViewAsType(source, R.id.practice_certs, "field 'practiceLL'", LinearLayout.class);
    target.recyclerWp = Utils.findRequiredViewAsType(source, R.id.recycler_wp, "field 'recyclerWp'", RecyclerView.class);
    // workMsgTv follows the same field-plus-listener pattern as iv_sign and tv_set_sign.
    view = Utils.findRequiredView(source, R.id.workMsgTv, "field 'workMsgTv' and method 'onclick'");
    target.workMsgTv = Utils.castView(view, R.id.workMsgTv, "field 'workMsgTv'", TextView.class);
    workMsgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.headLL = Utils.findRequiredViewAsType(source, R.id.headLL, "field 'headLL'", LinearLayout.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.noticeTv, "field 'noticeTv'", TextView.class);
    // From here on, the views get only a listener. card_sfz, iv_re_upload, back, btn_submit,
    // new_add_zgz, btnDone and the six hzs, zys and hys views are not activity fields.
    view = Utils.findRequiredView(source, R.id.card_sfz, "method 'onclick'");
    cardSfzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_re_upload, "method 'onclick'");
    ivReUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // back gets the same shared listener as the others, so what it does is decided entirely inside
    // onclick.
    view = Utils.findRequiredView(source, R.id.back, "method 'onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_add_zgz, "method 'onclick'");
    newAddZgzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'onclick'");
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // hzs, zys and hys each come with a _gn partner, and each of the six views is bound separately
    // with its own listener and stored field.
    view = Utils.findRequiredView(source, R.id.hzs, "method 'onclick'");
    hzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hzs_gn, "method 'onclick'");
    hzsGnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zys, "method 'onclick'");
    zysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zys_gn, "method 'onclick'");
    zysGnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hys, "method 'onclick'");
    hysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hys_gn, "method 'onclick'");
    hysGnView = view;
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
    // If this binding was already unbound, target is null and this throws rather than going on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding its old views after the layout is gone,
    // even while the activity object itself lives on.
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

    // Each anonymous listener captures the activity, so it is cleared from its view before the
    // reference here is dropped; otherwise the view would keep the activity reachable.
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    tvSetSignView.setOnClickListener(null);
    tvSetSignView = null;
    workMsgTvView.setOnClickListener(null);
    workMsgTvView = null;
    cardSfzView.setOnClickListener(null);
    cardSfzView = null;
    ivReUploadView.setOnClickListener(null);
    ivReUploadView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    newAddZgzView.setOnClickListener(null);
    newAddZgzView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    hzsView.setOnClickListener(null);
    hzsView = null;
    hzsGnView.setOnClickListener(null);
    hzsGnView = null;
    zysView.setOnClickListener(null);
    zysView = null;
    zysGnView.setOnClickListener(null);
    zysGnView = null;
    hysView.setOnClickListener(null);
    hysView = null;
    hysGnView.setOnClickListener(null);
    hysGnView = null;
  }
}
