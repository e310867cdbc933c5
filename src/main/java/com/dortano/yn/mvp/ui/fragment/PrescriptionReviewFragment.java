/*
 * Hosts three review tabs, for statuses "0", "1" and "2", in a pager that cannot be swiped, with a
 * sliding tab strip on top. Selecting a tab stores currentTab, switches the page and asks that tab
 * to reload through onSupportVisible. PrescriptionInfo events update the count in the first tab's
 * title and reload the current tab. The fragments list is shared with the pager adapter, which
 * swaps in the instances the FragmentManager actually attaches, so calls on the list reach the
 * tabs on screen.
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
import com.dortano.yn.R;
import com.dortano.yn.di.component.DaggerPrescriptionReviewComponent;
import com.dortano.yn.di.module.PrescriptionReviewModule2;
import com.dortano.yn.contract.BlankView2;
import com.dortano.yn.mvp.model.entity.PrescriptionInfo;
import com.dortano.yn.mvp.presenter.PrescriptionReviewPresenter;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * 处方审核页面
 */
public class PrescriptionReviewFragment extends BaseFragment<PrescriptionReviewPresenter>
        implements BlankView2 {

  @BindView(R.id.tabLayout)
  SlidingTabLayout tabLayout;
  @BindView(R.id.viewPager)
  TouchScrollControllViewPager viewPager;

  private PrescriptionPagerAdapter mAdapter;
  private String[] statusTitles = new String[]{"待审核", "审核通过", "审核未通过"};
  /**
   * A separate copy, so adding the count to tabTitles leaves statusTitles unchanged for the pager
   * titles and as the base of the next count.
   */
  private String[] tabTitles = statusTitles.clone();
  /** 选项卡Fragment列表。 */
  private ArrayList<PrescriptionReviewDetailFragment> fragments = new ArrayList<>();
  /** 当前打开的选项卡下标。 */
  private int currentTab;

  /**
   * The list is cleared first so that running this again does not add a second set of tabs.
   */
  private void initTabs() {
    fragments.clear();
    PrescriptionReviewDetailFragment fragment = PrescriptionReviewDetailFragment.newInstance("0");
    fragments.add(fragment);
    fragments.add(PrescriptionReviewDetailFragment.newInstance("1"));
    fragments.add(PrescriptionReviewDetailFragment.newInstance("2"));
    /* 绑定适配器。 */
    mAdapter = new PrescriptionPagerAdapter(getChildFragmentManager());
    viewPager.setAdapter(mAdapter);
    /* 禁用左右滑动页面。 */
    viewPager.setSlide(false);
    /* 同时加载3个选项卡。 */
    viewPager.setOffscreenPageLimit(3);
    viewPager.setCurrentItem(0);
    tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        currentTab = position;
        viewPager.setCurrentItem(position);
        // Reloads the tab just selected.
        onSupportVisible();
      }

      @Override
      public void onTabReselect(int position) {
      }
    });
    tabLayout.setViewPager(viewPager, statusTitles);
  }

  public static PrescriptionReviewFragment newInstance() {
    return new PrescriptionReviewFragment();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
      initTabs();
  }

  /**
   * 设置待我审核数量
   */
  public void setPendingCount(long reviewCount) {
    try {
      String pendingCount;
      // For example, 150 gives "(99+)", 5 gives "(5)" and 0 gives an empty string, so the title
      // reads 待审核(99+), 待审核(5) or 待审核.
      if (reviewCount > 99 ) {
        pendingCount = "(99+)";
      } else {
        pendingCount = reviewCount == 0 ? "" : "(" + reviewCount + ")";
      }
      tabTitles[0] = statusTitles[0] + pendingCount;
      // Rebuilding the strip with tabTitles is what shows the new title. Any exception along the
      // way is printed and the old title stays.
      tabLayout.setViewPager(viewPager, tabTitles);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerPrescriptionReviewComponent.builder()
      .appComponent(appComponent)
      .prescriptionReviewModule(new PrescriptionReviewModule2(this))
      .build()
      .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(2131493155,
            container, false);
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Passes the visibility on to the current tab so that it reloads.
    fragments.get(currentTab).onSupportVisible();
  }

  /**
   * Does nothing, so the tabs load only when they become visible.
   */
  @Override
  protected void d3() {
  }

  /**
   * A total of 0 keeps the old count in the title. Any event but the pending tab's own count
   * (status "0"), such as a finished review, reloads the current tab.
   */
  @Subscriber
  public void onRefresh(PrescriptionInfo prescriptionInfo) {
    if (prescriptionInfo != null) {
      if (prescriptionInfo.getTotal() != 0) {
        setPendingCount(prescriptionInfo.getTotal());
      }
      // The pending tab posts its count after each load; reloading on it would never end.
      if (!"0".equals(prescriptionInfo.getAuditStatus())) {
        fragments.get(currentTab).onSupportVisible();
      }
    }
  }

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
      PrescriptionReviewDetailFragment fragment = (PrescriptionReviewDetailFragment) super.instantiateItem(container, position);
      // The FragmentManager may hand back an already attached instance instead of the one from
      // newInstance. Storing it keeps fragments.get(currentTab) pointing at the tab on screen.
      fragments.set(position, fragment);
      return fragment;
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Page titles never include the pending count.
      return statusTitles[position];
    }
  }

}
