/*
 * Hosts the health service price settings screen as a tabbed pager whose page count depends on
 * whether an inquiry record arrived in the intent extras under "HEALTH_SERVICE". initData reads
 * that record, wires the save button, builds the pages and then asks the presenter for the current
 * setting. The presenter answers through showHealthService, which stores the response, refreshes
 * the pages and moves to the tab matching the stored price type. With a record every request
 * carries that patient's ids and saving goes through sendRequest; without one the doctor's default
 * setting is queried and saved through sendCommonRequest. getServiceResponse and setDataChanged
 * expose the latest response and an unsaved-edits flag to other classes.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.HealthServiceView2;
import com.dortano.yn.di.component.HealthServiceDaggerComponent;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.presenter.HealthServicePresenter;
import com.dortano.yn.mvp.ui.fragment.HealthServiceItemFragment;
import com.dortano.yn.mvp.ui.fragment.HealthServiceItemTwoFragment;
import com.dortano.yn.mvp.ui.fragment.HealthServiceThreeFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;

import java.util.ArrayList;

public class HealthServiceActivity extends BaseActivity<HealthServicePresenter> implements HealthServiceView2 {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.healthservice_view_pager)
    TouchScrollControllViewPager viewPager;
    @BindView(R.id.tv_right)
    TextView rightTv;
    /**
     * Inquiry record from the launching intent; null means the default setting is edited. Whether
     * it is set decides the page count, tab titles, request fields and save call throughout.
     */
    private InquiryResponse.RecordsBean record;
    /**
     * Latest response passed to showHealthService; the save button sends the values held in its
     * data object.
     */
    private HealthServiceResponse serviceResponse;
    /**
     * Titles line up with the pages built in initViewPager: three with a record, two without,
     * because the middle page is only added when a record exists.
     */
    private String[] tabTitlesFull = {"不免费", "短期免费", "永久免费"};
    private String[] tabTitlesShort = {"不免费", "永久免费"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter adapter;
    /**
     * Set through setDataChanged; when true, the back arrow asks for confirmation before closing.
     */
    public boolean dataChanged;

    /**
     * Clears the list first so repeated calls don't stack pages. Index 1 is the middle page with a
     * record but the last page without one, which the casts in showHealthService depend on.
     */
    private void initViewPager() {
        fragments.clear();
        HealthServiceItemFragment itemFragment = HealthServiceItemFragment.newInstance();
        fragments.add(itemFragment);
        if (record != null) {
            fragments.add(HealthServiceItemTwoFragment.newInstance());
        }
        fragments.add(HealthServiceThreeFragment.newInstance());
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setSlide(true);
        // A limit equal to the page count keeps every page alive, so the fragments called from
        // showHealthService still have their views while off screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(final int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Tabs are bound after the adapter is set so the strip can read the pager's pages; the
        // chosen title array must have as many entries as the page list.
        tabLayout.setViewPager(viewPager, record != null ? tabTitlesFull : tabTitlesShort);
        tabLayout.setCurrentTab(0);
    }

    @Override
    public void showHealthService(HealthServiceResponse healthServiceResponse, boolean refreshCacheService) {
        this.serviceResponse = healthServiceResponse;
        if (record != null) {
            if (refreshCacheService) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("HEALTH_RESPONSE", healthServiceResponse.getData());
                intent.putExtras(bundle);
                setResult(1001, intent);
                finish();
            } else {
                // Guards against a result arriving before the pages exist; the casts below assume
                // the three-page order from initViewPager.
                if (fragments.size() == 0) {
                    return;
                }
                //针对某个患者的健康服务包数据
                HealthServiceItemFragment fragment1 = (HealthServiceItemFragment) fragments.get(0);
                fragment1.requestServicePrice();
                HealthServiceItemTwoFragment fragment2 = (HealthServiceItemTwoFragment) fragments.get(1);
                fragment2.clearServiceCache();
                HealthServiceThreeFragment fragment3 = (HealthServiceThreeFragment) fragments.get(2);
                fragment3.refreshSwitchState(healthServiceResponse);
                if (healthServiceResponse != null && healthServiceResponse.getData() != null) {
                    // tab index runs opposite to servicePriceType
                    tabLayout.setCurrentTab(2 - healthServiceResponse.getData().getServicePriceType());
                    viewPager.setCurrentItem(2 - healthServiceResponse.getData().getServicePriceType());
                }
            }
        } else { //默认服务包数据
            if (fragments.size() == 0) {
                return;
            }

            HealthServiceItemFragment fragment1 = (HealthServiceItemFragment) fragments.get(0);
            fragment1.requestServicePrice();
            // Without a record the third page sits at index 1, since the middle page was never
            // added.
            HealthServiceThreeFragment fragment2 = (HealthServiceThreeFragment) fragments.get(1);
            fragment2.refreshSwitchState(healthServiceResponse);
            if (healthServiceResponse != null && healthServiceResponse.getData() != null) {
                // Only two tabs exist here, so type 2 maps to tab 0 and every other type falls to
                // tab 1.
                if (healthServiceResponse.getData().getServicePriceType() == 2) {
                    tabLayout.setCurrentTab(0);
                    viewPager.setCurrentItem(0);
                } else {
                    tabLayout.setCurrentTab(1);
                    viewPager.setCurrentItem(1);
                }
            }
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_health_service_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras record stays null and the screen edits the default setting.
        if (getIntent().getExtras() != null) {
            record = (InquiryResponse.RecordsBean) getIntent().getExtras().getSerializable("HEALTH_SERVICE");
        }
        toolbarTitle.setText(getResources().getString(R.string.health_service_setting));
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText(getResources().getString(R.string.save));
        rightTv.setTextColor(getResources().getColor(R.color.pink));
        // Patient ids, free days and service days are sent only when there is a record. Doctor id,
        // price and price type are always copied from the current response.
        rightTv.setOnClickListener(v -> {
            // Save does nothing until a query result with data has arrived.
            if (serviceResponse == null || serviceResponse.getData() == null) return;
            CommonRequest request = new CommonRequest();
            request.setDoctorId(serviceResponse.getData().getDoctorId());
            if (record != null) {
                request.setFreeDays(serviceResponse.getData().getFreeDays());
                request.setPatAccountId(serviceResponse.getData().getPatAccountId());
                request.setPatientId(serviceResponse.getData().getPatientId());
                request.setServiceDays(serviceResponse.getData().getServiceDays());
            }
            request.setServicePrice(serviceResponse.getData().getServicePrice());
            request.setServicePriceType(serviceResponse.getData().getServicePriceType());
            if (record != null) {
                mPresenter.sendRequest(request);
            } else {
                mPresenter.sendCommonRequest(request);
            }
        });
        // Pages are built before the query is sent so that showHealthService finds them populated
        // when the result arrives.
        initViewPager();
        if (record != null) {
            // The final false keeps showHealthService on the refresh path instead of returning a
            // result and finishing.
            mPresenter.queryHealthService(record.getGodAccountId(), record.getPatientId(), UserManager.getUser().getAccount_id(), false);
        } else {
            mPresenter.queryHealthService(null, null, UserManager.getUser().getAccount_id(), false);
        }
    }

    public HealthServiceResponse getServiceResponse() {
        return serviceResponse;
    }

    public void setDataChanged(boolean dataChanged) {
        this.dataChanged = dataChanged;
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this,message);
    }

    @Override
    public void onHealthServiceCancelled() {
        showMessage(getResources().getString(R.string.health_cancel_successful));
        if (record != null) {
            mPresenter.queryHealthService(record.getGodAccountId(), record.getPatientId(), UserManager.getUser().getAccount_id(), true);
        } else {
            mPresenter.queryHealthService(null, null, UserManager.getUser().getAccount_id(), true);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        HealthServiceDaggerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.iv_left})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            if (dataChanged) {
                AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.setTitle("温馨提示");
                dialog.setMessage("数据未保存，您确定离开?");
                dialog.setButton(-1, "确定", (dialog1, which) -> {
                    dialog1.dismiss();
                    finish();
                });
                dialog.setButton(-2, "取消", (dialog12, which) -> dialog12.dismiss());
                dialog.show();
            } else {
                finish();
            }
        }
    }

    /**
     * Serves pages straight from the fragments list, so getCount and getItem reflect the list's
     * current contents.
     */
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
            // If the fragment manager already holds a fragment for this position, as after the
            // activity is recreated, super returns that instance instead of calling getItem.
            // Storing it keeps the list pointing at the fragments actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same record test as initViewPager, so each title matches its page.
            return record != null ? tabTitlesFull[position] : tabTitlesShort[position];
        }
    }
}
