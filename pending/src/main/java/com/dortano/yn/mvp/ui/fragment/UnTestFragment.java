/*
 * Shows four patient tabs, each an AbnormalBloodFragment, in a pager switched by a sliding tab
 * strip. J0 runs initViewPager, which reads the request from the host activity, builds the
 * children and connects adapter, pager and tabs; the cast there requires the host to be an
 * UnTestPatientsActivity. currentIndex holds the last tab picked, and both a tab selection and k3
 * call C2 on the child at that index, so k3 depends on initViewPager having run.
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
import com.dortano.yn.contract.view.UnTestView;
import com.dortano.yn.di.component.DaggerUnTestComponent;
import com.dortano.yn.di.module.UnTestModule;
import com.dortano.yn.mvp.model.entity.AbnormalRequest;
import com.dortano.yn.mvp.presenter.UnTestPresenter;
import com.dortano.yn.mvp.ui.activity.UnTestPatientsActivity;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

import java.util.ArrayList;

public class UnTestFragment extends g_2<UnTestPresenter> implements UnTestView {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    TouchScrollControllViewPager viewPager;

    private TabPagerAdapter pagerAdapter;

    /**
     * Titles pair with pages by index through getPageTitle, so keep exactly one per child built in
     * initViewPager, in the same order.
     */
    private String[] titles = new String[]{"我的患者", "科室患者", "团队患者", "医联体患者"
    };
    /**
     * Stays 0 until a tab is selected, matching setCurrentItem(0); nothing here updates it when
     * the pager moves on its own.
     */
    private int currentIndex;
    private ArrayList<AbnormalBloodFragment> fragments = new ArrayList<>();
    /**
     * Overwritten in initViewPager with the activity's getAbnormalRequest result; until then
     * getRequest returns this empty one.
     */
    private AbnormalRequest request = new AbnormalRequest();
    private void initViewPager() {
        request = ((UnTestPatientsActivity)getActivity()).getAbnormalRequest();
        // Without this clear a second call would append four more children, leaving titles shorter
        // than the page count.
        fragments.clear();
        // Arguments go 1, 3, 2, 7 in tab order, so tab 2 gets 2 but tab 1 gets 3.
        fragments.add(AbnormalBloodFragment.newInstance(1,this));
        fragments.add(AbnormalBloodFragment.newInstance(3,this));
        fragments.add(AbnormalBloodFragment.newInstance(2,this));
        fragments.add(AbnormalBloodFragment.newInstance(7,this));

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // With a limit of 4 all three neighbouring pages are kept, so none of the four children is
        // destroyed on switching.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                currentIndex = position;
                // onTabReselect is empty, so tapping the tab already shown does not call C2.
                fragments.get(currentIndex).C2();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tabLayout.setViewPager(viewPager, titles);
    }



    public static UnTestFragment newInstance() {
        UnTestFragment fragment = new UnTestFragment();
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
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects this fragment.
        DaggerUnTestComponent.builder()
                .appComponent(appComponent)
                .unTestModule(new UnTestModule(this))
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
        // Inflated without attaching, since the view is returned for the caller to place.
        return inflater.inflate(R.layout.fragment_un_test, container, false);
    }

    /**
     * Inner class so it can index the outer fragments list and titles array.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt child from initViewPager, not a new instance.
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
