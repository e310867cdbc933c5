/*
 * Fills the three view fields of PatientFalloffActivity from a source view, and clears them on
 * unbind. Each lookup fails with a message naming the field if the id is missing or the view has
 * the wrong type. A second call to unbind throws, because target is already null by then.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class PatientFalloffActivity_ViewBinding implements Unbinder {
    private PatientFalloffActivity target;

    public PatientFalloffActivity_ViewBinding(PatientFalloffActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is then set to null, which is what lets a
        // repeated unbind be detected.
        PatientFalloffActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
