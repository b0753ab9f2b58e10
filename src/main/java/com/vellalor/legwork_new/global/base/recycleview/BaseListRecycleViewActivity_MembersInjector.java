/*
 * Injects a CommonApiService into the commonApiService field of a BaseListRecycleViewActivity for
 * any item type B that extends BasicBean. B only carries through to the target type. injectMembers
 * fetches one service from the provider per call and passes it to the static
 * injectCommonApiService, which writes the field directly.
 */
package com.vellalor.legwork_new.global.base.recycleview;

import com.vellalor.legwork_new.global.base.BasicBean;
import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListRecycleViewActivity_MembersInjector<B extends BasicBean> implements MembersInjector<BaseListRecycleViewActivity<B>> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public BaseListRecycleViewActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static <B extends BasicBean> MembersInjector<BaseListRecycleViewActivity<B>> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new BaseListRecycleViewActivity_MembersInjector<B>(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(BaseListRecycleViewActivity<B> instance) {
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static <B extends BasicBean> void injectCommonApiService(
      BaseListRecycleViewActivity<B> instance, CommonApiService commonApiService) {
    // Writes into the instance passed in, so injecting the same activity again replaces its
    // earlier service.
    instance.commonApiService = commonApiService;
  }
}
