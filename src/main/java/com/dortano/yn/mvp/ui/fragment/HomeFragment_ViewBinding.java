/*
 * Wires HomeFragment to its inflated layout. The constructor looks up each view by id inside
 * source, stores the typed ones in the fragment's sixteen fields, and gives nine clickable views a
 * debouncing listener that forwards the clicked view to target.onClick. The private View fields
 * keep those nine views so unbind can remove their listeners; unbind then nulls the fragment's
 * fields and this binding's target. Every lookup is required, so the layout must contain all the
 * ids, and unbind may run only once.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.mvp.ui.widget.MsgView;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Binds the home page's counters, lists and apply banner by id and routes clicks on its entries
 * to onClick.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binding fills. unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private HomeFragment target;

    /**
     * Each of these View fields keeps one clicked view so unbind can remove its listener,
     * including views the fragment holds no field for.
     */
    private View ivMsgNoticeView;

    private View applayButtonTvView;

    private View tvLookAllView;

    private View llHyperView;

    private View llAbnomalBloodSugarView;

    private View llJoinView;

    private View llOneView;

    private View llTwoView;

    private View view7f090238;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Reused for each clickable lookup: the raw view is kept here, cast into the fragment's
        // field where it has one, and then given a listener.
        View view;
        // A required lookup throws IllegalStateException, naming the quoted field, when the id is
        // absent or the view is not of the given class.
        target.abnormalCountTv = Utils.findRequiredViewAsType(source, R.id.abnormal_count_tv, "field 'abnormalCountTv'", TextView.class);
        target.hyperCountTv = Utils.findRequiredViewAsType(source, R.id.hyper_count_tv, "field 'hyperCountTv'", TextView.class);
        target.patientNumTv = Utils.findRequiredViewAsType(source, R.id.patient_num_tv, "field 'patientNumTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_msg_notice, "field 'ivMsgNotice' and method 'onClick'");
        target.ivMsgNotice = Utils.castView(view, R.id.iv_msg_notice, "field 'ivMsgNotice'", ImageView.class);
        ivMsgNoticeView = view;
        // DebouncingOnClickListener ignores a click that comes before the main thread has run past
        // an earlier accepted click, across all debounced views, and then calls doClick. Every
        // listener here hands the clicked view to the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rtvMsgTips = Utils.findRequiredViewAsType(source, R.id.rtv_msg_tips, "field 'rtvMsgTips'", MsgView.class);
        target.timeNameTv = Utils.findRequiredViewAsType(source, R.id.time_name_tv, "field 'timeNameTv'", TextView.class);
        target.djzTv = Utils.findRequiredViewAsType(source, R.id.djz_tv, "field 'djzTv'", TextView.class);
        target.jzTv = Utils.findRequiredViewAsType(source, R.id.jz_tv, "field 'jzTv'", TextView.class);
        target.functionRecyclerView = Utils.findRequiredViewAsType(source, R.id.functionRecyclerView, "field 'functionRecyclerView'", RecyclerView.class);
        target.homeBaseTv = Utils.findRequiredViewAsType(source, R.id.home_base_tv, "field 'homeBaseTv'", TextView.class);
        target.applayRl = Utils.findRequiredViewAsType(source, R.id.applayRl, "field 'applayRl'", RelativeLayout.class);
        target.applayTitleTv = Utils.findRequiredViewAsType(source, R.id.applayTitleTv, "field 'applayTitleTv'", TextView.class);
        target.applaySubTitleTv = Utils.findRequiredViewAsType(source, R.id.applaySubTitleTv, "field 'applaySubTitleTv'", TextView.class);
        // The apply button is both a fragment field and a click target, so one lookup serves both
        // and the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.applayButtonTv, "field 'applayButtonTv' and method 'onClick'");
        target.applayButtonTv = Utils.castView(view, R.id.applayButtonTv, "field 'applayButtonTv'", TextView.class);
        applayButtonTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.applayIv = Utils.findRequiredViewAsType(source, R.id.applayIv, "field 'applayIv'", ImageView.class);
        // From here on the clickable views have no fragment field; only this binding holds them.
        view = Utils.findRequiredView(source, R.id.tv_look_all, "method 'onClick'");
        tvLookAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hyper, "method 'onClick'");
        llHyperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_abnomal_blood_sugar, "method 'onClick'");
        llAbnomalBloodSugarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_join, "method 'onClick'");
        llJoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_one, "method 'onClick'");
        llOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_two, "method 'onClick'");
        llTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view is looked up by a numeric id rather than an R constant. As with the others, a
        // missing view throws and clicks go to onClick.
        view = Utils.findRequiredView(source, 2131296824, "method 'onClick'");
        view7f090238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so even if a later step throws, this binding no
        // longer reaches the fragment.
        this.target = null;

        // Nulling the fields lets the fragment outlive its view without holding on to the old
        // hierarchy.
        target.abnormalCountTv = null;
        target.hyperCountTv = null;
        target.patientNumTv = null;
        target.recyclerView = null;
        target.ivMsgNotice = null;
        target.rtvMsgTips = null;
        target.timeNameTv = null;
        target.djzTv = null;
        target.jzTv = null;
        target.functionRecyclerView = null;
        target.homeBaseTv = null;
        target.applayRl = null;
        target.applayTitleTv = null;
        target.applaySubTitleTv = null;
        target.applayButtonTv = null;
        target.applayIv = null;

        // Removing each listener drops the anonymous class's reference to the fragment from views
        // that may still be alive; the kept view is then released.
        ivMsgNoticeView.setOnClickListener(null);
        ivMsgNoticeView = null;
        applayButtonTvView.setOnClickListener(null);
        applayButtonTvView = null;
        tvLookAllView.setOnClickListener(null);
        tvLookAllView = null;
        llHyperView.setOnClickListener(null);
        llHyperView = null;
        llAbnomalBloodSugarView.setOnClickListener(null);
        llAbnomalBloodSugarView = null;
        llJoinView.setOnClickListener(null);
        llJoinView = null;
        llOneView.setOnClickListener(null);
        llOneView = null;
        llTwoView.setOnClickListener(null);
        llTwoView = null;
        view7f090238.setOnClickListener(null);
        view7f090238 = null;
    }
}
