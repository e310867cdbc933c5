/*
 * Wires seven rows to one click handler: five open other screens, one asks the presenter for a
 * version check, and one asks it to log out. On start it requests the common settings, whose
 * do-not-disturb flag sets the switch; later user toggles of the switch go to the presenter. Of
 * the VersionView callbacks, showVersion fills the version text and hideVersionLoading performs
 * the local log-out.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.R;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.VersionView;
import com.dortano.yn.di.component.DaggerSettingComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.VersionResponse;
import com.dortano.yn.mvp.presenter.settingPresenter;

/**
 * 设置: the do-not-disturb switch, the version check, the account pages and log-out. Written from
 * settingPresenter and VersionView, the screens it opens and the log-out of LoginOutFaceAuthActivity.
 */
public class settingActivity extends BaseActivity<settingPresenter> implements VersionView {
    TextView titleTv;
    SwitchCompat disturbSwitch;
    TextView versionTv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The activity itself is passed as the module argument.
        DaggerSettingComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv = findViewById(com.tencent.qcloud.tim.uikit.R.id.toolbar_title);
        disturbSwitch = findViewById(R.id.switch_not_disturb);
        versionTv = findViewById(R.id.tv_version);
        titleTv.setText("设置");
        int[] ids = {R.id.ll_change_psw, R.id.ll_change_phone, R.id.ll_msg_setting,
                R.id.ll_feedback, R.id.ll_login_out, R.id.ll_version, R.id.tv_logout};
        for (int id : ids) {
            // Every row shares onClick, which dispatches on the view id.
            findViewById(id).setOnClickListener(this::onClick);
        }
        // The switch has no listener until the first showUpdateCheck, so toggles made before this
        // answer arrives never reach the presenter.
        mPresenter.fetchCommonInfo();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_change_psw) {
            launchActivity(new Intent(this, ChangePswActivity.class));
        } else if (id == R.id.ll_change_phone) {
            launchActivity(new Intent(this, ChangePhoneActivity.class));
        } else if (id == R.id.ll_msg_setting) {
            launchActivity(new Intent(this, MsgSettingActivity.class));
        } else if (id == R.id.ll_feedback) {
            launchActivity(new Intent(this, FeedBackActivity.class));
        } else if (id == R.id.ll_login_out) {
            launchActivity(new Intent(this, LoginOutActivity.class));
        } else if (id == R.id.ll_version) {
            mPresenter.checkVersion();
        } else if (id == R.id.tv_logout) {
            mPresenter.logout();
        }
    }

    /**
     * Kept in a field so showUpdateCheck can detach and reattach the same listener.
     */
    private final CompoundButton.OnCheckedChangeListener disturbListener =
            (buttonView, isChecked) -> mPresenter.setNotDisturb(isChecked);

    @Override
    public void showCommonResult(CommonResponse res) {
        if (res.getData() == null) {
            return;
        }
        // Only a flag of exactly 1 turns the switch on; any other value leaves it off.
        showUpdateCheck(res.getData().getNotDisturbSwitch() == 1);
    }

    @Override
    public void showVersion(VersionResponse res) {
        // A response without data leaves the version text unchanged.
        if (res.getData() != null) {
            versionTv.setText(res.getData().getVersion());
        }
    }

    /**
     * The log-out answer: the session is dropped and the log-in opens, as after a cancelled account.
     */
    @Override
    public void hideVersionLoading() {
        // Replacing the stored user and doctor info with empty objects drops the session before
        // the log-in screen opens. The event is posted before this screen finishes.
        UserManager.setUserInfo(new UserInfo());
        UserManager.setDocInfo(new DocInfo());
        launchActivity(new Intent(this, LoginSmsActivity.class));
        EventBusManager.getInstance().post(new EventMessage(1002));
        finish();
    }

    @Override
    public void showUpdateCheck(boolean init) {
        // Detaching the listener first makes setChecked a display-only change; otherwise showing
        // the server value would send it straight back through setNotDisturb.
        disturbSwitch.setOnCheckedChangeListener(null);
        disturbSwitch.setChecked(init);
        disturbSwitch.setOnCheckedChangeListener(disturbListener);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
