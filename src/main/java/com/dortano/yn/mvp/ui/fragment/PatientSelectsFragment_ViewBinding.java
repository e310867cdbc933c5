/*
 * Binds PatientSelectsFragment's group RecyclerView from the inflated view and clears the field on
 * unbind.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortano.yn.R;

public class PatientSelectsFragment_ViewBinding implements Unbinder {
    private PatientSelectsFragment target;

    public PatientSelectsFragment_ViewBinding(PatientSelectsFragment target, View source) {
        this.target = target;

        // Throws if group_recycler_view is missing or is not a RecyclerView.
        target.groupRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_recycler_view, "field 'groupRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PatientSelectsFragment target = this.target;
        // Target is nulled on the first call, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupRecyclerView = null;
    }
}
