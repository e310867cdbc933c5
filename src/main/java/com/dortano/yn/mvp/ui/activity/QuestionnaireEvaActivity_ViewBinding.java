/*
 * Binds QuestionnaireEvaActivity's five view fields and its onClick handler to views found in a
 * source view; unbind undoes both.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

public class QuestionnaireEvaActivity_ViewBinding implements Unbinder {
    private QuestionnaireEvaActivity target;

    /**
     * Kept so that unbind can remove the click listener set in the constructor.
     */
    private View view2131297037;

    public QuestionnaireEvaActivity_ViewBinding(QuestionnaireEvaActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view with the id is missing or has another type, so
        // the layout must contain all five views.
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297266, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, 2131296609, "field 'searchEt'", ClearEditText.class);
        view2131297037 = Utils.findRequiredView(source, 2131297037, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one.
        view2131297037.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QuestionnaireEvaActivity target = this.target;
        // A second unbind throws; the fields are nulled so the binding no longer reaches the
        // activity's views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.titleTv = null;
        target.rightTv = null;
        target.searchEt = null;

        view2131297037.setOnClickListener(null);
        view2131297037 = null;
    }
}
