/*
 * Injects a CommonApiService into the commonApiService field of a MainBaseRecycleViewFragment for
 * any item type B extending BasicBean. B only flows through to the target type. injectMembers
 * obtains one service from the provider per call and delegates to the static
 * injectCommonApiService, which writes the field directly.
 */
package com.vellalor.legwork_new.global.base.recycleview;

import com.vellalor.legwork_new.global.base.BasicBean;
import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainBaseRecycleViewFragment_MembersInjector<B extends BasicBean> implements MembersInjector<MainBaseRecycleViewFragment<B>> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public MainBaseRecycleViewFragment_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static <B extends BasicBean> MembersInjector<MainBaseRecycleViewFragment<B>> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new MainBaseRecycleViewFragment_MembersInjector<B>(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(MainBaseRecycleViewFragment<B> instance) {
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static <B extends BasicBean> void injectCommonApiService(
      MainBaseRecycleViewFragment<B> instance, CommonApiService commonApiService) {
    // The field is set on the given fragment, so injecting it again replaces the earlier service.
    instance.commonApiService = commonApiService;
  }
}
