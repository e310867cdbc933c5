/*
 * Hosts a three-page tabbed home screen where a ViewPager holds the pages and a bottom
 * CommonTabLayout mirrors them. initData runs AppInitHelper.init and then initTabsAndPages. That
 * method reuses any fragments the FragmentManager already holds, so restored instances are not
 * duplicated, and it wires tab taps and page changes to keep the two widgets in step. The
 * presenter's loadHome runs on every onResume and every tab tap. Its result comes back through
 * showPatientApply, which passes the two pending counts to the first two pages and toggles dots on
 * the matching tabs. An event with tag 1002 closes the activity.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.app.utils.AppInitHelper;
import com.dortano.yn.contract.HomeView;
import com.dortano.yn.di.component.DaggerManagerMainComponent;
import com.dortano.yn.di.module.ManagerMainModule;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.HomeResponse;
import com.dortano.yn.mvp.presenter.ManagerMainPresenter;
import com.dortano.yn.mvp.ui.fragment.ManagerMeFragment;
import com.dortano.yn.mvp.ui.fragment.OrderShippingFragment;
import com.dortano.yn.mvp.ui.fragment.PrescriptionReviewFragment;
import com.dortano.yn.mvp.ui.widget.TabEntity;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class ManagerMainActivity extends BaseActivity<ManagerMainPresenter> implements HomeView {

    @BindView(2131298181)
    TouchScrollControllViewPager viewPager;
    @BindView(2131297498)
    CommonTabLayout tabLayout;

    /**
     * tabTitles, tabSelectedIcons and tabUnselectedIcons are parallel arrays indexed by tab
     * position. Their order must match the order in which initTabsAndPages adds the fragments. The
     * tab loop reads all three arrays with the same index, so a shorter icon array would throw.
     */
    private String[] tabTitles = new String[]{"处方审核", "订单发货", "我的"};
    private int[] tabSelectedIcons = {2131624027, 2131624025, 2131624144};
    private int[] tabUnselectedIcons = {2131624028, 2131624026, 2131624029};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private PageAdapter pagerAdapter;

    //对应底部栏即pager中当前的位置
    private int currentPosition = 0;

    /**
     * Kept as fields because showPatientApply calls into these two pages directly. They are
     * assigned only in initTabsAndPages, so that method must have run before any count arrives.
     */
    private PrescriptionReviewFragment prescriptionFragment;
    private OrderShippingFragment orderShippingFragment;

    /**
     * Walks the fragments attached to the support FragmentManager and returns the first one of the
     * requested class. It returns null when none is attached, as on a first launch.
     */
    private <T extends Fragment> T findRestoredFragment(Class<T> type) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private void initTabsAndPages() {
        // Clearing both lists first means a second run does not append a duplicate set of tabs and
        // pages.
        tabEntities.clear();
        fragments.clear();
        // After recreation, FragmentPagerAdapter reattaches its saved fragments instead of calling
        // getItem. Reusing the restored instance therefore keeps this field pointing at the
        // fragment actually on screen.
        prescriptionFragment = findRestoredFragment(PrescriptionReviewFragment.class);
        if (prescriptionFragment == null) {
            prescriptionFragment = PrescriptionReviewFragment.newInstance();
        }
        fragments.add(prescriptionFragment);
        orderShippingFragment = findRestoredFragment(OrderShippingFragment.class);
        if (orderShippingFragment == null) {
            orderShippingFragment = OrderShippingFragment.newInstance();
        }
        fragments.add(orderShippingFragment);
        ManagerMeFragment meFragment = findRestoredFragment(ManagerMeFragment.class);
        fragments.add(meFragment != null ? meFragment : ManagerMeFragment.newInstance());
        pagerAdapter = new PageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // With three pages, an offscreen limit of 3 keeps every page alive. Switching tabs never
        // destroys a fragment, so the stored references stay attached.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], tabUnselectedIcons[i], tabSelectedIcons[i]));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab tap refreshes the home counts and asks the newly shown fragment to
                // reload through onSupportVisible, which assumes every entry in fragments is a BaseFragment.
                currentPosition = position;
                viewPager.setCurrentItem(currentPosition);
                mPresenter.loadHome();
                ((BaseFragment) fragments.get(currentPosition)).onSupportVisible();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the tab listener in the other direction: when the pager changes page,
                // the tab highlight moves to the same index.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return 2131492953;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        AppInitHelper.init(this);
        initTabsAndPages();
    }

    @Override
    public void showPatientApply(HomeResponse.PatientApply patientApplyBean) {
        //处方审核和订单发货待办数
        prescriptionFragment.setPendingCount(patientApplyBean.getWaitAuditNum());
        orderShippingFragment.updateBadge(patientApplyBean.getWaitShipNum());

        // A nonzero count shows a plain dot rather than a number, and zero removes it with
        // hideMsg. For example, waitAuditNum 3 shows the dot on tab 0 and 0 clears it. Tab 1
        // follows the same rule with the shipping count.
        if (patientApplyBean.getWaitAuditNum() != 0) {
            tabLayout.showDot(0);
        } else {
            tabLayout.hideMsg(0);
        }

        if (patientApplyBean.getWaitShipNum() != 0) {
            tabLayout.showDot(1);
        } else {
            tabLayout.hideMsg(1);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this activity,
        // then injects this activity's dependencies. Injection has to be complete before
        // mPresenter is used in onResume or a tab tap.
        DaggerManagerMainComponent
                .builder()
                .appComponent(appComponent)
                .managerMainModule(new ManagerMainModule(this))
                .build()
                .inject(this);
    }


    /**
     * Every EventMessage delivered here is checked, and only tag 1002 ends the activity; other
     * tags are ignored.
     */
    @Subscriber
    public void getMessage(EventMessage taggedValue) {

        if (taggedValue.getTag() == 1002) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the pending counts whenever the user comes back to
        // this screen.
        mPresenter.loadHome();
    }

    /**
     * Serves the shared fragments list by index. getPageTitle reads tabTitles with the same index,
     * so both must have the same length.
     */
    private class PageAdapter extends FragmentPagerAdapter {
        public PageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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
            return tabTitles[position];
        }
    }
}
