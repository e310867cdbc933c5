/*
 * Binds each case detail to a row with a name, content text and a nested three-column grid of its
 * photos. The comma-separated photo field is split into two lists built in the same order: plain
 * URLs for the nested PatientCaseImagesAdapter, and LocalMedia entries for preview. A tap on a
 * grid image uses its position to index the LocalMedia list. It opens PictureSelector's external
 * preview only when the type check returns 1.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortano.yn.mvp.model.entity.PatientCaseDetail;
import com.dortano.yn.mvp.ui.widget.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PatientCaseDetailAdapter extends BaseQuickAdapter<PatientCaseDetail, BaseViewHolder> {
    private Context context;

    public PatientCaseDetailAdapter(List<PatientCaseDetail> data, Context context) {
        super(2131493195, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetail item) {
        RecyclerView recyclerView = helper.getView(2131297258);
        // Each URL is added to both lists in the same loop step, which keeps them index-aligned;
        // the click handler relies on that to map a grid position to its LocalMedia.
        List<String> photoList = new ArrayList<>();
        List<LocalMedia> photoList2 = new ArrayList<>();

        if (!TextUtils.isEmpty(item.getPhotos())){
            helper.setVisible(2131297258, true);
            String [] imgs = item.getPhotos().split(",");
            for (String s : imgs){
                photoList.add(s);

                LocalMedia media = new LocalMedia(s,0,1,"image/jpeg");
                media.setRealPath(s);
                media.setPath(s);
                photoList2.add(media);
            }
        }else {
            // An empty photo field still gets an empty nested adapter below; the grid is only
            // hidden.
            helper.setGone(2131297258,false);
        }

        // A new adapter and layout manager are built on every bind, so a reused row never shows
        // another case's photos.
        PatientCaseImagesAdapter patientCaseImagesAdapter = new PatientCaseImagesAdapter(photoList,context);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context,3, GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(patientCaseImagesAdapter);
        patientCaseImagesAdapter.notifyDataSetChanged();
        patientCaseImagesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<LocalMedia> list = photoList2;
            int pictureType = PictureMimeType.isPictureType(list.get(position).getPictureType());
            // 只有图片类型才打开预览
            switch (pictureType) {
                case 1:
                    // The cast requires context to be a BaseActivity; any other Context throws
                    // ClassCastException on tap.
                    PictureSelector selector = PictureSelector.create((BaseActivity) context);
                    selector.themeStyle(2131821115);
                    selector.externalPicturePreview(position, list);
                    break;
            }
        });

        helper.setText(2131297839,item.getName());
        helper.setText(2131297677, TextUtils.isEmpty(item.getContent())?"":item.getContent());

    }
}
