/*
 * Lists a patient's control ranges for one indicator type, with a low and a high field per row,
 * and saves them back. The same presenter call loads the ranges on start (flag 0) and from the
 * reset button (flag 1), and either answer replaces the list in showBloodControl. Edits are copied
 * into the row's PatientBloodControlInfo when a field loses focus. save then sends the whole
 * controlList, so the objects the adapter shows are the ones sent. finishSave reports success and
 * closes the screen.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.dortano.yn.R;
import com.dortano.yn.contract.BloodControlView;
import com.dortano.yn.di.component.DaggerPatientControlComponent;
import com.dortano.yn.mvp.model.entity.IndicatorTypeEnum;
import com.dortano.yn.mvp.model.entity.PatientBloodControlInfo;
import com.dortano.yn.mvp.model.entity.PatientBloodControlReq;
import com.dortano.yn.mvp.model.entity.PatientBloodControlResponse;
import com.dortano.yn.mvp.presenter.PatientControlPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A patient's control targets for one indicator type (extras "patientId" and "type", an
 * IndicatorTypeEnum code): the ranges the server holds, editable where canEdit, saved back, or
 * reset to the defaults.
 */
public class PatientControlActivity extends BaseActivity<PatientControlPresenter> implements BloodControlView {

    /**
     * Backs the adapter and becomes the request's standard list, so it carries the values the user
     * edited.
     */
    private final List<PatientBloodControlInfo> controlList = new ArrayList<>();
    private BaseQuickAdapter<PatientBloodControlInfo, BaseViewHolder> adapter;
    private String patientId;
    private int type;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPatientControlComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_patient_control;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        patientId = getIntent().getStringExtra("patientId");
        // Without the extra, the code of IndicatorTypeEnum.GLU is used.
        type = getIntent().getIntExtra("type", IndicatorTypeEnum.GLU.getCode());
        ((TextView) findViewById(R.id.toolbar_title)).setText("控制目标");
        adapter = new BaseQuickAdapter<PatientBloodControlInfo, BaseViewHolder>(R.layout.item_patient_control, controlList) {
            @Override
            protected void convert(BaseViewHolder helper, PatientBloodControlInfo item) {
                String name = item.getIndicatorCodeName();
                // Example: name "X" with food status "Y" reads "X(Y)"; with an empty status it
                // reads just "X".
                if (!TextUtils.isEmpty(item.getFoodStatusName())) {
                    name = name + "(" + item.getFoodStatusName() + ")";
                }
                helper.setText(R.id.tv_control_name, name);
                helper.setText(R.id.tv_control_unit, item.getUnit());
                bindValue(helper.getView(R.id.et_low_value), item, true);
                bindValue(helper.getView(R.id.et_high_value), item, false);
            }
        };
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_reset).setOnClickListener(v -> mPresenter.updateIndicatorControl(patientId, 1, type));
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
        mPresenter.updateIndicatorControl(patientId, 0, type);
    }

    private void bindValue(EditText editText, PatientBloodControlInfo item, boolean low) {
        // Rows whose canEdit is false show the value but cannot be typed in.
        editText.setText(low ? item.getLowValue() : item.getHighValue());
        editText.setEnabled(item.isCanEdit());
        // Each bind replaces the listener left from the row this view showed before, so a recycled
        // field writes only into its current item.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String value = editText.getText().toString().trim();
                if (low) {
                    item.setLowValue(value);
                } else {
                    item.setHighValue(value);
                }
            }
        });
    }

    private void save() {
        // Clearing focus fires the focused field's listener first, so a value still being typed is
        // copied into its item before the list is sent.
        if (getCurrentFocus() != null) {
            getCurrentFocus().clearFocus();
        }
        PatientBloodControlReq req = new PatientBloodControlReq();
        req.setPatientId(patientId);
        // The list is passed as it stands, so unchanged and empty values are sent as well.
        req.setStandardList(controlList);
        mPresenter.saveBloodControl(req);
    }

    @Override
    public void showBloodControl(PatientBloodControlResponse bloodControlResponse) {
        controlList.clear();
        // A response with null data empties the list.
        if (bloodControlResponse.getData() != null) {
            controlList.addAll(bloodControlResponse.getData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishSave() {
        showMessage("保存成功");
        finish();
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showMessage(String message) {
        // Messages appear as a snackbar rather than through ArmsUtils.makeText.
        ArmsUtils.snackbarText(message);
    }
}
