/*
 * Dagger factory that builds a WiFiConnectivityMonitor from a Context obtained through a Provider,
 * with create() wrapping the provider and newInstance() doing the construction.
 */
package com.obvobex.tv.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WiFiConnectivityMonitor_Factory implements Factory<WiFiConnectivityMonitor> {
  private final Provider<Context> contextProvider;

  public WiFiConnectivityMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WiFiConnectivityMonitor get() {
    // The provider is asked for a Context on every call, so each get() builds a new monitor.
    return newInstance(contextProvider.get());
  }

  public static WiFiConnectivityMonitor_Factory create(Provider<Context> contextProvider) {
    return new WiFiConnectivityMonitor_Factory(contextProvider);
  }

  public static WiFiConnectivityMonitor newInstance(Context context) {
    return new WiFiConnectivityMonitor(context);
  }
}
