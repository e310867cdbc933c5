/*
 * Shows one on/off switch for a service display setting and saves each change the user makes.
 * initData disables the switch, attaches the change listener and asks the presenter to load the
 * stored value. showSettingResult then enables the switch, sets it from the response and clears
 * the initializing flag. After that, each toggle is sent to the presenter as a SettingInfo, and
 * onSaveSuccess shows a confirmation message.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.contract.SystemSettingView;
import com.dortano.yn.di.component.DaggerHealthPackageSettingComponent;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.SettingInfo;
import com.dortano.yn.mvp.presenter.HealthPackageSettingPresenter;
import com.tencent.qcloud.tim.uikit.R;

public class HealthPackageSettingActivity extends BaseActivity<HealthPackageSettingPresenter> implements SystemSettingView {

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.serviceShowSwitch)
    Switch vdSwitch;
    // true until the stored setting has been shown, so that change is not saved back
    private boolean initializing = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("设置");
        // The switch stays disabled until the stored value arrives, so the user cannot toggle it
        // before showSettingResult has set it.
        vdSwitch.setEnabled(false);
        vdSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> handleSwitchChanged(buttonView, isChecked));
        mPresenter.loadSettings();
    }

    /**
     * Returns early while initializing, because setChecked in showSettingResult also fires this
     * listener; after that, on is sent as "1" and off as "2".
     */
    private void handleSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (initializing) {
            return;
        }
        SettingInfo info = new SettingInfo();
        info.setServiceShowSwitch(isChecked ? "1" : "2");
        mPresenter.saveSettings(info);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492939;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerHealthPackageSettingComponent.builder()
                .appComponent(appComponent)
                .healthPackageSettingModule(this)
                .build().inject(this);

    }

    @Override
    public void onSaveSuccess() {
        showMessage("设置成功");
    }

    @Override
    public void hideLoading() {
        z4();
    }

    // 获取设置开关
    @Override
    public void showSettingResult(BaseResponse<Integer> response) {
        vdSwitch.setEnabled(true);
        // Only data equal to 1 turns the switch on; any other value shows it off.
        vdSwitch.setChecked(response.getData() == 1);
        // Cleared only after setChecked, so the programmatic change just above is not sent to
        // saveSettings.
        initializing = false;
    }
}
