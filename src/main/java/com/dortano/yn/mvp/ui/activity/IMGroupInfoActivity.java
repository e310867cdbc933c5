/*
 * Shows a group chat's members in a five-column grid, along with the group name, the introduction,
 * and a quit option. Every onResume asks the presenter to load the group, and the presenter
 * answers through showIMGroupInfo. That method rebuilds the member list, which is also the
 * adapter's backing list. It appends an add tile when editable and caches the name, patient and
 * doctor values used later in launch intents. When editable, taps open IMGroupEditActivity in name
 * or remark mode, or open IMSelectMemberActivity from the add tile. Quitting asks for
 * confirmation, calls dismissGroup, and finishes through onGroupEmpty.
 */
package com.dortano.yn.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.R;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.IMGroupView2;
import com.dortano.yn.di.component.DaggerIMGroupInfoComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.IMGroupInfoResponse;
import com.dortano.yn.mvp.model.entity.IMGroupMember;
import com.dortano.yn.mvp.presenter.IMGroupInfoPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * IM群聊信息
 *
 */
public class IMGroupInfoActivity extends BaseActivity<IMGroupInfoPresenter> implements IMGroupView2{
    /**
     * The same list instance is handed to the adapter, so it is changed in place and then
     * notifyDataSetChanged is called; when editable, its last entry is the add placeholder.
     */
    private List<IMGroupMember> members=new ArrayList<>();
    /**
     * Holds members whose memberType is 0; it is sent as the "members" extra when the selection
     * screen opens.
     */
    private List<IMGroupMember> selectedMembers=new ArrayList<>();
    private BaseQuickAdapter memberAdapter;
    private String groupId;
    private String groupName;
    private String patientName;
    private String introduction;
    private String patientAvatar;
    /**
     * Comes from the "isEdit" extra, default false; when false, every click handler returns early
     * and the grid gets no add tile.
     */
    private boolean editable;
    private String doctorId;


    @Override
    public void onGroupEmpty() {
        showMessage("退出成功");
        finish();
        EventBusManager.getInstance().post(new EventMessage(5002,null));
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        recyclerView.setLayoutManager(gridLayoutManager);

        memberAdapter = new BaseQuickAdapter(2131493219, members) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                IMGroupMember member = (IMGroupMember) item;
                RoundedImageView imageView = helper.getView(2131296805);
                // Views are recycled, so the add tile hides both texts and the else branch must
                // make them visible again.
                if (member.isAdd()) {
                    imageView.setImageResource(2131624000);
                    helper.setVisible(R.id.item_tv, false);
                    helper.setVisible(R.id.role_tv, false);
                } else {
                    helper.setVisible(R.id.item_tv, true);
                    helper.setVisible(R.id.role_tv, true);

                    helper.setText(R.id.item_tv, member.getName());
                    helper.setText(R.id.role_tv, member.getDoctorType());
                    // Any exception from the image load is printed, and the row still gets its
                    // click registration below.
                    try {
                        o.f().p(mContext, member.getAvatar(),
                                new RequestOptions().placeholder(2131624156).bitmapTransform(new CircleCrop()).error(2131624156).override(ArmsUtils.getScreenWidth(IMGroupInfoActivity.this),ArmsUtils.getScreenHeidth(IMGroupInfoActivity.this))
                        , imageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                helper.addOnClickListener(R.id.item_container);
            }
        };
        recyclerView.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener(((adapter, view, position) -> {
            onMemberClick(adapter,view,position);

        }));
    }

    private void onMemberClick(BaseQuickAdapter adapter, View view, int position) {
        // Read-only screens ignore taps; on editable ones only the add tile acts, and taps on real
        // members do nothing.
        if(!editable){
            return;
        }
        IMGroupMember member=members.get(position);
        if(member.isAdd()) {
            Intent intent = new Intent(IMGroupInfoActivity.this, IMSelectMemberActivity.class);
            // The list is put as a Serializable extra, so the IMGroupMember elements must be
            // serializable as well.
            intent.putExtra("members", (Serializable) selectedMembers);
            intent.putExtra("groupId",groupId);
            intent.putExtra("doctorId",doctorId);

            launchActivity(intent);

        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
         groupId=getIntent().getStringExtra("groupId");
         editable=getIntent().getBooleanExtra("isEdit",false);
        // The adapter exists before the first onResume load, so showIMGroupInfo always has an
        // adapter to notify.
        initRecyclerView();
    }






    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492945;
    }

    @Override
    public void showIMGroupInfo(IMGroupInfoResponse response) {
        // Both lists are cleared on each call because every onResume reloads; without this,
        // members would be duplicated on each return.
        members.clear();
        selectedMembers.clear();
        if(response!=null){
            members.addAll(response.getData().getMembers());
            for (IMGroupMember member:members){
                // Example: members with types 0, 1 and 0 leave two entries in selectedMembers, and
                // each has its id overwritten with its memberId.
                if(member.getMemberType()==0){
                    member.setId(member.getMemberId());
                    selectedMembers.add(member);
                }
            }

        }
        // The count is taken before the add tile is appended, so 3 members show "群信息(3)" while the
        // editable grid holds 4 tiles.
        toolbarTitle.setText(String.format("群信息(%d)",members.size()));
        patientName=response.getData().getPatientName();
        groupName=response.getData().getName();
        patientAvatar=response.getData().getPatientAvatar();
        doctorId=response.getData().getDoctorId();
        if(editable){
            // trailing entry that opens the member selection
            IMGroupMember member=new IMGroupMember();
            member.setAdd(true);
            members.add(member);
            // Quit is hidden for the user whose id equals the group's doctorId and shown to every
            // other user of an editable group.
            if(UserManager.getUser().getId().equals(response.getData().getDoctorId())){
                quitTv.setVisibility(View.GONE);
            }else{
                quitTv.setVisibility(View.VISIBLE);
            }

        }else{
            quitTv.setVisibility(View.GONE);
        }

        memberAdapter.notifyDataSetChanged();
        // The label is only set when a name exists, formatted as patient name, hyphen, group name;
        // otherwise the previous text stays.
        if(!TextUtils.isEmpty(response.getData().getName())){
            groupNameTv.setText(String.format("%s-%s",
                    response.getData().getPatientName(),response.getData().getName()));



        }
        introduction=response.getData().getIntroduction();
        // An empty introduction shows "无" in its place.
        if(!TextUtils.isEmpty(response.getData().getIntroduction())){
            remarkTv.setText(response.getData().getIntroduction());
        }else{
            remarkTv.setText("无");
        }
    }

    @OnClick({R.id.header_container,R.id.group_name_tv,R.id.remark_tv,R.id.quit_tv})
    public void onClick(View v) {
        int id =v.getId();
        // Returns before the editable check whenever MethodFlagCache.isEnabled reports this view
        // id.
        if (MethodFlagCache.isEnabled(id)) {
            return;
        }
        if(!editable){
            return;
        }
        // header_container and remark_tv launch the same remark-mode editor with identical extras.
        if(id==R.id.header_container) {
            Intent intent = new Intent(IMGroupInfoActivity.this, IMGroupEditActivity.class);
            intent.putExtra("title","修改群聊备注");
            intent.putExtra("isEditName",false);
            intent.putExtra("groupId",groupId);
            intent.putExtra("remark",introduction);
            launchActivity(intent);

        }else if(id== R.id.remark_tv) {
            Intent intent = new Intent(IMGroupInfoActivity.this, IMGroupEditActivity.class);
            intent.putExtra("title","修改群聊备注");
            intent.putExtra("isEditName",false);
            intent.putExtra("groupId",groupId);
            intent.putExtra("remark",introduction);
            launchActivity(intent);

        }else if(id== R.id.group_name_tv){
            // Name mode passes values cached from the last loaded response; before the first load
            // they are still null.
            Intent intent=new Intent(IMGroupInfoActivity.this,IMGroupEditActivity.class);
            intent.putExtra("title","修改群聊名称");
            intent.putExtra("patientName",patientName);
            intent.putExtra("patientAvatar",patientAvatar);
            intent.putExtra("groupId",groupId);
            intent.putExtra("isEditName",true);
            intent.putExtra("groupName",groupName);
            launchActivity(intent);
        }else if(id==R.id.quit_tv){
            showQuitDialog();
        }
    }

    private void showQuitDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .create();
        dialog.setTitle("温馨提示");
        dialog.setMessage("您确定退出群聊?");

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The result comes back asynchronously through onGroupEmpty, which closes
                        // the screen.
                        mPresenter.dismissGroup(groupId);
                        dialog.dismiss();
                    }
                });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                (dialog12, which) -> dialog12.dismiss());
        dialog.show();

    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void launchActivity(Intent i) {
        // A null intent throws before any start is attempted.
        Preconditions.checkNotNull(i);
        ArmsUtils.startActivity(i);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIMGroupInfoComponent.builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build().inject( this);
    }

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.group_name_tv)
    TextView groupNameTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.quit_tv)
    TextView quitTv;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up changes made in the edit and member-selection screens when the
        // user returns.
        mPresenter.loadGroupInfo(groupId);
    }

    @Override
    public void hideLoading() {
        z4();
    }
}
