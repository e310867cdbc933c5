/*
 * Renders a list whose rows alternate between section headers and section bodies, each body
 * holding its own nested RecyclerView of articles. Headers show a name and expose a "more" button
 * to the owning screen through item-child clicks. Bodies of type 1 lay courses out in a two-column
 * grid and report taps to an ArticleClickListener. Other types use a vertical list and open
 * LearnWebActivity themselves. Both routes build the detail path with buildPath from the section
 * type and article id.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.d.o;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.mvp.model.entity.LearnEntity;
import com.dortano.yn.mvp.model.entity.PubLearnCenterArticleResp;
import com.dortano.yn.mvp.ui.activity.LearnWebActivity;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

/**
 * Item type 0 is a header and item type 1 a content row, and every item must be a LearnEntity
 * because convert casts without checking.
 */
public class LearnSectionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Optional; while it is null, taps in the course grid are ignored.
     */
    private ArticleClickListener listener;
    /**
     * Shared by every nested list so all thumbnails use the same placeholder and error image.
     */
    private RequestOptions requestOptions;

    public LearnSectionAdapter(List<MultiItemEntity> data) {
        super(data);
        // Gives header rows (0) and content rows (1) separate layouts.
        addItemType(0, 2131493262);
        addItemType(1, 2131493263);
        requestOptions = new RequestOptions().placeholder(2131623975).error(2131623975);
    }

    /**
     * Maps a section type to its detail route and appends the id; for example, type 2 with id "15"
     * gives "news/knowledge/detail/15".
     */
    private String buildPath(int type, String id) {
        String category = "";
        switch (type) {
            case 1:
                category = "course/detail/";
                break;
            case 2:
                category = "news/knowledge/detail/";
                break;
            case 3:
                category = "news/information/detail/";
                break;
            case 4:
                category = "news/document/detail/";
                break;
            case 6:
                category = "news/education/detail/";
                break;
            default:
                break;
        }

        // Types without a case, such as 5, leave category empty, so the result is the bare id; a
        // null id is formatted as the text "null".
        return String.format("%s%s", category, id);
    }

    public void setListener(ArticleClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The cast holds for both row types because headers and bodies are both LearnEntity.
        final LearnEntity data = (LearnEntity) item;
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.title, data.getName());
                // Lets the outer adapter's item-child listener, set by the owner, react to this
                // header's more button.
                helper.addOnClickListener(R.id.more);
                break;
            case 1:
                // A fresh layout manager and nested adapter are set on each bind, so a recycled
                // row always shows the current entity's articles.
                RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                // Course sections (type 1) get a grid and go through listener; all other types get
                // a list that opens the page directly.
                if (data.getType() == 1) {
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                    recyclerView.setAdapter(new BaseQuickAdapter<PubLearnCenterArticleResp, BaseViewHolder>(2131493240, data.getArticleResps()) {
                        @Override
                        protected void convert(BaseViewHolder helper, PubLearnCenterArticleResp pub) {
                            helper.setText(R.id.title, TextUtils.isEmpty(pub.getTitle()) ? "--" : pub.getTitle());
                            helper.setText(R.id.tag, TextUtils.isEmpty(pub.getTagName()) ? "" : pub.getTagName());
                            helper.setVisible(R.id.tag, !TextUtils.isEmpty(pub.getTagName()));
                            // Course cards show a lesson count from getChildNum instead of a date.
                            helper.setText(R.id.create_time, String.format("共%d课时", pub.getChildNum()));

                            final ImageView imageView = helper.getView(R.id.image);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            o.f().v(mContext, TextUtils.isEmpty(pub.getImages()) ? "" : pub.getImages(),
                                    requestOptions, imageView);

                            // Registering root lets a tap anywhere on the card reach the nested
                            // item-child listener set below.
                            helper.addOnClickListener(R.id.root);
                        }

                        // This override delegates to the base binding, which invokes convert
                        // above.
                        @Override
                        public void onBindViewHolder(BaseViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                        }
                    });

                    ((BaseQuickAdapter) recyclerView.getAdapter()).setOnItemChildClickListener((adapter1, view, position) -> {
                        if (listener != null) {
                            // position indexes the article list given to the nested adapter; a tap
                            // on a card with id "7" sends path "course/detail/7" and id "7".
                            String resTypePath = buildPath(data.getType(), ((PubLearnCenterArticleResp) data.getArticleResps().get(position)).getId());
                            listener.onArticleClick(resTypePath, data.getArticleResps().get(position).getId());
                        }
                    });
                } else {
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    // Marks the final article so its divider is hidden; the guard avoids index -1
                    // when there are no articles.
                    if (!data.getArticleResps().isEmpty()) {
                        data.getArticleResps().get(data.getArticleResps().size() - 1).setLast(true);
                    }

                    recyclerView.setAdapter(new BaseQuickAdapter<PubLearnCenterArticleResp, BaseViewHolder>(2131493261, data.getArticleResps()) {
                        @Override
                        protected void convert(BaseViewHolder helper, PubLearnCenterArticleResp pub) {
                            helper.setText(R.id.title, TextUtils.isEmpty(pub.getTitle()) ? "--" : pub.getTitle());
                            // Every card but the last shows the section divider.
                            helper.setVisible(R.id.section, !pub.isLast());

                            String dateStr = pub.getCreateTime();
                            String createTime = "--";
                            // For a string of at least 16 characters this keeps the 11 characters
                            // from index 5 through 15; otherwise "--" is shown.
                            if (!TextUtils.isEmpty(dateStr) && dateStr.length() > 10) {
                                createTime = dateStr.substring(5, 16);
                            }

                            final RoundedImageView imageView = helper.getView(R.id.image);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            //如果图片链接为空，则隐藏该 ImageView
                            if (!TextUtils.isEmpty(pub.getImages())) {
                                // With an image, the date and read count go to create_time;
                                // without one, they go to create_time_no_images instead.
                                helper.setText(R.id.create_time, String.format("%s  %d人看过", createTime, pub.getReadTotal()));
                                imageView.setVisibility(View.VISIBLE);
                                o.f().v(mContext, pub.getImages(), requestOptions, imageView);
                            } else {
                                helper.setText(R.id.create_time_no_images, String.format("%s  %d人看过", createTime, pub.getReadTotal()));
                                imageView.setVisibility(View.GONE);
                            }

                            helper.addOnClickListener(R.id.root);
                        }

                        // This override likewise delegates to the base binding, which runs
                        // convert.
                        @Override
                        public void onBindViewHolder(BaseViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                        }
                    });

                    ((BaseQuickAdapter) recyclerView.getAdapter()).setOnItemChildClickListener((adapter1, view, position) -> openArticle(data, adapter1, view, position));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts LearnWebActivity with the buildPath route as the "path" extra, skipping listener
     * entirely.
     */
    private void openArticle(LearnEntity data, BaseQuickAdapter adapter1, View view, int position) {
        Intent intent = new Intent(mContext, LearnWebActivity.class);
        String resTypePath = buildPath(data.getType(), ((PubLearnCenterArticleResp) data.getArticleResps().get(position)).getId());
        intent.putExtra("path", resTypePath);
        mContext.startActivity(intent);
    }

    /**
     * Implemented by the owner to receive the built detail path and the raw article id of a tapped
     * course.
     */
    public interface ArticleClickListener {
        void onArticleClick(String path, String id);
    }
}
