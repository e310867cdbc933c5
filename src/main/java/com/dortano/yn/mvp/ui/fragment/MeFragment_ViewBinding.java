/*
 * Wires MeFragment to its inflated layout. The constructor finds every view by id inside source,
 * puts twenty-four typed views into the fragment's fields, and gives fourteen views a debouncing
 * listener that passes the clicked view to target.onClick. Seven of those click targets are also
 * fragment fields, and seven exist only in this binding's private View fields. unbind reverses all
 * of it: it refuses a second call, drops target, nulls the fragment's fields, then removes each
 * listener and releases each kept view. Construction must follow inflation because every lookup is
 * required.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortano.yn.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the doctor's profile views by id and routes clicks on its rows and icons to onClick.
 */
public class MeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment receiving the views. It is null after unbind, and that null is the only
     * double-unbind check.
     */
    private MeFragment target;

    /**
     * These are the fourteen kept click targets. The first seven are also fragment fields and the
     * other seven are held only here; unbind clears each one's listener before dropping it.
     */
    private View llWordView;

    private View ivShowEmwView;

    private View llPingjinView;

    private View llServiceView;

    private View llAuthView;

    private View llRecipelView;

    private View llSettingsView;

    private View rlMyScoresView;

    private View rlMyOrdersView;

    private View ivScanBoxView;

    private View ivINFOView;

    private View ivMessageView;

    private View rlPresMethodView;

    private View rlMyView;

    public MeFragment_ViewBinding(final MeFragment target, View source) {
        // target is stored first so unbind can find the fragment later. All lookups below search
        // only within source.
        this.target = target;

        View view;
        // Typed lookups throw IllegalStateException if the id is missing or the view is not the
        // named class; here ivHead must be a RoundedImageView.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
        target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
        target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
        // rl_points and rl_orders are only fields. The separate rl_my_scores and rl_my_orders
        // views are the ones given click listeners.
        target.rlPoints = Utils.findRequiredViewAsType(source, R.id.rl_points, "field 'rlPoints'", RelativeLayout.class);
        // The ivPingjin image gets no listener; clicks are taken by ll_pingjin further down.
        target.ivPingjin = Utils.findRequiredViewAsType(source, R.id.iv_pingjin, "field 'ivPingjin'", ImageView.class);
        target.rlOrders = Utils.findRequiredViewAsType(source, R.id.rl_orders, "field 'rlOrders'", RelativeLayout.class);
        target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
        target.ivSettings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
        // For a view that is both a field and a click target, findRequiredView finds it once and
        // castView then checks its class, so the same object ends up in llWord and llWordView.
        view = Utils.findRequiredView(source, R.id.ll_word, "field 'llWord' and method 'onClick'");
        target.llWord = Utils.castView(view, R.id.ll_word, "field 'llWord'", RelativeLayout.class);
        llWordView = view;
        // The click is debounced across all debounced views, then passed as the clicked view to
        // the fragment's single onClick, which has to tell the views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivRecipel = Utils.findRequiredViewAsType(source, R.id.iv_recipel, "field 'ivRecipel'", ImageView.class);
        target.tvOrders = Utils.findRequiredViewAsType(source, R.id.tv_orders, "field 'tvOrders'", TextView.class);
        // ll_root is the one LinearLayout among the fields. If the layout changes that view's
        // type, this lookup throws.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_showEmw, "field 'ivShowEmw' and method 'onClick'");
        target.ivShowEmw = Utils.castView(view, R.id.iv_showEmw, "field 'ivShowEmw'", ImageView.class);
        ivShowEmwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
        target.tvAuthDes = Utils.findRequiredViewAsType(source, R.id.tv_auth_des, "field 'tvAuthDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pingjin, "field 'llPingjin' and method 'onClick'");
        target.llPingjin = Utils.castView(view, R.id.ll_pingjin, "field 'llPingjin'", RelativeLayout.class);
        llPingjinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onClick'");
        target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", RelativeLayout.class);
        llServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_auth, "field 'llAuth' and method 'onClick'");
        target.llAuth = Utils.castView(view, R.id.ll_auth, "field 'llAuth'", RelativeLayout.class);
        llAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_recipel, "field 'llRecipel' and method 'onClick'");
        target.llRecipel = Utils.castView(view, R.id.ll_recipel, "field 'llRecipel'", RelativeLayout.class);
        llRecipelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_settings, "field 'llSettings' and method 'onClick'");
        target.llSettings = Utils.castView(view, R.id.ll_settings, "field 'llSettings'", RelativeLayout.class);
        llSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These seven click targets are not fragment fields. Without the kept View, their
        // listeners would stay attached after unbind.
        view = Utils.findRequiredView(source, R.id.rl_my_scores, "method 'onClick'");
        rlMyScoresView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_orders, "method 'onClick'");
        rlMyOrdersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivScanBox, "method 'onClick'");
        ivScanBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_INFO, "method 'onClick'");
        ivINFOView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
        ivMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pres_method, "method 'onClick'");
        rlPresMethodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rl_my is the last lookup. Adding a click target means adding a kept field, a lookup here
        // and a matching pair of lines in unbind.
        view = Utils.findRequiredView(source, R.id.rl_my, "method 'onClick'");
        rlMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeFragment target = this.target;
        // Calling unbind twice throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty-four fragment fields are nulled, so the fragment no longer references this
        // view hierarchy.
        target.ivHead = null;
        target.tvName = null;
        target.ivAuth = null;
        target.tvAuthStatus = null;
        target.tvDept = null;
        target.tvLine = null;
        target.tvDoctor = null;
        target.rlPoints = null;
        target.ivPingjin = null;
        target.rlOrders = null;
        target.tvPoints = null;
        target.ivSettings = null;
        target.llWord = null;
        target.ivRecipel = null;
        target.tvOrders = null;
        target.llRoot = null;
        target.ivShowEmw = null;
        target.ivService = null;
        target.tvAuthDes = null;
        target.llPingjin = null;
        target.llService = null;
        target.llAuth = null;
        target.llRecipel = null;
        target.llSettings = null;

        // Each listener holds the fragment through target, so it is removed before the kept view
        // is released. The order among the views does not matter.
        llWordView.setOnClickListener(null);
        llWordView = null;
        ivShowEmwView.setOnClickListener(null);
        ivShowEmwView = null;
        llPingjinView.setOnClickListener(null);
        llPingjinView = null;
        llServiceView.setOnClickListener(null);
        llServiceView = null;
        llAuthView.setOnClickListener(null);
        llAuthView = null;
        llRecipelView.setOnClickListener(null);
        llRecipelView = null;
        llSettingsView.setOnClickListener(null);
        llSettingsView = null;
        rlMyScoresView.setOnClickListener(null);
        rlMyScoresView = null;
        rlMyOrdersView.setOnClickListener(null);
        rlMyOrdersView = null;
        ivScanBoxView.setOnClickListener(null);
        ivScanBoxView = null;
        ivINFOView.setOnClickListener(null);
        ivINFOView = null;
        ivMessageView.setOnClickListener(null);
        ivMessageView = null;
        rlPresMethodView.setOnClickListener(null);
        rlPresMethodView = null;
        rlMyView.setOnClickListener(null);
        rlMyView = null;
    }
}
