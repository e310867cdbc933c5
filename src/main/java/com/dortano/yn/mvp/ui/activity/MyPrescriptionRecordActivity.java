/*
 * Shows the doctor's prescriptions in four tabs. Each tab is a MyPrescriptionFragment created with
 * its own filter argument: null, "0", "1" or "2". Selecting a tab moves the pager and calls
 * refreshData on that fragment. The pager adapter serves pages from the fragments list and
 * replaces each entry with the instance the FragmentManager returns, so refreshData reaches the
 * fragment actually on screen.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.ViewMarker;
import com.dortano.yn.di.component.DaggerMyPrescriptionRecordComponent;
import com.dortano.yn.di.module.MyPrescriptionRecordModule;
import com.dortano.yn.mvp.presenter.MyPrescriptionRecordPresenter;
import com.dortano.yn.mvp.ui.fragment.MyPrescriptionFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;

public class MyPrescriptionRecordActivity extends BaseActivity<MyPrescriptionRecordPresenter> implements ViewMarker {
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    TouchScrollControllViewPager viewPager;

    private PrescriptionPagerAdapter pagerAdapter;
    /**
     * The titles line up with the fragments list by index, and getPageTitle indexes this array.
     * Both must keep the same length, currently four.
     */
    private String[] tabTitles = new String[]{"全部", "待审核", "审核通过", "审核未通过"};
    private int selectedTab;
    private ArrayList<MyPrescriptionFragment> fragments = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492963;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyPrescriptionRecordComponent.builder()
                .appComponent(appComponent)
                .myPrescriptionRecordModule(new MyPrescriptionRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTabs();
    }

    private void initTabs() {
        titleTv.setText("我的处方");
        // Clearing first keeps exactly four entries if this runs again.
        fragments.clear();
        fragments.add(MyPrescriptionFragment.newInstance(null));
        fragments.add(MyPrescriptionFragment.newInstance("0"));
        fragments.add(MyPrescriptionFragment.newInstance("1"));
        fragments.add(MyPrescriptionFragment.newInstance("2"));
        pagerAdapter = new PrescriptionPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // A limit of 4 covers the three offscreen pages, so no tab's fragment is torn down while
        // another tab is shown.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                selectedTab = position;
                fragments.get(selectedTab).refreshData();
            }
        });
        tabLayout.setViewPager(viewPager, tabTitles);
    }

    /**
     * Pages are served from the prebuilt fragments list. Fragments restored by the FragmentManager
     * take the place of their list entries.
     */
    private class PrescriptionPagerAdapter extends FragmentPagerAdapter {

        public PrescriptionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Casting assumes every page is a MyPrescriptionFragment, which holds for the list
            // built in initTabs.
            MyPrescriptionFragment fragment = (MyPrescriptionFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows the list size, which is four after initTabs.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
