// Stand-in for the unserved MVPArms API (com.jess.arms.base.BaseActivity), written from this project's callers.
package com.jess.arms.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Injects the screen (setupActivityComponent), sets the layout from initView and binds its views,
 * then calls initData; tears the presenter and the bound streams down on destroy.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements Lifecycleable {
    protected final String TAG = this.getClass().getSimpleName();
    private final BehaviorSubject<String> mLifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;
    protected P mPresenter;

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    /** Whether this screen receives events (EventBus registration). */
    public boolean I() {
        return true;
    }

    @Override
    public Subject<String> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (I()) {
            EventBusManager.getInstance().register(this);
        }
        // This base calls the injection and the EventBus registration itself, while MVPArms runs
        // them from its registered activity callbacks during super.onCreate.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(DESTROY);
        super.onDestroy();
        z4();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (I()) {
            EventBusManager.getInstance().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    /** Shows the loading dialog. */
    public void D4() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        if (!isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /** Shows the loading dialog with the given text. */
    public void E4(String message) {
        D4();
        mLoadingDialog.setMessage(message);
    }

    /** Hides the loading dialog. */
    public void z4() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /** Requests the permissions, first explaining why with the given text. */
    public void C4(String explanation, List<String> permissions, RequestCallback callback) {
        PermissionX.init(this)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, explanation, "确定", "取消"))
                .request(callback);
    }

    /** Hides the soft keyboard of the activity. */
    public static void A4(Activity activity) {
        View focus = activity.getCurrentFocus();
        DeviceUtils.hideSoftKeyboard(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }
}
