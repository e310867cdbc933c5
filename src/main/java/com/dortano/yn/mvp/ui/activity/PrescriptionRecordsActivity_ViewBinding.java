/*
 * Attaches the records activity's three view fields on construction and detaches them once in
 * unbind. Each lookup uses findRequiredViewAsType, which fails at binding time when the id is
 * absent or the view has another type, rather than leaving a null field.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

public class PrescriptionRecordsActivity_ViewBinding implements Unbinder {
    private PrescriptionRecordsActivity target;

    public PrescriptionRecordsActivity_ViewBinding(PrescriptionRecordsActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, 2131297450, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, 2131298179, "field 'viewPager'", TouchScrollControllViewPager.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PrescriptionRecordsActivity target = this.target;
        // Nulling target before the fields makes a second unbind call throw instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.titleTv = null;
    }
}
