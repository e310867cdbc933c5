/*
 * Shows one prescription order, loaded by the id in the "prescriptOrderId" extra and rendered by
 * showOrderDetail once the presenter returns it. Status 1 shows a shipping form: express
 * categories are loaded into a picker, the user picks a carrier and types or scans a tracking
 * number, and submitShipment sends them through the presenter. On success, dismissOrderDialog
 * posts an event and closes the screen. Any other status shows read-only shipment details and
 * times, with the status icon chosen by whether status is 2. Scanned text arrives through the
 * onScanRefresh event subscriber, which fills the tracking number field.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.PrescriptionView3;
import com.dortano.yn.di.component.PrescriptionOrderDetailComponent;
import com.dortano.yn.di.module.PrescriptionOrderDetailModule;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionOrderDetail;
import com.dortano.yn.mvp.model.entity.SaveOrderRequest;
import com.dortano.yn.mvp.model.entity.ScanInfo;
import com.dortano.yn.mvp.presenter.PrescriptionOrderDetailPresenter;
import com.dortano.yn.mvp.ui.adapter.DrugOrderDetailAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PrescriptionOrderDetailActivity extends BaseActivity<PrescriptionOrderDetailPresenter> implements PrescriptionView3 {

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.fh_ll)
    LinearLayout fhLL;
    @BindView(R.id.info_ll)
    LinearLayout infoLL;
    @BindView(R.id.record_rl)
    RelativeLayout recordRl;
    @BindView(R.id.send_ll)
    LinearLayout sendLL;

    @BindView(R.id.status_iv)
    ImageView statusIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.ps_tv)
    TextView psTv;
    @BindView(R.id.pd_num_tv)
    TextView pdNumTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.ps_num_tv)
    TextView psNumTv;
    @BindView(R.id.ps_kp_tv)
    TextView psKpTv;
    @BindView(R.id.sh_time_tv)
    TextView shTimeTv;
    @BindView(R.id.xd_time_tv)
    TextView xdTimeTv;
    @BindView(R.id.fh_time_tv)
    TextView fhTimeTv;
    @BindView(R.id.confirm_time_tv)
    TextView confirmTimeTv;
    @BindView(R.id.order_num1_tv)
    TextView orderNum1Tv;
    @BindView(R.id.ps_num1_tv)
    TextView psNum1Tv;
    @BindView(R.id.ps_kp1_tv)
    TextView psKp1Tv;
    @BindView(R.id.shr_tv)
    TextView shrTv;
    @BindView(R.id.shr_phone_tv)
    TextView shrPhoneTv;
    @BindView(R.id.shr_address_tv)
    TextView shrAddressTv;
    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;
    @BindView(R.id.jg_tv)
    TextView jgTv;
    @BindView(R.id.num_et)
    EditText numEt;

    /**
     * Recreated each time showOrderDetail runs, over the order's item list.
     */
    private DrugOrderDetailAdapter drugAdapter;

    /**
     * Null until showPrescriptionOrder delivers the order; submitShipment leaves the request id
     * unset while it is null.
     */
    private PrescriptionOrderDetail orderDetail;
    /**
     * Filled by showOrderDictionary; positions here match the picker's first-level option indexes
     * used in onExpressPicked.
     */
    private List<Dic> expressList=new ArrayList<>();
    /**
     * Only created in the status-1 branch of showOrderDetail; the jg_tv click and
     * showOrderDictionary both use it.
     */
    private OptionsPickerView pickerView;
    /**
     * Dictionary key of the chosen carrier, sent as expressDict. It defaults to the first
     * dictionary entry and is overwritten when the user picks. It stays null if no dictionary
     * arrived and nothing was picked.
     */
    private String expressDictKey;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493003;
    }

    /**
     * Starts QRScanActivityActivity only when the camera permission was granted; otherwise a short
     * toast reports the denial.
     */
    private void onCameraPermissionResult(boolean granted, List grantedPermissions, List deniedPermissions) {
        if (granted){
            startActivity(new Intent(this, QRScanActivityActivity.class));
        }else {
            Toast.makeText(this, "您拒绝了相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the first-level index is used, since setPicker receives a single list. The size check
     * ignores a pick made while the dictionary is still empty.
     */
    private void onExpressPicked(int options1, int option2, int options3, View v) {
        if (expressList.size()>0){
            Dic dic= expressList.get(options1);
            jgTv.setText(dic.getDictValue());
            expressDictKey=dic.getDictKey();
        }
    }

    private void showOrderDetail() {
        if (orderDetail!=null){
            drugAdapter=new DrugOrderDetailAdapter(orderDetail.getOrderItemList(),this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(drugAdapter);

            // A blank amount leaves just the currency sign and a space, e.g. "¥ ".
            totalPriceTv.setText("¥ "+(TextUtils.isEmpty(orderDetail.getAmount())?"":orderDetail.getAmount()));
            // Status 1 switches to the editable shipping form and hides both the info and
            // shipment-detail sections.
            if (orderDetail.getStatus()==1){
                infoLL.setVisibility(View.GONE);
                sendLL.setVisibility(View.VISIBLE);
                fhLL.setVisibility(View.GONE);
                titleTv.setText("发货");
                orderNum1Tv.setText(TextUtils.isEmpty(orderDetail.getSerialNo())?"":orderDetail.getSerialNo());
                psNum1Tv.setText(TextUtils.isEmpty(orderDetail.getPrescriptionSerialNo())?"":orderDetail.getPrescriptionSerialNo());
                // An invoice flag of exactly 1 shows the "yes" text; any other value shows "no".
                psKp1Tv.setText(orderDetail.getHasInvoice()==1?"是":"否");
                shrTv.setText(TextUtils.isEmpty(orderDetail.getConsignee())?"":orderDetail.getConsignee());
                shrPhoneTv.setText(TextUtils.isEmpty(orderDetail.getPhone())?"":orderDetail.getPhone());
                // Parts are joined with no separator, and blank parts are skipped; e.g. province
                // "P", empty city, area "A", address "D" gives "PAD".
                String address="";
                address=TextUtils.isEmpty(orderDetail.getProvince())?"":orderDetail.getProvince();
                address=TextUtils.isEmpty(orderDetail.getCity())?address:address+orderDetail.getCity();
                address=TextUtils.isEmpty(orderDetail.getArea())?address:address+orderDetail.getArea();
                address=TextUtils.isEmpty(orderDetail.getAddress())?address:address+orderDetail.getAddress();
                shrAddressTv.setText(address);
                // Starts from the order's own carrier name; showOrderDictionary replaces it with
                // the first dictionary entry when that list is non-empty.
                jgTv.setText(TextUtils.isEmpty(orderDetail.getExpressName())?"":orderDetail.getExpressName());
                mPresenter.loadExpressCategories();
                // The picker's selection callback routes through onExpressPicked, which updates
                // both the shown carrier name and expressDictKey.
                pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> onExpressPicked(options1, option2, options3, v))
                        .build();
            }else {
                infoLL.setVisibility(View.VISIBLE);
                sendLL.setVisibility(View.GONE);
                fhLL.setVisibility(View.VISIBLE);
                // The title is the same for status 2 and all other non-1 statuses; only the status
                // icon differs.
                if (orderDetail.getStatus()==2){
                    titleTv.setText("发货详情");
                    statusIv.setImageDrawable(getResources().getDrawable(2131623988));
                }else {
                    titleTv.setText("发货详情");
                    statusIv.setImageDrawable(getResources().getDrawable(2131623987));
                }
                nameTv.setText(TextUtils.isEmpty(orderDetail.getConsignee())?"":orderDetail.getConsignee());
                phoneTv.setText(TextUtils.isEmpty(orderDetail.getPhone())?"":orderDetail.getPhone());
                String address="";
                address=TextUtils.isEmpty(orderDetail.getProvince())?"":orderDetail.getProvince();
                address=TextUtils.isEmpty(orderDetail.getCity())?address:address+orderDetail.getCity();
                address=TextUtils.isEmpty(orderDetail.getArea())?address:address+orderDetail.getArea();
                address=TextUtils.isEmpty(orderDetail.getAddress())?address:address+orderDetail.getAddress();
                addressTv.setText(address);
                psTv.setText(TextUtils.isEmpty(orderDetail.getExpressName())?"":orderDetail.getExpressName());
                pdNumTv.setText(TextUtils.isEmpty(orderDetail.getExpressNo())?"":orderDetail.getExpressNo());
                orderNumTv.setText(TextUtils.isEmpty(orderDetail.getSerialNo())?"":orderDetail.getSerialNo());
                psNumTv.setText(TextUtils.isEmpty(orderDetail.getPrescriptionSerialNo())?"":orderDetail.getPrescriptionSerialNo());
                psKpTv.setText(orderDetail.getHasInvoice()==1?"是":"否");
                shTimeTv.setText(TextUtils.isEmpty(orderDetail.getAuditTime())?"":orderDetail.getAuditTime());
                xdTimeTv.setText(TextUtils.isEmpty(orderDetail.getCreateTime())?"":orderDetail.getCreateTime());
                fhTimeTv.setText(TextUtils.isEmpty(orderDetail.getSendTime())?"":orderDetail.getSendTime());
                confirmTimeTv.setText(TextUtils.isEmpty(orderDetail.getReceiptTime())?"":orderDetail.getReceiptTime());

            }
        }
    }

    /**
     * Validates in order: the carrier text must be non-blank first, then the trimmed tracking
     * number. e.g. a carrier "X" with a number of "  " trims to empty and triggers the
     * tracking-number prompt.
     */
    private void submitShipment() {
        if (!TextUtils.isEmpty(jgTv.getText().toString().trim())){
            if (!TextUtils.isEmpty(numEt.getText().toString().trim())){
                SaveOrderRequest saveOrderRequest=new SaveOrderRequest();
                if (orderDetail!=null){
                    saveOrderRequest.setId(orderDetail.getId());
                }
                saveOrderRequest.setExpressNo(numEt.getText().toString().trim());
                // The carrier name is taken from the visible text, so a name preset from the order
                // is submitted even when expressDictKey is still null.
                saveOrderRequest.setExpressName(jgTv.getText().toString().trim());
                saveOrderRequest.setExpressDict(expressDictKey);
                mPresenter.saveOrder(saveOrderRequest);
            }else {
                showMessage("请填入快递单号");
            }
        }else {
            showMessage("请您选择配送机构");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // No request is made when the extras are absent; getStringExtra yields null if the key
        // itself is missing.
        if (getIntent()!=null&&getIntent().getExtras()!=null){
            String id=getIntent().getStringExtra("prescriptOrderId");
            mPresenter.getOrderDetail(id);
        }
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showPrescriptionOrder(BaseResponse<PrescriptionOrderDetail> prescriptionOrderDetail) {
        // Replaces the stored order and re-renders the whole screen from it.
        orderDetail=prescriptionOrderDetail.getData();
        showOrderDetail();
    }

    @Override
    public void showOrderDictionary(DicResponse response) {
        // The list is cleared before refilling, so a repeated dictionary response replaces the
        // options instead of duplicating them.
        expressList.clear();
        expressList.addAll(response.getData().getExpressList());
        pickerView.setPicker(expressList);
        // Preselects the first carrier so the form is already valid for submitShipment if the user
        // never opens the picker.
        if (expressList.size()>0){
            jgTv.setText(expressList.get(0).getDictValue());
            expressDictKey=expressList.get(0).getDictKey();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        PrescriptionOrderDetailComponent.builder().appComponent(appComponent).prescriptionOrderDetailModule(new PrescriptionOrderDetailModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message makes checkNotNull throw before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void dismissOrderDialog() {
        showMessage("保存成功");
        // Posts an empty PrescriptionOrderDetail as an event for other subscribers before
        // finishing this screen.
        EventBusManager.getInstance().post(new PrescriptionOrderDetail());
        finish();
    }

    @OnClick({R.id.back_tv,R.id.submit_tv,R.id.scan_tv,R.id.jg_tv})
    public void onClick(View view){
        // Runs for every bound click before dispatch, so each button tap passes the activity and
        // its decor view to DeviceUtils.hideSoftKeyboard first.
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
        switch (view.getId()){
            case R.id.back_tv:
                finish();
                break;
            case R.id.jg_tv:
                pickerView.show();
                break;
            case R.id.scan_tv:
                // Requests only the camera permission; the lambda forwards the granted flag and
                // both permission lists to onCameraPermissionResult.
                List<String> permissions=new ArrayList<>();
                permissions.add(Manifest.permission.CAMERA);
                C4("相机权限使用说明：用于扫码二维码等场景",permissions,(granted, grantedPermissions, deniedPermissions) -> onCameraPermissionResult(granted, grantedPermissions, deniedPermissions));
                break;
            case R.id.submit_tv:
                submitShipment();
                break;
        }
    }

    /**
     * Event-bus subscriber; a null ScanInfo is ignored, otherwise the scanned text replaces
     * whatever is in the tracking number field.
     */
    @Subscriber
    public void onScanRefresh(ScanInfo scanInfo){
        if (scanInfo!=null){
            numEt.setText(scanInfo.getScanText());
        }
    }

}
