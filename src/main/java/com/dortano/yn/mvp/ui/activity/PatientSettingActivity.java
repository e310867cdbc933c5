/*
 * Shows a patient's settings screen: the groups (attributes) the patient belongs to, the devices
 * bound to them, and an option to end the doctor–patient relationship. initData reads the
 * PatientInfo from the intent, sets up the device list and asks the presenter for both the
 * attributes and the devices. The presenter answers through showPatAttrList and showDecByDocList,
 * which refresh the views. The attribute picker, device detail and QR scan screens are all started
 * with request code 1000, and both lists are reloaded when one of them returns result code 1001.
 * Confirming the unbind dialog submits through the presenter, and clearPatAttr then closes the
 * screen and posts an event with code 3000.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.PatAttrView;
import com.dortano.yn.di.component.PatientSettingComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.DecByDocBean;
import com.dortano.yn.mvp.model.entity.PatAttrBean;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.presenter.PatientSettingPresenter;
import com.dortano.yn.mvp.ui.adapter.DeviceListAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatientSettingActivity extends BaseActivity<PatientSettingPresenter> implements PatAttrView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(2131297613)
    TextView tvBelongValue;
    @BindView(2131297368)
    RelativeLayout rlToSelect;

    @BindView(2131297617)
    TextView tvBindValue;
    @BindView(2131298099)
    TextView tvUnbind;

    @BindView(2131297367)
    RelativeLayout rlToBind;
    @BindView(2131297395)
    RecyclerView rvList;
    /**
     * Comma-joined ids from the last attribute load, in reverse list order. It is reset on every
     * load and handed to the attribute picker as "PATATTRLISTSTR".
     */
    private String attributeIds = "";
    private PatientInfo patientInfo;


    /**
     * Backing list shared with deviceAdapter. showDecByDocList changes it in place, so the adapter
     * and the click listener keep reading this same instance.
     */
    private List<DecByDocBean> devices = new ArrayList<>();
    private DeviceListAdapter deviceAdapter;


    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492993;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Precondition: the launching intent must carry extras with a PatientInfo under this key.
        // Every later method reads patientInfo without a null check.
        patientInfo = (PatientInfo) getIntent().getExtras().getSerializable("PAT_SETTING_VALUE");
        toolbarTitle.setText(getResources().getString(2131755686));
        // The unbind entry is hidden only for patient types "3" and "7". Any other value,
        // including null, shows it, because "3".equals(null) is false.
        tvUnbind.setVisibility(("3".equals(patientInfo.getPatType())
                || "7".equals(patientInfo.getPatType())) ? View.GONE : View.VISIBLE);
        deviceAdapter = new DeviceListAdapter(this, devices);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(deviceAdapter);

        // 设置子项点击事件
        deviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 点击设备项，跳转到设备详情页面
                Intent intent = new Intent(PatientSettingActivity.this, DeviceDetailActivity.class);
                Bundle bundle = new Bundle();
                // The position indexes devices directly, which matches the adapter because both
                // use the same list. The item is cast to Serializable so the bundle can carry it.
                bundle.putSerializable("DEVICE_INFO", (Serializable) devices.get(position));
                intent.putExtras(bundle);
                // Uses the same request code 1000 as the other launched screens, so
                // onActivityResult treats a return from any of them the same way.
                startActivityForResult(intent, 1000);
            }
        });

        // The two requests are independent. Their results arrive separately through
        // showPatAttrList and showDecByDocList.
        mPresenter.getPatientAttributes(patientInfo.getPatientId());
        mPresenter.getDecryptedAttributes(patientInfo.getPatientId());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1001 on request 1000 triggers a reload; a cancel or any other result leaves
        // the shown data as it is.
        if (requestCode == 1000 && resultCode == 1001) {
            mPresenter.getPatientAttributes(patientInfo.getPatientId());
            mPresenter.getDecryptedAttributes(patientInfo.getPatientId());
        }
    }

    @Override
    public void hideLoading() {
        z4();
    }


    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        PatientSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showPatAttrList(List<PatAttrBean> patAttrBeanList) {
        // The label is cleared first, so a null or empty list leaves it blank. Each later item is
        // prepended: for [A/1, B/2, C/3] the names become "C,B,A" and the ids "3,2,1".
        String attributeName = "";
        attributeIds = "";
        tvBelongValue.setText(attributeName);
        if (patAttrBeanList != null && patAttrBeanList.size() != 0) {
            for (int i = 0; i < patAttrBeanList.size(); i++) {
                if (i == 0) {
                    attributeName = patAttrBeanList.get(i).getAttributeName();
                    attributeIds = patAttrBeanList.get(i).getAttributeId();
                } else {
                    attributeName = patAttrBeanList.get(i).getAttributeName() + "," + attributeName;
                    attributeIds = patAttrBeanList.get(i).getAttributeId() + "," + attributeIds;
                }
                // The label is set on every pass; the last pass leaves the full joined text.
                tvBelongValue.setText(attributeName);
            }
        }
    }

    @Override
    public void clearPatAttr() {
        // Order: show the message, close the screen, then post event 3000 so other listeners can
        // refresh after the unbind.
        showMessage("解绑成功");
        finish();
        EventBusManager.getInstance().post(new EventMessage(3000));
    }


    @OnClick({2131297368, 2131297367, 2131298099})
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the attribute picker with the current ids, the patient id and the account id.
            // A 1001 result reloads the lists.
            case 2131297368:
                Intent intent = new Intent(PatientSettingActivity.this, PatAttrListActivity.class);
                intent.putExtra("PATATTRLISTSTR", attributeIds);
                intent.putExtra("patientId", patientInfo.getPatientId());
                intent.putExtra("patAccountId", patientInfo.getAccountId());
                startActivityForResult(intent, 1000);
                break;
            case 2131297367:
                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.CAMERA);
                // Asks for the camera permission with an explanatory text; the callback given to
                // C4 forwards its three results to startQRCodeScan.
                C4("相机权限使用说明：用于扫码条形码绑定设备等场景", permissionList, (allGranted, grantedList, deniedList) -> {
                    startQRCodeScan(allGranted, grantedList, deniedList);
                });
                break;
            case 2131298099:
                new AlertDialog.Builder(this)
                        .setMessage("解除医患关系后，该患者将不存在于患者列表中,确定解除医患关系?")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the patient's attribute id; on success the presenter calls
                        // clearPatAttr.
                        mPresenter.submitPatientSetting(patientInfo.getPatAttrId());
                    }
                }).setTitle("温馨提示").create().show();

                break;
        }
    }

    private void startQRCodeScan(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The scanner opens only if allGranted is true; a partial grant is treated as a denial and
        // shows the refusal message.
        if (allGranted) {
            Intent qrcodeIntent = new Intent(this, QRCodeActivity.class);
            qrcodeIntent.putExtra("patientId", patientInfo.getPatientId());
            qrcodeIntent.putExtra("accountId", patientInfo.getAccountId());
            startActivityForResult(qrcodeIntent, 1000);
        } else {
            showMessage("您拒绝了相机权限");
        }
    }


    @Override
    public void showDecByDocList(List<DecByDocBean> decByDocBeans) {
        // The list is cleared first, so a null or empty result leaves the device list empty
        // instead of keeping stale items.
        devices.clear();
        if (decByDocBeans != null && decByDocBeans.size() != 0) {
            devices.addAll(decByDocBeans);
        }
        deviceAdapter.notifyDataSetChanged();
    }


}
