/*
 * Keeps the NewsCollectView given at construction and returns a NewsDetailModel unchanged as a
 * NewsCollectModel.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.NewsCollectModel;
import com.dortano.yn.contract.NewsCollectView;
import com.dortano.yn.mvp.model.NewsDetailModel;

public class NewsDetailModule {
    private NewsCollectView view;

    public NewsDetailModule(NewsCollectView view) {
        this.view = view;
    }

    NewsCollectView getView() {
        return view;
    }

    NewsCollectModel provideModel(NewsDetailModel model) {
        return model;
    }

}
