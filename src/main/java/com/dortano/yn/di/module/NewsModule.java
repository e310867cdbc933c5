/*
 * Dagger module that exposes the EducationView passed in and binds NewsModel to the EducationModel
 * interface.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.EducationModel;
import com.dortano.yn.contract.EducationView;
import com.dortano.yn.mvp.model.NewsModel;
import dagger.Module;
import dagger.Provides;

@Module
public class NewsModule {
    private EducationView component;
    public NewsModule(EducationView component) {
        this.component = component;
    }
    @Provides
    EducationModel provideNews(NewsModel model){
        return model;
    }
    @Provides
    EducationView getComponent(){
        return component;
    }
}
