/*
 * Connects MessageNoticeActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id in source, casts it to the field's type and stores it on
 * the activity; a missing id raises an error that names the field or method. Five clickable views
 * pass taps to the activity's onClick through debouncing listeners. Their references are kept so
 * that unbind can detach them. unbind clears every field and listener and may run only once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.mvp.ui.widget.MsgView;
import com.tencent.qcloud.tim.uikit.R;

public class MessageNoticeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null target marks the binding as already released.
     */
    private MessageNoticeActivity target;

    /**
     * These view references exist only so that unbind can remove their click listeners.
     */
    private View viewAbnormal;

    private View viewCgm;

    private View viewSystemMsg;

    private View viewQuestionnaire;

    private View viewFollowUp;

    public MessageNoticeActivity_ViewBinding(final MessageNoticeActivity target, View source) {
        this.target = target;

        // Reused for each clickable view before its listener is attached.
        View view;
        // The description string appears in the error if the id is absent or the view has the
        // wrong type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297266, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, 2131298065, "field 'tvTime'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, 2131297697, "field 'tvDesc'", TextView.class);
        target.tvMessageNum = Utils.findRequiredViewAsType(source, 2131297831, "field 'tvMessageNum'", MsgView.class);
        target.tvSfTime = Utils.findRequiredViewAsType(source, 2131297994, "field 'tvSfTime'", TextView.class);
        target.tvSfDesc = Utils.findRequiredViewAsType(source, 2131297990, "field 'tvSfDesc'", TextView.class);
        target.tvSfMessageNum = Utils.findRequiredViewAsType(source, 2131297991, "field 'tvSfMessageNum'", MsgView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, 2131296949, "field 'llEmpty'", LinearLayout.class);
        target.tvSysTime = Utils.findRequiredViewAsType(source, 2131298048, "field 'tvSysTime'", TextView.class);
        target.tvSysDesc = Utils.findRequiredViewAsType(source, 2131298046, "field 'tvSysDesc'", TextView.class);
        target.tvSysMessageNum = Utils.findRequiredViewAsType(source, 2131298047, "field 'tvSysMessageNum'", MsgView.class);
        target.tvQTime = Utils.findRequiredViewAsType(source, 2131297943, "field 'tvQTime'", TextView.class);
        target.tvQDesc = Utils.findRequiredViewAsType(source, 2131297941, "field 'tvQDesc'", TextView.class);
        target.tvQMessageNum = Utils.findRequiredViewAsType(source, 2131297942, "field 'tvQMessageNum'", MsgView.class);
        // llSystemMsg is both a field and a click source, so it is found once, cast into the
        // field, and then given a listener.
        view = Utils.findRequiredView(source, 2131297060, "field 'llSystemMsg' and method 'onClick'");
        target.llSystemMsg = Utils.castView(view, 2131297060, "field 'llSystemMsg'", LinearLayout.class);
        viewSystemMsg = view;
        // DebouncingOnClickListener ignores rapid repeat clicks until the main thread has moved
        // on, so a double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
        target.tvCGMTime = Utils.findRequiredViewAsType(source, 2131297660, "field 'tvCGMTime'", TextView.class);
        target.tvCGMDesc = Utils.findRequiredViewAsType(source, 2131297650, "field 'tvCGMDesc'", TextView.class);
        target.tvCGMMessageNum = Utils.findRequiredViewAsType(source, 2131297653, "field 'tvCGMMessageNum'", MsgView.class);
        // The other four click views have no field, only the listener and the saved reference.
        view = Utils.findRequiredView(source, 2131296894, "method 'onClick'");
        viewAbnormal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131296955, "method 'onClick'");
        viewFollowUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131297023, "method 'onClick'");
        viewQuestionnaire = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // This is the id for which onClick passes isCGMType as true.
        view = Utils.findRequiredView(source, 2131296922, "method 'onClick'");
        viewCgm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MessageNoticeActivity target = this.target;
        // Copying target to a local and nulling the field first makes a second call throw instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null; the null check in
        // MessageNoticeActivity.onPause covers that state.
        target.refreshLayout = null;
        target.titleTv = null;
        target.tvTime = null;
        target.tvDesc = null;
        target.tvMessageNum = null;
        target.tvSfTime = null;
        target.tvSfDesc = null;
        target.tvSfMessageNum = null;
        target.llEmpty = null;
        target.tvSysTime = null;
        target.tvSysDesc = null;
        target.tvSysMessageNum = null;
        target.tvQTime = null;
        target.tvQDesc = null;
        target.tvQMessageNum = null;
        target.llSystemMsg = null;
        target.rightTv = null;
        target.tvCGMTime = null;
        target.tvCGMDesc = null;
        target.tvCGMMessageNum = null;

        // Each listener is detached before its reference is dropped, so the views no longer call
        // into the released activity.
        viewSystemMsg.setOnClickListener(null);
        viewSystemMsg = null;
        viewAbnormal.setOnClickListener(null);
        viewAbnormal = null;
        viewFollowUp.setOnClickListener(null);
        viewFollowUp = null;
        viewQuestionnaire.setOnClickListener(null);
        viewQuestionnaire = null;
        viewCgm.setOnClickListener(null);
        viewCgm = null;
    }
}
