/*
 * Shows one remark record: its text, its image attachments and its PDF attachments. initData sets
 * the title, builds one adapter over imagePaths and one over pdfPaths, then asks the presenter for
 * the record named by the intent's "recordId". When showRemark receives the data, it splits the
 * comma-separated attachment string into the two lists and shows or hides each section. Entries
 * may take the form "name##url", where the part after "##" is the address and the part before is
 * the link text. Tapping an image opens a preview of every image, starting at the tapped one.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortano.yn.contract.RemarkView;
import com.dortano.yn.di.component.DaggerPatientRemarkDetailComponent;
import com.dortano.yn.mvp.model.entity.OtherInfo;
import com.dortano.yn.mvp.presenter.PatientRemarkDetailPresenter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class PatientRemarkDetailActivity extends BaseActivity<PatientRemarkDetailPresenter> implements RemarkView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.attach_recycler_view)
    RecyclerView attachRecyclerView;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tv_remark)
    TextView remarkTv;
    @BindView(R.id.tv_attachments)
    TextView attachTv;

    /**
     * The backing lists for the image and PDF adapters. showRemark clears and refills them in
     * place, then notifies the adapters.
     */
    private List<String> imagePaths = new ArrayList<>();
    private List<String> pdfPaths = new ArrayList<>();
    private BaseQuickAdapter imageAdapter;
    private BaseQuickAdapter attachAdapter;
    /**
     * Built once in initAdapters and reused for every image row.
     */
    private RequestOptions requestOptions;
    private OtherInfo.RemarkInfo remarkInfo;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492989;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("备注详情");
        initAdapters();
        String recordId = getIntent().getStringExtra("recordId");
        mPresenter.getRemarkDetail(recordId);
    }

    private void initAdapters(){
        // Same drawable serves as placeholder and error image; size is overridden with two values
        // from ArmsUtils.
        requestOptions = new RequestOptions().placeholder(2131623978).error(2131623978).override(ArmsUtils.getScreenWidth(this), ArmsUtils.getScreenHeidth(this));
        imageAdapter = new BaseQuickAdapter<String,BaseViewHolder>(2131493273,imagePaths) {


            @Override
            protected void convert(BaseViewHolder helper, String item) {

                String s = item;
                // entries may be "name##url"; the url part is shown when present
                String[] imgs = s.split("##");
                if (imgs.length > 1) {
                    s = imgs[1];
                }
                o.f().p(mContext, s, requestOptions, (ImageView) helper.getView(R.id.iv_pre));

                // Registers the image view for child clicks so previewImage receives taps on it.
                helper.addOnClickListener(R.id.iv_pre);
            }
        };
        LinearLayoutManager potionsLm = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(potionsLm);
        recyclerView.setAdapter(imageAdapter);

        imageAdapter.setOnItemChildClickListener((adapter, view, position) ->
            previewImage(adapter,view,position));
        // Each PDF row shows a clickable HTML link whose text is the part before "##".
        attachAdapter = new BaseQuickAdapter<String, BaseViewHolder>(2131493272,pdfPaths) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                try{
                    String s = item;
                    TextView textView = (TextView) helper.getView(R.id.tv_name);
                    String[] datas = s.split("##");
                    // An entry without "##" is set as plain HTML text with no link.
                    if(datas.length > 1){
                        // The link built from the stored address; only the failed callback below
                        // uses it.
                        String filePath = "<a href='"+datas[1]+"'>"
                                +datas[0]+"</a>";
                        o.f().g(datas[1], new o.l() {
                            @Override
                            public void success(String desc) {
                                // On success the returned desc replaces the stored address as the
                                // link target, and the link text is still datas[0].
                                String filePath = "<a href='"+desc+"'>"
                                        +datas[0]+"</a>";
                                CharSequence htmlFilePath = Html.fromHtml(filePath);
                                textView.setText(htmlFilePath);
                                // LinkMovementMethod is needed for taps on the anchor in the
                                // TextView to open the link.
                                textView.setMovementMethod(LinkMovementMethod.getInstance());
                            }

                            @Override
                            public void failed() {
                                CharSequence htmlFilePath = Html.fromHtml(filePath);
                                textView.setText(htmlFilePath);
                                textView.setMovementMethod(LinkMovementMethod.getInstance());                            }
                        });

                    }else{
                        String filePath = "" + datas[0];

                        CharSequence htmlFilePath = Html.fromHtml(filePath);
                        textView.setText(htmlFilePath);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        attachRecyclerView.setLayoutManager(linearLayoutManager);
        attachRecyclerView.setAdapter(attachAdapter);

    }

    /**
     * Builds the preview list from every entry in imagePaths, in order. The same "##" rule picks
     * the address, and each entry is marked "image/jpeg". The PictureSelector is created on the
     * activity that AppManager reports as topmost.
     */
    private void previewImage(BaseQuickAdapter adapter, View view, int position) {
        List<LocalMedia> medias = new ArrayList<>();
        for (String s : imagePaths) {
            try {
                String[] imgs = s.split("##");
                LocalMedia localMedia;
                if (imgs.length > 1) {
                    localMedia = new LocalMedia(imgs[1], 0, 1, "image/jpeg");
                    localMedia.setRealPath(imgs[1]);
                    localMedia.setPath(imgs[1]);
                } else {
                    localMedia = new LocalMedia(s, 0, 1, "image/jpeg");
                    localMedia.setRealPath(s);
                    localMedia.setPath(s);
                }
                medias.add(localMedia);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        com.luck.picture.lib.PictureSelector pictureSelector = com.luck.picture.lib.PictureSelector.create(com.jess.arms.integration.AppManager.getAppManager().getTopActivity());
        pictureSelector.themeStyle(2131821115);
        // The preview opens at the tapped position.
        pictureSelector.externalPicturePreview(position, medias);
    }


    /**
     * Builds the generated Dagger component with this activity as the view and injects mPresenter.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPatientRemarkDetailComponent
                .builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Sorts attachments by a case-sensitive ".pdf" suffix. For example, "a.pdf,b.jpg" gives
     * pdfPaths [a.pdf] and imagePaths [b.jpg], and the attachment section is shown; "c.PDF" would
     * go to images. When the attachment string is empty, only the attachments title is hidden and
     * both lists keep their contents. The remark text is shown only when it is non-empty.
     */
    @Override
    public void showRemark(OtherInfo.RemarkInfo remarkInfo) {
        this.remarkInfo = remarkInfo;
        if(!TextUtils.isEmpty(remarkInfo.getAttachFiles())){

            pdfPaths.clear();
            imagePaths.clear();
            String[] files = remarkInfo.getAttachFiles().split(",");
            for(String s : files){
                if(s.endsWith(".pdf")){
                    pdfPaths.add(s);
                }else{
                    imagePaths.add(s);
                }
            }

            // With no PDFs, both the attachments title and its list are hidden.
            if(pdfPaths.size() == 0){
                attachTv.setVisibility(View.GONE);
                attachRecyclerView.setVisibility(View.GONE);
            }else{
                attachTv.setVisibility(View.VISIBLE);
                attachAdapter.notifyDataSetChanged();
            }

            imageAdapter.notifyDataSetChanged();
        }else {
            attachTv.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(remarkInfo.getRemark())){
            remarkTv.setVisibility(View.VISIBLE);
            remarkTv.setText(remarkInfo.getRemark());
        }else{
            remarkTv.setVisibility(View.GONE);
        }

    }


}
