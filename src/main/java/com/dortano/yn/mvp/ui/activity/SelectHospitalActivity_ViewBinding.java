/*
 * Connects SelectHospitalActivity's four @BindView fields to their views on construction and
 * clears them on unbind. Each lookup fails with an exception if its view is missing or of a
 * different type. unbind may run only once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Binds the hospital list, the search box, the cancel button and the title by id.
 */
public class SelectHospitalActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private SelectHospitalActivity target;

    public SelectHospitalActivity_ViewBinding(SelectHospitalActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the view is missing.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, 2131296609, "field 'searchEt'", ClearEditText.class);
        target.cancelTv = Utils.findRequiredViewAsType(source, 2131296458, "field 'cancelTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectHospitalActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so the binding no longer refers to the activity.
        this.target = null;

        target.recyclerView = null;
        target.searchEt = null;
        target.cancelTv = null;
        target.titleTv = null;
    }
}
