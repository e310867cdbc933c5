/*
 * Lists one patient's remarks as a two-line list and opens a remark's detail on tap. initData
 * reads the patient from the intent, sets the title, binds a SimpleAdapter over the shared rows
 * list and asks the presenter for the first page. showOtherRecords later rebuilds rows from the
 * response, one row per remark across all returned days, then refreshes the list and the empty
 * text. openRemark relies on rows keeping the same order as the list positions.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dortano.yn.R;
import com.dortano.yn.contract.OtherRecordsView;
import com.dortano.yn.di.component.DaggerPatientOtherRecordComponent;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.OtherInfo;
import com.dortano.yn.mvp.model.entity.OtherRecordsPageResponse;
import com.dortano.yn.mvp.presenter.PatientOtherRecordPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 其他记录：一个患者按日期的备注（患者详情、健康档案打开，患者在 "abnormalBlood" 里）；点一条打开备注详情。
 */
public class PatientOtherRecordActivity extends BaseActivity<PatientOtherRecordPresenter> implements OtherRecordsView {
    /**
     * Only the first page is requested, so at most this many dated entries are shown; there is no
     * paging beyond page 1.
     */
    private static final int PAGE_SIZE = 20;

    RxPermissions rxPermissions;

    /**
     * The adapter holds this same list, so it is refilled in place and never reassigned;
     * notifyDataSetChanged then redraws from it.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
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
        // With no extras the patient stays null, which gives the plain title and a null patient id
        // in the request below.
        AbnormalBlood patient = getIntent().getExtras() == null ? null
                : (AbnormalBlood) getIntent().getExtras().getSerializable("abnormalBlood");
        ((TextView) findViewById(R.id.toolbar_title)).setText(patient == null ? "其他记录" : patient.getPatientName() + "的其他记录");
        emptyTv = findViewById(R.id.tv_empty);
        // Each row map's "remark" value goes to the first text line and "time" to the second; the
        // "id" value is not displayed.
        adapter = new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"remark", "time"}, new int[]{android.R.id.text1, android.R.id.text2});
        ListView list = findViewById(R.id.lv_other_records);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> openRemark(position));
        // Page 1 of PAGE_SIZE entries; the two nulls are passed through to the presenter as they
        // are.
        mPresenter.fetchOtherRecordPage(patient == null ? null : patient.getPatientId(), null, null, 1, PAGE_SIZE);
    }

    /** Each row is one remark of the page's dates: its text and its time. */
    @Override
    public void showOtherRecords(OtherRecordsPageResponse response) {
        // Clearing first makes each response replace the list rather than append to it.
        rows.clear();
        List<OtherInfo> days = response.getData() == null ? null : response.getData().getRecords();
        if (days != null) {
            for (OtherInfo day : days) {
                // A day with a null remark list adds no rows. Days with 2 and 3 remarks give 5
                // rows in day order.
                if (day.getRemarkList() == null) continue;
                for (OtherInfo.RemarkInfo remark : day.getRemarkList()) {
                    Map<String, String> row = new HashMap<>();
                    // Kept in the row only so that openRemark can pass it on.
                    row.put("id", remark.getId());
                    row.put("remark", remark.getRemark());
                    row.put("time", remark.getOrderDate());
                    rows.add(row);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The empty text is set only when no remark row was built, including when data or records
        // is null.
        emptyTv.setText(rows.isEmpty() ? "暂无记录" : "");
    }

    /** A tap opens the remark's detail, which loads it by its id. */
    private void openRemark(int position) {
        // The list position indexes rows directly, which holds because rows is the adapter's own
        // list.
        startActivity(new Intent(this, PatientRemarkDetailActivity.class).putExtra("recordId", rows.get(position).get("id")));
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
