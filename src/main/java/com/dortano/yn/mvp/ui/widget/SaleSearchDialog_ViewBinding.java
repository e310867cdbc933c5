/*
 * Binds the search layout to a SaleSearchDialog. The constructor fetches each required view from
 * source, stores six of them in the dialog's package-private fields, and attaches a debouncing
 * listener to six clickable views that calls target.onClick. The clickable views are kept here so
 * that unbind can null the dialog's fields, remove those listeners and release the dialog. Every
 * id must exist in source, and unbind is allowed once per instance.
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

/**
 * 销售查询：搜索弹窗
 */

public class SaleSearchDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind clears it before anything else, so a repeat call is caught.
     */
    private SaleSearchDialog target;

    /**
     * Kept only for unbind. The start and end views are also held by the dialog, but the dialog's
     * fields are nulled first.
     */
    private View viewStartTime;
    private View viewEndTime;
    private View viewClose;
    private View viewReset;
    private View viewConfirm;
    private View viewCancel;

    public SaleSearchDialog_ViewBinding(SaleSearchDialog target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming startTv and onClick when tv_start_time is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'startTv' and method 'onClick'");
        target.startTv = Utils.castView(view, R.id.tv_start_time, "field 'startTv'", TextView.class);
        viewStartTime = view;
        // The listener captures target, so the view holds the dialog until unbind removes the
        // listener. Rapid repeat clicks are dropped by the debouncing base class.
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
        // Plain lookups with a type check and no listener, so there is nothing to keep for unbind.
        target.sceneGroup = Utils.findRequiredViewAsType(source, R.id.group_scene, "field 'sceneGroup'", RadioGroup.class);
        target.groupAuth = Utils.findRequiredViewAsType(source, R.id.group_auth, "field 'groupAuth'", RadioGroup.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_doctors, "field 'recyclerView'", RecyclerView.class);
        target.statusLL = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'statusLL'", LinearLayout.class);
        // No field on the dialog receives this view; it is fetched just to route its clicks to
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
        SaleSearchDialog target = this.target;
        // Reached on a second unbind, because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startTv = null;
        target.endTv = null;
        target.sceneGroup = null;
        target.groupAuth = null;
        target.recyclerView = null;
        target.statusLL = null;

        // Clearing each listener removes the view's reference to the dialog.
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
