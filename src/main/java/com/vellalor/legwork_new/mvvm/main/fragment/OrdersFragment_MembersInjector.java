/*
 * Gives an OrdersFragment its CommonApiService. It does not set the field itself but hands the
 * instance to the base recycle-view fragment's static injector. create wraps a provider, and
 * injectMembers pulls one service from that provider for each fragment it fills.
 */
package com.vellalor.legwork_new.mvvm.main.fragment;

import com.vellalor.legwork_new.global.base.recycleview.MainBaseRecycleViewFragment_MembersInjector;
import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public OrdersFragment_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new OrdersFragment_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // The provider is read again on every injection, so whether two fragments share one service
    // depends on how the provider's binding is scoped.
    MainBaseRecycleViewFragment_MembersInjector.injectCommonApiService(
        instance, commonApiServiceProvider.get());
  }
}
