/*
 * Callback through which an AuthStatus value is handed to whoever implements it.
 */
package com.dortano.multicriteriasdk.auth;

import com.dortano.multicriteriasdk.utils.AuthStatus;
import com.dortano.multicriteriasdk.utils.JsonInterface;

public interface AuthStatusListener extends JsonInterface {
    void onAuthStatus(AuthStatus authStatus);
}
