/*
 * Fills the wifiMonitor field of a MainActivity from a WiFiConnectivityMonitor provider, either
 * through injectMembers or directly through the static injectWifiMonitor.
 */
package com.obvobex.tv.ui;

import com.obvobex.tv.common.WiFiConnectivityMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<WiFiConnectivityMonitor> wifiMonitorProvider;

  public MainActivity_MembersInjector(Provider<WiFiConnectivityMonitor> wifiMonitorProvider) {
    this.wifiMonitorProvider = wifiMonitorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<WiFiConnectivityMonitor> wifiMonitorProvider) {
    return new MainActivity_MembersInjector(wifiMonitorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calls the provider on each injection, so whether activities share one monitor depends on how
    // the provider is bound.
    injectWifiMonitor(instance, wifiMonitorProvider.get());
  }

  public static void injectWifiMonitor(MainActivity instance, WiFiConnectivityMonitor wifiMonitor) {
    // This direct assignment from another class requires the field to be non-private.
    instance.wifiMonitor = wifiMonitor;
  }
}
