/*
 * Creates ExceptionHandler objects by passing the Context from its provider to the constructor.
 * Unlike the base factories, it sets nothing after construction.
 */
package com.bradeza.photos.tv.base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExceptionHandler_Factory implements Factory<ExceptionHandler> {
  private final Provider<Context> contextProvider;

  public ExceptionHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExceptionHandler get() {
    // The Context is fetched on every call, so each handler gets whatever the provider returns at
    // that moment.
    return newInstance(contextProvider.get());
  }

  public static ExceptionHandler_Factory create(Provider<Context> contextProvider) {
    return new ExceptionHandler_Factory(contextProvider);
  }

  public static ExceptionHandler newInstance(Context context) {
    return new ExceptionHandler(context);
  }
}
