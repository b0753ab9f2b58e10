/*
 * Gives an OrderFeeDetailActivity its CommonApiService. create or the constructor stores a
 * provider, injectMembers takes one service from it per call, and the static
 * injectCommonApiService writes that service into the activity's field.
 */
package com.vellalor.legwork_new.mvvm.order.comm.activity;

import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFeeDetailActivity_MembersInjector implements MembersInjector<OrderFeeDetailActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public OrderFeeDetailActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<OrderFeeDetailActivity> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new OrderFeeDetailActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(OrderFeeDetailActivity instance) {
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  /**
   * A bare assignment with no checks: a later call overwrites the earlier service, and null is
   * kept as passed.
   */
  public static void injectCommonApiService(OrderFeeDetailActivity instance,
      CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
