/*
 * Fills the commonApiService field of an existing BaseViewModel with a CommonApiService taken from
 * a provider. injectMembers asks the provider once per call and delegates to the static
 * injectCommonApiService, which callers can also use with a service they already hold.
 */
package com.vellalor.legwork_new.global.base;

import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public BaseViewModel_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new BaseViewModel_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static void injectCommonApiService(BaseViewModel instance, CommonApiService commonApiService) {
    // The field is assigned directly, so it must be reachable from this package. A null argument
    // is stored as is.
    instance.commonApiService = commonApiService;
  }
}
