/*
 * Dagger members injector that sets the commonApiService field of a QueueOrderCanceledActivity.
 * create or the constructor keeps a Provider of the service. injectMembers takes one service from
 * that provider and passes it to the static setter, which assigns the field directly, so the field
 * cannot be private to the activity.
 */
package com.vellalor.legwork_new.mvvm.order.queue.activity;

import com.vellalor.legwork_new.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueueOrderCanceledActivity_MembersInjector implements MembersInjector<QueueOrderCanceledActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public QueueOrderCanceledActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<QueueOrderCanceledActivity> create(Provider<CommonApiService> commonApiServiceProvider) {
    return new QueueOrderCanceledActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(QueueOrderCanceledActivity instance) {
    // get() is called on every injection, so the binding's scope decides whether activities share
    // one service instance.
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static void injectCommonApiService(QueueOrderCanceledActivity instance, CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
