/*
 * Binds the activity's view fields to views found under a root view, and routes clicks on ten
 * views to the activity's single onClick through debouncing listeners. The constructor must
 * receive a root that contains every listed id, because each lookup is required and fails when the
 * id is absent. References to the clickable views are kept so that unbind can detach their
 * listeners. unbind then clears the fields, and it can run only once.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.mvp.ui.widget.BubbleView;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

public class CompleteBasePatientInfoActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled in unbind, where null marks the bindings as already
     * cleared.
     */
    private CompleteBasePatientInfoActivity target;

    /**
     * This and the following view references exist only so unbind can remove the click listeners
     * it attached.
     */
    private View textNextView;

    private View docTitleView;

    private View docJobView;

    private View deptView;

    private View hospitalView;

    private View bubbleToggleView;

    private View ignoreView;

    private View rlJkView;

    private View txtFaceView;

    private View txtIgnoreView;

    /**
     * Views that are both fields and click targets are looked up once, cast to the field type,
     * stored, and given a listener. The description string in each call is what the failure
     * message reports when an id is missing or has the wrong type. The local view variable is
     * reused for each lookup.
     */
    public CompleteBasePatientInfoActivity_ViewBinding(CompleteBasePatientInfoActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", ClearEditText.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.doc_title_tv, "field 'docTitleTv' and method 'onClick'");
        target.docTitleTv = Utils.castView(view, R.id.doc_title_tv, "field 'docTitleTv'", TextView.class);
        docTitleView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.doc_job_tv, "field 'docJobTv' and method 'onClick'");
        target.docJobTv = Utils.castView(view, R.id.doc_job_tv, "field 'docJobTv'", TextView.class);
        docJobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dept_tv, "field 'deptTv' and method 'onClick'");
        target.deptTv = Utils.castView(view, R.id.dept_tv, "field 'deptTv'", TextView.class);
        deptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hospital_tv, "field 'hospitalTv' and method 'onClick'");
        target.hospitalTv = Utils.castView(view, R.id.hospital_tv, "field 'hospitalTv'", TextView.class);
        hospitalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The bubble hint is bound as a field only; its visibility is toggled through a separate
        // click id below.
        target.bubbleView = Utils.findRequiredViewAsType(source, R.id.bubbleView, "field 'bubbleView'", BubbleView.class);
        view = Utils.findRequiredView(source, R.id.ignore_tv, "field 'ignoreTv' and method 'onClick'");
        target.ignoreTv = Utils.castView(view, R.id.ignore_tv, "field 'ignoreTv'", TextView.class);
        ignoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.selectTypeLl = Utils.findRequiredViewAsType(source, R.id.select_type_ll, "field 'selectTypeLl'", LinearLayout.class);
        target.baseInfoLL = Utils.findRequiredViewAsType(source, R.id.base_info_ll, "field 'baseInfoLL'", LinearLayout.class);
        target.headLL = Utils.findRequiredViewAsType(source, R.id.head_ll, "field 'headLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_jk, "field 'RlJk' and method 'onClick'");
        target.RlJk = Utils.castView(view, R.id.rl_jk, "field 'RlJk'", RelativeLayout.class);
        rlJkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_next, "field 'textNext' and method 'onClick'");
        target.textNext = Utils.castView(view, R.id.text_next, "field 'textNext'", TextView.class);
        textNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This id, like txt_face and txt_ignore after it, has no field and is bound only for its
        // click listener.
        view = Utils.findRequiredView(source, 2131297607, "method 'onClick'");
        bubbleToggleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_face, "method 'onClick'");
        txtFaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_ignore, "method 'onClick'");
        txtIgnoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompleteBasePatientInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the field references lets the activity release its views after unbinding.
        target.titleTv = null;
        target.idCardEt = null;
        target.nameEt = null;
        target.docTitleTv = null;
        target.docJobTv = null;
        target.deptTv = null;
        target.hospitalTv = null;
        target.bubbleView = null;
        target.ignoreTv = null;
        target.selectTypeLl = null;
        target.baseInfoLL = null;
        target.headLL = null;
        target.RlJk = null;
        target.textNext = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        docTitleView.setOnClickListener(null);
        docTitleView = null;
        docJobView.setOnClickListener(null);
        docJobView = null;
        deptView.setOnClickListener(null);
        deptView = null;
        hospitalView.setOnClickListener(null);
        hospitalView = null;
        ignoreView.setOnClickListener(null);
        ignoreView = null;
        rlJkView.setOnClickListener(null);
        rlJkView = null;
        textNextView.setOnClickListener(null);
        textNextView = null;
        bubbleToggleView.setOnClickListener(null);
        bubbleToggleView = null;
        txtFaceView.setOnClickListener(null);
        txtFaceView = null;
        txtIgnoreView.setOnClickListener(null);
        txtIgnoreView = null;
    }
}
