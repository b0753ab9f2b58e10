/*
 * Supplies the commonApiService field of a BaseRecycleViewFragment, for any item type B extending
 * BasicBean, from a CommonApiService provider. injectMembers pulls one service from the provider
 * each time it runs and passes it to the static injectCommonApiService, which performs the actual
 * field write.
 */
package com.vellalor.legwork_new.global.base.recycleview;

import com.vellalor.legwork_new.global.base.BasicBean;
import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRecycleViewFragment_MembersInjector<B extends BasicBean> implements MembersInjector<BaseRecycleViewFragment<B>> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public BaseRecycleViewFragment_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static <B extends BasicBean> MembersInjector<BaseRecycleViewFragment<B>> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new BaseRecycleViewFragment_MembersInjector<B>(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(BaseRecycleViewFragment<B> instance) {
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static <B extends BasicBean> void injectCommonApiService(
      BaseRecycleViewFragment<B> instance, CommonApiService commonApiService) {
    // The write targets the fragment instance given, and repeated calls replace whatever service
    // was set before.
    instance.commonApiService = commonApiService;
  }
}
