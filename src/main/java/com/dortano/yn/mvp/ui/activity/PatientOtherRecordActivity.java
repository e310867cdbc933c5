package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dortano.yn.R;
import com.dortano.yn.contract.OtherRecordsView;
import com.dortano.yn.di.component.DaggerPatientOtherRecordComponent;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.OtherRecordsPageResponse;
import com.dortano.yn.mvp.presenter.PatientOtherRecordPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 其他记录：一个患者的其他检测记录（患者详情、健康档案打开，患者在 "abnormalBlood" 里）。
 */
public class PatientOtherRecordActivity extends BaseActivity<PatientOtherRecordPresenter> implements OtherRecordsView {
    private static final int PAGE_SIZE = 20;

    RxPermissions rxPermissions;

    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView emptyTv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPatientOtherRecordComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_patient_other_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AbnormalBlood patient = getIntent().getExtras() == null ? null
                : (AbnormalBlood) getIntent().getExtras().getSerializable("abnormalBlood");
        ((TextView) findViewById(R.id.toolbar_title)).setText(patient == null ? "其他记录" : patient.getPatientName() + "的其他记录");
        emptyTv = findViewById(R.id.tv_empty);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.lv_other_records)).setAdapter(adapter);
        mPresenter.fetchOtherRecordPage(patient == null ? null : patient.getPatientId(), null, null, 1, PAGE_SIZE);
    }

    /** The records come as the server sends them (a page with "records"); each row lists one record's fields. */
    @Override
    public void showOtherRecords(OtherRecordsPageResponse response) {
        rows.clear();
        Object data = response.getData();
        Object records = data instanceof Map ? ((Map<?, ?>) data).get("records") : data;
        if (records instanceof List) {
            for (Object record : (List<?>) records) {
                rows.add(record instanceof Map ? joinValues((Map<?, ?>) record) : String.valueOf(record));
            }
        }
        adapter.notifyDataSetChanged();
        emptyTv.setText(rows.isEmpty() ? "暂无记录" : "");
    }

    private static String joinValues(Map<?, ?> record) {
        StringBuilder text = new StringBuilder();
        for (Object value : record.values()) {
            if (value != null && !(value instanceof Map) && !(value instanceof List)) {
                text.append(text.length() == 0 ? "" : "  ").append(value);
            }
        }
        return text.toString();
    }

    @Override
    public android.app.Activity getActivity() {
        return this;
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
