/*
 * Hands out QBeeAppGlideModule instances for Dagger. The factory itself is a single shared
 * instance held in a nested class, while each get() builds a new module.
 */
package com.bradeza.photos.tv.di;

import dagger.internal.Factory;

public final class QBeeAppGlideModule_Factory implements Factory<QBeeAppGlideModule> {
  @Override
  public QBeeAppGlideModule get() {
    return newInstance();
  }

  public static QBeeAppGlideModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QBeeAppGlideModule newInstance() {
    return new QBeeAppGlideModule();
  }

  /**
   * The holder class is initialized on the first call to create, which then returns the same
   * factory every time.
   */
  private static final class InstanceHolder {
    private static final QBeeAppGlideModule_Factory INSTANCE = new QBeeAppGlideModule_Factory();
  }
}
