/*
 * Reads the HealthPackageInfo and listener given at construction only in onCreate, so the views
 * are filled once, when the dialog is first created. The icon goes through o.f().p with logo
 * fallback options. The confirm handler dismisses before notifying, so the listener runs while the
 * dialog is already closing.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.jess.arms.d.o;

/**
 * Asks the doctor to confirm sending a health service package: shows the package's name, description,
 * price and icon. Send dismisses the dialog and calls the listener; cancel only dismisses it.
 */
public class SendHealthPackageDialog extends Dialog {

    public interface OnSendListener {
        void onSend();
    }

    private HealthPackageInfo packageInfo;
    private OnSendListener listener;

    public SendHealthPackageDialog(Context context, HealthPackageInfo packageInfo, OnSendListener listener) {
        super(context);
        this.packageInfo = packageInfo;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_health_package);
        TextView name = findViewById(R.id.tv_name);
        TextView content = findViewById(R.id.tv_content);
        TextView price = findViewById(R.id.tv_price);
        // A null or empty name or description shows "--" instead of a blank line; the price below
        // is joined after the currency sign with no such check.
        name.setText(TextUtils.isEmpty(packageInfo.getServiceName()) ? "--" : packageInfo.getServiceName());
        content.setText(TextUtils.isEmpty(packageInfo.getGoodsInfo()) ? "--" : packageInfo.getGoodsInfo());
        price.setText("¥ " + packageInfo.getServicePrice());
        ImageView icon = findViewById(R.id.iv_icon);
        // The logo serves as both placeholder and error image, and these options go to o.f().p
        // together with the package's icon value and the target ImageView.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo);
        o.f().p(getContext(), packageInfo.getServiceIcon(), requestOptions, icon);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            // A null listener is allowed: confirming then only dismisses.
            if (listener != null) {
                listener.onSend();
            }
        });
    }
}
