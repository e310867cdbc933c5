/*
 * Hosts a tabbed pager whose single tab shows PatientGroupManagerFragment. initTabs fills the
 * fragments list and gives the pager an inner adapter that reads the activity's fragments and
 * titles. It then links the tab strip to the pager, and tab taps move the pager. Titles and
 * fragments are matched by index, so each fragment needs a title at the same position.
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
import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.BaseCommonView;
import com.dortano.yn.di.component.DaggerPatientGroupManagerComponent;
import com.dortano.yn.mvp.presenter.PatientGroupManagerPresenter;
import com.dortano.yn.mvp.ui.fragment.PatientGroupManagerFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;

public class PatientGroupManagerActivity extends BaseActivity<PatientGroupManagerPresenter> implements BaseCommonView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    TouchScrollControllViewPager viewPager;

    private PatientGroupManagerFragment memberFragment;
    private PatientGroupPagerAdapter pagerAdapter;
    /**
     * getPageTitle indexes this array by pager position, so it needs at least as many entries as
     * fragments.
     */
    private String[] titles = {"我的患者"};
    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492979;
    }

    private void initTabs() {
        memberFragment = PatientGroupManagerFragment.newInstance(1);
        fragments.add(memberFragment);
        pagerAdapter = new PatientGroupPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The tab listener is set before setViewPager, so taps move the pager from the start.
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tabLayout.setViewPager(viewPager, titles);
        // Opens on the first and only page.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("分组管理");
        initTabs();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The activity itself is passed to the component builder before it injects the presenter
        // into this screen.
        DaggerPatientGroupManagerComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * This is a non-static inner class, so it reads the activity's fragments and titles directly;
     * the page count follows fragments.size().
     */
    private class PatientGroupPagerAdapter extends FragmentPagerAdapter {
        public PatientGroupPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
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
