/*
 * Shows a patient's stage report in a pager with a tab strip above it. initReportView reads
 * patientId from the intent and builds a single PatientReportFragment. It installs that fragment
 * in a pager with swiping turned off and links the pager to the tabs. Selecting a tab moves the
 * pager and refreshes the matching fragment, and the fragments can read the patient id back
 * through getPatientId.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.dortano.yn.contract.MedicalRecordView;
import com.dortano.yn.di.component.HealthReportComponent;
import com.dortano.yn.mvp.presenter.HealthReportPresenter;
import com.dortano.yn.mvp.ui.fragment.PatientReportFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;

public class HealthReportActivity extends BaseActivity<HealthReportPresenter> implements MedicalRecordView {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    TouchScrollControllViewPager viewPager;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    private int currentPosition;
    private ReportPagerAdapter pagerAdapter;
    /**
     * Holds one title per fragment; getPageTitle indexes this array by pager position, so it needs
     * at least as many entries as fragments.
     */
    private String[] titles = {"健康报告"};
    private String patientId;
    private ArrayList<PatientReportFragment> fragments = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492940;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initReportView();
    }

    private void initReportView() {
        patientId = getIntent().getStringExtra("patientId");
        titleTv.setText("阶段报告");

        // Cleared before adding, so running this setup again does not leave a duplicate page.
        fragments.clear();
        fragments.add(PatientReportFragment.newInstance("0"));
        pagerAdapter = new ReportPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // Keeps every page alive off screen; with the single fragment the limit is 1.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);

        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                currentPosition = position;
                // currentPosition indexes fragments directly, so tab positions must match fragment
                // positions.
                fragments.get(currentPosition).refreshReport();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Builds the tabs from titles for the pager whose adapter was set above.
        tabLayout.setViewPager(viewPager, titles);
    }

    public String getPatientId() {
        return patientId;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        HealthReportComponent.builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }


    /**
     * Serves pages from the activity's fragments list and takes their titles from the titles array
     * by the same position.
     */
    private class ReportPagerAdapter extends FragmentPagerAdapter {

        public ReportPagerAdapter(FragmentManager fm) {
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
            return titles[position];
        }
    }
}
