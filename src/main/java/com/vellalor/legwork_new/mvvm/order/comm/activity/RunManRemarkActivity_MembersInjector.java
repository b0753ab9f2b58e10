/*
 * Sets a RunManRemarkActivity's commonApiService. injectMembers obtains one service from the
 * stored provider per call and hands it to the static injectCommonApiService, which assigns it
 * straight to the activity's field.
 */
package com.vellalor.legwork_new.mvvm.order.comm.activity;

import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunManRemarkActivity_MembersInjector implements MembersInjector<RunManRemarkActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public RunManRemarkActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<RunManRemarkActivity> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new RunManRemarkActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(RunManRemarkActivity instance) {
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  /**
   * Callable directly without a provider. It replaces any earlier value, and a null argument is
   * stored as is.
   */
  public static void injectCommonApiService(RunManRemarkActivity instance,
      CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
