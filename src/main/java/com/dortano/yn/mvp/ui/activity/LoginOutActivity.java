package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.b_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.q;
import com.dortano.yn.R;
import com.dortano.yn.contract.StubView;
import com.dortano.yn.di.component.LoginOutComponentImpl;
import com.dortano.yn.mvp.presenter.LoginOutPresenter;

/**
 * 注销申请
 */
public class LoginOutActivity extends b_2<LoginOutPresenter> implements StubView {
    /**
     * The title id comes from the tim uikit resources, so the layout must include that toolbar.
     */
    @BindView(com.tencent.qcloud.tim.uikit.R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.select_ib)
    ImageButton selectIb;
    @BindView(R.id.login_out_tv)
    TextView loginOutTv;

    @Override
    public void F0(Bundle savedInstanceState) {
        titleTv.setText("注销申请");

        // Starts unticked; loginOutTv is enabled only while the box is ticked.
        selectIb.setSelected(false);
        selectIb.setOnClickListener(v -> toggleAgreement(v));
    }

    private void toggleAgreement(View v) {
        selectIb.setSelected(!selectIb.isSelected());
        if (selectIb.isSelected()) {
            selectIb.setImageResource(R.mipmap.select);
            // Enabling is the only gate: onClick itself does not check the box again.
            loginOutTv.setEnabled(true);
        } else {
            selectIb.setImageResource(R.mipmap.unselect);
            loginOutTv.setEnabled(false);
        }
    }

    @Override
    public int k1(Bundle savedInstanceState) {
        return R.layout.activity_login_out;
    }

    @Override
    public void X3(Intent intent) {
        q.a(intent);
        f_2.l(intent);
    }

    @Override
    public void d1(com.jess.arms.a.a.a_2 appComponent) {
        LoginOutComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Opens face authentication as the next step of the account cancellation request.
     */
    @OnClick(R.id.login_out_tv)
    public void onClick(View view) {
        if (view.getId() == R.id.login_out_tv) {
            X3(new Intent(this, LoginOutFaceAuthActivity.class));
        }
    }
}
