/*
 * Shows a two-column grid of image URLs whose cells are sized from the screen width with a 16:9
 * shape. Cells in odd positions get an extra left gap. An empty URL shows a default picture, and a
 * non-empty one is passed to the image call. Tapping a non-empty image starts PhotoViewActivity
 * with that URL.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.d.o;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.R;
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoViewActivity;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

public class MyInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public MyInfoAdapter(Context context,List<String> data) {
        super(R.layout.item_infomation, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundedImageView imageView = helper.getView(R.id.iv_userinfo);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)imageView.getLayoutParams();
        // Two cells share the screen width minus 70dp. On a 1080px-wide screen at density 3, 70dp
        // is 210px, so the width is (1080 - 210) / 2 = 435px and the height is 435 * 9 / 16 =
        // 244px after integer division.
        layoutParams.width = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(70)) / 2;
        layoutParams.height = layoutParams.width * 9 / 16;
        // Only odd positions, the right-hand column, get the 15dp left margin that separates the
        // two columns.
        if (helper.getPosition() % 2 == 1) {
            layoutParams.leftMargin = ScreenUtil.dip2px(15);
        }
        imageView.setLayoutParams(layoutParams);
        if (TextUtils.isEmpty(item)){
            imageView.setImageResource(R.drawable.icon_user_default_5);
        }else{
            o.f().o(context, item, imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty URLs ignore taps, matching the default picture shown above.
                if (!TextUtils.isEmpty(item)){
                    Intent intent = new Intent(context, PhotoViewActivity.class);
                    // The intent is started through BaseApplication.a(), not from an Activity, and
                    // NEW_TASK is the flag Android requires when starting an Activity from a
                    // non-Activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("image_data", item);
                    intent.putExtra("self_message", false);
                    BaseApplication.a().startActivity(intent);
                }

            }
        });
    }
}
