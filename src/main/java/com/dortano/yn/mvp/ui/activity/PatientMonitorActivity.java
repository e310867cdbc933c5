/*
 * Builds two monitor pages, one per monitor type, and shows them in a ViewPager under a
 * SlidingTabLayout. initData creates the fragments in the order of titles and attaches
 * TabPagerAdapter. That adapter is an inner class that reads the activity's fragments and titles
 * directly, so all three must stay in step.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.dortano.yn.R;
import com.dortano.yn.contract.EmptyView;
import com.dortano.yn.di.component.PatientMonitorComponentImpl;
import com.dortano.yn.di.module.PatientMonitorModule;
import com.dortano.yn.mvp.presenter.PatientMonitorPresenter;
import com.dortano.yn.mvp.ui.fragment.PatientMonitorDetialFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Patient monitoring from the home screen: one page of monitored patients for blood glucose
 * (monitor type "1") and one for blood pressure ("2").
 */
public class PatientMonitorActivity extends BaseActivity<PatientMonitorPresenter> implements EmptyView {
    /**
     * Index i titles fragments.get(i), so both must keep the same order and length.
     */
    private final String[] titles = {"血糖监测", "血压监测"};
    private final List<PatientMonitorDetialFragment> fragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PatientMonitorComponentImpl.builder()
                .appComponent(appComponent)
                .patientMonitorModule(new PatientMonitorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_patient_monitor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("患者监测");
        // Cleared first, so another call to initData does not append a second pair of pages.
        fragments.clear();
        fragments.add(PatientMonitorDetialFragment.newInstance("1"));
        fragments.add(PatientMonitorDetialFragment.newInstance("2"));
        TouchScrollControllViewPager viewPager = findViewById(R.id.view_pager);
        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // A limit of 2, the page count, keeps both pages alive when switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager, titles);
    }

    /**
     * Serves the same fragment objects that initData created; its count follows fragments.size().
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        TabPagerAdapter(FragmentManager fm) {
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
            // Indexes titles by pager position, relying on titles having one entry per fragment.
            return titles[position];
        }
    }
}
