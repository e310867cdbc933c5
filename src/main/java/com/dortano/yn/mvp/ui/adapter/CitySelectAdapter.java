/*
 * Binds a city picker list with two row types: type 0 shows the current city, type 1 shows a city
 * in the alphabetical list. Every item is cast to CityEntity whatever its type.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dortano.yn.mvp.model.entity.CityEntity;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

public class CitySelectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public CitySelectAdapter(List<MultiItemEntity> list) {
        super(list);
        addItemType(0, R.layout.item_current_city);
        addItemType(1, R.layout.item_nation);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        CityEntity cityEntity = (CityEntity) item;
        switch (helper.getItemViewType()) {
            case 0: {
                // A non-empty name shows the city as clickable text. Otherwise the message text
                // takes its place.
                if (!TextUtils.isEmpty(cityEntity.getName())) {
                    helper.setVisible(R.id.city_open, true);
                    helper.setGone(R.id.city_msg, false);
                    helper.setText(R.id.city_open, cityEntity.getName());
                } else {
                    helper.setVisible(R.id.city_msg, true);
                    helper.setText(R.id.city_msg, cityEntity.getCityMsg());
                    helper.setGone(R.id.city_open, false);
                }
                helper.addOnClickListener(R.id.city_open);
                break;
            }
            case 1: {
                helper.setText(R.id.tv_content, cityEntity.getName());
                // The letter header shows only on the first city of its key, and the divider is
                // hidden under the last city.
                if (cityEntity.isFirstKey()) {
                    helper.setText(R.id.key, cityEntity.getKey());
                    helper.setVisible(R.id.key, true);
                } else {
                    helper.setGone(R.id.key, false);
                }
                if (cityEntity.isLast()) {
                    helper.setGone(R.id.line_view, false);
                } else {
                    helper.setVisible(R.id.line_view, true);
                }
                helper.addOnClickListener(R.id.city_layout);
                break;
            }
        }
    }
}
