/*
 * Dagger members injector that fills the commonApiService field of a SendOrderCancelledActivity.
 * The constructor or the static create factory stores a Provider of the service. injectMembers
 * takes one instance from it and hands it to injectCommonApiService, a static setter that assigns
 * the field directly, so the field must be visible in this package.
 */
package com.vellalor.legwork_new.mvvm.order.send.activity;

import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendOrderCancelledActivity_MembersInjector implements MembersInjector<SendOrderCancelledActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public SendOrderCancelledActivity_MembersInjector(
      Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<SendOrderCancelledActivity> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new SendOrderCancelledActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(SendOrderCancelledActivity instance) {
    // The provider is consulted on each call, so injecting two activities may return one shared or
    // two separate services.
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static void injectCommonApiService(SendOrderCancelledActivity instance,
      CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
