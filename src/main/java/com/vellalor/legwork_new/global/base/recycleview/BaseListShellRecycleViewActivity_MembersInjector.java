/*
 * Injects a CommonApiService into the commonApiService field of a BaseListShellRecycleViewActivity
 * whose items are some B extending BasicBean. create binds the injector to a chosen B without
 * casts. injectMembers takes a single service from the provider on each call and hands it to the
 * static injectCommonApiService.
 */
package com.vellalor.legwork_new.global.base.recycleview;

import com.vellalor.legwork_new.global.base.BasicBean;
import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListShellRecycleViewActivity_MembersInjector<B extends BasicBean> implements MembersInjector<BaseListShellRecycleViewActivity<B>> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public BaseListShellRecycleViewActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static <B extends BasicBean> MembersInjector<BaseListShellRecycleViewActivity<B>> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new BaseListShellRecycleViewActivity_MembersInjector<B>(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(BaseListShellRecycleViewActivity<B> instance) {
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static <B extends BasicBean> void injectCommonApiService(
      BaseListShellRecycleViewActivity<B> instance, CommonApiService commonApiService) {
    // The assignment needs package access to the field, and a second injection overwrites the
    // first service.
    instance.commonApiService = commonApiService;
  }
}
