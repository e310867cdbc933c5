/*
 * Connects AddMedicalDialog's annotated fields to views found by id in a source view, and routes
 * clicks on seven views to the dialog's single onClick. Every lookup is required, so a missing id
 * or a wrong view type fails during binding. Clicked views are kept in fields so unbind can detach
 * their listeners; unbind also nulls the dialog's view fields and may run only once.
 */
package com.dortano.yn.mvp.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.R;

public class AddMedicalDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private AddMedicalDialog target;

    /**
     * Held only so unbind can remove their click listeners.
     */
    private View frequencyTvView;
    private View doseTvView;
    private View usageTvView;
    private View closeView;
    private View confirmView;
    private View minusView;
    private View plusView;

    /**
     * source is the root view searched for each id; the descriptive strings name the field or
     * method in the error if a view is missing.
     */
    public AddMedicalDialog_ViewBinding(final AddMedicalDialog target, View source) {
        this.target = target;

        View view;
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", TextView.class);
        // Found once, then used both as the dialog's field and as a click source.
        view = Utils.findRequiredView(source, R.id.frequencyTv, "field 'frequencyTv' and method 'onClick'");
        target.frequencyTv = Utils.castView(view, R.id.frequencyTv, "field 'frequencyTv'", TextView.class);
        frequencyTvView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.doseEt = Utils.findRequiredViewAsType(source, R.id.doseEt, "field 'doseEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.doseTv, "field 'doseTv' and method 'onClick'");
        target.doseTv = Utils.castView(view, R.id.doseTv, "field 'doseTv'", TextView.class);
        doseTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.usageTv, "field 'usageTv' and method 'onClick'");
        target.usageTv = Utils.castView(view, R.id.usageTv, "field 'usageTv'", TextView.class);
        usageTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.daysTv = Utils.findRequiredViewAsType(source, R.id.daysTv, "field 'daysTv'", EditText.class);
        target.totalEt = Utils.findRequiredViewAsType(source, R.id.totalEt, "field 'totalEt'", EditText.class);
        target.totalDescTv = Utils.findRequiredViewAsType(source, R.id.totalDescTv, "field 'totalDescTv'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        // These four views have no field on the dialog; they are bound only for clicks.
        view = Utils.findRequiredView(source, R.id.closeView, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmView, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.minusView, "method 'onClick'");
        minusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.plusView, "method 'onClick'");
        plusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddMedicalDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.descTv = null;
        target.frequencyTv = null;
        target.doseEt = null;
        target.doseTv = null;
        target.usageTv = null;
        target.daysTv = null;
        target.totalEt = null;
        target.totalDescTv = null;
        target.rootView = null;

        // Removing the listeners stops clicks reaching the dialog after it is dismissed.
        frequencyTvView.setOnClickListener(null);
        frequencyTvView = null;
        doseTvView.setOnClickListener(null);
        doseTvView = null;
        usageTvView.setOnClickListener(null);
        usageTvView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        minusView.setOnClickListener(null);
        minusView = null;
        plusView.setOnClickListener(null);
        plusView = null;
    }
}
