/*
 * Hosts three order lists, one PrescriptionOrderFragment each for the statuses "1", "2" and "3",
 * in a tab strip tied to a view pager. currentTab tracks the selected tab. Becoming visible,
 * selecting a tab or receiving a PrescriptionOrderDetail event each call onSupportVisible on the
 * child at that index, so only the shown list reloads. updateBadge appends a count to the first
 * tab's label. The fragments list must point at the attached child instances, which the adapter's
 * instantiateItem keeps true.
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
import com.dortano.yn.contract.NoopView;
import com.dortano.yn.di.component.OrderShippingComponentImpl;
import com.dortano.yn.di.module.OrderShippingModule;
import com.dortano.yn.mvp.model.entity.PrescriptionOrderDetail;
import com.dortano.yn.mvp.presenter.OrderShippingPresenter;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * 订单配送
 */
public class OrderShippingFragment extends BaseFragment<OrderShippingPresenter> implements NoopView {
    @BindView(2131297450)
    SlidingTabLayout tabLayout;
    @BindView(2131298179)
    TouchScrollControllViewPager viewPager;

    private String[] titles = new String[]{"待发货", "已发货", "已完成"};
    /**
     * Only the tab strip's labels come from this copy, so titles keeps the plain text and repeated
     * updateBadge calls never stack counts.
     */
    private String[] titlesWithCount = titles.clone();
    private OrderShippingPagerAdapter pagerAdapter;
    /**
     * Index equals pager position: 0 holds status "1", 1 holds "2", 2 holds "3".
     */
    private ArrayList<PrescriptionOrderFragment> fragments = new ArrayList<>();
    /**
     * Starts at 0, matching the pager's first item.
     */
    private int currentTab;

    public static OrderShippingFragment newInstance() {
        return new OrderShippingFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTabs();
    }

    private void initTabs() {
        fragments.clear();
        fragments.add(PrescriptionOrderFragment.newInstance("1"));
        fragments.add(PrescriptionOrderFragment.newInstance("2"));
        fragments.add(PrescriptionOrderFragment.newInstance("3"));

        pagerAdapter = new OrderShippingPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // A limit of 3 covers every page, so all three children stay created and the calls through
        // fragments.get(currentTab) reach a live fragment.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Tracked here because onSupportVisible and onRefresh reload only the fragment at this index.
                currentTab = position;
                viewPager.setCurrentItem(position);
                //触发当前 Fragment 刷新
                onSupportVisible();
            }
        });


        tabLayout.setViewPager(viewPager, titles);
    }

    public void updateBadge(long count) {
        try {
            // Example: 5 gives "(5)", 150 gives "(99+)", and 0 gives "" so the label returns to
            // plain text.
            String unit = count > 99 ? "(99+)" : count == 0 ? "" : "(" + count + ")";
            titlesWithCount[0] = titles[0] + unit;
            // Rebinding the strip with the new array redraws its labels; any exception, such as
            // from unbound views, is printed and ignored.
            tabLayout.setViewPager(viewPager, titlesWithCount);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        OrderShippingComponentImpl
                .builder()
                .appComponent(appComponent)
                .orderShippingModule(new OrderShippingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void d3() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Needs the fragments list filled by initTabs; with an empty list, get throws.
        fragments.get(currentTab).onSupportVisible();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493134, container, false);
    }


    /**
     * Subscribed on the simple event bus; any non-null PrescriptionOrderDetail posted there
     * reloads the tab currently shown, and null events are ignored.
     */
    @Subscriber
    public void onRefresh(PrescriptionOrderDetail record) {
        if (null != record) {
            //刷新当前tab
            fragments.get(currentTab).onSupportVisible();
        }
    }

    private class OrderShippingPagerAdapter extends FragmentPagerAdapter {
        public OrderShippingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem may return a fragment the FragmentManager already holds, for
            // example after recreation, instead of calling getItem. Storing it back keeps the list
            // pointing at the attached instance.
            PrescriptionOrderFragment fragment = (PrescriptionOrderFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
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
