/*
 * Dagger members injector that gives a MySendOrderDetailActivity its CommonApiService. The
 * Provider passed to create or the constructor is kept, and each injectMembers call takes a
 * service from it. That service goes through the public static setter, which writes the activity's
 * field directly, so other generated code can reuse the same assignment.
 */
package com.vellalor.legwork_new.mvvm.order.send.activity;

import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySendOrderDetailActivity_MembersInjector implements MembersInjector<MySendOrderDetailActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public MySendOrderDetailActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<MySendOrderDetailActivity> create(Provider<CommonApiService> commonApiServiceProvider) {
    return new MySendOrderDetailActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(MySendOrderDetailActivity instance) {
    // One provider lookup per injected activity; whether the service is shared depends on how the
    // binding is scoped.
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static void injectCommonApiService(MySendOrderDetailActivity instance,
      CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
