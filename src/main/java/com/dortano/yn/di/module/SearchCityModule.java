/*
 * Keeps the ContentView given at construction and exposes a SearchCityModel as its ConsultModel
 * interface. Both getters return values unchanged, null included.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ConsultModel;
import com.dortano.yn.contract.ContentView;
import com.dortano.yn.mvp.model.SearchCityModel;

public class SearchCityModule {
    private ContentView view;

    public SearchCityModule(ContentView view) {
        this.view = view;
    }

    ContentView getView() {
        return this.view;
    }

    ConsultModel provideSearchCityModel(SearchCityModel model) {
        return model;
    }
}
