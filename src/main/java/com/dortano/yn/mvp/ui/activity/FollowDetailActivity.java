/*
 * Shows a follow-up detail screen. It supplies its layout, has nine text views bound into its
 * fields, sets only the toolbar title (from a string resource), and gets its presenter injected
 * through a Dagger component built on the app component. The other bound views are not written
 * anywhere in this class.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.dortano.yn.contract.ScheduleView;
import com.dortano.yn.di.component.DaggerFollowDetailComponent;
import com.dortano.yn.mvp.presenter.FollowDetailPresenter;
import com.tencent.qcloud.tim.uikit.R;

public class FollowDetailActivity extends BaseActivity<FollowDetailPresenter> implements ScheduleView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_form)
    TextView tvForm;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_situation)
    TextView tvSituation;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_follow_time)
    TextView tvFollowTime;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText(getResources().getString(2131755333));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492931;
    }

    /**
     * Builds the component from the app-wide one, with this activity as its view, then injects
     * this activity's fields.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFollowDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
