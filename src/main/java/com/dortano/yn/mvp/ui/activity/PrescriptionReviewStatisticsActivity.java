/*
 * Shows review statistics for the current month: totals for all, passed and refused reviews at the
 * top, and one adapter row per entry of the count list below. initData builds the date range from
 * the first of this month to today and asks the presenter for it. showPrescriptionStatistics fills
 * the three text views and replaces the list contents. A response without data leaves the screen
 * as it was.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.R;
import com.dortano.yn.contract.PrescriptionStatisticsView;
import com.dortano.yn.di.component.DaggerPrescriptionReviewStatisticsComponent;
import com.dortano.yn.di.module.PrescriptionReviewModule;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionStatisticsInfo;
import com.dortano.yn.mvp.presenter.PrescriptionReviewStatisticsPresenter;
import com.dortano.yn.mvp.ui.adapter.PrescriptionStatisticAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 审核统计: the totals of the current month and one row a day (opened from the manager's Me tab).
 */
public class PrescriptionReviewStatisticsActivity extends BaseActivity<PrescriptionReviewStatisticsPresenter> implements PrescriptionStatisticsView {
    /**
     * Shared with the adapter, so it is changed in place and then notified.
     */
    private final List<PrescriptionStatisticsInfo.CountInfoListBean> countList = new ArrayList<>();
    private PrescriptionStatisticAdapter adapter;
    private TextView totalTv;
    private TextView passTv;
    private TextView otherTv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPrescriptionReviewStatisticsComponent.builder()
                .appComponent(appComponent)
                .prescriptionReviewModule(new PrescriptionReviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_prescription_review_statistics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("审核统计");
        totalTv = findViewById(R.id.tv_stat_total);
        passTv = findViewById(R.id.tv_stat_pass);
        otherTv = findViewById(R.id.tv_stat_other);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new PrescriptionStatisticAdapter(countList, this, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Today's date has to be formatted before the next line moves the calendar back to day 1.
        String maxDate = format.format(calendar.getTime());
        // Sets the range start. If today is the 15th, the presenter gets the 1st to the 15th of
        // the same month; on the 1st, both ends are the same day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        mPresenter.getStatistics(format.format(calendar.getTime()), maxDate);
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
        // Without data, nothing is updated, so the earlier text and rows stay.
        if (info == null) {
            return;
        }
        totalTv.setText(String.valueOf(info.getAllTotal()));
        // Count followed by percent. A pass total of 8 at 80 gives "8 (80%)".
        passTv.setText(info.getAllPassTotal() + " (" + info.getAllPassPercent() + "%)");
        otherTv.setText(info.getAllRefuseTotal() + " (" + info.getAllRefusePercent() + "%)");
        // The old rows are cleared even when the new list is null, which leaves the list empty.
        countList.clear();
        if (info.getCountInfoList() != null) {
            countList.addAll(info.getCountInfoList());
        }
        adapter.notifyDataSetChanged();
    }
}
