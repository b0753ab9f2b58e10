/*
 * Dagger members injector that supplies SplashActivity with a CommonApiService. It stores the
 * Provider given to create or the constructor. Every injectMembers call takes a service from that
 * Provider and routes it through the static setter, which assigns the activity's field directly
 * without any checks.
 */
package com.vellalor.legwork_new.mvvm.splash;

import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public SplashActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new SplashActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static void injectCommonApiService(SplashActivity instance,
      CommonApiService commonApiService) {
    // Plain field assignment: a null service from the provider would be stored as is.
    instance.commonApiService = commonApiService;
  }
}
