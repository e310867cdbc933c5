/*
 * Shows a patient's blood records in four tabs that cannot be swiped, and offers actions to open
 * the patient's details, start a chat or dial the patient. initData runs setupViews. setupViews
 * reads an AbnormalBlood from the intent extras; when none is there, it builds one from separate
 * string extras. It then creates the four pages from that object's patient id. The abnormalBlood
 * field is shared state that later click handlers read for ids, names and the phone number, so
 * setupViews must run before any click is handled. The add button and the selection bar swap
 * visibility as a pair: opening the bar hides the button, and a tab change or most bar actions
 * bring it back.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.ActivityHostView;
import com.dortano.yn.di.component.DaggerPatientBloodDetailComponent;
import com.dortano.yn.di.module.PatientBloodDetailModule;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.presenter.PatientBloodDetailPresenter;
import com.dortano.yn.mvp.ui.fragment.PatientBRecordFragment;
import com.dortano.yn.mvp.ui.fragment.PatientBloodRecordFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class PatientBloodDetailActivity extends com.jess.arms.base.BaseActivity<PatientBloodDetailPresenter> implements ActivityHostView {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    TouchScrollControllViewPager viewPager;
    @BindView(R.id.ll_select_bar)
    RelativeLayout llSelectBar;
    @BindView(R.id.add_button)
    ImageView addButton;
    @BindView(R.id.call_iv)
    ImageView callIv;
    @BindView(R.id.ll_send_call)
    LinearLayout llSendCall;

    /**
     * Tab titles in page order. getPageTitle indexes this array by adapter position, so it must
     * hold as many entries as the fragments list.
     */
    private String[] tabTitles = new String[]{"居家", "住院", "门诊", "筛查"};
    /**
     * Filled by setupViews and read directly by the adapter, so its size sets the page count.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;

    RxPermissions rxPermissions;
    /**
     * Patient data that the click actions read. After setupViews it is never null, because a
     * missing extra is replaced by an object built from separate string extras.
     */
    private AbnormalBlood abnormalBlood;
    /**
     * When true, the send/call bar is removed and only the call icon is shown.
     */
    private boolean sendHidden;

    /**
     * Reads the intent, decides which contact controls appear, builds the pages and wires the tab
     * layout to the pager.
     */
    private void setupViews() {
        if (getIntent().getExtras() != null) {
            abnormalBlood = (AbnormalBlood) getIntent().getExtras().getSerializable("abnormalBlood");
            sendHidden = getIntent().getExtras().getBoolean("hindSend");
        }
        // A missing AbnormalBlood or an empty account id forces the hidden state whatever the
        // hindSend extra says. For example, hindSend false with a null account id still gives
        // sendHidden true.
        if (abnormalBlood == null || TextUtils.isEmpty(abnormalBlood.getAccountId())) {
            sendHidden = true;
        }
        // The two controls exclude each other. With sendHidden true, callIv is shown and
        // llSendCall is GONE, so it takes no space. With false, callIv is INVISIBLE but keeps its
        // space, and llSendCall is shown.
        callIv.setVisibility(sendHidden ? View.VISIBLE : View.INVISIBLE);
        callIv.setImageResource(R.drawable.icon_detail_chat);
        llSendCall.setVisibility(sendHidden ? View.GONE : View.VISIBLE);
        // This fallback runs only when no serializable extra was passed. Each field comes from its
        // own string extra, and any extra that is absent leaves its field null.
        if (abnormalBlood == null) {
            {
                abnormalBlood = new AbnormalBlood();
                abnormalBlood.setPatientId(getIntent().getStringExtra("patientId"));
                abnormalBlood.setPatientPhone(getIntent().getStringExtra("patientPhone"));
                abnormalBlood.setAccountId(getIntent().getStringExtra("accountId"));
                abnormalBlood.setPatientImAccount(getIntent().getStringExtra("patientImAccount"));
                abnormalBlood.setPatientName(getIntent().getStringExtra("patientName"));
                abnormalBlood.setPatientAvatarUrl(getIntent().getStringExtra("patientAvatarUrl"));
            }
        }
        // The list is cleared first so that a repeated call does not append a second set of four
        // pages.
        fragments.clear();
        // The first three pages differ only in their index argument. The fourth is a different
        // fragment type and receives the id, true and the string "4".
        fragments.add(PatientBRecordFragment.newInstance(0, abnormalBlood.getPatientId()));
        fragments.add(PatientBRecordFragment.newInstance(1, abnormalBlood.getPatientId()));
        fragments.add(PatientBRecordFragment.newInstance(2, abnormalBlood.getPatientId()));
        fragments.add(PatientBloodRecordFragment.create(abnormalBlood.getPatientId(), true, 4 + ""));

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With swiping turned off, pages change only through the tab layout. An offscreen limit of
        // 4 is more than the three neighbours four pages can have, so every page stays alive
        // across tab switches.
        viewPager.setSlide(false);
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Switching tabs also closes the selection bar and restores the add button.
                viewPager.setCurrentItem(i);
                llSelectBar.setVisibility(View.GONE);
                addButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        // The pager already has its adapter at this point, which is why this call comes after
        // setAdapter.
        tabLayout.setViewPager(viewPager, tabTitles);
        tabLayout.setCurrentTab(0);


    }

    /**
     * Serves pages straight from the fragments list and titles from tabTitles.
     * FragmentPagerAdapter calls getItem only for a position whose fragment is not already held by
     * the FragmentManager.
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
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    public void launchActivity(Intent intent) {
        // Fails fast on a null intent before handing it to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_patient_blood_detail;
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component, with this activity given to the module, and injects this
        // activity's dependencies.
        DaggerPatientBloodDetailComponent
                .builder()
                .appComponent(appComponent)
                .patientBloodDetailModule(new PatientBloodDetailModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.add_button, R.id.cancel, R.id.call_iv, R.id.back, R.id.patient_detail, R.id.tv_blood_add, R.id.tv_drug_add, R.id.tv_blood_filter, R.id.add_message_tv, R.id.send_message_tv})
    public void onClick(View view) {
        // A click is dropped before any handling when MethodFlagCache.isEnabled reports true for
        // its view id.
        if (MethodFlagCache.isEnabled(view.getId())) return;
        switch (view.getId()) {
            case R.id.add_button:
                // Opens the selection bar. The cases below close it again and restore the add
                // button.
                llSelectBar.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.GONE);
                break;
            case R.id.tv_blood_add:
                llSelectBar.setVisibility(View.GONE);
                addButton.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_drug_add:
                llSelectBar.setVisibility(View.GONE);
                addButton.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_blood_filter:
                llSelectBar.setVisibility(View.GONE);
                addButton.setVisibility(View.VISIBLE);
                break;
            case R.id.cancel:
                llSelectBar.setVisibility(View.GONE);
                addButton.setVisibility(View.VISIBLE);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.patient_detail:
                // Only the patient id and account id reach PatientDetailActivity, inside a new
                // PatientInfo stored under the key "PatientDetailActivity". The other fields of
                // abnormalBlood are not forwarded.
                final Intent intent = new Intent(getActivity(), PatientDetailActivity.class);
                Bundle bundle = new Bundle();
                PatientInfo patient = new PatientInfo();
                patient.setPatientId(abnormalBlood.getPatientId());
                patient.setAccountId(abnormalBlood.getAccountId());
                bundle.putSerializable("PatientDetailActivity", patient);
                intent.putExtras(bundle);
                startActivity(intent);
                llSelectBar.setVisibility(View.GONE);
                addButton.setVisibility(android.view.View.VISIBLE);
                break;
            case R.id.send_message_tv:
                // Copies the patient fields into chat data with chat type 5 and opens ChatActivity
                // through launchActivity. It then posts event code 5003, with no payload, on the
                // event bus.
                Intent chatIntent = new Intent(this, ChatActivity.class);
                InquiryResponse.RecordsBean data = new InquiryResponse.RecordsBean();
                data.setPatientId(abnormalBlood.getPatientId());
                data.setPatientName(abnormalBlood.getPatientName());
                data.setGodAccountId(abnormalBlood.getAccountId());
                data.setGodImAcount(abnormalBlood.getPatientImAccount());
                data.setGodAvatar(abnormalBlood.getPatientAvatarUrl());
                data.setChatType(5);
                Bundle extras = new Bundle();
                extras.putSerializable("INQUIRY_DATA", data);
                chatIntent.putExtras(extras);
                launchActivity(chatIntent);
                EventBusManager.getInstance().post(new EventMessage(5003, null));

                break;
            case R.id.add_message_tv:
            case R.id.call_iv:
                // Both the add_message_tv entry and the call icon request CALL_PHONE. The
                // explanation text and the permission list go to C4, together with a callback that
                // forwards its result to dialPhone.
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.CALL_PHONE);
                C4("电话权限使用说明：用于拨打电话场景", permissions, (granted, permissions1, deniedPermissions) -> dialPhone(granted, permissions1, deniedPermissions));
                break;
            default:
                break;


        }
    }

    /**
     * Runs with the permission result. ACTION_DIAL opens the dialer with the number filled in but
     * does not place the call. For example, a phone of 12345 becomes the URI tel:12345.
     */
    private void dialPhone(boolean granted, List<String> permissions, List<String> deniedPermissions) {
        if (granted) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + abnormalBlood.getPatientPhone());
            intent.setData(data);
            startActivity(intent);
        } else {
            // On denial only a short toast is shown and no dialer opens.
            Toast.makeText(this, "您拒绝了电话权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Activity getActivity() {
        // Returns the activity itself to code written against ActivityHostView.
        return this;
    }
}
