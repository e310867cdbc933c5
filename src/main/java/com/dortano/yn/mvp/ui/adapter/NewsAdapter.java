/*
 * Binds each news record to a row: the first of its comma-separated image URLs, its title, its
 * publish time split into a date part and a clock part, a divider that is hidden on the last
 * record, and one clickable child view. The RequestOptions are built once in the constructor and
 * reused for every image request, so every row gets the same placeholder, error image and size.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<HomeNewsResponse.Record, BaseViewHolder> {
    private Context context;
    private final RequestOptions requestOptions;

    public NewsAdapter(List<HomeNewsResponse.Record> data, Context context) {
        super(2131493386, data);
        this.context = context;
        requestOptions = new RequestOptions()
                .placeholder(2131230943)
                .error(2131230943)
                .override(ArmsUtils.getScreenWidth(context), ArmsUtils.getScreenHeidth(context));
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewsResponse.Record item) {
        RoundedImageView headView = helper.getView(2131296858);
        if (!TextUtils.isEmpty(item.getImages())){
            helper.setVisible(2131296858,true);
            // A value made only of commas, such as ",", splits into an empty array, so the length
            // check keeps imgs[0] from throwing.
            String[] imgs = item.getImages().split(",");
            if (imgs.length>0)
                o.f().p(mContext,imgs[0],requestOptions,headView);
        }else {
            // With no image URL, the placeholder drawable is set directly, so a reused row drops
            // the picture it showed before.
            headView.setImageResource(2131230943);
        }
        helper.setText(2131298082, TextUtils.isEmpty(item.getTitle())?"--":item.getTitle());
        String time = item.getPublicTime();
        // The date is characters 0–9 with dashes turned into dots, and the clock is characters
        // 11–15, so a non-empty time needs at least 16 characters.
        if (!TextUtils.isEmpty(time)){
            helper.setText(2131297687,time.substring(0,10).replace("-","."));
            helper.setText(2131298065,time.substring(11,16));
        }else {
            helper.setText(2131297687,"");
            helper.setText(2131298065,"");
        }

        if (item.isLast()){
            helper.setGone(R.id.line_view,false);
        }else
            helper.setVisible(R.id.line_view,true);

        helper.addOnClickListener(2131296983);
    }
}
