/*
 * Binds InquiryFragment's view fields and click handler to views in an inflated layout. The
 * constructor looks up each required view, casts it, and stores it in the fragment's
 * package-visible field. The two count panels also get debounced listeners that forward to the
 * fragment's onClick. unbind reverses this by clearing every field and removing both listeners;
 * after the first call it throws.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.R;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.dortano.yn.mvp.ui.widget.MsgView;

public class InquiryFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the bindings as already released.
     */
    private InquiryFragment target;

    /**
     * Kept only so unbind can remove the click listeners from these two panels.
     */
    private View clWaitInquiryView;
    private View clInquiryIngView;

    public InquiryFragment_ViewBinding(InquiryFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from source or the view has another type, so a layout
        // mismatch fails at bind time rather than at first use.
        target.tvWaitNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_num, "field 'tvWaitNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_wait_inquiry, "field 'clWaitInquiry' and method 'onClick'");
        target.clWaitInquiry = Utils.castView(view, R.id.cl_wait_inquiry, "field 'clWaitInquiry'", ConstraintLayout.class);
        clWaitInquiryView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled, so a double tap opens one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvIngNum = Utils.findRequiredViewAsType(source, R.id.tv_ing_num, "field 'tvIngNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_inquiry_ing, "field 'clInquiryIng' and method 'onClick'");
        target.clInquiryIng = Utils.castView(view, R.id.cl_inquiry_ing, "field 'clInquiryIng'", ConstraintLayout.class);
        clInquiryIngView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.msgView = Utils.findRequiredViewAsType(source, R.id.order_msg, "field 'msgView'", MsgView.class);
        target.waitingMsgView = Utils.findRequiredViewAsType(source, R.id.waiting_msg, "field 'waitingMsgView'", MsgView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        InquiryFragment target = this.target;
        // A second unbind call fails here instead of dereferencing cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWaitNum = null;
        target.clWaitInquiry = null;
        target.tvIngNum = null;
        target.clInquiryIng = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.msgView = null;
        target.waitingMsgView = null;
        target.searchEt = null;

        // Removing the listeners stops the views from keeping the fragment reachable through the
        // forwarding lambdas.
        clWaitInquiryView.setOnClickListener(null);
        clWaitInquiryView = null;
        clInquiryIngView.setOnClickListener(null);
        clInquiryIngView = null;
    }
}
