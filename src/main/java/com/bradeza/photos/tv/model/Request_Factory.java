/*
 * Builds a Request from a user-name String and a DeviceBean, each drawn from its own provider when
 * get() runs. newInstance holds the bare constructor call, so a Request can also be built without
 * providers.
 */
package com.bradeza.photos.tv.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Request_Factory implements Factory<Request> {
  private final Provider<String> userNameProvider;

  private final Provider<DeviceBean> deviceProvider;

  public Request_Factory(Provider<String> userNameProvider, Provider<DeviceBean> deviceProvider) {
    this.userNameProvider = userNameProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public Request get() {
    // Unlike the module factories, there is no null check here. A null from either provider goes
    // straight into the Request constructor.
    return newInstance(userNameProvider.get(), deviceProvider.get());
  }

  public static Request_Factory create(
      Provider<String> userNameProvider, Provider<DeviceBean> deviceProvider) {
    return new Request_Factory(userNameProvider, deviceProvider);
  }

  public static Request newInstance(String userName, DeviceBean device) {
    return new Request(userName, device);
  }
}
