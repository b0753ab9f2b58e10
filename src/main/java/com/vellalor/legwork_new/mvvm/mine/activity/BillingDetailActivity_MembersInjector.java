/*
 * Fills a BillingDetailActivity's CommonApiService through the base list activity's static
 * injector rather than through a setter of its own. create and the constructor only keep the
 * provider, and each injectMembers call reads one service from it.
 */
package com.vellalor.legwork_new.mvvm.mine.activity;

import com.vellalor.legwork_new.global.base.recycleview.BaseListRecycleViewActivity_MembersInjector;
import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingDetailActivity_MembersInjector implements MembersInjector<BillingDetailActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public BillingDetailActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<BillingDetailActivity> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new BillingDetailActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(BillingDetailActivity instance) {
    // The activity is passed as the base list activity type, so the field written is the one that
    // injector handles.
    BaseListRecycleViewActivity_MembersInjector.injectCommonApiService(
        instance, commonApiServiceProvider.get());
  }
}
