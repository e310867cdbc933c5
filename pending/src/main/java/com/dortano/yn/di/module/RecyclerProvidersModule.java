/*
 * Static builders for a RecyclerView setup: a two-column grid layout (span count 2, default
 * vertical orientation), a permission helper bound to the view's activity, an adapter over a user
 * list, and an empty starting list.
 */
package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.contract.DictionaryView;
import com.dortano.yn.mvp.model.entity.User;
import com.dortano.yn.mvp.ui.adapter.UserAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerProvidersModule {
	static RecyclerView.LayoutManager provideLayoutManager(DictionaryView view) {
		return new GridLayoutManager(view.getActivity(), 2);
	}

	static RxPermissions provideRxPermissions(DictionaryView view) {
		// The cast requires the view's activity to be a FragmentActivity; any other Activity type
		// throws ClassCastException here.
		return new RxPermissions((FragmentActivity) view.getActivity());
	}

	static RecyclerView.Adapter provideAdapter(List<User> users) {
		return new UserAdapter(users);
	}

	static List<User> provideUsers() {
		return new ArrayList<>();
	}
}
