/*
 * Shows one patient's 血压 data as two swipeable pages, a record fragment and a trend fragment,
 * under a sliding tab strip. initData reads the patient from the intent, builds the pager over a
 * fixed fragment list, and picks the opening tab from the "type" extra. The fragments then call
 * back into getPatientId to learn whose readings to load.
 */
package com.dortano.yn.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.dortano.yn.R;
import com.dortano.yn.contract.BloodPressureDetailContractView;
import com.dortano.yn.di.component.DaggerBloodPressureDetailComponent;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.presenter.BloodPressureDetialPresenter;
import com.dortano.yn.mvp.ui.fragment.PatientBpRecordFragment;
import com.dortano.yn.mvp.ui.fragment.PatientBpTrendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 血压 of one patient: a record tab and a trend tab. The patient comes in the "abnormalBlood"
 * extra (AbnormalBlood); "type" picks the first tab. The tabs read getPatientId().
 */
public class BloodPressureDetialActivity extends BaseActivity<BloodPressureDetialPresenter> implements BloodPressureDetailContractView {

    /**
     * Titles are looked up by pager position, so they must keep the same order and count as the
     * fragments list.
     */
    private final String[] tabTitles = {"血压记录", "血压曲线"};
    /**
     * Holds the single instances the adapter hands out; it is filled in initData before the
     * adapter is set.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private AbnormalBlood abnormalBlood;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBloodPressureDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_indicator_tabs;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no extras the patient stays null, and getPatientId then returns null.
        if (getIntent().getExtras() != null) {
            abnormalBlood = (AbnormalBlood) getIntent().getExtras().getSerializable("abnormalBlood");
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText("血压");
        fragments.add(new PatientBpRecordFragment());
        fragments.add(new PatientBpTrendFragment());
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // A limit of 2 covers both pages, so neither fragment is torn down while the other is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        SlidingTabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setViewPager(viewPager, tabTitles);
        // "type" 0, the default, opens the record tab and 1 opens the trend tab.
        tabLayout.setCurrentTab(getIntent().getIntExtra("type", 0));
    }

    /**
     * Returns null when no patient was passed in.
     */
    public String getPatientId() {
        return abnormalBlood == null ? null : abnormalBlood.getPatientId();
    }

    /**
     * Gives the contract this activity as its host.
     */
    @Override
    public Activity getActivityHost() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
