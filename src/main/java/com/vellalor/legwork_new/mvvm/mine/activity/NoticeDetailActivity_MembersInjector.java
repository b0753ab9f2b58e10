/*
 * Sets a NoticeDetailActivity's commonApiService field. injectMembers draws one service from the
 * provider given to create or the constructor and routes it through the static
 * injectCommonApiService, which does the plain field write.
 */
package com.vellalor.legwork_new.mvvm.mine.activity;

import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeDetailActivity_MembersInjector implements MembersInjector<NoticeDetailActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public NoticeDetailActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<NoticeDetailActivity> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new NoticeDetailActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(NoticeDetailActivity instance) {
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  /**
   * Can be called directly with any service, and it replaces whatever the field held before; null
   * is stored unchanged.
   */
  public static void injectCommonApiService(NoticeDetailActivity instance,
      CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
