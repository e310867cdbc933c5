/*
 * Shows the account cancellation request screen. initData sets the title and wires an agreement
 * toggle, and each tap on the toggle enables or disables the confirm text. Clicking that text
 * opens LoginOutFaceAuthActivity. LoginOutComponentImpl injects the presenter with this activity
 * as its view.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.R;
import com.dortano.yn.contract.StubView;
import com.dortano.yn.di.component.LoginOutComponentImpl;
import com.dortano.yn.mvp.presenter.LoginOutPresenter;

/**
 * 注销申请
 */
public class LoginOutActivity extends BaseActivity<LoginOutPresenter> implements StubView {
    @BindView(com.tencent.qcloud.tim.uikit.R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.select_ib)
    ImageButton selectIb;
    @BindView(R.id.login_out_tv)
    TextView loginOutTv;

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("注销申请");

        selectIb.setSelected(false);
        selectIb.setOnClickListener(v -> toggleAgreement(v));
    }

    /**
     * Each tap flips the tick and keeps the confirm text enabled exactly while the tick is set,
     * swapping the icon to match.
     */
    private void toggleAgreement(View v) {
        selectIb.setSelected(!selectIb.isSelected());
        if (selectIb.isSelected()) {
            selectIb.setImageResource(R.mipmap.select);
            loginOutTv.setEnabled(true);
        } else {
            selectIb.setImageResource(R.mipmap.unselect);
            loginOutTv.setEnabled(false);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login_out;
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Unlike the login screen, this activity is wired through a hand-built component that
        // takes the view directly.
        LoginOutComponentImpl.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @OnClick(R.id.login_out_tv)
    public void onClick(View view) {
        // The handler is bound to one id only, but it checks that id before opening the face-auth
        // screen.
        if (view.getId() == R.id.login_out_tv) {
            launchActivity(new Intent(this, LoginOutFaceAuthActivity.class));
        }
    }
}
