/*
 * Dagger members injector for OSSClientUtil: injectMembers takes a CommonApiService from the
 * provider and writes it into the instance's field, so the field holds a value only after
 * something calls injectMembers.
 */
package com.vellalor.legwork_new.utils;

import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OSSClientUtil.commonApiService after construction.
 */
public final class OSSClientUtil_MembersInjector implements MembersInjector<OSSClientUtil> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public OSSClientUtil_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<OSSClientUtil> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new OSSClientUtil_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(OSSClientUtil instance) {
    // The provider is asked on every injection; whether it hands back a shared or a new service
    // depends on the component's scope.
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static void injectCommonApiService(OSSClientUtil instance, CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
