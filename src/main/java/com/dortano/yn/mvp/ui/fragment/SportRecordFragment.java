/*
 * Shows a patient's sport records for a chosen date range as one flat, paged list, with each day's
 * rows grouped under a header row. Pull-to-refresh resets pageNo to 1 and load-more raises it.
 * Both then ask SportRecordPresenter for that page, using the patient id from the hosting
 * DailyRecordActivity. The presenter answers through showSportPage, which sets the load-more state
 * and copies each day's rows into the shared records list behind the adapter. The two date
 * TextViews and the startTime/endTime fields hold the range together. A picked date that passes
 * the checks is written to its TextView, copied into both fields, and followed by a refresh.
 * initViews must run before any page arrives, because it creates the adapter and sets the default
 * range.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.SportView;
import com.dortano.yn.di.component.DaggerSportRecordComponent;
import com.dortano.yn.mvp.model.entity.SportInfo;
import com.dortano.yn.mvp.model.entity.SportPageResponse;
import com.dortano.yn.mvp.presenter.SportRecordPresenter;
import com.dortano.yn.mvp.ui.activity.DailyRecordActivity;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 运动记录
 */
public class SportRecordFragment extends BaseFragment<SportRecordPresenter> implements SportView, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvSTime)
    TextView tvSTime;
    @BindView(R.id.tvETime)
    TextView tvETime;

    /**
     * 1-based page index sent to the presenter; when it is 1 the next response replaces the list,
     * otherwise the response is appended.
     */
    private int pageNo = 1;
    private int pageSize = 15;

    private BaseQuickAdapter recordAdapter;
    /**
     * Backing list handed to the adapter, one entry per record across all loaded days; it is
     * cleared only when page 1 arrives.
     */
    private List<SportInfo.SportRecord> records = new ArrayList<>();
    private RequestOptions requestOptions;

    /**
     * Range sent with every request; it changes only after a picked date passes both checks, so it
     * matches the TextViews.
     */
    private String startTime, endTime;

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSportRecordComponent
                .builder()

                .appComponent(appComponent)

                .view(this)

                .build()

                .inject(this);
    }

    /**
     * Starts an automatic refresh, which leads to onRefresh; the null check skips this while the
     * view is not bound.
     */
    @Override
    protected void d3() {
        if (null != refreshLayout) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.diet_fragment_sport_record_layout, container, false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }


    /**
     * 显示记录
     */
    @Override
    public void showSportPage(SportPageResponse response) {
        // Ends whichever indicator is running, since a response may answer either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // For the first page, the old rows are dropped; for example pages = 1 marks no more data,
        // while pages = 3 keeps load-more on.
        if (pageNo == 1) {
            records.clear();
            if (response.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            // On later pages, reaching the last page stops load-more; for example pageNo 3 with
            // pages 3 marks no more data.
            if (pageNo >= response.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        // Each SportInfo is one day's group: its first row gets the day's date and the header
        // flag, its last row gets the last flag, and the calories of all its rows are summed.
        for (SportInfo bean : response.getData().getRecords()) {
            float sportCalorie = 0;
            for (int i = 0; i < bean.getRecords().size(); i++) {
                bean.getRecords().get(0).setDietDate(bean.getSportDate());
                bean.getRecords().get(0).setShowDate(true);
                if (i == bean.getRecords().size() - 1) {
                    bean.getRecords().get(i).setLast(true);
                }
                sportCalorie += bean.getRecords().get(i).getSportCalorie();
                records.add(bean.getRecords().get(i));
            }

            // The group's first row sits at records.size() minus the group size; for example, 10
            // rows after adding a group of 4 puts the day total on index 6.
            if (records.size() - bean.getRecords().size() >= 0) {
                records.get(records.size() - bean.getRecords().size()).setTotalCalorie(sportCalorie);
            }
        }
        // Rebinds every row, because page 1 may have replaced the whole list.
        recordAdapter.notifyDataSetChanged();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, so after page 1 the next call asks for page 2.
        pageNo = pageNo + 1;
        // Requires the host activity to be a DailyRecordActivity, otherwise the cast throws.
        mPresenter.loadSportRecords(((DailyRecordActivity) getActivity()).getPatientId(), startTime, endTime, pageNo, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset to 1 so that showSportPage clears the list before adding the fresh rows.
        pageNo = 1;
        mPresenter.loadSportRecords(((DailyRecordActivity) getActivity()).getPatientId(), startTime, endTime, pageNo, pageSize);
    }

    @OnClick({R.id.tvSTime, R.id.tvETime, R.id.tvSearch})
    public void onClick(View view) {
        // When MethodFlagCache reports this view id as enabled, the click is dropped.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        // The current bounds are parsed back from the TextViews, which initViews and the pick
        // handlers keep in DateUtils' day format.
        String sTime = tvSTime.getText().toString();
        String eTime = tvETime.getText().toString();
        Calendar sCalendar = Calendar.getInstance();
        Calendar eCalendar = Calendar.getInstance();
        sCalendar.setTime(DateUtils.parseDateDefault(sTime));
        eCalendar.setTime(DateUtils.parseDateDefault(eTime));

        // Today, used as the latest date the end picker allows.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());
        switch (view.getId()) {
            case R.id.tvSTime:
                // The start picker has no lower limit and is capped at the current end date,
                // showing year, month and day only.
                sTimePicker = new TimePickerBuilder(getActivity(),
                        (startDate, v) -> onStartDatePicked(startDate, v))
                        .setRangDate(null, eCalendar)//起始日期
                        .setDate(sCalendar)//默认选中
                        .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒
                        .build();
                sTimePicker.setDate(sCalendar);
                sTimePicker.show();
                break;
            case R.id.tvETime:
                // The end picker is limited to the range from the current start date to today.
                eTimePicker = new TimePickerBuilder(getActivity(),
                        (endDate, v) -> onEndDatePicked(endDate, v))
                        .setRangDate(sCalendar, mCalendar)//起始日期
                        .setDate(eCalendar)//默认选中
                        .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒
                        .build();
                eTimePicker.setDate(eCalendar);
                eTimePicker.show();
                break;
        }
    }

    private void initViews() {

        // Placeholder and error images are the same, and loads are sized to the screen width and
        // height.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder)
                .override(ArmsUtils.getScreenWidth(getActivity()), ArmsUtils.getScreenHeidth(getActivity()));

        //初始化adapter
        recordAdapter = new BaseQuickAdapter<SportInfo.SportRecord, BaseViewHolder>(R.layout.diet_item_sport_record_layout, records) {
            @Override
            protected void convert(BaseViewHolder helper, SportInfo.SportRecord item) {
                // Header rows show the day with its dashes turned into dots, and the day's calorie
                // total to two decimals.
                if (item.isShowDate()) {
                    helper.setVisible(R.id.ll_sport_data, true).setText(R.id.tv_food_date, item.getDietDate().replaceAll("-", ".")).setText(R.id.tv_total_calorie, String.format("%.2f", item.getTotalCalorie()));
                    // The line drawable is picked from four combinations of header row or not, and
                    // last row of its day or not.
                    if (item.isLast()) {
                        helper.getView(R.id.iv_line).setBackground(mContext.getResources().getDrawable(R.drawable.sport_time_shape));
                    } else {
                        helper.getView(R.id.iv_line).setBackground(mContext.getResources().getDrawable(R.drawable.dietary_time_line_shape));
                    }
                } else {
                    if (item.isLast()) {
                        helper.getView(R.id.iv_line).setBackground(mContext.getResources().getDrawable(R.drawable.week_time_shape));
                    } else {
                        helper.getView(R.id.iv_line).setBackground(mContext.getResources().getDrawable(R.drawable.week_time_line_shape));
                    }
                    helper.getView(R.id.ll_sport_data).setVisibility(View.GONE);
                }

                o.f().p(mContext, item.getImageUrl(), requestOptions, (ImageView) helper.getView(R.id.ivFoodImg));
                // An empty sport name is shown as "--".
                helper.setText(R.id.tvFoodName, TextUtils.isEmpty(item.getSportName()) ? "--" : item.getSportName());
                // Time is rounded to a whole number, so 12.6 shows as 13; the unit is "步" when the
                // name is "步数" and "分钟" otherwise.
                helper.setText(R.id.tv_sport_time_length, String.format("%d %s", Math.round(item.getSportTime()), "步数".equals(item.getSportName()) ? "步" : "分钟"));
                helper.setText(R.id.tvCalorie, String.format("%.2f", item.getSportCalorie()));
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(recordAdapter);


        // The adapter shows this view in place of rows while records is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.exercise_icon_404);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("暂无运动记录数据");
        recordAdapter.setEmptyView(emptyView);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);//设置是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//设置是否启用上拉加载功能

        // The default range is derived from the current date and written to both TextViews, which
        // onClick later parses for the picker bounds.
        startTime = DateUtils.addDaysFormatted(new Date(), -1);
        endTime = DateUtils.getCurrentDate();
        tvSTime.setText(startTime);
        tvETime.setText(endTime);

    }

    /**
     * A new picker is built on each click, so its bounds reflect the dates shown at that moment.
     */
    private TimePickerView sTimePicker;
    private TimePickerView eTimePicker;

    //开始日期选择结果
    private void onStartDatePicked(Date date, View v) {
        String endDateStr = DateUtils.formatDay(date);
        if (!DateUtils.isEndOnOrAfterStart(endDateStr, tvETime.getText().toString())) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(tvETime.getText().toString()), 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        // The text is set first and then read back, so both fields take exactly what the TextViews
        // show.
        tvSTime.setText(DateUtils.formatDay(date));
        startTime = tvSTime.getText().toString();
        endTime = tvETime.getText().toString();

        // This starts a refresh, which calls onRefresh and reloads from page 1 with the new range.
        refreshLayout.autoRefresh();
    }
    //结束日期选择结果

    private void onEndDatePicked(Date date, View v) {
        String startDateStr = tvSTime.getText().toString();
        if (!DateUtils.isEndOnOrAfterStart(startDateStr, DateUtils.formatDay(date))) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), date, 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvETime.setText(DateUtils.formatDay(date));
        startTime = tvSTime.getText().toString();
        endTime = tvETime.getText().toString();
        // This starts a refresh, which calls onRefresh and reloads from page 1 with the new range.
        refreshLayout.autoRefresh();
    }
}
