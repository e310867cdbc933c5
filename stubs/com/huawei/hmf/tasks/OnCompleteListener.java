// Plain stand-in for Huawei's task listener (part of HMS push, a vendor push service that can't run here), written from the app's implementation.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
