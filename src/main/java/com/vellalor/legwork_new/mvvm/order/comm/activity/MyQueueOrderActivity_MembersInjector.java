/*
 * Puts a CommonApiService into a MyQueueOrderActivity. The provider held from construction is read
 * once per injectMembers call, and the value goes through the static injectCommonApiService, which
 * assigns the activity's field directly.
 */
package com.vellalor.legwork_new.mvvm.order.comm.activity;

import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyQueueOrderActivity_MembersInjector implements MembersInjector<MyQueueOrderActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public MyQueueOrderActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<MyQueueOrderActivity> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new MyQueueOrderActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(MyQueueOrderActivity instance) {
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  /**
   * Usable on its own, without a provider. It replaces any previous service, and a null argument
   * leaves the field null.
   */
  public static void injectCommonApiService(MyQueueOrderActivity instance,
      CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
