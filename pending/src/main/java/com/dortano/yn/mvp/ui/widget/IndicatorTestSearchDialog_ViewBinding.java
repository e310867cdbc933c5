/*
 * Connects the inflated layout to an IndicatorTestSearchDialog. The constructor looks up each
 * required view in source by id, writes six of them into the dialog's fields, and gives six
 * clickable views a debouncing listener that forwards to target.onClick. The clickable views are
 * also kept here, so that unbind can null the dialog's fields, remove every listener and drop the
 * dialog reference. Construction must follow inflation of a layout that holds all these ids, and
 * unbind may run only once.
 */
package com.dortano.yn.mvp.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.R;

public class IndicatorTestSearchDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live. unbind reads and clears it first, and that is how a
     * second call is detected.
     */
    private IndicatorTestSearchDialog target;

    /**
     * Held only so unbind can detach the listener. startTv and endTv point at the same two views,
     * but they are nulled on the dialog before their listeners are removed.
     */
    private View viewStartTime;
    private View viewEndTime;
    private View viewClose;
    private View viewReset;
    private View viewConfirm;
    private View viewCancel;

    public IndicatorTestSearchDialog_ViewBinding(IndicatorTestSearchDialog target, View source) {
        this.target = target;

        View view;
        // Throws if tv_start_time is absent from source. The text names the field and method that
        // needed the view, for that error message.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'startTv' and method 'onClick'");
        target.startTv = Utils.castView(view, R.id.tv_start_time, "field 'startTv'", TextView.class);
        viewStartTime = view;
        // Each listener captures target, so the view keeps the dialog reachable until unbind
        // removes the listener. The debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'endTv' and method 'onClick'");
        target.endTv = Utils.castView(view, R.id.tv_end_time, "field 'endTv'", TextView.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are only assigned and are not kept here, because unbind
        // has nothing to detach from them.
        target.sceneGroup = Utils.findRequiredViewAsType(source, R.id.group_scene, "field 'sceneGroup'", RadioGroup.class);
        target.groupAuth = Utils.findRequiredViewAsType(source, R.id.group_auth, "field 'groupAuth'", RadioGroup.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_doctors, "field 'recyclerView'", RecyclerView.class);
        target.statusLL = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'statusLL'", LinearLayout.class);
        // The close button has no field on the dialog. It is looked up only to attach the shared
        // onClick.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        IndicatorTestSearchDialog target = this.target;
        // Nulling this.target before any other clearing makes a repeated call fail at this check
        // rather than on the already-null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startTv = null;
        target.endTv = null;
        target.sceneGroup = null;
        target.groupAuth = null;
        target.recyclerView = null;
        target.statusLL = null;

        // Removing each listener breaks the link from the view to the dialog that the anonymous
        // listener holds.
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
