/*
 * Shows a patient's uric acid data in two tabs, a record page and a trend page. They sit in a
 * ViewPager whose swiping is turned off, so only the tab bar changes pages. initViews reads
 * "patientId", "patientPhone" and the starting tab ("type") from the intent. Fragments can fetch
 * the id through getPatientId. A call icon dials the patient after the phone permission is
 * granted. An add button opens a select bar that tab changes and two options close again. Every
 * click first passes through MethodFlagCache, which can drop repeated taps.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.ActivityView3;
import com.dortano.yn.di.component.DaggerPatientUaDetailComponent;
import com.dortano.yn.di.module.PatientUaDetailModule;
import com.dortano.yn.mvp.presenter.PatientUaDetailPresenter;
import com.dortano.yn.mvp.ui.fragment.PatientUaFragment;
import com.dortano.yn.mvp.ui.fragment.PatientUaTrendFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 尿酸Activity
 */

public class PatientUaDetailActivity extends BaseActivity< PatientUaDetailPresenter> implements ActivityView3 {
    @BindView(R.id.toolbar_title)
    TextView titleTv;

    @BindView(2131297361)
    RelativeLayout llSelectBar;
    private String patientId;
    
    /**
     * The order must match fragments, since getPageTitle and getItem use the same position for
     * both.
     */
    private String[] tabTitles = {"尿酸记录", "尿酸曲线"};
    private ArrayList<Fragment> fragments = new ArrayList<>();


    @BindView(2131297450)
    SlidingTabLayout tabLayout;
    @BindView(2131298179)
    TouchScrollControllViewPager viewPager;
    @BindView(2131296705)
    ImageView addButton;
    @BindView(2131296838)
    ImageView callIv;

    RxPermissions permissions;
    private String patientPhone;
    private TabPagerAdapter pagerAdapter;
    private int initialTab;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492995;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();

    }

    private void initViews() {
        titleTv.setText("尿酸");
        callIv.setVisibility(View.VISIBLE);
        callIv.setImageResource(2131230926);


        // 初始化参数
        patientId = getIntent().getStringExtra("patientId");
        patientPhone = getIntent().getStringExtra("patientPhone");
        // Picks the tab shown first; it defaults to 0, the record tab, when the extra is missing.
        initialTab = getIntent().getIntExtra("type", 0);

        // 准备Fragment
        fragments.clear();
        fragments.add(new PatientUaFragment());
        fragments.add(new PatientUaTrendFragment());

        // 设置ViewPager适配器
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);  // 禁用ViewPager的滑动
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either fragment.
        viewPager.setOffscreenPageLimit(2); // 预加载所有页面

        // 设置TabLayout与ViewPager联动
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                // Any tab change closes the select bar and brings back the add button, so the bar
                // never stays open across tabs.
                llSelectBar.setVisibility(View.GONE);
                addButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // 绑定ViewPager与TabLayout
        tabLayout.setViewPager(viewPager, tabTitles);

        // Runs after setViewPager, so selecting the starting tab also moves the pager to that
        // page.
        tabLayout.setCurrentTab(initialTab);

    }


    /**
     * 打开拨打电话页面
     */
    private void dialPatientPhone(boolean boolean1, List list, List list1) {
        // ACTION_DIAL only opens the dialer with "tel:" plus the stored number; the user still
        // places the call.
        if (boolean1) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + patientPhone);
            intent.setData(data);
            startActivity(intent);
        } else {
            Toast.makeText(this, "您拒绝了电话权限", Toast.LENGTH_SHORT).show();
        }
    }

    public String getPatientId() {
        return patientId;
    }


    /**
     * 尿酸记录和尿酸曲线的适配器
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in initViews rather than building a new fragment.
            return fragments.get(position);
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


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPatientUaDetailComponent
                .builder()
                .appComponent(appComponent)
                .patientUaDetailModule(new PatientUaDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Ids listed here with no case below pass the repeat-click check and then fall through the
     * switch with no effect.
     */
    @OnClick({2131296705, 2131297070, 2131296838, 2131297873, 2131297960, 2131297944, 2131297667})
    public void onClick(View v) {
        // When MethodFlagCache reports this view id as enabled, the click is dropped before any
        // action runs.
        if (MethodFlagCache.isEnabled(v.getId())) {
            //按钮重复点击拦截
            return;
        }
        switch (v.getId()) {
            case 2131296705:
                // The add button swaps itself for the select bar; the cases for 2131297070 and
                // 2131297873 swap them back.
                llSelectBar.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.GONE);
                break;
            case 2131296838:
                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.CALL_PHONE);
                // Asks for the phone permission with an explanatory text; the callback forwards
                // its results to dialPatientPhone, which dials only if allGranted is true.
                C4("电话权限使用说明：用于拨打电话场景", permissionList,
                        (allGranted, grantedList, deniedList) -> {
                            dialPatientPhone(allGranted, grantedList, deniedList);
                        });
                break;
            case 2131297070:
                llSelectBar.setVisibility(View.GONE);
                addButton.setVisibility(View.VISIBLE);
                break;
            case 2131297873:
                Bundle bundle=new  Bundle();
                bundle.putString("patientId",patientId);
                llSelectBar.setVisibility(View.GONE);
                addButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
