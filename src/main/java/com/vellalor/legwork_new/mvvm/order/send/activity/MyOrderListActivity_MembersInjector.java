/*
 * Dagger members injector for MyOrderListActivity that has no setter of its own. It keeps a
 * Provider of CommonApiService, and on each injectMembers call it takes one service from it. The
 * service is written through the base list activity's injector, which owns the commonApiService
 * assignment for the whole list-activity hierarchy.
 */
package com.vellalor.legwork_new.mvvm.order.send.activity;

import com.vellalor.legwork_new.global.base.recycleview.BaseListRecycleViewActivity_MembersInjector;
import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderListActivity_MembersInjector implements MembersInjector<MyOrderListActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public MyOrderListActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<MyOrderListActivity> create(Provider<CommonApiService> commonApiServiceProvider) {
    return new MyOrderListActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(MyOrderListActivity instance) {
    // This compiles only because MyOrderListActivity is accepted as the parameter type of the base
    // injector's static setter.
    BaseListRecycleViewActivity_MembersInjector.injectCommonApiService(instance, commonApiServiceProvider.get());
  }
}
