/*
 * Shows the medication screen for one patient record taken from the launching intent, as two
 * tabbed pages, and offers dialing, chatting and plan creation for that patient. initData calls
 * initViews, which reads the AbnormalBlood extra and picks the call controls from its account id.
 * initViews also fills the shared fragments list and wires the tab layout to the pager. Selecting
 * a tab moves the pager, shows the plan button only on the second tab and stores currentPosition.
 * onResume uses currentPosition to tell the current fragment it is visible again. Clicks on the
 * bound views go through onClick, which requests call permission, opens plan creation or opens a
 * chat.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.contract.GroupActivityView;
import com.dortano.yn.di.component.DaggerPatientMedicalRecordComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.presenter.PatientMedicalRecordPresenter;
import com.dortano.yn.mvp.ui.fragment.PatientMedicalFragment;
import com.dortano.yn.mvp.ui.fragment.PatientMedicalPlanFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class PatientMedicalRecordActivity extends com.jess.arms.base.BaseActivity<PatientMedicalRecordPresenter> implements GroupActivityView {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_group)
    TouchScrollControllViewPager viewPager;
    @BindView(R.id.ll_send_call)
    LinearLayout llSendCall;
    @BindView(R.id.call_iv)
    ImageView callIv;
    @BindView(R.id.tv_right)
    TextView addTv;
    @BindView(R.id.toolbar_title)
    TextView titleTv;

    /**
     * Patient record read from the intent extra "abnormalBlood". Every click path and getPatientId
     * read its ids, phone and account from it, so it must be set before any of them runs.
     */
    private AbnormalBlood abnormalBlood;
    RxPermissions rxPermissions;

    /**
     * getPageTitle indexes into this array, so its length must match the two fragments added in
     * initViews.
     */
    private String[] tabTitles = {"用药记录", "用药计划"};
    private PatientMedicalPagerAdapter pagerAdapter;
    /**
     * Shared with the pager adapter. initViews fills it with the two pages, and instantiateItem
     * replaces each entry with the instance the fragment manager actually attaches.
     */
    private ArrayList<com.jess.arms.base.BaseFragment> fragments = new ArrayList<>();
    /**
     * Index of the last selected tab. It starts at 0 to match setCurrentTab(0), and onResume reads
     * it.
     */
    private int currentPosition = 0;

    private void initViews() {
        titleTv.setText("用药");

        if (getIntent().getExtras() != null) {
            abnormalBlood = (AbnormalBlood) getIntent().getExtras().getSerializable("abnormalBlood");
        }

        //没有账号时只显示拨号图标，有账号时显示呼叫和发消息栏
        if (TextUtils.isEmpty(abnormalBlood.getAccountId())) {
            callIv.setVisibility(View.VISIBLE);
            callIv.setImageResource(2131230926);
            llSendCall.setVisibility(View.GONE);
        } else {
            callIv.setVisibility(View.GONE);
            llSendCall.setVisibility(View.VISIBLE);
        }

        // Clearing first keeps the list at exactly two entries if initViews runs again.
        fragments.clear();
        fragments.add(new PatientMedicalFragment());
        fragments.add(new PatientMedicalPlanFragment());

        pagerAdapter = new PatientMedicalPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // setSlide(false) is set on the custom pager, and in this code pages change through the
        // tab listener calling setCurrentItem. An offscreen limit of 2 keeps the other page's
        // fragment alive while either page is shown.
        viewPager.setSlide(false);
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                // The right toolbar text is shown as the plan-creation button only on tab 1 and is
                // hidden on tab 0, so tv_right clicks can only come while the plan tab is
                // selected.
                addTv.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                addTv.setText("创建计划");
                addTv.setTextColor(PatientMedicalRecordActivity.this.getResources().getColor(R.color.color_0073CF));
                addTv.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                currentPosition = position;
            }
        });
        // The tab layout needs the pager's adapter already set, which is why this comes after
        // setAdapter; setCurrentTab(0) then makes the record page the starting tab.
        tabLayout.setViewPager(viewPager, tabTitles);
        tabLayout.setCurrentTab(0);
    }

    /**
     * Permission callback. When granted, it opens the dialer with a tel: URI built from the
     * patient's phone, so phone 123 gives "tel:123". When refused, it shows a short toast.
     */
    private void callPhone(boolean granted, List<String> strings, List<String> strings1) {
        if (granted) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + abnormalBlood.getPatientPhone());
            intent.setData(data);
            startActivity(intent);
        } else {
            Toast.makeText(this, "您拒绝了电话权限", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The base activity calls this for setup; all view wiring happens in initViews.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    /**
     * Returns the patient id of the intent's record, so it only works after initData has set
     * abnormalBlood.
     */
    public String getPatientId() {
        return abnormalBlood.getPatientId();
    }

    /**
     * A null intent is rejected with an exception before the start is handed to ArmsUtils.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity's dependencies.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPatientMedicalRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Any view id for which MethodFlagCache.isEnabled reports true is ignored before dispatch. The
     * call icon and the call row share one path: the CALL_PHONE permission and a usage text are
     * passed to C4, whose callback forwards to callPhone.
     */
    @OnClick({R.id.call_iv, R.id.call_layout, R.id.chat_layout,R.id.tv_right})
    public void onClick(View view) {
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.call_iv:
            case R.id.call_layout:
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.CALL_PHONE);
                this.C4("电话权限使用说明：用于拨打电话场景", permissions,(granted, strings, strings1) -> callPhone(granted,strings,strings1));
                break;
            case R.id.tv_right:
                Intent addIntent = new Intent(this, AddMedicalPlanActivity.class);
                // The plan screen receives the patient id and the account id as separate string
                // extras.
                addIntent.putExtra("patientId",abnormalBlood.getPatientId());
                addIntent.putExtra("accountId",abnormalBlood.getAccountId());
                launchActivity(addIntent);
                break;
            case R.id.chat_layout:
                Intent intent = new Intent(this, ChatActivity.class);
                // The chat screen reads the patient as an InquiryResponse.RecordsBean stored under
                // "INQUIRY_DATA". The record's ids, name, IM account and avatar are copied into
                // it, with chat type 5.
                InquiryResponse.RecordsBean data = new InquiryResponse.RecordsBean();
                data.setPatientId(abnormalBlood.getPatientId());
                data.setPatientName(abnormalBlood.getPatientName());
                data.setGodAccountId(abnormalBlood.getAccountId());
                data.setGodImAcount(abnormalBlood.getPatientImAccount());
                data.setGodAvatar(abnormalBlood.getPatientAvatarUrl());
                data.setChatType(5);

                Bundle bundle = new Bundle();
                bundle.putSerializable("INQUIRY_DATA", data);
                intent.putExtras(bundle);
                launchActivity(intent);
                // Event code 5003 is posted with no payload, after the chat screen has been
                // launched.
                EventBusManager.getInstance().post(new EventMessage(5003, null));
                break;
            default:
        }
    }

    /**
     * Pager adapter backed by the activity's fragments list and tabTitles.
     */
    private class PatientMedicalPagerAdapter extends FragmentPagerAdapter {

        public PatientMedicalPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * After the activity is recreated, the fragment manager may return an existing fragment
         * instead of the one from getItem. Storing it keeps fragments pointing at the attached
         * instance that onResume calls.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            com.jess.arms.base.BaseFragment fragment = (com.jess.arms.base.BaseFragment) super.instantiateItem(container, position);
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

    @Override
    protected void onResume() {
        super.onResume();
        fragments.get(currentPosition).onSupportVisible();
    }

    /**
     * Layout resource id for this screen, returned to the base activity.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492982;
    }


    /**
     * Returns this activity itself to satisfy GroupActivityView.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
