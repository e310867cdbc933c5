// Stand-in for the unserved MVPArms API: a lazily loading fragment base the callers know only by its shrunk names (g_2, o1/J0/h1/r3/k3, presenter field e), written from this project's callers.
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Injects the fragment (h1), builds its view with o1 and binds it, calls J0, and runs r3 once, the
 * first time the fragment resumes (lazy load).
 */
public abstract class g_2<P extends IPresenter> extends Fragment implements Lifecycleable {
    private final BehaviorSubject<String> mLifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;
    private boolean mLoaded;
    protected Context mContext;
    protected P e;

    public abstract void h1(AppComponent appComponent);

    public abstract View o1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void J0(Bundle savedInstanceState);

    /** Loads the fragment's data the first time it is shown. */
    protected void r3() {
    }

    /** Refresh hook: the host calls it when the page is shown again. */
    public void C2() {
    }

    /** Hands data to the fragment. */
    public void k3(Object data) {
    }

    @Override
    public Subject<String> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusManager.getInstance().register(this);
        h1(ArmsUtils.obtainAppComponentFromContext(requireContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return o1(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        J0(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mLoaded) {
            mLoaded = true;
            r3();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(DESTROY);
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
        if (e != null) {
            e.onDestroy();
        }
        this.e = null;
    }
}
