/*
 * Asks the presenter for statistics from the first day of the current month through today, then
 * renders the answer as three totals in text views and one list row per entry of the response's
 * count list. The adapter is built over countList once, and each answer refills that same list in
 * place before notifying the adapter, so the list object must never be replaced.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.R;
import com.dortano.yn.contract.PrescriptionStatisticsView2;
import com.dortano.yn.di.component.DaggerShipStatisticsComponent;
import com.dortano.yn.di.module.ShipStatisticsModule;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionStatisticsInfo;
import com.dortano.yn.mvp.presenter.ShipStatisticsPresenter;
import com.dortano.yn.mvp.ui.adapter.PrescriptionStatisticAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 发货统计: the totals of the current month and one row a day (opened from the manager's Me tab).
 */
public class ShipStatisticsActivity extends BaseActivity<ShipStatisticsPresenter> implements PrescriptionStatisticsView2 {
    /**
     * Shared by reference with the adapter built in initData. It is only ever cleared and
     * refilled, never reassigned.
     */
    private final List<PrescriptionStatisticsInfo.CountInfoListBean> countList = new ArrayList<>();
    private PrescriptionStatisticAdapter adapter;
    private TextView totalTv;
    private TextView passTv;
    private TextView otherTv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShipStatisticsComponent.builder()
                .appComponent(appComponent)
                .shipStatisticsModule(new ShipStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ship_statistics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("发货统计");
        totalTv = findViewById(R.id.tv_stat_total);
        passTv = findViewById(R.id.tv_stat_pass);
        otherTv = findViewById(R.id.tv_stat_other);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new PrescriptionStatisticAdapter(countList, this, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Both dates use the yyyy-MM-dd pattern. For example, on the 17th of a month, maxDate is
        // that day and the start date is the 1st of the same month, because setting DAY_OF_MONTH
        // to 1 keeps the year and month.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // maxDate must be formatted before the calendar is moved to day 1, since the same Calendar
        // instance supplies both dates.
        String maxDate = format.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        mPresenter.loadStatistics(format.format(calendar.getTime()), maxDate);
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
    public void showPrescriptionStatistics(BaseResponse<PrescriptionStatisticsInfo> response) {
        PrescriptionStatisticsInfo info = response.getData();
        // A response without data leaves the totals and rows of the previous answer on screen.
        if (info == null) {
            return;
        }
        totalTv.setText(String.valueOf(info.getAllTotal()));
        passTv.setText(String.valueOf(info.getAllAuditPassNum()));
        // The third text view shows the ship count from the response.
        otherTv.setText(String.valueOf(info.getAllShipNum()));
        // Clearing first makes a new answer replace the rows rather than append to them. A null
        // count list leaves the list empty.
        countList.clear();
        if (info.getCountInfoList() != null) {
            countList.addAll(info.getCountInfoList());
        }
        adapter.notifyDataSetChanged();
    }
}
