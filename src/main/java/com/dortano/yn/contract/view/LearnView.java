package com.dortano.yn.contract.view;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.LearnArticlesPageResponse;
import com.dortano.yn.mvp.model.entity.LearnBanner;
import com.dortano.yn.mvp.model.entity.PubLearnCenterArticleResp;

import java.util.List;

/**
 * View contract of the learning centre (LearnFragment): banners, the education articles, the
 * articles of one category, the articles of a channel to open, and a failed request's message.
 */
public interface LearnView extends IView {
    void onBannersLoaded(List<LearnBanner> banners);

    void onEducationArticlesLoaded(LearnArticlesPageResponse response);

    /**
     * type tells which category this page belongs to, so one callback serves several lists.
     */
    void onArticlesLoaded(LearnArticlesPageResponse response, Integer type);

    /**
     * Gets the raw BaseResponse together with the category it was asked for.
     */
    void onPubArticlesLoaded(BaseResponse<List<PubLearnCenterArticleResp>> data, String category);

    void onGetFailed(String msg);
}
