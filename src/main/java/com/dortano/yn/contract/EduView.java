/*
 * View contract that displays EduInfo or home news.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;

public interface EduView extends IView {

    /**
     * The isArticle flag travels with each EduInfo, so one method can serve both renderings.
     */
    void showEduInfo(EduInfo eduInfo, boolean isArticle);

    void showHomeNews(HomeNewsResponse homeNewsResponse);

}
