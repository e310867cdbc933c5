/*
 * The switch starts disabled, and its listener is attached before the stored value is requested.
 * That is why the initializing flag is needed: it stops the programmatic setChecked in
 * showSettingResult from being saved straight back. Once the load reply arrives the switch is
 * enabled, and every later toggle builds a SettingInfo and calls saveSetting.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.dortano.yn.R;
import com.dortano.yn.contract.SettingView;
import com.dortano.yn.di.component.DaggerAddDocSettingComponent;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.SettingInfo;
import com.dortano.yn.mvp.presenter.AddDocSettingPresenter;

/**
 * The doctor's switch for patients' applies (opened from the apply list): loads the stored
 * attribute switch and saves each change.
 */
public class AddDocSettingActivity extends BaseActivity<AddDocSettingPresenter> implements SettingView {

    TextView titleTv;
    Switch attrSwitch;
    // true until the stored setting has been shown, so that change is not saved back
    private boolean initializing = true;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAddDocSettingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_doc_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv = findViewById(R.id.toolbar_title);
        attrSwitch = findViewById(R.id.docAttrSwitch);
        titleTv.setText("设置");
        // Kept disabled until the stored value arrives, so the user cannot toggle a value that has
        // not been loaded.
        attrSwitch.setEnabled(false);
        attrSwitch.setOnCheckedChangeListener(this::handleSwitchChanged);
        mPresenter.loadSetting();
    }

    private void handleSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (initializing) {
            return;
        }
        SettingInfo info = new SettingInfo();
        // Saves "1" for checked and "2" for unchecked, while the load reply reports the integer 1
        // for on.
        info.setAttrSwitch(isChecked ? "1" : "2");
        mPresenter.saveSetting(info);
    }

    @Override
    public void showSettingResult(BaseResponse<Integer> response) {
        attrSwitch.setEnabled(true);
        // Null data, or any value other than 1, leaves the switch off; for example, data 2 shows
        // it unchecked. setChecked fires the listener here, and the listener returns early because
        // the flag is still true.
        attrSwitch.setChecked(response.getData() != null && response.getData() == 1);
        // This must come after setChecked; cleared earlier, the loaded value would be sent
        // straight back through saveSetting.
        initializing = false;
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideLoading() {
        z4();
    }
}
