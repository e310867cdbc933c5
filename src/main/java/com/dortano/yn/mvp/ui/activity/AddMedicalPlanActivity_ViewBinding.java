/*
 * Connects the views of the medical-plan screen to fields of AddMedicalPlanActivity and sends taps
 * on nine views to that activity's single onClick(View) method. The constructor looks up each view
 * by resource id inside the source view, casts it where the activity keeps a typed field, and
 * keeps its own reference to every clickable view. unbind() later uses those references to detach
 * the listeners, and it also nulls the activity's bound fields. It may run only once per binding.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class AddMedicalPlanActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity that receives the bound fields and the clicks. unbind() sets it to
     * null, which is how a second unbind call is detected.
     */
    private AddMedicalPlanActivity target;

    /**
     * Clickable views are held here only so that unbind() can remove their listeners. The
     * activity's own fields are cleared separately.
     */
    private View viewMedicalNameTv;
    private View viewMedicaDoseTv;
    private View viewFrequencyTv;
    private View viewUsageTv;
    private View viewStartTimeTv;
    private View viewEndTimeTv;
    private View viewDeleteTv;
    private View viewCancel;
    private View viewSubmit;

    /**
     * Every lookup here is required. A missing id, or a view of the wrong class, makes binding
     * throw with the quoted description naming the field or method, so the layout must contain all
     * of these ids.
     */
    public AddMedicalPlanActivity_ViewBinding(final AddMedicalPlanActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        // findRequiredView followed by castView is used where one view is both stored in a typed
        // field and given a listener. The untyped View is what gets saved for unbind().
        view = Utils.findRequiredView(source, R.id.medical_name_tv, "field 'medicalNameTv' and method 'onClick'");
        target.medicalNameTv = Utils.castView(view, R.id.medical_name_tv, "field 'medicalNameTv'", TextView.class);
        viewMedicalNameTv = view;
        // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
        // handled. Every listener passes the clicked view to the same onClick, so that method must
        // tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.medica_dose_tv, "field 'medicaDoseTv' and method 'onClick'");
        target.medicaDoseTv = Utils.castView(view, R.id.medica_dose_tv, "field 'medicaDoseTv'", TextView.class);
        viewMedicaDoseTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.frequency_tv, "field 'frequencyTv' and method 'onClick'");
        target.frequencyTv = Utils.castView(view, R.id.frequency_tv, "field 'frequencyTv'", TextView.class);
        viewFrequencyTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.usage_tv, "field 'usageTv' and method 'onClick'");
        target.usageTv = Utils.castView(view, R.id.usage_tv, "field 'usageTv'", TextView.class);
        viewUsageTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onClick'");
        target.startTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        viewStartTimeTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onClick'");
        target.endTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
        viewEndTimeTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three views are only stored, not clickable, so they get no listener and no saved
        // reference.
        target.vdSwitch = Utils.findRequiredViewAsType(source, R.id.v_d_switch, "field 'vdSwitch'", Switch.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.doseEt = Utils.findRequiredViewAsType(source, R.id.dose_et, "field 'doseEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTv' and method 'onClick'");
        target.deleteTv = Utils.castView(view, R.id.delete_tv, "field 'deleteTv'", TextView.class);
        viewDeleteTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // add_tv and save_tv have no field in the activity. They are bound only to carry listeners
        // and are kept under viewCancel and viewSubmit.
        view = Utils.findRequiredView(source, R.id.add_tv, "method 'onClick'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The binding is copied to a local before the field is cleared, so the activity's views
        // can still be nulled after this.target is already null.
        AddMedicalPlanActivity target = this.target;
        // A second call finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.medicalNameTv = null;
        target.medicaDoseTv = null;
        target.frequencyTv = null;
        target.usageTv = null;
        target.startTimeTv = null;
        target.endTimeTv = null;
        target.vdSwitch = null;
        target.recyclerView = null;
        target.doseEt = null;
        target.deleteTv = null;

        // Removing each listener releases the anonymous listener's captured reference to the
        // activity, so the views no longer keep it reachable.
        viewMedicalNameTv.setOnClickListener(null);
        viewMedicalNameTv = null;
        viewMedicaDoseTv.setOnClickListener(null);
        viewMedicaDoseTv = null;
        viewFrequencyTv.setOnClickListener(null);
        viewFrequencyTv = null;
        viewUsageTv.setOnClickListener(null);
        viewUsageTv = null;
        viewStartTimeTv.setOnClickListener(null);
        viewStartTimeTv = null;
        viewEndTimeTv.setOnClickListener(null);
        viewEndTimeTv = null;
        viewDeleteTv.setOnClickListener(null);
        viewDeleteTv = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
