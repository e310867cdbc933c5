/*
 * Binds each order to an item_my_order row with a service name, patient, serial number, pay time,
 * a status badge and an icon picked from the service's extension type. Taps on the main row area
 * are reported through the child-click listener.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.MyOrdersResponse;

import java.util.List;

public class MyOrdersAdapter extends BaseQuickAdapter<MyOrdersResponse.MyOrdersBean.RecordsBean, BaseViewHolder> {
    private Context context;

    public MyOrdersAdapter(List<MyOrdersResponse.MyOrdersBean.RecordsBean> data, Context context) {
        super(R.layout.item_my_order, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrdersResponse.MyOrdersBean.RecordsBean item) {
        helper.addOnClickListener(R.id.ll_main_item);
        ImageView imgService = helper.getView(R.id.iv_service);
        helper.setText(R.id.tv_service, TextUtils.isEmpty(item.getSourceExtTypeDesc()) ? "" : item.getSourceExtTypeDesc());
        // String concatenation turns a null patient name or serial number into the literal text
        // "null".
        helper.setText(R.id.tv_order_name, "就诊人: " + item.getPatientName());
        helper.setText(R.id.tv_order_number, "订单号: " + item.getSerialNo());
        // The badge is visible only for status 2 or 3. Other statuses make it INVISIBLE, keeping
        // its space.
        helper.setVisible(R.id.tv_status,item.getStatus()==3 || item.getStatus() == 2?true:false);
        helper.setText(R.id.tv_valid_time, item.getPayTime());
        int sourceExtType = item.getSourceExtType();
        // Types 2 and 3 share an icon, and type 12 shares its icon with every unlisted type, which
        // falls to the final else.
        if (sourceExtType ==12){
            imgService.setImageResource(R.drawable.icon_specific_order_14);
        }else if (sourceExtType ==13){
            imgService.setImageResource(R.drawable.icon_specific_order_10);
        }else if (sourceExtType ==14){
            imgService.setImageResource(R.drawable.icon_specific_order_15);
        }else if (sourceExtType ==11){
            imgService.setImageResource(R.drawable.icon_specific_order_5);
        }else if (sourceExtType ==2){
            imgService.setImageResource(R.drawable.icon_specific_order_1);
        }else if (sourceExtType ==3){
            imgService.setImageResource(R.drawable.icon_specific_order_1);
        }else if (sourceExtType ==4){
            imgService.setImageResource(R.drawable.icon_specific_order_3);
        }else if (sourceExtType ==5){
            imgService.setImageResource(R.drawable.icon_specific_order_6);
        }else{
            imgService.setImageResource(R.drawable.icon_specific_order_14);
        }

    }
}
