/*
 * Fills a DeputyOrderCanceledActivity's commonApiService. The provider passed to create or the
 * constructor is the only state kept, and each injectMembers call takes one service from it. That
 * service is written through the static injectCommonApiService, which assigns the field.
 */
package com.vellalor.legwork_new.mvvm.order.deputy.activity;

import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeputyOrderCanceledActivity_MembersInjector implements MembersInjector<DeputyOrderCanceledActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public DeputyOrderCanceledActivity_MembersInjector(
      Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<DeputyOrderCanceledActivity> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new DeputyOrderCanceledActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(DeputyOrderCanceledActivity instance) {
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  /**
   * A plain field write with no checks, so repeated calls keep only the last service, null
   * included.
   */
  public static void injectCommonApiService(DeputyOrderCanceledActivity instance,
      CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
