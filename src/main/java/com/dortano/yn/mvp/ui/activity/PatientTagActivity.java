/*
 * Lets the user pick tags for a patient from a tag dictionary. initData reads the patient's
 * current tags ("tags") and "patientId", builds a three-column grid, and asks the presenter for
 * the dictionary. showDicData fills the grid and pre-checks the entries that match the current
 * tags. Tapping an entry toggles its check flag, and the save button sends the checked keys
 * through updatePatientTags. When the presenter reports success through finishDicLoad, the screen
 * shows a message and closes.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.DicDataView;
import com.dortano.yn.di.component.PatientTagDaggerComponent;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.PatientTag;
import com.dortano.yn.mvp.presenter.PatientTagPresenter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者标签新增Activity
 */
public class PatientTagActivity extends BaseActivity<PatientTagPresenter> implements DicDataView {

    @BindView(2131297258)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(2131296765)
    ImageView backIv;
    @BindView(2131296782)
    ImageView closeIv;

    /**
     * Backing list shared with tagAdapter; each Dic's check flag is the only record of whether it
     * is selected.
     */
    private List<Dic> dicList = new ArrayList<>();
    private BaseQuickAdapter tagAdapter;
    /**
     * Precondition: the "tags" extra must be present, because showDicData loops over this list
     * without a null check.
     */
    private List<PatientTag> selectedTags; // 已选中的标签列表
    private String patientId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492994;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        selectedTags = (List<PatientTag>) getIntent().getSerializableExtra("tags");
        patientId = getIntent().getStringExtra("patientId");

        setupTagList();

        // 加载数据字典
        mPresenter.getTagDictionary();


    }

    /**
     * 设置标签列表
     */
    private void setupTagList() {
        titleTv.setText("添加标签");
        backIv.setVisibility(View.GONE);
        closeIv.setVisibility(View.VISIBLE);


        // Each cell shows the dictionary value and uses its check flag as the checked state.
        tagAdapter = new BaseQuickAdapter<Dic, BaseViewHolder>(2131493278, dicList) {
            @Override
            protected void convert(BaseViewHolder helper, Dic item) {
                // An empty or null value is shown as "--".
                helper.setText(2131297839, TextUtils.isEmpty(item.getDictValue()) ? "--" : item.getDictValue());
                helper.setChecked(2131297839, item.isCheck());
                // Registering the child click is what makes the setOnItemChildClickListener below
                // fire for this cell.
                helper.addOnClickListener(2131297839); // 关键：添加点击监听
            }
        };


        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(tagAdapter);
        // The empty view is inflated against the grid's parent for layout parameters but not
        // attached; the adapter shows it while dicList is empty.
        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        ImageView emptyIcon = emptyView.findViewById(2131296741);
        emptyIcon.setImageResource(2131624039);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        emptyText.setText("暂无标签数据");
        tagAdapter.setEmptyView(emptyView);

        tagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onTagClick(adapter, view, position);
        });


    }

    private void onTagClick(BaseQuickAdapter adapter, View view, int position) {

        // 切换选中状态
        dicList.get(position).setCheck(!dicList.get(position).isCheck());
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        PatientTagDaggerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showDicData(DicResponse dicResponse) {
        dicList.clear();
        // The response data is cast to DicResponse.DicInfo, and its patient tag list replaces the
        // previous contents.
        dicList.addAll(((DicResponse.DicInfo) dicResponse.getData()).getPatientTag());

        // 标记已选中的标签
        for (Dic item : dicList) {
            for (PatientTag selected : selectedTags) {
                // An entry is pre-checked only when its dictKey equals a current tag's id and that
                // tag's type is 1. For example, a tag with id "5" and type 2 leaves dictKey "5"
                // unchecked.
                if (item.getDictKey().equals(selected.getId()) && selected.getType() == 1) {
                    item.setCheck(true);
                }
            }
        }
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishDicLoad() {
        showMessage("保存成功");
        finish();
    }

    @OnClick(2131297970)
    public void onClick(View view) {
        if (view.getId() == 2131297970) {
            // 收集已选标签并提交更新
            submitTags();
        }


    }

    /**
     * 提交标签更新
     */
    private void submitTags() {
        // Keys are collected in dictionary order. If nothing is checked, an empty list is still
        // sent.
        List<String> checkedTags = new ArrayList<>();
        // 收集所有选中的标签
        for (Dic item : dicList) {
            if (item.isCheck()) {
                checkedTags.add(item.getDictKey());
            }
        }
        mPresenter.updatePatientTags(patientId, checkedTags);
    }
}
