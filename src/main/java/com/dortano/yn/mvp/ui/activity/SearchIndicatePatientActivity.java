/*
 * Searches screening patients by keyword and shows them in a paged, pull-to-refresh list; tapping
 * an item opens PatientScreeningActivity for that patient. Text changes are debounced and passed
 * to performSearch. Only when the keyword changes does it reset page to 1 and the no-more-data
 * state before asking the presenter. Refresh and load-more reuse the stored keyword, and results
 * arrive in showScreeningPatients, which replaces or appends to the shared patients list. The
 * cancel text shows while the search box has focus, and tapping it clears focus and the keyboard.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.d.o;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.contract.ScreeningView2;
import com.dortano.yn.di.component.DaggerSearchIndicatePatientComponent;
import com.dortano.yn.mvp.model.entity.IndicatePatient;
import com.dortano.yn.mvp.model.entity.IndicatePatientResponse;
import com.dortano.yn.mvp.presenter.SearchIndicatePatientPresenter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchIndicatePatientActivity extends BaseActivity<SearchIndicatePatientPresenter>
        implements ScreeningView2, OnRefreshLoadMoreListener {

    @BindView(2131297258)
    RecyclerView recyclerView;
    @BindView(2131297266)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(2131296609)
    ClearEditText searchEt;
    @BindView(2131296458)
    TextView cancelTv;


    /**
     * Built once in initData and passed to every row's binding call.
     */
    private RequestOptions requestOptions;
    /**
     * Backing list for the adapter; click positions index straight into it.
     */
    private List<IndicatePatient> patients = new ArrayList<>();
    /**
     * The page last requested; showScreeningPatients compares it with the server's page count.
     */
    private int page = 1;
    private int pageSize = 10;
    private BaseQuickAdapter adapter;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSearchIndicatePatientComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493018;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("筛查患者");
        // Uses the same drawable as placeholder and error image, and overrides the target size to
        // the screen dimensions.
        requestOptions = new RequestOptions()
                .placeholder(2131624156)
                .error(2131624156)
                .override(ArmsUtils.getScreenWidth(this), ArmsUtils.getScreenHeidth(this));
        adapter = new BaseQuickAdapter<IndicatePatient, BaseViewHolder>(2131493227, patients) {
            @Override
            protected void convert(BaseViewHolder helper, IndicatePatient item) {
                RoundedImageView avatarIv = helper.getView(2131296805);
                o.f()
                        .p(mContext,item.getPatientAvatarUrl(),
                                requestOptions, avatarIv);
                helper.setText(2131297884, TextUtils.isEmpty(item.getPatientName())?
                        "--":item.getPatientName());
                // Builds the line from the non-empty parts in the order sex, age, phone. A
                // patientSex of "1" maps to 男 and any other non-empty value to 女. Example: sex
                // "1", age "30" and an empty phone give "男 | 30岁 | ". If every part is empty, the
                // line shows "--".
                String sex = "";
                if(!TextUtils.isEmpty(item.getPatientSex())){
                    sex = ("1".equals(item.getPatientSex())?"男":"女")+" | ";
                }
                if(!TextUtils.isEmpty(item.getPatientAge())){
                    sex += item.getPatientAge()+"岁"+" | ";
                }
                if(!TextUtils.isEmpty(item.getPatientPhone())){
                    sex += item.getPatientPhone();
                }
                if(!TextUtils.isEmpty(sex)){
                    helper.setText(2131297880, sex);
                }else{
                    helper.setText(2131297880, "--");
                }

                // Only a patient marked last hides the divider.
                if (item.isLast()) {
                    helper.setGone(2131298188, false);
                } else {
                    helper.setVisible(2131298188, true);
                }
                helper.addOnClickListener(2131297009);
            }
        };
        View emptyView =
                getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        TextView emptyTv = emptyView.findViewById(R.id.tv_empty);
        ImageView emptyImg = emptyView.findViewById(2131296741);
        emptyImg.setImageResource(2131624016);
        emptyTv.setText("暂无筛查患者");
        adapter.setEmptyView(emptyView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        adapter.setOnItemChildClickListener((adapter, view, position) ->
                startPatientScreening(adapter, view, position));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

        // The cancel text follows the search box's focus and hides whenever the keyboard is
        // reported hidden.
        searchEt.attachActivity(this, new ClearEditText.FocusKeyboardListener() {
            @Override
            public void onFocusChanged(boolean focus) {
                if (focus) {
                    cancelTv.setVisibility(View.VISIBLE);
                } else {
                    cancelTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onKeyboardHidden(int hight, KeyEvent keyEvent) {
                cancelTv.setVisibility(View.GONE);
            }
        });
        // Search only after the input has been idle for 500 ms.
        searchDisposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(searchEt)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(charSequence -> dispatchSearch(charSequence));

        // Hides the keyboard and drops focus, which in turn hides the cancel text through the
        // focus callback.
        cancelTv.setOnClickListener(v -> clearSearchFocus(v));
    }

    /**
     * The position indexes patients directly, because the adapter is backed by that list.
     */
    private void startPatientScreening(BaseQuickAdapter adapter, View view, int position){
        Intent intent = new Intent(this, PatientScreeningActivity.class);
        intent.putExtra("patient_id",patients.get(position).getPatientId());
        launchActivity(intent);
    }

    private Disposable searchDisposable;

    /**
     * Declared to throw Exception to match the subscriber lambda's Consumer signature.
     */
    private void dispatchSearch(CharSequence charSequence) throws Exception {
        runOnUiThread(()->performSearch(charSequence));
    }
    private void clearSearchFocus(View view){
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
        searchEt.clearFocus();
    }


    /**
     * The last searched text. It is null until the first search and is reused by refresh and
     * load-more.
     */
    private String keyword ;

    private void performSearch(CharSequence charSequence){
        // Skips the request when the text equals the last keyword, so a debounce emission with
        // unchanged text does nothing.
        if(!charSequence.toString().equals(keyword)){
            keyword = charSequence.toString();
            page = 1;
            // Re-enables a load-more footer that the previous keyword's last page may have
            // switched to no-more-data.
            refreshLayout.resetNoMoreData();
            mPresenter.searchIndicatePatients(page,pageSize,keyword);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Increments page before the request, so showScreeningPatients judges the response against
        // the page it belongs to.
        ++page;
        mPresenter.searchIndicatePatients(page,pageSize,keyword);
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.searchIndicatePatients(page,pageSize,keyword);
    }

    @Override
    public void showScreeningPatients(IndicatePatientResponse data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the list. The footer shows no-more-data once the current page reaches
        // the server's page count; otherwise load-more stays on.
        if (page == 1) {
            patients.clear();
            if (data.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else if (page >= data.getData().getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // Appends the page as it comes and marks only the final patient last, so its divider is
        // hidden.
        patients.addAll(data.getData().getRecords());
        if(patients.size()>0){
            patients.get(patients.size()-1).setLast(true);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onPause() {
        super.onPause();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(refreshLayout!=null){
            // autoRefresh leads to onRefresh, which reloads page 1 for the stored keyword.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing ends the debounced subscription, so no search runs after the activity is
        // destroyed.
        if(searchDisposable!=null && !searchDisposable.isDisposed()){
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }
}
