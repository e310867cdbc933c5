/*
 * Shows the details of one device passed in the launching intent and lets the user unbind it.
 * initData reads a DecByDocBean from the "DEVICE_INFO" extra and fills the title, name, serial and
 * bind-date labels. Tapping the unbind label opens a confirmation dialog, and its positive button
 * asks the presenter to unbind the device by id. The presenter reports back through showLoading,
 * hideLoading and dismissDialog, and dismissDialog ends the screen with result code 1001.
 */
package com.dortano.yn.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.contract.DismissView;
import com.dortano.yn.di.component.DeviceDetailComponent;
import com.dortano.yn.mvp.model.entity.DecByDocBean;
import com.dortano.yn.mvp.presenter.DeviceDetailPresenter;
import com.tencent.qcloud.tim.uikit.R;

public class DeviceDetailActivity extends BaseActivity<DeviceDetailPresenter> implements DismissView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_unbind)
    TextView tvUnbind;
    @BindView(R.id.tv_sn_value)
    TextView tvSnValue;
    @BindView(R.id.tv_dec_name)
    TextView tvDecName;
    @BindView(R.id.tv_bind_time)
    TextView tvBindTime;
    /**
     * Set only in initData; the unbind dialog reads its id, so the dialog assumes initData has
     * already run.
     */
    private DecByDocBean deviceBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The intent must carry extras holding a serializable DecByDocBean under "DEVICE_INFO";
        // without them getExtras() or the cast fails before any label is set.
        deviceBean = (DecByDocBean) getIntent().getExtras().getSerializable("DEVICE_INFO");
        toolbarTitle.setText(deviceBean.getDeviceName());
        tvDecName.setText(deviceBean.getDeviceName());
        tvSnValue.setText(deviceBean.getDeviceSn());
        String bindTime = "";
        // A null or empty bind time leaves the label blank. A value without a space is kept whole,
        // and "A B" becomes "A".
        if (!TextUtils.isEmpty(deviceBean.getBindTime())) {
            // keep only the date part of the bind time
            bindTime = deviceBean.getBindTime().split(" ")[0];
        }
        tvBindTime.setText(bindTime);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // This injection supplies mPresenter, which the unbind dialog calls.
        DeviceDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.yn_activity_device_detail_laytout;
    }


    @OnClick({R.id.tv_unbind})
    public void onClick(View viewId) {
        if (viewId.getId() == R.id.tv_unbind) {
            // The request is sent only after the user confirms; the negative button just closes
            // the dialog.
            new AlertDialog.Builder(this)
                    .setMessage("你确定解绑该仪器吗?")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mPresenter.unbindDevice(deviceBean.getId());
                }
            }).setTitle("温馨提示").create().show();
        }
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here rather than showing an empty toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        E4("解绑中...请稍后");
    }

    @Override
    public void dismissDialog() {
        showMessage(getResources().getString(R.string.unbindDeviceStr));
        // Code 1001 lets a caller that used startActivityForResult know that the device was
        // unbound before this screen closes.
        setResult(1001);
        finish();
    }

}
