/*
 * Looks up each bound view of AddPatientCaseActivity by id in the inflated layout, assigns it to
 * the matching activity field, and wires the two clickable views to the activity's onClick through
 * debouncing listeners. unbind reverses every step, and the two click views are kept in fields so
 * their listeners can be detached.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class AddPatientCaseActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private AddPatientCaseActivity target;

    /**
     * These references exist only so unbind can remove the click listeners.
     */
    private View commonView;
    private View handleView;

    public AddPatientCaseActivity_ViewBinding(final AddPatientCaseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.rootLL = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'rootLL'", LinearLayout.class);
        // This view is both a field and a click source, so it is found once, then cast and wired
        // separately.
        view = Utils.findRequiredView(source, R.id.btn_common, "field 'commonTv' and method 'onClick'");
        target.commonTv = Utils.castView(view, R.id.btn_common, "field 'commonTv'", TextView.class);
        commonView = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before forwarding
        // to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.patientNameTv = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'patientNameTv'", TextView.class);
        target.patientAgeTv = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'patientAgeTv'", TextView.class);
        target.patientSexTv = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'patientSexTv'", TextView.class);
        target.chiefEt = Utils.findRequiredViewAsType(source, R.id.et_main_msg, "field 'chiefEt'", EditText.class);
        target.historyEt = Utils.findRequiredViewAsType(source, R.id.et_disease_history, "field 'historyEt'", EditText.class);
        target.pastHistoryEt = Utils.findRequiredViewAsType(source, R.id.et_past_history, "field 'pastHistoryEt'", EditText.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
        target.noticeTv = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'noticeTv'", TextView.class);
        target.notice1Tv = Utils.findRequiredViewAsType(source, R.id.tv_notice1, "field 'notice1Tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_handle, "field 'handleTv' and method 'onClick'");
        target.handleTv = Utils.castView(view, R.id.tv_handle, "field 'handleTv'", TextView.class);
        handleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddPatientCaseActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.recyclerView = null;
        target.rootLL = null;
        target.commonTv = null;
        target.patientNameTv = null;
        target.patientAgeTv = null;
        target.patientSexTv = null;
        target.chiefEt = null;
        target.historyEt = null;
        target.pastHistoryEt = null;
        target.rightTv = null;
        target.noticeTv = null;
        target.notice1Tv = null;
        target.handleTv = null;

        // Removing the listeners stops the views from keeping a reference to the activity.
        commonView.setOnClickListener(null);
        commonView = null;
        handleView.setOnClickListener(null);
        handleView = null;
    }
}
