/*
 * Shows a patient's blood-glucose data as tabbed pages. When recordType is 0 there are table,
 * trend and daily-record pages; any other type gets only trend and daily-record pages, built with
 * a true flag and the type as a string. patientId and recordType come from the arguments set by
 * newInstance. initTabs builds the child fragments, the pager adapter reads them from the
 * fragments list, and titles come from the array that matches recordType. Selecting a tab moves
 * the pager to the same position.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.dortano.yn.contract.StubView2;
import com.dortano.yn.di.component.PatientBRecordComponentImpl;
import com.dortano.yn.mvp.presenter.PatientBRecordPresenter;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

import java.util.ArrayList;

/**
 * 患者血糖查看类型，及数据
 */
public class PatientBRecordFragment extends BaseFragment<PatientBRecordPresenter> implements StubView2 {
    @BindView(2131297450)
    SlidingTabLayout tabLayout;
    @BindView(2131298179)
    TouchScrollControllViewPager viewPager;

    private String[] titles = new String[]{"血糖表格", "血糖曲线", "每日记录"};
    private String[] simpleTitles = new String[]{"血糖曲线", "每日记录"};
    private PatientBRecordPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Stays null when the fragment has no arguments.
     */
    private String patientId;
    // 为 0 时显示表格、曲线、记录三页，否则只显示曲线和记录两页
    private int recordType;

    /**
     * Values go only into the arguments, which initData reads back.
     */
    public static PatientBRecordFragment newInstance(int type, String patientId) {
        PatientBRecordFragment fragment = new PatientBRecordFragment();
        Bundle args = new Bundle();
        args.putString("patientId", patientId);
        args.putInt("recordType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            patientId = args.getString("patientId");
            // Bundle.getInt returns 0 when the key is missing, so a bundle without it gives the
            // three-page layout.
            recordType = args.getInt("recordType");
        }
        initTabs();
    }

    private void initTabs() {
        fragments.clear();
        if (recordType == 0) {
            fragments.add(PatientBloodTableFragment.newInstance(patientId));
            // The three-page layout passes the fixed string "3" to the trend and record pages.
            fragments.add(PatientBloodTrendFragment.newInstance(patientId, "3"));
            fragments.add(PatientBloodRecordFragment.newInstance(patientId, "3"));
        } else {
            // Example: recordType 2 passes "2" to both pages.
            fragments.add(PatientBloodTrendFragment.newInstance(patientId, true, String.valueOf(recordType)));
            fragments.add(PatientBloodRecordFragment.create(patientId, true, String.valueOf(recordType)));
        }

        pagerAdapter = new PatientBRecordPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // The limit equals the page count, so every page stays created.
        viewPager.setOffscreenPageLimit(recordType == 0 ? 3 : 2);


        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }
        });

        // The title array must match the page count: 3 titles with recordType 0, otherwise 2.
        tabLayout.setViewPager(viewPager, recordType == 0 ? titles : simpleTitles);
        tabLayout.setCurrentTab(0);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The fragment itself is passed to repositoryModule when the component is built and
        // injected.
        PatientBRecordComponentImpl
                .builder()
                .appComponent(appComponent)
                .repositoryModule(this)
                .build()
                .inject(this);
    }

    @Override
    protected void d3() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493140, container, false);
    }

    private class PatientBRecordPagerAdapter extends FragmentPagerAdapter {
        public PatientBRecordPagerAdapter(FragmentManager fm) {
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
            // Picks the title from the same array the tab strip was bound with, so the index
            // matches the page set.
            return recordType == 0 ? titles[position] : simpleTitles[position];
        }
    }
}
