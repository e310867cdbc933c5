/*
 * Shows one patient's diet records for a chosen date range as a paged, pull-to-refresh list.
 * initViews builds the adapter over the shared records list and sets the starting range, which
 * runs from one month ago to today. Every refresh or load-more asks DietaryRecordPresenter for a
 * page, using the patient id from the host DailyRecordActivity and the startDate/endDate fields.
 * The presenter answers through showDietaryPage, which flattens each day's meals into flagged rows
 * that convert then styles. The date pickers change the range only after validation, and then
 * trigger a refresh from page 1.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dortano.yn.di.component.DaggerDietaryRecordComponent;
import com.dortano.yn.contract.DietaryView;
import com.dortano.yn.mvp.model.entity.DietaryInfo;
import com.dortano.yn.mvp.model.entity.DietaryPageResponse;
import com.dortano.yn.mvp.presenter.DietaryRecordPresenter;
import com.dortano.yn.mvp.ui.activity.DailyRecordActivity;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DietaryRecordFragment extends BaseFragment<DietaryRecordPresenter> implements DietaryView, OnRefreshLoadMoreListener {


    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_s_time)
    TextView tvSTime;
    @BindView(R.id.tv_e_time)
    TextView tvETime;

    /**
     * Page counter is 1-based: onRefresh resets it to 1 and onLoadMore increments before requesting, so
     * showDietaryPage treats pageNum == 1 as a fresh list.
     */
    private int pageNum = 1;
    /**
     * Rows requested per page; showDietaryPage uses the server's page count, not this size, to
     * decide when loading stops.
     */
    private int pageSize = 15;

    /**
     * This same list instance backs the adapter, so it is changed in place and then
     * notifyDataSetChanged is called; assigning a new list would leave the adapter showing the old
     * one.
     */
    private List<DietaryInfo.DietaryRecord> records = new ArrayList<>();
    private BaseQuickAdapter adapter;

    private RequestOptions requestOptions;

    /**
     * A new picker is built on every click, so each one opens with the dates on screen at that
     * moment.
     */
    private TimePickerView startPicker;
    private TimePickerView endPicker;
    /**
     * The range sent with every page request, as formatted day strings; it changes only after a
     * picker selection passes both checks, so it always matches the two text views.
     */
    private String startDate;
    private String endDate;

    /**
     * Asks the refresh layout to refresh, which reaches onRefresh through the listener set in
     * initViews; it is skipped while refreshLayout is not bound.
     */
    @Override
    protected void d3() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dietary_record, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

    }

    /**
     * Both current dates are parsed from the text views on each click. The end picker is limited
     * to the shown start date through today, and the start picker to anything up to the shown end
     * date. The boolean array shows year, month and day only.
     */
    @OnClick({R.id.tv_s_time, R.id.tv_e_time, R.id.btn_date})
    public void onClick(View view) {
        // The click is ignored whenever MethodFlagCache.isEnabled reports true for this view's id.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        String s = tvSTime.getText().toString();
        String e = tvETime.getText().toString();
        Calendar selSCal = Calendar.getInstance();
        Calendar selECal = Calendar.getInstance();
        selSCal.setTime(DateUtils.parseDateDefault(s));
        selECal.setTime(DateUtils.parseDateDefault(e));
        // This local upper bound for the end picker is today, and it hides the endDate field
        // inside this method.
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        switch (view.getId()) {
            case R.id.tv_e_time:
                endPicker = new TimePickerBuilder(getActivity(), (date, v1) -> {
                    onEndTimeSelected(date, v1);
                }).setRangDate(selSCal, endDate).setDate(selECal).setType(new boolean[]{true, true, true, false, false, false}).build();
                endPicker.setDate(selECal);
                endPicker.show();
                break;
            case R.id.tv_s_time:
                startPicker = new TimePickerBuilder(getActivity(), (date, v) -> {
                    onStartTimeSelected(date, v);
                }).setRangDate(null, selECal).setDate(selSCal).setType(new boolean[]{true, true, true, false, false, false}).build();
                startPicker.setDate(selSCal);
                startPicker.show();
                break;
        }
    }


    /**
     * Checks the picked end date against the start date now on screen. If either check fails, the
     * message is shown, and the text, the range and the list stay as they were.
     */
    private void onEndTimeSelected(Date date, View v) {
        if (!DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(), DateUtils.formatDay(date))) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        // Passing 1 here rejects a range that DateUtils counts as longer than one year.
        if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), date, 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvETime.setText(DateUtils.formatDay(date));
        this.startDate = tvSTime.getText().toString();
        this.endDate = tvETime.getText().toString();
        // Triggers a refresh, which runs onRefresh and reloads from page 1 with the new range.
        refreshLayout.autoRefresh();
    }

    /**
     * Mirrors onEndTimeSelected: the picked start date is checked against the end date on screen
     * before anything changes.
     */
    private void onStartTimeSelected(Date date, View v) {
        if (!DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date), tvETime.getText().toString())) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(tvETime.getText().toString()), 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvSTime.setText(DateUtils.formatDay(date));
        this.startDate = tvSTime.getText().toString();
        this.endDate = tvETime.getText().toString();
        refreshLayout.autoRefresh();

    }

    /**
     * Must run before any refresh, because it attaches the refresh listener and gives startDate
     * and endDate their first values.
     */
    private void initViews() {
        // Thumbnails are resized to the values returned by ArmsUtils.getScreenWidth and ArmsUtils.getScreenHeidth, with a default diet
        // image for loading and failure.
        requestOptions = new RequestOptions().placeholder(R.mipmap.ic_dietary_default).error(R.mipmap.ic_dietary_default).override(ArmsUtils.getScreenWidth(getActivity()), ArmsUtils.getScreenHeidth(getActivity()));
        // Rows come from showDietaryPage flags. isShowDate rows get the date header and the day's
        // calorie total, and isLast picks one of four backgrounds together with isShowDate. Every
        // branch also sets the opposite state, because recycled holders keep whatever the previous
        // row left.
        adapter = new BaseQuickAdapter<DietaryInfo.DietaryRecord, BaseViewHolder>(R.layout.item_dietary, records) {
            @Override
            protected void convert(BaseViewHolder helper, DietaryInfo.DietaryRecord item) {
                if (item.isShowDate()) {
                    // Hyphens in the date become dots, so yyyy-MM-dd shows as yyyy.MM.dd, and
                    // "%.2f" turns a total of 550.5 into "550.50".
                    helper.setVisible(R.id.ll_date, true).setText(2131297684, item.getDietDate().replaceAll("-", ".")).setText(R.id.tv_kcal, String.format("%.2f", item.getTotalCalorie()));
                    if (item.isLast()) {
                        helper.getView(R.id.item_view).setBackground(mContext.getResources().getDrawable(2131231213));
                    } else {
                        helper.getView(R.id.item_view).setBackground(mContext.getResources().getDrawable(2131231218));
                    }
                } else {
                    if (item.isLast()) {
                        helper.getView(R.id.item_view).setBackground(mContext.getResources().getDrawable(2131231214));
                    } else {
                        helper.getView(R.id.item_view).setBackground(mContext.getResources().getDrawable(2131231215));
                    }
                    // Hides the date header that a recycled holder may still show from an earlier
                    // first-of-day row.
                    helper.getView(R.id.ll_date).setVisibility(View.GONE);

                }

                o.f().p(mContext, item.getFoodThumbImageUrl(), requestOptions, (ImageView) helper.getView(2131296854));
                // An empty name shows "--"; the portion joins weight and unit with no space, so
                // "100" and "g" show as "100g".
                helper.setText(2131297839, TextUtils.isEmpty(item.getFoodName()) ? "--" : item.getFoodName());
                helper.setText(R.id.tv_portion, TextUtils.isEmpty(item.getFoodWeight()) ? "--" : item.getFoodWeight() + item.getFoodUnit());
                helper.setText(R.id.tv_value, String.format("%.2f", item.getFoodCalorie()));


                // The meal title shows only on a meal's first row and only when the name is not
                // empty; its background depends on whether that row also starts a day.
                if (item.isShowTimeCode() && !TextUtils.isEmpty(item.getEatTimeName())) {
                    helper.setVisible(R.id.tv_title, true).setText(R.id.tv_title, item.getEatTimeName()).setBackgroundRes(R.id.tv_title, item.isShowDate() ? 2131231231 : 2131231232);
                } else {
                    helper.getView(R.id.tv_title).setVisibility(View.GONE);

                }
            }
        };


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The recycler's parent is passed only to supply layout params, and attach is false, so
        // the adapter decides where the empty view goes.
        View inflate = getLayoutInflater().inflate(R.layout.layout_resource_empty, (ViewGroup) recyclerView.getParent(), false);
        ((ImageView) inflate.findViewById(R.id.ic_empty)).setImageResource(R.mipmap.ic_ncp_data_def);
        ((TextView) inflate.findViewById(R.id.tv_empty)).setText("暂无饮食记录数据");

        adapter.setEmptyView(inflate);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        // The starting range is one month before today through today, in the same text form the
        // pickers later write.
        startDate = DateUtils.addMonthsFormatted(new Date(), -1);
        endDate = DateUtils.getCurrentDate();
        tvSTime.setText(startDate);
        tvETime.setText(endDate);
    }


    /**
     * Moves to the next page before the request, and showDietaryPage reads that new value. The
     * cast requires the host to be a DailyRecordActivity.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        mPresenter.getDietaryRecords(((DailyRecordActivity) getActivity()).getPatientId(), startDate, endDate, pageNum, pageSize);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    /**
     * Setting page 1 makes showDietaryPage clear the list before it adds the response rows.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;

        mPresenter.getDietaryRecords(((DailyRecordActivity) getActivity()).getPatientId(), startDate, endDate, pageNum, pageSize);

    }

    /**
     * Builds the Dagger component from the app component with this fragment as the view, then
     * injects this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDietaryRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Stops both indicators first. Load-more then ends when the page just loaded is the last one.
     * For example, with 3 pages, pages 1 and 2 keep load-more on and page 3 calls
     * finishLoadMoreWithNoMoreData; a single page stops it straight after the refresh.
     */
    @Override
    public void showDietaryPage(DietaryPageResponse dietaryPageResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum == 1) {
            records.clear();
            if (dietaryPageResponse.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);

            }
        } else {

            if (pageNum >= dietaryPageResponse.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        // Flatten each day's meals into list rows: the first row of a meal carries its name,
        // the first row of the day carries the date and the day's calorie total, the last row is marked.
        for (DietaryInfo dietaryInfo : dietaryPageResponse.getData().getRecords()) {
            // The sum runs over every meal of the day, not over one meal.
            float totalCal = 0;

            for (int i = 0; i < dietaryInfo.getFoodTimeDietList().size(); i++) {
                DietaryInfo.FoodTimeDiet foodTimeDiet = dietaryInfo.getFoodTimeDietList().get(i);
                // Each meal must have at least one record; an empty meal list throws here.
                foodTimeDiet.getRecords().get(0).setEatTimeName(foodTimeDiet.getEatTimeName());
                foodTimeDiet.getRecords().get(0).setShowTimeCode(true);
                if (i == 0) {
                    foodTimeDiet.getRecords().get(0).setShowDate(true);
                    foodTimeDiet.getRecords().get(0).setDietDate(dietaryInfo.getDietDate());
                }
                // Only the last record of the day's last meal is marked, which closes the day's
                // background group.
                if (i == dietaryInfo.getFoodTimeDietList().size() - 1) {
                    foodTimeDiet.getRecords().get(foodTimeDiet.getRecords().size() - 1).setLast(true);
                }
                // Rows are added in server order, meal by meal, after whatever earlier pages left
                // in the list.
                for (DietaryInfo.DietaryRecord record : foodTimeDiet.getRecords()) {
                    totalCal += record.getFoodCalorie();
                    records.add(record);
                }

            }

            // The total is stored on the day's first row, the only row whose convert shows it. For
            // example, rows of 200 and 350.5 give 550.5. A day with no meals throws here.
            dietaryInfo.getFoodTimeDietList().get(0).getRecords().get(0).setTotalCalorie(totalCal);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
