/*
 * Fills PatientGroupCreateActivity's toolbar title, save text, member list, no-data layout and add
 * button from a source view. It routes add-button clicks to the activity's onClick through
 * ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks. unbind nulls the
 * fields, detaches the listener and throws if called twice. nameEdit and clearButton are not set
 * here; the activity finds them itself.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class PatientGroupCreateActivity_ViewBinding implements Unbinder {
    private PatientGroupCreateActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View addGroupView;

    public PatientGroupCreateActivity_ViewBinding(final PatientGroupCreateActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
        target.memberRecyclerView = Utils.findRequiredViewAsType(source, 2131297109, "field 'memberRecyclerView'", RecyclerView.class);
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
        // The view is looked up once as a plain View, so the same instance serves both the cast
        // field and the listener. The error text names both uses.
        View view = Utils.findRequiredView(source, R.id.add_group, "field 'addGroup' and method 'onClick'");
        target.addGroup = Utils.castView(view, R.id.add_group, "field 'addGroup'", Button.class);
        addGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The final target captured here is the activity, so clicks reach it even though
                // the field is cleared on unbind.
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PatientGroupCreateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.rightTv = null;
        target.memberRecyclerView = null;
        target.rlNodata = null;
        target.addGroup = null;

        // Detaching the listener stops the button from keeping a reference to the activity after
        // unbind.
        addGroupView.setOnClickListener(null);
        addGroupView = null;
    }
}
