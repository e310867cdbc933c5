/*
 * Shows a titled screen with three tabs, each an EduFragment built from the same HealthPackageInfo
 * taken from the launching intent. initData reads that extra, then setupViews fills the fragment
 * list, sets the pager adapter and links the tab strip to the pager. The list is shared by the
 * adapter and the tab listener. instantiateItem writes back the instance the pager really shows,
 * so tab selection notifies the visible fragment.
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
import com.dortano.yn.contract.PatientEducateView;
import com.dortano.yn.di.component.PatientEducateComponent;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.presenter.PatientEducatePresenter;
import com.dortano.yn.mvp.ui.fragment.EduFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;

public class PatientEducateActivity extends BaseActivity<PatientEducatePresenter> implements PatientEducateView {
  @BindView(R.id.toolbar_title) TextView titleTv;
  @BindView(R.id.tab_layout) SlidingTabLayout tabLayout;
  @BindView(R.id.view_pager) TouchScrollControllViewPager viewPager;
  /**
   * The titles are indexed by position in getPageTitle, so their order and count must match the
   * fragments added in setupViews ("0", "1", "2").
   */
  private String [] tabTitles = {"我发布的","我收藏的","系统文章"};
  private TabPagerAdapter pagerAdapter;
  private ArrayList<EduFragment> fragments = new ArrayList<>();
  private int currentTabIndex;
  private HealthPackageInfo healthPackageInfo;

  @Override
  public int initView(Bundle savedInstanceState) {
    // The base activity uses this raw layout id as its content view before initData runs, so the
    // bound views exist by then.
    return 2131492976;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Without extras, or without a "health_data" entry, healthPackageInfo stays null and every
    // fragment receives null.
    if (getIntent().getExtras() != null){
      healthPackageInfo = (HealthPackageInfo) getIntent().getExtras().getSerializable("health_data");
    }

    setupViews();
  }

  private void setupViews() {
    titleTv.setText("患者教育");
    // Clearing first keeps the list at exactly three entries even if setup runs again.
    fragments.clear();
    fragments.add(EduFragment.newInstance("0",healthPackageInfo));
    fragments.add(EduFragment.newInstance("1",healthPackageInfo));
    fragments.add(EduFragment.newInstance("2",healthPackageInfo));
    pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    viewPager.setSlide(false);
    // With three pages, a limit of 3 keeps every page attached while the others are shown.
    viewPager.setOffscreenPageLimit(3);
    viewPager.setCurrentItem(0);

    tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        viewPager.setCurrentItem(position);
        currentTabIndex = position;
        // This calls the list entry, which instantiateItem may have replaced, so the live fragment
        // receives the notice.
        fragments.get(currentTabIndex).onTabSelected();
      }
      @Override
      public void onTabReselect(int position) {}
    });
    // setViewPager reads the pager's adapter, so it must follow setAdapter above.
    tabLayout.setViewPager(viewPager, tabTitles);
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    PatientEducateComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  private class TabPagerAdapter extends FragmentPagerAdapter {
    public TabPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // The superclass may return a fragment it already holds from an earlier state instead of
      // calling getItem. Storing that fragment here keeps the list pointing at the instance
      // actually on screen.
      EduFragment fragment = (EduFragment) super.instantiateItem(container, position);
      fragments.set(position, fragment);
      return fragment;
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
