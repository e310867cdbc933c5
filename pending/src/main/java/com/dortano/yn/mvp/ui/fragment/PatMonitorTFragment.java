/*
 * Shows four patient tabs, each a PatientMonitorDetialFragment, in a pager switched by a sliding
 * tab strip. J0 runs initViewPager, which takes the request from the host activity, builds the
 * child list and wires adapter, pager and tabs; the cast there requires the host to be an
 * UnTestPatientsActivity. currentIndex records the tab last picked, and both a tab selection and
 * k3 call C2 on the child at that index, so k3 needs initViewPager to have filled the list first.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.g_2;
import com.dortano.yn.R;
import com.dortano.yn.contract.view.PatMonitorTView;
import com.dortano.yn.di.component.DaggerPatMonitorTComponent;
import com.dortano.yn.di.module.PatMonitorTModule;
import com.dortano.yn.mvp.model.entity.AbnormalRequest;
import com.dortano.yn.mvp.presenter.PatMonitorTPresenter;
import com.dortano.yn.mvp.ui.activity.UnTestPatientsActivity;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

import java.util.ArrayList;

public class PatMonitorTFragment extends g_2<PatMonitorTPresenter> implements PatMonitorTView {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    TouchScrollControllViewPager viewPager;

    private TabPagerAdapter pagerAdapter;

    /**
     * getPageTitle reads this array by position, so it must keep one entry per child added in
     * initViewPager, in the same order.
     */
    private String[] titles = new String[]{"我的患者", "科室患者", "团队患者", "医联体患者"
    };
    /**
     * Starts at 0 to match setCurrentItem(0); in this class only onTabSelect changes it, not a
     * page change made by the pager itself.
     */
    private int currentIndex;
    private ArrayList<PatientMonitorDetialFragment> fragments = new ArrayList<>();
    /**
     * Replaced in initViewPager by whatever the activity's getAbnormalRequest returns; before
     * that, getRequest yields this empty instance.
     */
    private AbnormalRequest request = new AbnormalRequest();
    private void initViewPager() {
        request = ((UnTestPatientsActivity)getActivity()).getAbnormalRequest();
        // Clearing first makes a repeat call rebuild four children instead of appending four more
        // past the end of titles.
        fragments.clear();
        // The arguments run 1, 3, 2, 7 across the tabs, so a tab's position is not its argument:
        // tab 1 gets 3.
        fragments.add(PatientMonitorDetialFragment.newInstance(1,this));
        fragments.add(PatientMonitorDetialFragment.newInstance(3,this));
        fragments.add(PatientMonitorDetialFragment.newInstance(2,this));
        fragments.add(PatientMonitorDetialFragment.newInstance(7,this));

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // A limit of 4 covers the three other pages, so all four children stay alive while tabs
        // are switched.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                currentIndex = position;
                // Reselecting the current tab goes to the empty onTabReselect, so C2 is not called
                // again then.
                fragments.get(currentIndex).C2();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tabLayout.setViewPager(viewPager, titles);
    }



    public static PatMonitorTFragment newInstance() {
        PatMonitorTFragment fragment = new PatMonitorTFragment();
        return fragment;
    }

    @Override
    public void J0(Bundle savedInstanceState) {
        initViewPager();
    }

    public AbnormalRequest getRequest() {
        return request;
    }

    @Override
    public void h1(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this view, then
        // injects this fragment's fields.
        DaggerPatMonitorTComponent.builder()
                .appComponent(appComponent)
                .patMonitorTModule(new PatMonitorTModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void r3() {
    }

    @Override
    public void k3(Object data) {
        super.k3(data);
        fragments.get(currentIndex).C2();
    }

    @Override
    public View o1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned to the caller rather than added to
        // container here.
        return inflater.inflate(R.layout.fragment_pat_monitor_t, container, false);
    }

    /**
     * An inner class, so it reads the outer fragments list and titles directly.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Hands back the instance built in initViewPager instead of creating one per call.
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
