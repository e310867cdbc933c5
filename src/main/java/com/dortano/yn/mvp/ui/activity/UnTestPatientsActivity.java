/*
 * Hosts three UnTestPatientFragment pages, created with period codes "0", "1" and "2", in a view
 * pager tied to sliding tabs, with a two-item segment switch above them. The activity owns the
 * selected type index and one AbnormalRequest, and the pages can read both through the public
 * getters. Choosing a type updates both and calls onSupportVisible on the page currently shown.
 * The pager adapter writes back whichever fragment instance the pager actually uses, so the list
 * keeps pointing at the live pages.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.dortano.yn.R;
import com.dortano.yn.contract.HospitalView;
import com.dortano.yn.di.component.DaggerUnTestPatientsComponent;
import com.dortano.yn.di.module.UnTestPatientsModule;
import com.dortano.yn.mvp.model.entity.AbnormalRequest;
import com.dortano.yn.mvp.presenter.UnTestPatientsPresenter;
import com.dortano.yn.mvp.ui.fragment.UnTestPatientFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Patients who have not measured (home grid): the indicator switch on top (0 blood glucose, 1
 * blood pressure; the pages read it through getTypeTabIndex) and one page per period: never
 * measured ("0"), not in 7 days ("1"), not in 30 days ("2").
 */
public class UnTestPatientsActivity extends BaseActivity<UnTestPatientsPresenter> implements HospitalView {
    private final String[] typeTitles = {"血糖", "血压"};
    private final String[] titles = {"从未监测", "7日未测", "30日未测"};
    private final List<UnTestPatientFragment> fragments = new ArrayList<>();
    /**
     * A single request object lives for the whole activity and is changed in place by its setters,
     * so any page holding it sees the current type.
     */
    private final AbnormalRequest abnormalRequest = new AbnormalRequest();
    private int typeTabIndex;
    private TouchScrollControllViewPager viewPager;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerUnTestPatientsComponent.builder()
                .appComponent(appComponent)
                .module(new UnTestPatientsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_un_test_patients;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("未测患者");
        // Starting at type 1 matches tab index 0 under the mapping in onTabSelect, so the request
        // and typeTabIndex agree before any tab is tapped.
        abnormalRequest.setType(1);
        // Clearing first keeps the list at exactly three pages if initData runs again.
        fragments.clear();
        fragments.add(UnTestPatientFragment.newInstance("0"));
        fragments.add(UnTestPatientFragment.newInstance("1"));
        fragments.add(UnTestPatientFragment.newInstance("2"));
        viewPager = findViewById(R.id.view_pager);
        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // A limit equal to the page count (3) keeps every page alive, so each entry in fragments
        // stays attached and can be refreshed from the tab listener.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager, titles);
        SegmentTabLayout typeTab = findViewById(R.id.untest_type_tab);
        typeTab.setTabData(typeTitles);
        typeTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // For example, tapping the second segment sets typeTabIndex to 1 and the request
                // type to 0.
                typeTabIndex = position;
                // 0 blood pressure, 1 blood glucose in the request's type codes
                abnormalRequest.setType(position == 0 ? 1 : 0);
                // Only the page on screen is told to reload here.
                fragments.get(viewPager.getCurrentItem()).onSupportVisible();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * 0 while blood glucose is chosen, 1 for blood pressure.
     */
    public int getTypeTabIndex() {
        return typeTabIndex;
    }

    public AbnormalRequest getAbnormalRequest() {
        return abnormalRequest;
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {
        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After the activity is recreated, the FragmentManager can hand back a restored
            // fragment instead of the one returned by getItem. Storing it keeps fragments.get(i)
            // pointing at the instance the pager shows, which the type listener relies on.
            UnTestPatientFragment fragment = (UnTestPatientFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles has the same three entries as fragments, so each position maps to one title.
            return titles[position];
        }
    }
}
