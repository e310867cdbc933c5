/*
 * Lets the user pick members to invite into the group identified by groupId, then submits them.
 * initData reads the pre-selected members, the group id and the doctor id from the intent.
 * initAdapters then builds three lists and asks the presenter for candidates, which arrive in
 * showImMembers to fill the recommended grid and the department tree. selectedMembers is the
 * shared selection. Toggling a row in either list updates it through updateCompleteBtn and copies
 * the flag into the other list, while tapping an entry in the selected strip clears it from both
 * lists. The complete button turns the selection into an IMAddMembersReq for the presenter, and a
 * success callback closes the screen.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.ImMemberView;
import com.dortano.yn.di.component.DaggerIMSelectMemberComponent;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IMAddMembersReq;
import com.dortano.yn.mvp.model.entity.IMGroupMember;
import com.dortano.yn.mvp.model.entity.IMSelectMemberNode;
import com.dortano.yn.mvp.model.entity.IMSelectMemberResponse;
import com.dortano.yn.mvp.presenter.IMSelectMemberPresenter;
import com.dortano.yn.mvp.ui.adapter.IMGroupMemberSelectAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ImMemberView for the presenter callbacks and OnMemberSelectListener for taps on
 * doctor rows in the department tree; isSelectable serves throughout as the "currently selected"
 * flag.
 */
public class IMSelectMemberActivity extends BaseActivity<IMSelectMemberPresenter> implements ImMemberView, IMGroupMemberSelectAdapter.OnMemberSelectListener {

    @BindView(2131297258)
    RecyclerView recyclerView;

    @BindView(2131297262)
    RecyclerView memberRecyclerView;

    @BindView(2131297263)
    RecyclerView selectRecyclerView;


    @BindView(2131297026)
    LinearLayout recommendLL;
    /**
     * Backing list of recommendAdapter; showImMembers refills it in place so the adapter keeps the
     * same reference.
     */
    private List<IMGroupMember> recommendMembers = new ArrayList<>();

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(2131297671)
    TextView completeTv;


    private BaseQuickAdapter recommendAdapter;
    private IMGroupMemberSelectAdapter deptAdapter;
    /**
     * Backing list of deptAdapter; only IMSelectMemberNode entries are scanned for doctors, and
     * other entries are skipped by every loop below.
     */
    private List<MultiItemEntity> deptNodes = new ArrayList<>();
    private BaseQuickAdapter selectedAdapter;
    /**
     * Replaced in initData by the intent extra before initAdapters runs, so selectedAdapter wraps the
     * list passed in by the caller.
     */
    private List<IMGroupMember> selectedMembers = new ArrayList<>();
    /**
     * Sent as the target group in submitMembers.
     */
    private String groupId;
    /**
     * The member whose id equals this can never be toggled or removed; when the logged-in user's
     * id equals it, setSelectedAndDel makes pre-selected members removable.
     */
    private String doctorId;


    //推荐名单，取消选中
    private void deSelectedRecommend(IMGroupMember member) {
        boolean update = false;
        // There is no break, so every recommended entry with the member's id is cleared; only the
        // flag changes, and removal from selectedMembers is left to changeGroupModelState.
        for (IMGroupMember recommend : recommendMembers) {
            if (recommend.getId().equals(member.getId())) {
                recommend.setSelectable(false);
                update = true;
            }
        }

        if (update) {
            recommendAdapter.notifyDataSetChanged();
        }


    }

    //科室选为哪些点了也要对应修改
    private void changeGroupModelState(IMGroupMember member) {
        boolean modify = false;
        // Matches by id, because rows in the tree are separate objects from the entries held in
        // selectedMembers.
        for (MultiItemEntity groupMember : deptNodes) {
            if (groupMember instanceof IMSelectMemberNode) {
                for (Object doctor : ((IMSelectMemberNode) groupMember).getDoctors()) {
                    if (doctor instanceof IMGroupMember) {
                        IMGroupMember result = (IMGroupMember) doctor;
                        if (result.getId().equals(member.getId())) {
                            //覆盖状态
                            result.setSelectable(false);
                            modify = true;
                        }
                    }
                }
            }
        }
        // Removes by equals; when called from the selected strip, member is the element of
        // selectedMembers itself.
        selectedMembers.remove(member);
        if (modify) {
            deptAdapter.notifyDataSetChanged();
        }
        // For example, three members left gives the label 完成 (3）, and zero falls back to plain 完成.
        if (selectedMembers.size() > 0) {
            completeTv.setText(String.format("完成 (%d）", selectedMembers.size()));
        } else {
            completeTv.setText("完成");
        }

    }

    //科室名单，同步选中状态
    private void setSelectDept(IMGroupMember member) {
        boolean update = false;
        for (MultiItemEntity groupMember : deptNodes) {
            if (groupMember instanceof IMSelectMemberNode) {
                // There is no break, so a doctor listed under several departments gets every
                // matching row updated.
                for (Object doctor : ((IMSelectMemberNode) groupMember).getDoctors()) {
                    if (doctor instanceof IMGroupMember) {
                        IMGroupMember result = (IMGroupMember) doctor;
                        if (result.getId().equals(member.getId())) {
                            result.setSelectable(member.isSelectable());
                            update = true;
                        }
                    }
                }
            }
        }

        if (update) {
            deptAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the flag only to the first recommended entry with the same id, then stops.
     */
    private void setSelectRecommend(IMGroupMember member) {
        boolean update = false;
        for (IMGroupMember item : recommendMembers) {
            if (item.getId().equals(member.getId())) {
                item.setSelectable(member.isSelectable());
                update = true;
                break;
            }
        }

        if (update) {
            recommendAdapter.notifyDataSetChanged();
        }


    }


    /**
     * Keeps selectedMembers in step with the model's flag, matching by id so a row object and the
     * stored entry with the same id count as one member. Selected and absent adds the model;
     * deselected and present removes the stored entry; other cases leave the list as it is. For
     * example, two selected plus a new doctor toggled on gives three and the label 完成 (3）.
     */
    private void updateCompleteBtn(IMGroupMember model) {
        IMGroupMember oldResult = null;
        for (IMGroupMember result : selectedMembers) {
            if (model.getId().equals(result.getId())) {
                oldResult = result;
            }
        }
        if (model.isSelectable()) {
            if (oldResult == null) {
                selectedMembers.add(model);
            }
        } else {
            if (oldResult != null) {
                selectedMembers.remove(oldResult);
            }
        }
        if (selectedMembers.size() > 0) {
            completeTv.setText(String.format("完成 (%d）", selectedMembers.size()));
        } else {
            completeTv.setText("完成");
        }

        // The selected strip's adapter wraps selectedMembers, so this redraws it after the add or
        // remove.
        selectedAdapter.notifyDataSetChanged();
    }


    private void initAdapters() {

        // Recommended members are laid out five per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        recommendAdapter = new BaseQuickAdapter<IMGroupMember, BaseViewHolder>(2131493219, recommendMembers) {
            @Override
            protected void convert(BaseViewHolder helper, IMGroupMember item) {

                RoundedImageView imageView = helper.getView(2131296805);


                helper.setVisible(2131297839, true);
                helper.setVisible(2131298096, true);
                helper.setText(2131297839, item.getDoctorName());
                // A null or empty description shows as blank text.
                helper.setText(2131298096, TextUtils.isEmpty(item.getDoctorTypeDesc()) ? "" : item.getDoctorTypeDesc());

                // Any exception from the avatar load is printed and swallowed, so the visibility
                // and click setup below still run for this cell; the options give a circle crop
                // and use the same image as placeholder and error.
                try {
                    o.f().p(mContext, item.getDoctorAvatar(), new RequestOptions().placeholder(2131624156).bitmapTransform(new CircleCrop()).error(2131624156).override(ArmsUtils.getScreenWidth(IMSelectMemberActivity.this), ArmsUtils.getScreenHeidth(IMSelectMemberActivity.this)), imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The visibility of this mark follows the selection flag.
                helper.setGone(2131296702, item.isSelectable());
                helper.addOnClickListener(2131297325, 2131296702);

            }
        };
        recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    // The doctorId member and entries with canDelete false ignore taps, so their
                    // state cannot change from the grid.
                    if (!TextUtils.isEmpty(doctorId) && doctorId.equals(recommendMembers.get(position).getId())) {
                        return;
                    }
                    if (!recommendMembers.get(position).isCanDelete()) {
                        return;
                    }
                    // Toggles the flag, redraws only this cell, then updates the selection and
                    // label, and copies the flag to the department tree.
                    recommendMembers.get(position).setSelectable(!recommendMembers.get(position).isSelectable());
                    recommendAdapter.notifyItemChanged(position);
                    updateCompleteBtn(recommendMembers.get(position));
                    setSelectDept(recommendMembers.get(position));

                }
        );

        deptAdapter = new IMGroupMemberSelectAdapter(deptNodes, this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        memberRecyclerView.setLayoutManager(linearLayoutManager);
        memberRecyclerView.setAdapter(deptAdapter);
        // getItemAnimator must be non-null here.
        memberRecyclerView.getItemAnimator().setChangeDuration(0);
        // Without an animator, the notifyDataSetChanged issued on every toggle redraws the tree
        // with no change animation.
        memberRecyclerView.setItemAnimator(null);


        selectedAdapter = new BaseQuickAdapter<IMGroupMember, BaseViewHolder>(2131493222, selectedMembers) {
            @Override
            protected void convert(BaseViewHolder helper, IMGroupMember item) {

                RoundedImageView imageView = helper.getView(2131296805);
                try {
                    // Uses getAvatar when getDoctorAvatar is null or empty.
                    o.f().p(mContext, TextUtils.isEmpty(item.getDoctorAvatar()) ? item.getAvatar() : item.getDoctorAvatar(), new RequestOptions().placeholder(2131624156).bitmapTransform(new CircleCrop()).error(2131624156).override(ArmsUtils.getScreenWidth(IMSelectMemberActivity.this), ArmsUtils.getScreenHeidth(IMSelectMemberActivity.this)), imageView);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                helper.addOnClickListener(2131297325);

            }
        };
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectRecyclerView.setLayoutManager(linearLayoutManager1);
        selectRecyclerView.setAdapter(selectedAdapter);
        selectedAdapter.setOnItemClickListener(
                (adapter, view, position) -> {

                    // Uses the same guards as the lists, but tells the user why the removal was
                    // refused.
                    if (!TextUtils.isEmpty(doctorId) && doctorId.equals(selectedMembers.get(position).getId())) {
                        showMessage("不能删除");
                        return;
                    }

                    if (!selectedMembers.get(position).isCanDelete()) {
                        showMessage("不能删除");
                        return;
                    }
                    // Must run before changeGroupModelState, which removes the element at
                    // position; afterwards get(position) would return the next member or throw.
                    deSelectedRecommend(selectedMembers.get(position));
                    changeGroupModelState(selectedMembers.get(position));
                    selectedAdapter.notifyDataSetChanged();

                }
        );
        // Candidates arrive later through showImMembers, which notifies the adapters created
        // above.
        mPresenter.loadSelectableMembers();


    }


    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("选择邀请用户");
        // The extra is cast unchecked to a list of IMGroupMember.
        selectedMembers = (List<IMGroupMember>) getIntent().getSerializableExtra("members");
        groupId = getIntent().getStringExtra("groupId");
        doctorId = getIntent().getStringExtra("doctorId");
        initAdapters();

    }

    @OnClick({2131297671})
    public void onClick(View view) {
        // When MethodFlagCache.isEnabled reports true for the clicked id, the click is dropped.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }

        switch (view.getId()) {


            case 2131297671:
                submitMembers();
                break;
            default:
                break;
        }

    }

    /**
     * 提交信息
     */
    private void submitMembers() {
        // Sends only the id and IM account of each selected member, including those passed in
        // through the intent; an empty selection still sends a request with an empty member list.
        final IMAddMembersReq req = new IMAddMembersReq();
        req.setGroupId(groupId);
        List<IMAddMembersReq.Member> members = new ArrayList<>();
        for (IMGroupMember member : selectedMembers) {
            IMAddMembersReq.Member member1 = new IMAddMembersReq.Member();
            member1.setMemberId(member.getId());
            member1.setImAccount(member.getImAccount());
            members.add(member1);
        }
        req.setMembers(members);
        mPresenter.addMembers(req);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492946;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIMSelectMemberComponent //如找不到该类,请编译一下项目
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
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);

        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showImMembers(BaseResponse<IMSelectMemberResponse> response) {
        // Both lists are refilled in place because the adapters hold these same references;
        // getData is used without a null check.
        recommendMembers.clear();
        if (response.getData().getRecommendDoctors().size() > 0) {
            recommendMembers.addAll(response.getData().getRecommendDoctors());
            recommendLL.setVisibility(View.VISIBLE);
        } else {
            // With no recommendations, the whole recommended section is hidden.
            recommendLL.setVisibility(View.GONE);
        }
        deptNodes.clear();
        deptNodes.addAll(response.getData().getDept());
        // Marks are applied before the refreshes below, so the first render already shows the
        // pre-selected members.
        setSelectedAndDel();
        deptAdapter.notifyDataSetChanged();
        recommendAdapter.notifyDataSetChanged();
    }

    //判断哪些可以选择，推荐就是选择状态
    private void setSelectedAndDel() {
        // True only when the logged-in user is the doctorId member; this decides whether
        // pre-selected members can later be deselected or removed.
        boolean deleteEnable = UserManager.getUser().getId().equals(doctorId);

        for (IMGroupMember recommend : recommendMembers) {
            for (IMGroupMember selectedMember : selectedMembers) {
                // A recommended entry whose id is in the selection is marked selected and given
                // the same canDelete as the selected entries.
                selectedMember.setCanDelete(deleteEnable);
                if (recommend.getId().equals(selectedMember.getId())) {
                    recommend.setSelectable(true);
                    recommend.setCanDelete(deleteEnable);
                }
            }
        }

        for (MultiItemEntity groupMember : deptNodes) {
            if (groupMember instanceof IMSelectMemberNode) {
                for (Object doctor : ((IMSelectMemberNode) groupMember).getDoctors()) {

                    for (IMGroupMember selectedMember : selectedMembers) {
                        selectedMember.setCanDelete(deleteEnable);
                        if (doctor instanceof IMGroupMember) {
                            IMGroupMember result = (IMGroupMember) doctor;

                            // Matches by id, as the tree's doctor objects differ from the
                            // selection entries; a matched row is marked selected with the shared
                            // canDelete.
                            if (result.getId().equals(selectedMember.getId())) {
                                //覆盖状态
                                result.setSelectable(true);
                                result.setCanDelete(deleteEnable);
                            }
                        }
                    }
                }
            }
        }
        // The label reflects the pre-selected count, for example 完成 (2）.
        if (selectedMembers.size() > 0) {
            completeTv.setText(String.format("完成 (%d）", selectedMembers.size()));
        } else {
            completeTv.setText("完成");
        }


    }

    @Override
    public void showAddMembersSuccess() {
        showMessage("保存成功");
        // Closes the screen only after the presenter reports success; failures leave it open with
        // the selection intact.
        finish();
    }

    /**
     * Called by deptAdapter when a doctor row is tapped; it uses the same guards as the
     * recommended grid.
     */
    @Override
    public void onMemberSelected(IMGroupMember model, int position) {

        //只有本人可以删除

        if (!TextUtils.isEmpty(doctorId) && doctorId.equals(model.getId())) {
            return;
        }

        if (!model.isCanDelete()) {
            return;
        }


        // Toggles the flag, redraws the tree, updates the selection and label, then copies the
        // flag into the recommended grid.
        model.setSelectable(!model.isSelectable());
        deptAdapter.notifyDataSetChanged();
        updateCompleteBtn(model);
        setSelectRecommend(model);

    }

    @Override
    public void showLoading() {
        D4();
    }
}
