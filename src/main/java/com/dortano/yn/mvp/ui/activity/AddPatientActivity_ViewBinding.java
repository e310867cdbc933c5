/*
 * Binds the patient-entry screen's views to fields of AddPatientActivity and routes taps on
 * fourteen views to its one onClick(View) method. The constructor resolves every view by id in the
 * source view, in a fixed top-to-bottom order. Each view that is clicked and also stored is first
 * fetched untyped, then cast, and keeps its untyped reference in this class. unbind() reverses the
 * work: it clears the activity's fields, then detaches and forgets every listener, and it throws
 * if called a second time.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

public class AddPatientActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields are filled and whose onClick receives taps. Setting it to
     * null in unbind() marks this binding as spent.
     */
    private AddPatientActivity target;

    /**
     * These hold only the clickable views, so that unbind() can call setOnClickListener(null) on
     * each. Views that are merely stored in the activity are not kept here.
     */
    private View viewSexTv;
    private View viewBirthdayTv;
    private View viewHealthTv;
    private View viewTeamTv;
    private View viewBloodTimeTv;
    private View viewPressureTv;
    private View viewPressureTimeTv;
    private View viewGroupTv;
    private View viewNextFollowUpTimeTv;
    private View viewStateTv;
    private View viewSubmit;
    private View viewSpeak;
    private View viewHead;
    private View viewConfirm;

    /**
     * All lookups are required, so the layout must provide every id below. A missing view, or one
     * of the wrong class, stops binding with an exception that quotes the description string,
     * which names the activity field or method involved.
     */
    public AddPatientActivity_ViewBinding(final AddPatientActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        // The class check is against ClearEditText. A layout that declares a plain EditText under
        // this id would fail the cast, not fall back.
        target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", ClearEditText.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", ClearEditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", ClearEditText.class);
        // This is the pattern for a view that is both a field and a click target. It is fetched
        // once as a plain View, cast for the field, saved untyped for unbind(), and then given a
        // listener.
        view = Utils.findRequiredView(source, R.id.sex_tv, "field 'sexTv' and method 'onClick'");
        target.sexTv = Utils.castView(view, R.id.sex_tv, "field 'sexTv'", TextView.class);
        viewSexTv = view;
        // Each listener forwards the clicked view unchanged to target.onClick. Debouncing drops a
        // tap that comes in while a previous one is still being handled, so rapid double taps
        // reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.birthday_tv, "field 'birthdayTv' and method 'onClick'");
        target.birthdayTv = Utils.castView(view, R.id.birthday_tv, "field 'birthdayTv'", TextView.class);
        viewBirthdayTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.health_tv, "field 'healthTv' and method 'onClick'");
        target.healthTv = Utils.castView(view, R.id.health_tv, "field 'healthTv'", TextView.class);
        viewHealthTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.team_tv, "field 'teamTv' and method 'onClick'");
        target.teamTv = Utils.castView(view, R.id.team_tv, "field 'teamTv'", TextView.class);
        viewTeamTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.blood_time_tv, "field 'bloodTimeTv' and method 'onClick'");
        target.bloodTimeTv = Utils.castView(view, R.id.blood_time_tv, "field 'bloodTimeTv'", TextView.class);
        viewBloodTimeTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain containers such as this are bound with a direct typed lookup. They get no listener
        // and no saved reference, so unbind() only clears the activity field.
        target.healthLL = Utils.findRequiredViewAsType(source, R.id.health_ll, "field 'healthLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pressure_tv, "field 'pressureTv' and method 'onClick'");
        target.pressureTv = Utils.castView(view, R.id.pressure_tv, "field 'pressureTv'", TextView.class);
        viewPressureTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pressure_time_tv, "field 'pressureTimeTv' and method 'onClick'");
        target.pressureTimeTv = Utils.castView(view, R.id.pressure_time_tv, "field 'pressureTimeTv'", TextView.class);
        viewPressureTimeTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bloodPressLL = Utils.findRequiredViewAsType(source, R.id.blood_press_ll, "field 'bloodPressLL'", LinearLayout.class);
        // With no class argument, the view is stored as a plain View, so any widget type in the
        // layout satisfies this binding.
        target.healthView = Utils.findRequiredView(source, R.id.health_view, "field 'healthView'");
        target.bloodPressView = Utils.findRequiredView(source, R.id.blood_press_view, "field 'bloodPressView'");
        view = Utils.findRequiredView(source, R.id.group_tv, "field 'groupTv' and method 'onClick'");
        target.groupTv = Utils.castView(view, R.id.group_tv, "field 'groupTv'", TextView.class);
        viewGroupTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_follow_up_time_tv, "field 'nextFollowUpTimeTv' and method 'onClick'");
        target.nextFollowUpTimeTv = Utils.castView(view, R.id.next_follow_up_time_tv, "field 'nextFollowUpTimeTv'", TextView.class);
        viewNextFollowUpTimeTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.nextDesEt = Utils.findRequiredViewAsType(source, R.id.next_des_et, "field 'nextDesEt'", EditText.class);
        // What gets bound is decided by the resource id alone. The field name only appears in the
        // error message, so sn_tv, sn_ll, state_ll and patient_bed_ll fill the cgm-prefixed
        // fields.
        target.cgmSnTv = Utils.findRequiredViewAsType(source, R.id.sn_tv, "field 'cgmSnTv'", TextView.class);
        target.cgmSnLL = Utils.findRequiredViewAsType(source, R.id.sn_ll, "field 'cgmSnLL'", LinearLayout.class);
        target.cgmStateLL = Utils.findRequiredViewAsType(source, R.id.state_ll, "field 'cgmStateLL'", LinearLayout.class);
        target.cgmBedLL = Utils.findRequiredViewAsType(source, R.id.patient_bed_ll, "field 'cgmBedLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.state_tv, "field 'stateTv' and method 'onClick'");
        target.stateTv = Utils.castView(view, R.id.state_tv, "field 'stateTv'", TextView.class);
        viewStateTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bedEt = Utils.findRequiredViewAsType(source, R.id.bed_et, "field 'bedEt'", ClearEditText.class);
        // The four ids from here on have no activity field and are bound only to receive taps. The
        // holder names viewSubmit, viewSpeak, viewHead and viewConfirm are used only inside this
        // class, by unbind().
        view = Utils.findRequiredView(source, R.id.r_add_next_follow, "method 'onClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.r_scan_qr_code, "method 'onClick'");
        viewSpeak = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.r_scan_cgm_qr_code, "method 'onClick'");
        viewHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload_super_id_but, "method 'onClick'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The binding is read into a local before the field is cleared. This lets the nulling
        // below proceed, while any re-entrant or repeated call already sees null.
        AddPatientActivity target = this.target;
        // Calling unbind() twice throws rather than silently doing nothing, so the owner must call
        // it exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled so it no longer holds the view hierarchy. Any code that
        // runs after unbinding and touches these fields will see null.
        target.titleTv = null;
        target.idCardEt = null;
        target.nameEt = null;
        target.phoneEt = null;
        target.sexTv = null;
        target.birthdayTv = null;
        target.healthTv = null;
        target.teamTv = null;
        target.bloodTimeTv = null;
        target.healthLL = null;
        target.pressureTv = null;
        target.pressureTimeTv = null;
        target.bloodPressLL = null;
        target.healthView = null;
        target.bloodPressView = null;
        target.groupTv = null;
        target.nextFollowUpTimeTv = null;
        target.nextDesEt = null;
        target.cgmSnTv = null;
        target.cgmSnLL = null;
        target.cgmStateLL = null;
        target.cgmBedLL = null;
        target.stateTv = null;
        target.bedEt = null;

        // Each clickable view loses its listener before its reference is dropped. This breaks the
        // link from the view to the anonymous listener and, through it, to the captured activity.
        viewSexTv.setOnClickListener(null);
        viewSexTv = null;
        viewBirthdayTv.setOnClickListener(null);
        viewBirthdayTv = null;
        viewHealthTv.setOnClickListener(null);
        viewHealthTv = null;
        viewTeamTv.setOnClickListener(null);
        viewTeamTv = null;
        viewBloodTimeTv.setOnClickListener(null);
        viewBloodTimeTv = null;
        viewPressureTv.setOnClickListener(null);
        viewPressureTv = null;
        viewPressureTimeTv.setOnClickListener(null);
        viewPressureTimeTv = null;
        viewGroupTv.setOnClickListener(null);
        viewGroupTv = null;
        viewNextFollowUpTimeTv.setOnClickListener(null);
        viewNextFollowUpTimeTv = null;
        viewStateTv.setOnClickListener(null);
        viewStateTv = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewSpeak.setOnClickListener(null);
        viewSpeak = null;
        viewHead.setOnClickListener(null);
        viewHead = null;
        // This is the last of the fourteen saved click views. After this line, nothing in the
        // binding refers to the activity or its views.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
