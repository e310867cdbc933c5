/*
 * Connects ManagerMeFragment to its inflated layout. The constructor looks up seven views by id
 * and stores them in the fragment's fields, then attaches click listeners to the auth, service and
 * settings rows that forward to the fragment's onClick. The three row views are kept so that
 * unbind can detach their listeners. unbind is meant to run once: it clears the fragment's fields
 * and listeners, and a second call throws.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.R;

public class ManagerMeFragment_ViewBinding implements Unbinder {
    private ManagerMeFragment target;

    /**
     * Held only so that unbind can remove the listeners set in the constructor.
     */
    private View view2131296902;
    private View view2131297045;
    private View view2131297049;

    public ManagerMeFragment_ViewBinding(final ManagerMeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, so a mismatched layout fails here at bind time.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
        target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
        target.tvAuthDes = Utils.findRequiredViewAsType(source, R.id.tv_auth_des, "field 'tvAuthDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_auth, "method 'onClick'");
        view2131296902 = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession before
        // forwarding a click to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service, "method 'onClick'");
        view2131297045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_settings, "method 'onClick'");
        view2131297049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ManagerMeFragment target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind fails fast with
        // this exception instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.tvAuthStatus = null;
        target.tvDept = null;
        target.tvLine = null;
        target.tvDoctor = null;
        target.tvAuthDes = null;

        view2131296902.setOnClickListener(null);
        view2131296902 = null;
        view2131297045.setOnClickListener(null);
        view2131297045 = null;
        view2131297049.setOnClickListener(null);
        view2131297049 = null;
    }
}
