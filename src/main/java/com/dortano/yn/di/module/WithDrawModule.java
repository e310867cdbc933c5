/*
 * Keeps the UserTokenView given at construction for package-local callers and binds a
 * WithDrawModel to UserTokenModel by returning it as is.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.UserTokenModel;
import com.dortano.yn.contract.UserTokenView;
import com.dortano.yn.mvp.model.WithDrawModel;

public class WithDrawModule {
    private UserTokenView source;

    public WithDrawModule(UserTokenView vs) {
        source = vs;
    }

    UserTokenModel bindWithDraw(WithDrawModel model) {
        return model;
    }

    UserTokenView getSource() {
        return this.source;
    }
}
