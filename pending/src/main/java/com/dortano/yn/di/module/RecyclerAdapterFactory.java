/*
 * Supplies a RecyclerView.Adapter by taking a user list from the injected provider and handing it
 * to RecyclerProvidersModule.provideAdapter, rejecting a null adapter with a NullPointerException.
 */
package com.dortano.yn.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.mvp.model.entity.User;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecyclerAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<User>> userList;

  public RecyclerAdapterFactory(Provider<List<User>> userList) {
    this.userList = userList;
  }

  @Override
  public RecyclerView.Adapter get() {
    // The list is fetched from the provider again on each get call, so the adapter is built from
    // whatever list the provider returns at that moment.
    return provideRecyclerAdapter(userList.get());
  }

  public static RecyclerAdapterFactory create(Provider<List<User>> userList) {
    return new RecyclerAdapterFactory(userList);
  }

  public static RecyclerView.Adapter provideRecyclerAdapter(List<User> list) {
    return Preconditions.checkNotNull(RecyclerProvidersModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
