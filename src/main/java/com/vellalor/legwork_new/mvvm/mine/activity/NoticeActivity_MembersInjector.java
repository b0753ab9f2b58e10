/*
 * Gives a NoticeActivity its CommonApiService. It takes one service from the stored provider per
 * call and passes it, with the activity, to BaseListRecycleViewActivity_MembersInjector, which
 * performs the assignment.
 */
package com.vellalor.legwork_new.mvvm.mine.activity;

import com.vellalor.legwork_new.global.base.recycleview.BaseListRecycleViewActivity_MembersInjector;
import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public NoticeActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<NoticeActivity> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new NoticeActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    // The provider is read on each injection; sharing across activities depends on the provider's
    // binding.
    BaseListRecycleViewActivity_MembersInjector.injectCommonApiService(
        instance, commonApiServiceProvider.get());
  }
}
