/*
 * Lists the user's devices with an image, a name and a bind state, and lets each row's button
 * either unbind the device or start a scan to bind it. The list reloads on every onResume, on
 * pull-to-refresh and after clearDevices reports a successful unbind. showDeviceList refills
 * deviceList in place, and that list also backs the adapter. It also rebuilds the
 * BlueDeviceManager device set from the bound entries whose product model SnDevices recognises.
 * Unbinding goes through a non-cancelable confirmation dialog and then the presenter.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.yn.app.service.BlueDeviceManager;
import com.dortano.yn.contract.DeviceView2;
import com.dortano.yn.di.component.DeviceManagerComponent;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfo;
import com.dortano.yn.mvp.model.entity.SnDevices;
import com.dortano.yn.mvp.presenter.DeviceManagerPresenter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceManagerActivity extends BaseActivity<DeviceManagerPresenter>
        implements DeviceView2, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * The same instance is handed to the adapter, so it must be changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old data.
     */
    private List<DeviceInfo> deviceList = new ArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * Built in initData before the adapter is created, because convert uses it for every row
     * image.
     */
    private RequestOptions requestOptions;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.yn_activity_device_manager_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("设备管理");
        requestOptions = new RequestOptions().
                placeholder(R.mipmap.yn_ic_ivd_device)
                .error(R.mipmap.yn_ic_ivd_device).override(ArmsUtils.getScreenWidth(this), ArmsUtils.getScreenHeidth(this));
        adapter = new BaseQuickAdapter(R.layout.yn_device_list_item, deviceList) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                DeviceInfo deviceInfo = (DeviceInfo) item;
                ImageView imageView = helper.getView(R.id.image_device_logo);
                o.f().p(mContext, deviceInfo.getDeviceThumbUrls(),
                        requestOptions, imageView);

                helper.setText(R.id.tv_device_name, deviceInfo.getDeviceName());
                // Rows are recycled, so both branches set the label, the colour and the device-id
                // visibility; otherwise a reused row would keep the previous row's state. Bound
                // rows show the MAC address, or "--" when it is empty.
                if (!deviceInfo.isBindFlag()) {
                    helper.setText(R.id.tv_bind_btn, "去绑定");
                    helper.setTextColor(R.id.tv_bind_btn, mContext.getResources().getColor(R.color.color_17222D));
                    helper.setGone(R.id.tv_device_id, false);
                } else {
                    helper.setText(R.id.tv_bind_btn, "已绑定");
                    helper.setTextColor(R.id.tv_bind_btn, mContext.getResources().getColor(R.color.colorRed));
                    helper.setVisible(R.id.tv_device_id, true);
                    helper.setText(R.id.tv_device_id,
                            TextUtils.isEmpty(deviceInfo.getDeviceMac()) ? "--" : deviceInfo.getDeviceMac());

                }
                // Registers the bind button so that the adapter's item-child listener fires for
                // it.
                helper.addOnClickListener(R.id.tv_bind_btn);
            }
        };

        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(adapter);

        View emptyView = getLayoutInflater().inflate(
                R.layout.common_recyclerview_empty, (ViewGroup) recyclerView.getParent(), false);

        TextView emptyTv = emptyView.findViewById(R.id.tv_empty);
        emptyTv.setText("暂无设备");
        adapter.setEmptyView(emptyView);
        // The handler indexes deviceList by the adapter position.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> handleItemChildClick(adapter1, view, position));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is active; load-more is switched off, and that is why onLoadMore
        // does nothing.
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The same button unbinds a bound device and starts binding for an unbound one.
        if (deviceList.get(position).isBindFlag()) {
            // 如果是已绑定，则解绑
            showUnbindDialog(deviceList.get(position).getDeviceId());
        } else {
            // 跳转蓝牙进行绑定
            openDeviceScan(deviceList.get(position).getDeviceId(), deviceList.get(position).getProductModel(),deviceList.get(position).getBluetoothPrefix());
        }
    }

    public void openDeviceScan(String deviceType, String type, String prefix) {
        Intent intent = new Intent(this, DeviceScanActivity.class);
        intent.putExtra("bindEquipmentId", deviceType);
        intent.putExtra("type", type);
        intent.putExtra("prefix", prefix);
        startActivity(intent);
    }

    public void showUnbindDialog(String deviceType) {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("您确定解绑该设备吗？")
                .positiveText("确定").positiveColorRes(R.color.color_0073CF)
                .negativeText("取消").negativeColorRes(R.color.color_48505D)
                .cancelable(false)
                .onPositive((dialog, action) -> unbindDevice(deviceType, dialog, action))
                .build().show();
    }


    private void unbindDevice(String deviceType, MaterialDialog dialog, DialogAction which) {
        // The result comes back through clearDevices, which reloads the list.
        mPresenter.unbindDevice(deviceType);
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DeviceManagerComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public void showDeviceList(BaseResponse<List<DeviceInfo>> list) {
        // Clearing and refilling the same list keeps the adapter's reference valid.
        deviceList.clear();
        deviceList.addAll(list.getData());
        List<SNDevice> snDeviceList = new ArrayList<>();
        // Resetting before setDevices means a device unbound since the last load is no longer
        // registered.
        BlueDeviceManager.getInstance().reset();
        for (DeviceInfo deviceInfo :
                list.getData()) {
            // Unbound devices are skipped. Example: three entries with two bound, one of whose
            // models SnDevices does not know, register one SNDevice.
            if (!deviceInfo.isBindFlag()) {
                continue;
            }
            SNDevice snDevice = SnDevices.getSnDevice(deviceInfo.getProductModel());
            // getSnDevice returns null for a model it does not know, and that entry is left out.
            if (snDevice != null) {//找到绑定的设备
                snDevice.setMac(deviceInfo.getDeviceMac());
                snDeviceList.add(snDevice);
            }
        }
        BlueDeviceManager.getInstance().setDevices(snDeviceList);

        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also picks up a binding made in DeviceScanActivity.
        mPresenter.loadDeviceList();
    }

    @Override
    public void onLoadMore( RefreshLayout refreshlayout) {


    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.loadDeviceList();
    }

    @Override
    public void clearDevices() {
        showMessage("解绑成功");
        mPresenter.loadDeviceList();

    }
}
