/*
 * ButterKnife binding for WithDrawActivity: the constructor looks up each required view by id and
 * stores eleven of them in the activity's fields. It also attaches debounced click listeners to
 * five views, which forward to onClick. unbind undoes this once: it nulls the fields, removes the
 * listeners and throws if called again. The click ids here match the activity's @OnClick list.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as already cleared.
     */
    private WithDrawActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View updateRlView;
    private View addRlView;
    private View submitView;
    private View maxAmountView;
    private View agreementView;

    public WithDrawActivity_ViewBinding(WithDrawActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type;
        // the quoted text names the field in that error.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.scoresTv = Utils.findRequiredViewAsType(source, 2131297974, "field 'scoresTv'", TextView.class);
        target.pricesTv = Utils.findRequiredViewAsType(source, 2131297905, "field 'pricesTv'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, 2131297697, "field 'descTv'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, 2131296805, "field 'ivHead'", RoundedImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, 2131297839, "field 'nameTv'", TextView.class);
        target.nickNameTv = Utils.findRequiredViewAsType(source, 2131297848, "field 'nickNameTv'", TextView.class);
        // updateRl and addRl serve as both field and click source, so each view is found once and
        // then cast into its field.
        updateRlView = Utils.findRequiredView(source, 2131297369, "field 'updateRl' and method 'onClick'");
        target.updateRl = Utils.castView(updateRlView, 2131297369, "field 'updateRl'", RelativeLayout.class);
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a double tap calls onClick once.
        updateRlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        addRlView = Utils.findRequiredView(source, 2131297291, "field 'addRl' and method 'onClick'");
        target.addRl = Utils.castView(addRlView, 2131297291, "field 'addRl'", RelativeLayout.class);
        addRlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.numEt = Utils.findRequiredViewAsType(source, 2131296596, "field 'numEt'", EditText.class);
        // selectIb is bound as a field only; its click listener is set in initData.
        target.selectIb = Utils.findRequiredViewAsType(source, 2131296703, "field 'selectIb'", ImageButton.class);
        // The next three views are click sources only and get no field.
        submitView = Utils.findRequiredView(source, 2131297399, "method 'onClick'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        maxAmountView = Utils.findRequiredView(source, 2131298137, "method 'onClick'");
        maxAmountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        agreementView = Utils.findRequiredView(source, 2131297718, "method 'onClick'");
        agreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WithDrawActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated call hits the check above.
        this.target = null;

        target.titleTv = null;
        target.scoresTv = null;
        target.pricesTv = null;
        target.descTv = null;
        target.ivHead = null;
        target.nameTv = null;
        target.nickNameTv = null;
        target.updateRl = null;
        target.addRl = null;
        target.numEt = null;
        target.selectIb = null;

        // The listeners are removed so these views no longer call into the activity after
        // unbinding.
        updateRlView.setOnClickListener(null);
        updateRlView = null;
        addRlView.setOnClickListener(null);
        addRlView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        maxAmountView.setOnClickListener(null);
        maxAmountView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
    }
}
