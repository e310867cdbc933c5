/*
 * Shows CGM device records in five CGMRecordFragment pages, held in a pager under a sliding tab
 * strip. The activity keeps the shared query state and exposes it through getKeyword, getPatientId
 * and getFilter. Tab selection, the filter dialog and the debounced search box each change that
 * state, then call reloadFirstPage on the current tab's fragment only. initData has to run first:
 * it reads patientId and hides the search bar when one is given, then calls initViews. The
 * text-change subscription is disposed in onDestroy.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.utils.DeviceUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.CGMHistoryRecordView;
import com.dortano.yn.di.component.CGMHistoryRecordComponent;
import com.dortano.yn.mvp.model.entity.CGMRecordReq;
import com.dortano.yn.mvp.presenter.CGMHistoryRecordPresenter;
import com.dortano.yn.mvp.ui.fragment.CGMRecordFragment;
import com.dortano.yn.mvp.ui.widget.CGMSearchDialog;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class CGMHistoryRecordActivity extends com.jess.arms.base.BaseActivity<CGMHistoryRecordPresenter> implements CGMHistoryRecordView {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    TouchScrollControllViewPager viewPager;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.et_search)
    ClearEditText searchEt;
    @BindView(R.id.ll_search)
    LinearLayout searchLL;

    /**
     * getPageTitle indexes this array directly, so it must keep the same length and order as the
     * five fragments added in initViews.
     */
    private String[] tabTitles = {"全部", "待植入", "初始化", "使用中", "已完成"};
    private CGMPagerAdapter pagerAdapter;
    private ArrayList<CGMRecordFragment> fragments = new ArrayList<>();
    private String searchKeyword;
    private Disposable searchDisposable;
    private String patientId; // 患者id
    /**
     * Indexes both fragments and tabTitles, and decides which fragment each filter or search
     * change reloads. The default 3 opens the fourth page, whose fragment is built with
     * newInstance(2).
     */
    private int currentTab = 3; // 默认选中-使用中

    //默认搜索条件
    private CGMRecordReq recordReq = new CGMRecordReq();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_with_title_container;
    }

    /**
     * Runs once from initData after the views are bound. It resets the shared filter fields before
     * the tabs and the search subscription are created.
     */
    private void initViews() {
        recordReq.setAuthorizeStatus(null);
        recordReq.setPatientType(null);
        recordReq.setSceneType(null);
        recordReq.setTestHour("5");
        titleTv.setText("CGM设备记录");
        rightTv.setText("筛选");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(getResources().getColor(R.color.color_0073CF));
        rightTv.setOnClickListener(view -> showSearchDialog(view));
        // Clearing first keeps the list at exactly five entries. The arguments -1, 0, 1, 2 and 4
        // are tied to tabTitles by position only, so 3 is never passed.
        fragments.clear();
        fragments.add(CGMRecordFragment.newInstance(-1));
        fragments.add(CGMRecordFragment.newInstance(0));
        fragments.add(CGMRecordFragment.newInstance(1));
        fragments.add(CGMRecordFragment.newInstance(2));
        fragments.add(CGMRecordFragment.newInstance(4));
        pagerAdapter = new CGMPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // With five pages and a limit of 5, the pager keeps every page's fragment instead of
        // destroying off-screen ones. This keeps the instances stored in fragments attached.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                currentTab = position;
                fragments.get(currentTab).reloadFirstPage();
            }
        });

        // The strip takes its titles from tabTitles and then opens on currentTab.
        tabLayout.setViewPager(viewPager, tabTitles);
        tabLayout.setCurrentTab(currentTab);

        // The stream emits only after typing has paused for 500 ms. textChanges also emits the
        // current text when subscribed, so the first empty text ("" versus a null searchKeyword)
        // sets the keyword to "" and reloads the current tab once.
        searchDisposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(searchEt)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(this::dispatchSearch);
    }

    /**
     * Returns early when MethodFlagCache.isEnabled reports true for the clicked view's id.
     * Otherwise it hands the dialog the shared recordReq and applyFilter as its callback.
     */
    private void showSearchDialog(View view) {
        if (MethodFlagCache.isEnabled(view.getId())) return;
        new CGMSearchDialog(this, this::applyFilter, recordReq).show();
    }

    /**
     * debounce emits on a scheduler thread, so the handling is moved to the UI thread before any
     * fragment is touched.
     */
    private void dispatchSearch(CharSequence charSequence) throws Exception {
        runOnUiThread(() -> onSearchChanged(charSequence));
    }

    /**
     * Copies only scene type, patient type and authorize status from the dialog's result. testHour
     * set in initViews is left unchanged. The parameter shadows the field, hence the explicit
     * this.
     */
    private void applyFilter(CGMRecordReq recordReq) {
        this.recordReq.setSceneType(recordReq.getSceneType());
        this.recordReq.setPatientType(recordReq.getPatientType());
        this.recordReq.setAuthorizeStatus(recordReq.getAuthorizeStatus());
        fragments.get(currentTab).reloadFirstPage();
    }

    private void onSearchChanged(CharSequence charSequence) {
        // Skips the reload when the debounced text equals the last keyword. For example, with "ab"
        // stored, typing "c" and deleting it within 500 ms emits "ab" and nothing reloads.
        if (!charSequence.toString().equals(searchKeyword)) {
            searchKeyword = charSequence.toString();
            fragments.get(currentTab).reloadFirstPage();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        patientId = getIntent().getStringExtra("patientId");
        // Any non-empty patientId extra hides the search bar, but initViews still creates the text
        // subscription.
        if (!TextUtils.isEmpty(patientId)) {
            searchLL.setVisibility(View.GONE);
        }
        initViews();
    }

    public String getKeyword() {
        return searchKeyword;
    }

    public String getPatientId() {
        return patientId;
    }

    public CGMRecordReq getFilter() {
        return recordReq;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        CGMHistoryRecordComponent.builder()
                .appComponent(appComponent)
                .cgmHistoryRecordModule(this)
                .build()
                .inject(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops debounced emissions from calling back into a destroyed activity. Nulling
        // the field makes a second pass skip the block.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }

    /**
     * getItem hands out the pre-built fragments. instantiateItem writes back whichever instance
     * the FragmentManager returns, which can be a restored fragment after recreation, so
     * fragments.get(currentTab) reaches the attached page.
     */
    private class CGMPagerAdapter extends FragmentPagerAdapter {

        public CGMPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CGMRecordFragment fragment = (CGMRecordFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
