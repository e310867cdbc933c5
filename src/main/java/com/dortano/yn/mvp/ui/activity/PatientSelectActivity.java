/*
 * Lets the user pick a patient from two tabs of PatientSelectsFragment, both filtered by the
 * incoming "patientId" extra, or from the search screen, and returns the pick to the caller. A
 * pick arrives as a PatientInfo event in the @Subscriber method onRefresh, which puts it in a
 * result intent under "patient_select", sets RESULT_OK and finishes. The search button starts
 * PatientSearchActivity with type 4, and that screen posts the chosen patient on the event bus.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.di.component.DaggerPatientSelectComponent;
import com.dortano.yn.di.module.PatientSelectModule;
import com.dortano.yn.contract.AlarmView;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.presenter.PatientSelectPresenter;
import com.dortano.yn.mvp.ui.fragment.PatientSelectsFragment;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * 患者选择
 */
public class PatientSelectActivity extends BaseActivity<PatientSelectPresenter> implements AlarmView {

    /**
     * Order must match the fragments list, because getPageTitle and setViewPager pair titles with
     * pages by index.
     */
    private String[] tabTitles = new String[]{"我的患者", "科室患者"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    private PatientPagerAdapter pagerAdapter;
    private int currentTab = 0;
    private String patientId;

    private void initTabs() {
        // Cleared first so that calling initTabs again does not add duplicate pages.
        fragments.clear();
        titleTv.setText("选择患者");
        // Fragment types 1 and 3 back the first and second tab, each given the same filter text.
        fragments.add(PatientSelectsFragment.newInstanceByType(1).setFilterText(patientId)); // 我的患者
        fragments.add(PatientSelectsFragment.newInstanceByType(3).setFilterText(patientId)); // 科室患者

        pagerAdapter = new PatientPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                currentTab = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Connects the tabs to the pager, so swiping the pager also moves the selected tab.
        tabLayout.setViewPager(viewPager, tabTitles);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        patientId = getIntent().getStringExtra("patientId");
        initTabs();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_patient_select;
    }

    /**
     * Serves pages straight from the fragments list, so getCount follows its size.
     */
    private class PatientPagerAdapter extends FragmentPagerAdapter {
        public PatientPagerAdapter(FragmentManager fm) {
            super(fm);
        }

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
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPatientSelectComponent
                .builder()
                .appComponent(appComponent)
                .patientSelectModule(new PatientSelectModule(this))
                .build()
                .inject(this);
    }

    @Subscriber
    public void onRefresh(PatientInfo patientInfo) {
        // A null event is ignored and the screen stays open.
        if (patientInfo != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("patient_select", patientInfo);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @OnClick(R.id.rightSearchV)
    public void onClick(View v) {
        // When MethodFlagCache.isEnabled reports true for the view id, the click is dropped.
        if (MethodFlagCache.isEnabled(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.rightSearchV:
                Intent intent = new Intent(this, PatientSearchActivity.class);
                intent.putExtra("patient_search_type", 4);
                launchActivity(intent);
                break;
            default:
                break;
        }
    }
}
