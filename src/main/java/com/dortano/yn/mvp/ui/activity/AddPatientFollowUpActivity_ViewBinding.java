/*
 * The constructor resolves every view by id from source, casts it to the type of the activity's
 * field and assigns it. Each of the fourteen clickable views also gets a DebouncingOnClickListener
 * that passes the tapped view to onClick, and the binding keeps that view in its own field.
 * Thirteen of them also fill an activity field; extra_ll only gets the listener. unbind reverses
 * both steps: it nulls the activity fields, then detaches the fourteen listeners. Because a single
 * onClick serves every row, the activity can tell taps apart only by the view it receives.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.R;

/**
 * Binds the follow-up form's views by id and routes clicks on its pickers, the extra row and the
 * save button to onClick.
 */
public class AddPatientFollowUpActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which uses that to refuse a second call.
   */
  private AddPatientFollowUpActivity target;

  /**
   * Named after the tv_right id, while the activity holds the same view as saveTv.
   */
  private View tvRightView;

  private View patientNameTvView;

  private View nextFollowUpTimeTvView;

  private View typeTvView;

  private View reasonTvView;

  private View zyxwTvView;

  private View ycTvView;

  private View blTvView;

  private View blowBloodTvView;

  private View sourceTvView;

  private View followUpTimeTvView;

  private View isOverTvView;

  private View zzTvView;

  /**
   * Holds the extra_ll row, which has no field on the activity; only this reference lets unbind
   * remove its listener.
   */
  private View extraLlView;

  /**
   * Any missing id or wrong view type throws here, after the earlier fields have already been
   * assigned, so the activity is left partly bound.
   */
  public AddPatientFollowUpActivity_ViewBinding(final AddPatientFollowUpActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    // tv_right is both the saveTv field and a click source; the description names both so a failed
    // lookup reports both roles.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.tv_right, "field 'saveTv'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, which is why unbind has to remove it
        // rather than just dropping the reference.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patient_name_tv, "field 'patientNameTv' and method 'onClick'");
    target.patientNameTv = Utils.castView(view, R.id.patient_name_tv, "field 'patientNameTv'", TextView.class);
    patientNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_follow_up_time_tv, "field 'nextFollowUpTimeTv' and method 'onClick'");
    target.nextFollowUpTimeTv = Utils.castView(view, R.id.next_follow_up_time_tv, "field 'nextFollowUpTimeTv'", TextView.class);
    nextFollowUpTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onClick'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", TextView.class);
    typeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // desEt and nextDesEt are text inputs with no click handler, unlike the picker rows around
    // them.
    target.desEt = Utils.findRequiredViewAsType(source, R.id.des_et, "field 'desEt'", EditText.class);
    target.nextDesEt = Utils.findRequiredViewAsType(source, R.id.next_des_et, "field 'nextDesEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reason_tv, "field 'reasonTv' and method 'onClick'");
    target.reasonTv = Utils.castView(view, R.id.reason_tv, "field 'reasonTv'", TextView.class);
    reasonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zyxw_tv, "field 'zyxwTv' and method 'onClick'");
    target.zyxwTv = Utils.castView(view, R.id.zyxw_tv, "field 'zyxwTv'", TextView.class);
    zyxwTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yc_tv, "field 'ycTv' and method 'onClick'");
    target.ycTv = Utils.castView(view, R.id.yc_tv, "field 'ycTv'", TextView.class);
    ycTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_tv, "field 'blTv' and method 'onClick'");
    target.blTv = Utils.castView(view, R.id.bl_tv, "field 'blTv'", TextView.class);
    blTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blow_blood_tv, "field 'blowBloodTv' and method 'onClick'");
    target.blowBloodTv = Utils.castView(view, R.id.blow_blood_tv, "field 'blowBloodTv'", TextView.class);
    blowBloodTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.source_tv, "field 'sourceTv' and method 'onClick'");
    target.sourceTv = Utils.castView(view, R.id.source_tv, "field 'sourceTv'", TextView.class);
    sourceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_up_time_tv, "field 'followUpTimeTv' and method 'onClick'");
    target.followUpTimeTv = Utils.castView(view, R.id.follow_up_time_tv, "field 'followUpTimeTv'", TextView.class);
    followUpTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_over_tv, "field 'isOverTv' and method 'onClick'");
    target.isOverTv = Utils.castView(view, R.id.is_over_tv, "field 'isOverTv'", TextView.class);
    isOverTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // moreLL, extraNameTv and extraIv are bound without listeners; taps on that row are handled
    // through extra_ll further down.
    target.moreLL = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLL'", LinearLayout.class);
    target.extraNameTv = Utils.findRequiredViewAsType(source, R.id.extra_name_tv, "field 'extraNameTv'", TextView.class);
    target.extraIv = Utils.findRequiredViewAsType(source, R.id.extra_iv, "field 'extraIv'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smokeEt = Utils.findRequiredViewAsType(source, R.id.smoke_et, "field 'smokeEt'", EditText.class);
    target.sportEt = Utils.findRequiredViewAsType(source, R.id.sport_et, "field 'sportEt'", EditText.class);
    target.sportEvEt = Utils.findRequiredViewAsType(source, R.id.sport_ev_et, "field 'sportEvEt'", EditText.class);
    target.sportTimeEt = Utils.findRequiredViewAsType(source, R.id.sport_time_et, "field 'sportTimeEt'", EditText.class);
    target.eatNumEt = Utils.findRequiredViewAsType(source, R.id.eat_num_et, "field 'eatNumEt'", EditText.class);
    target.eatMainEt = Utils.findRequiredViewAsType(source, R.id.eat_main_et, "field 'eatMainEt'", EditText.class);
    target.eatGEt = Utils.findRequiredViewAsType(source, R.id.eat_g_et, "field 'eatGEt'", EditText.class);
    // Although the name ends in Tv, the view is cast to EditText; the class given here decides the
    // cast.
    target.einstatementNeedsTv = Utils.findRequiredViewAsType(source, R.id.einstatement_needs_tv, "field 'einstatementNeedsTv'", EditText.class);
    target.sportWayEt = Utils.findRequiredViewAsType(source, R.id.sportway_et, "field 'sportWayEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zz_tv, "field 'zzTv' and method 'onClick'");
    target.zzTv = Utils.castView(view, R.id.zz_tv, "field 'zzTv'", TextView.class);
    zzTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.abnormalResultLL = Utils.findRequiredViewAsType(source, R.id.abnormal_result_ll, "field 'abnormalResultLL'", LinearLayout.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
    target.resultNameTv = Utils.findRequiredViewAsType(source, R.id.result_name_tv, "field 'resultNameTv'", TextView.class);
    // Looked up without a type, so lineView stays a plain View and only its presence is required.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.treatEt = Utils.findRequiredViewAsType(source, R.id.treat_et, "field 'treatEt'", EditText.class);
    // mentationTv is also cast to EditText, whatever its name suggests.
    target.mentationTv = Utils.findRequiredViewAsType(source, R.id.mentation_et, "field 'mentationTv'", EditText.class);
    target.bloodCtlEt = Utils.findRequiredViewAsType(source, R.id.blood_ctl_et, "field 'bloodCtlEt'", EditText.class);
    // The description lists only the method, because extra_ll has no activity field.
    view = Utils.findRequiredView(source, R.id.extra_ll, "method 'onClick'");
    extraLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPatientFollowUpActivity target = this.target;
    // Calling unbind a second time finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields for every view listed in the constructor, so the activity no longer holds
    // its views after unbind.
    target.titleTv = null;
    target.saveTv = null;
    target.patientNameTv = null;
    target.nextFollowUpTimeTv = null;
    target.typeTv = null;
    target.desEt = null;
    target.nextDesEt = null;
    target.reasonTv = null;
    target.zyxwTv = null;
    target.ycTv = null;
    target.blTv = null;
    target.blowBloodTv = null;
    target.sourceTv = null;
    target.followUpTimeTv = null;
    target.isOverTv = null;
    target.moreLL = null;
    target.extraNameTv = null;
    target.extraIv = null;
    target.recycler = null;
    target.smokeEt = null;
    target.sportEt = null;
    target.sportEvEt = null;
    target.sportTimeEt = null;
    target.eatNumEt = null;
    target.eatMainEt = null;
    target.eatGEt = null;
    target.einstatementNeedsTv = null;
    target.sportWayEt = null;
    target.zzTv = null;
    target.abnormalResultLL = null;
    target.resultTv = null;
    target.resultNameTv = null;
    target.lineView = null;
    target.treatEt = null;
    target.mentationTv = null;
    target.bloodCtlEt = null;

    // Each of the fourteen clickable views loses its listener before the binding drops its own
    // reference. This order matters, because the reference is needed to reach the view.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    patientNameTvView.setOnClickListener(null);
    patientNameTvView = null;
    nextFollowUpTimeTvView.setOnClickListener(null);
    nextFollowUpTimeTvView = null;
    typeTvView.setOnClickListener(null);
    typeTvView = null;
    reasonTvView.setOnClickListener(null);
    reasonTvView = null;
    zyxwTvView.setOnClickListener(null);
    zyxwTvView = null;
    ycTvView.setOnClickListener(null);
    ycTvView = null;
    blTvView.setOnClickListener(null);
    blTvView = null;
    blowBloodTvView.setOnClickListener(null);
    blowBloodTvView = null;
    sourceTvView.setOnClickListener(null);
    sourceTvView = null;
    followUpTimeTvView.setOnClickListener(null);
    followUpTimeTvView = null;
    isOverTvView.setOnClickListener(null);
    isOverTvView = null;
    zzTvView.setOnClickListener(null);
    zzTvView = null;
    extraLlView.setOnClickListener(null);
    extraLlView = null;
  }
}
