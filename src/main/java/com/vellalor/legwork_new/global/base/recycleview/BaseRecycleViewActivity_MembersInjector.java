/*
 * Sets the commonApiService field of a BaseRecycleViewActivity, generic over item type B extending
 * BasicBean, from a CommonApiService provider. injectMembers draws one service per call and routes
 * it through the static injectCommonApiService, which can also be called directly with an existing
 * service.
 */
package com.vellalor.legwork_new.global.base.recycleview;

import com.vellalor.legwork_new.global.base.BasicBean;
import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRecycleViewActivity_MembersInjector<B extends BasicBean> implements MembersInjector<BaseRecycleViewActivity<B>> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public BaseRecycleViewActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static <B extends BasicBean> MembersInjector<BaseRecycleViewActivity<B>> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new BaseRecycleViewActivity_MembersInjector<B>(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(BaseRecycleViewActivity<B> instance) {
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static <B extends BasicBean> void injectCommonApiService(
      BaseRecycleViewActivity<B> instance, CommonApiService commonApiService) {
    // The assignment is plain, so a null service would be stored without complaint, and repeated
    // injection overwrites the field.
    instance.commonApiService = commonApiService;
  }
}
