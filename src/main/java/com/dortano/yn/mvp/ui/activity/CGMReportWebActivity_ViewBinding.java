/*
 * Butter Knife binding for CGMReportWebActivity. It looks up moreLL and seven clickable views in
 * the source view and sends every click to the activity's single onClick, which branches on the
 * view id. Each listener is a DebouncingOnClickListener. The clickable views are kept in fields so
 * that unbind can detach their listeners and drop them, and unbind may run only once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.auth.R;

public class CGMReportWebActivity_ViewBinding implements Unbinder {

    private CGMReportWebActivity target;
    /**
     * These views are held only so that unbind can remove their listeners. The activity has no
     * fields for them.
     */
    private View phoneView;
    private View chatView;
    private View moreView;
    private View followUpView;
    private View questionnaireView;
    private View educateView;
    private View packageView;

    /**
     * Every lookup is required, so a layout missing any of these ids, or with moreLL not a
     * LinearLayout, fails here with the quoted description in the message.
     */
    public CGMReportWebActivity_ViewBinding(CGMReportWebActivity target, View source) {
        this.target = target;

        target.moreLL = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'moreLL'", LinearLayout.class);

        View view;
        // view is reused as the temporary for each lookup. The chained assignment stores the
        // result in the matching field, then attaches the listener. DebouncingOnClickListener
        // drops further clicks until the current one's frame has passed, then forwards the clicked
        // view so onClick can switch on its id.
        phoneView = view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        chatView = view = Utils.findRequiredView(source, R.id.ll_chat, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // This lookup uses a raw id rather than an R constant. It must equal the id in the
        // activity's @OnClick list and switch, or the toggle case is never reached.
        moreView = view = Utils.findRequiredView(source, 2131297372, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        followUpView = view = Utils.findRequiredView(source, R.id.ll_follow_up, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        questionnaireView = view = Utils.findRequiredView(source, R.id.ll_questionnaire, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        educateView = view = Utils.findRequiredView(source, R.id.ll_education, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        packageView = view = Utils.findRequiredView(source, R.id.ll_package, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CGMReportWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target doubles as the "still bound" flag, so a second unbind throws rather than running
        // again.
        this.target = null;

        target.moreLL = null;

        // Listeners are removed before the fields are nulled. Each anonymous listener captures the
        // activity, so detaching them stops the views from keeping it reachable.
        phoneView.setOnClickListener(null);
        phoneView = null;
        chatView.setOnClickListener(null);
        chatView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        followUpView.setOnClickListener(null);
        followUpView = null;
        questionnaireView.setOnClickListener(null);
        questionnaireView = null;
        educateView.setOnClickListener(null);
        educateView = null;
        packageView.setOnClickListener(null);
        packageView = null;
    }
}
