/*
 * Gives a ServingFragment its CommonApiService by passing the instance and a freshly provided
 * service to the static setter of MainBaseRecycleViewFragment_MembersInjector. No field is
 * assigned in this class; the stored provider is its only state.
 */
package com.vellalor.legwork_new.mvvm.main.fragment;

import com.vellalor.legwork_new.global.base.recycleview.MainBaseRecycleViewFragment_MembersInjector;
import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServingFragment_MembersInjector implements MembersInjector<ServingFragment> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public ServingFragment_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<ServingFragment> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new ServingFragment_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(ServingFragment instance) {
    // Every call asks the provider anew; the binding decides whether that yields a new or shared
    // service.
    MainBaseRecycleViewFragment_MembersInjector.injectCommonApiService(
        instance, commonApiServiceProvider.get());
  }
}
