/*
 * Supplies a StatisticsWorkTimeService with its CommonApiService. injectMembers reads one service
 * from the stored provider and passes it to the static injectCommonApiService, which writes it
 * straight into the instance's field.
 */
package com.vellalor.legwork_new.mvvm.main.service;

import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsWorkTimeService_MembersInjector implements MembersInjector<StatisticsWorkTimeService> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public StatisticsWorkTimeService_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<StatisticsWorkTimeService> create(Provider<CommonApiService> commonApiServiceProvider) {
    return new StatisticsWorkTimeService_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(StatisticsWorkTimeService instance) {
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  /**
   * Static, so the field can be set without a provider. It overwrites any earlier value and stores
   * a null argument as is.
   */
  public static void injectCommonApiService(StatisticsWorkTimeService instance,
      CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
