/*
 * Binds QuestionnaireEvaDetailActivity's text views and two layouts to views found in a source
 * view, and routes clicks on the operate layout to the activity's onClick. unbind clears every
 * field and the listener; a second call throws.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class QuestionnaireEvaDetailActivity_ViewBinding implements Unbinder {
    private QuestionnaireEvaDetailActivity target;

    /**
     * The operate layout's view is kept so unbind can remove its click listener.
     */
    private View view2131296997;

    public QuestionnaireEvaDetailActivity_ViewBinding(QuestionnaireEvaDetailActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, 2131297839, "field 'nameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, 2131298065, "field 'timeTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, 2131298096, "field 'typeTv'", TextView.class);
        target.hospitailNameTv = Utils.findRequiredViewAsType(source, 2131297773, "field 'hospitailNameTv'", TextView.class);
        target.docNameTv = Utils.findRequiredViewAsType(source, 2131297721, "field 'docNameTv'", TextView.class);
        target.patientNameTv = Utils.findRequiredViewAsType(source, 2131297884, "field 'patientNameTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, 2131298033, "field 'statusTv'", TextView.class);
        target.commitTimeTv = Utils.findRequiredViewAsType(source, 2131297670, "field 'commitTimeTv'", TextView.class);
        target.evStatusTv = Utils.findRequiredViewAsType(source, 2131297598, "field 'evStatusTv'", TextView.class);
        target.evTimeTv = Utils.findRequiredViewAsType(source, 2131297599, "field 'evTimeTv'", TextView.class);
        // operateLL is both a bound field and the click target, so its view is found once and then
        // cast to LinearLayout for the field.
        view2131296997 = Utils.findRequiredView(source, 2131296997, "field 'operateLL' and method 'onClick'");
        target.operateLL = Utils.castView(view2131296997, 2131296997, "field 'operateLL'", LinearLayout.class);
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one.
        view2131296997.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the other lookups, this throws if the id is missing or the view is not a
        // LinearLayout.
        target.evaLL = Utils.findRequiredViewAsType(source, 2131296950, "field 'evaLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QuestionnaireEvaDetailActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.nameTv = null;
        target.timeTv = null;
        target.typeTv = null;
        target.hospitailNameTv = null;
        target.docNameTv = null;
        target.patientNameTv = null;
        target.statusTv = null;
        target.commitTimeTv = null;
        target.evStatusTv = null;
        target.evTimeTv = null;
        target.operateLL = null;
        target.evaLL = null;

        // Removing the listener stops this view from calling back into the activity after
        // unbinding.
        view2131296997.setOnClickListener(null);
        view2131296997 = null;
    }
}
