/*
 * Injection contract for GlyhemTrendFragment, with a static builder() that returns the generated
 * implementation's builder, so callers need not name DaggerGlyhemTrendComponent.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.IndicatorView;
import com.dortano.yn.mvp.ui.fragment.GlyhemTrendFragment;

/**
 * Component of the glycated haemoglobin trend page (GlyhemTrendFragment), built by
 * DaggerGlyhemTrendComponent.
 */
public interface GlyhemTrendComponent {

    static Builder builder() {
        return DaggerGlyhemTrendComponent.builder();
    }

    void inject(GlyhemTrendFragment fragment);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(IndicatorView module);

        /**
         * Forwards to module(..) and returns its result, keeping the chain intact.
         */
        default Builder view(IndicatorView view) {
            return module(view);
        }

        GlyhemTrendComponent build();
    }
}
