/*
 * Supplies a DBHelper by passing an Android Context to RetrofitModule.provideDatabase. get()
 * resolves the Context at call time and delegates to the static helper, which throws on a null
 * result.
 */
package com.bradeza.photos.tv.di;

import android.content.Context;

import com.bradeza.photos.tv.database.DBHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvideDatabaseFactory implements Factory<DBHelper> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideDatabaseFactory(
      RetrofitModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DBHelper get() {
    // No instance is kept here, so each call yields whatever provideDatabase builds for the
    // current Context.
    return provideDatabase(module, contextProvider.get());
  }

  public static RetrofitModule_ProvideDatabaseFactory create(
      RetrofitModule module, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static DBHelper provideDatabase(RetrofitModule instance, Context context) {
    // A null DBHelper from the module is turned into a NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
