/*
 * Wires the review detail activity to its layout: the constructor assigns the nineteen view fields
 * and attaches click listeners to the reject and approve views, and unbind undoes both. Every
 * lookup is a required one, so a missing id or wrong view type fails during binding. Both
 * listeners call the same target.onClick, which tells the two apart by view id.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class PrescriptionReviewRecordDetailActivity_ViewBinding implements Unbinder {
    private PrescriptionReviewRecordDetailActivity target;

    /**
     * Kept so unbind can remove the click listeners it set; the activity holds no reference to
     * these two views.
     */
    private View rejectView;
    private View acceptView;

    public PrescriptionReviewRecordDetailActivity_ViewBinding(PrescriptionReviewRecordDetailActivity target, View source) {
        this.target = target;

        // Reused for each click-bound view before its listener is set.
        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, 2131298033, "field 'statusTv'", TextView.class);
        target.psNumTv = Utils.findRequiredViewAsType(source, 2131297927, "field 'psNumTv'", TextView.class);
        target.psTimeTv = Utils.findRequiredViewAsType(source, 2131297936, "field 'psTimeTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, 2131297926, "field 'nameTv'", TextView.class);
        target.infoTv = Utils.findRequiredViewAsType(source, 2131297917, "field 'infoTv'", TextView.class);
        target.deptTv = Utils.findRequiredViewAsType(source, 2131297914, "field 'deptTv'", TextView.class);
        target.diagnoseTv = Utils.findRequiredViewAsType(source, 2131297915, "field 'diagnoseTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
        target.statusLL = Utils.findRequiredViewAsType(source, 2131297058, "field 'statusLL'", LinearLayout.class);
        target.containLL = Utils.findRequiredViewAsType(source, 2131296450, "field 'containLL'", LinearLayout.class);
        target.doctorNameIv = Utils.findRequiredViewAsType(source, 2131296832, "field 'doctorNameIv'", ImageView.class);
        target.shDoctorNameIv = Utils.findRequiredViewAsType(source, 2131296833, "field 'shDoctorNameIv'", ImageView.class);
        target.psStatusNameTv = Utils.findRequiredViewAsType(source, 2131297935, "field 'psStatusNameTv'", TextView.class);
        target.psStatusTv = Utils.findRequiredViewAsType(source, 2131297934, "field 'psStatusTv'", TextView.class);
        target.psYshiNameTv = Utils.findRequiredViewAsType(source, 2131297938, "field 'psYshiNameTv'", TextView.class);
        target.reasonTv = Utils.findRequiredViewAsType(source, 2131297932, "field 'reasonTv'", TextView.class);
        target.remarkTv = Utils.findRequiredViewAsType(source, 2131297954, "field 'remarkTv'", TextView.class);
        target.reasonRl = Utils.findRequiredViewAsType(source, 2131297353, "field 'reasonRl'", RelativeLayout.class);

        // The description string names the handler method, so a failed lookup reports which
        // binding lacked its view.
        view = Utils.findRequiredView(source, 2131297399, "method 'onClick'");
        rejectView = view;
        // DebouncingOnClickListener drops repeated clicks that come in before the previous one has
        // been released, then forwards the view to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Same pattern for the second view; both are routed to one handler.
        view = Utils.findRequiredView(source, 2131296513, "method 'onClick'");
        acceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PrescriptionReviewRecordDetailActivity target = this.target;
        // Bindings are cleared once; a second call throws because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.statusTv = null;
        target.psNumTv = null;
        target.psTimeTv = null;
        target.nameTv = null;
        target.infoTv = null;
        target.deptTv = null;
        target.diagnoseTv = null;
        target.recyclerView = null;
        target.statusLL = null;
        target.containLL = null;
        target.doctorNameIv = null;
        target.shDoctorNameIv = null;
        target.psStatusNameTv = null;
        target.psStatusTv = null;
        target.psYshiNameTv = null;
        target.reasonTv = null;
        target.remarkTv = null;
        target.reasonRl = null;

        // Removing the listeners stops later clicks from reaching an activity whose fields are now
        // null.
        rejectView.setOnClickListener(null);
        rejectView = null;
        acceptView.setOnClickListener(null);
        acceptView = null;
    }
}
