/*
 * Supplies the user list from RecyclerProvidersModule.provideUsers through one shared, stateless
 * factory instance, and throws NullPointerException if that method returns null.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.mvp.model.entity.User;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserListFactory implements Factory<List<User>> {
  private static final UserListFactory INSTANCE = new UserListFactory();

  @Override
  public List<User> get() {
    return provideUserList();
  }

  public static UserListFactory create() {
    // Every call returns the same instance, which works because the factory holds no state.
    return INSTANCE;
  }

  public static List<User> provideUserList() {
    return Preconditions.checkNotNull(RecyclerProvidersModule.provideUsers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
