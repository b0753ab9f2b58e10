/*
 * Builds a three-level object graph for network access, using Dagger's runtime helpers. The root
 * level turns a ConfigModule's server URL and two interceptors into an OkHttpClient and then a
 * Retrofit instance. Each plus(ApiModule) call creates a child level that turns that Retrofit into
 * a CommonApiService, and each plus(UserModule) on a child creates a grandchild that reuses the
 * child's service. Every binding is wrapped in DoubleCheck, so it is built on the first get() and
 * cached for the life of the level that owns it. The inject methods set at most the
 * CommonApiService on their target, and some set nothing.
 */
package com.vellalor.legwork_new.di.component;

import com.vellalor.legwork_new.di.module.ApiModule;
import com.vellalor.legwork_new.di.module.ApiModule_ProvideCommonServiceFactory;
import com.vellalor.legwork_new.di.module.BaseModule;
import com.vellalor.legwork_new.di.module.BaseModule_ProvideMemberClientFactory;
import com.vellalor.legwork_new.di.module.BaseModule_ProvideMemberRetrofitFactory;
import com.vellalor.legwork_new.di.module.ConfigModule;
import com.vellalor.legwork_new.di.module.ConfigModule_ProvidesRequestInterceptFactory;
import com.vellalor.legwork_new.di.module.ConfigModule_ProvidesResponseInterceptFactory;
import com.vellalor.legwork_new.di.module.ConfigModule_ProvidesSeverUrlFactory;
import com.vellalor.legwork_new.di.module.UserModule;
import com.vellalor.legwork_new.global.base.BaseLiveDataViewModel;
import com.vellalor.legwork_new.global.base.BaseViewModel;
import com.vellalor.legwork_new.global.base.BaseViewModel_MembersInjector;
import com.vellalor.legwork_new.global.base.recycleview.BaseListRecycleViewActivity_MembersInjector;
import com.vellalor.legwork_new.global.base.recycleview.MainBaseRecycleViewFragment_MembersInjector;
import com.vellalor.legwork_new.http.CommonApiService;
import com.vellalor.legwork_new.http.HttpResponseIntercept;
import com.vellalor.legwork_new.mvvm.main.activity.MainActivity;
import com.vellalor.legwork_new.mvvm.main.fragment.OrdersFragment;
import com.vellalor.legwork_new.mvvm.main.fragment.ServingFragment;
import com.vellalor.legwork_new.mvvm.main.service.StatisticsWorkTimeService;
import com.vellalor.legwork_new.mvvm.main.service.StatisticsWorkTimeService_MembersInjector;
import com.vellalor.legwork_new.mvvm.mine.activity.BillingDetailActivity;
import com.vellalor.legwork_new.mvvm.mine.activity.NoticeActivity;
import com.vellalor.legwork_new.mvvm.mine.activity.NoticeDetailActivity;
import com.vellalor.legwork_new.mvvm.mine.activity.NoticeDetailActivity_MembersInjector;
import com.vellalor.legwork_new.mvvm.order.comm.activity.MyQueueOrderActivity;
import com.vellalor.legwork_new.mvvm.order.comm.activity.MyQueueOrderActivity_MembersInjector;
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderFeeDetailActivity;
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderFeeDetailActivity_MembersInjector;
import com.vellalor.legwork_new.mvvm.order.comm.activity.RunManRemarkActivity;
import com.vellalor.legwork_new.mvvm.order.comm.activity.RunManRemarkActivity_MembersInjector;
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyOrderCanceledActivity;
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyOrderCanceledActivity_MembersInjector;
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueOrderCanceledActivity;
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueOrderCanceledActivity_MembersInjector;
import com.vellalor.legwork_new.mvvm.order.send.activity.MyOrderListActivity;
import com.vellalor.legwork_new.mvvm.order.send.activity.MySendOrderDetailActivity;
import com.vellalor.legwork_new.mvvm.order.send.activity.MySendOrderDetailActivity_MembersInjector;
import com.vellalor.legwork_new.mvvm.order.send.activity.SendOrderCancelledActivity;
import com.vellalor.legwork_new.mvvm.order.send.activity.SendOrderCancelledActivity_MembersInjector;
import com.vellalor.legwork_new.mvvm.splash.SplashActivity;
import com.vellalor.legwork_new.mvvm.splash.SplashActivity_MembersInjector;
import com.vellalor.legwork_new.utils.OSSClientUtil;
import com.vellalor.legwork_new.utils.OSSClientUtil_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root level: it holds the network bindings that every child component shares; instances are
 * obtained only through Builder.build().
 */
public final class DaggerBaseComponent implements BaseComponent {
  /**
   * Cached server URL from ConfigModule; it is read only by the Retrofit factory below.
   */
  private Provider<String> providesSeverUrlProvider;

  private Provider<Interceptor> providesRequestInterceptProvider;

  private Provider<HttpResponseIntercept> providesResponseInterceptProvider;

  /**
   * Cached client; its factory reads both interceptor providers, so those must exist before this
   * one is assigned.
   */
  private Provider<OkHttpClient> provideMemberClientProvider;

  private Provider<Retrofit> provideMemberRetrofitProvider;

  /**
   * Private so that a component can only come from Builder.build(), which has already checked
   * configModule and filled in a default baseModule.
   */
  private DaggerBaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields assigned above it. If the client or
   * Retrofit step moved earlier, its factory would capture a null provider and fail on the first
   * get(). No factory runs here; they run on the first demand.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider makes the factory run once on the first get() and then returns that
    // same value on every later call from any thread.
    this.providesSeverUrlProvider =
        DoubleCheck.provider(
                ConfigModule_ProvidesSeverUrlFactory.create(
                    builder.configModule));

    this.providesRequestInterceptProvider =
        DoubleCheck.provider(
            ConfigModule_ProvidesRequestInterceptFactory.create(builder.configModule));

    this.providesResponseInterceptProvider =
        DoubleCheck.provider(
            ConfigModule_ProvidesResponseInterceptFactory.create(builder.configModule));

    // Depends on both interceptor providers, so resolving the client also resolves both
    // interceptors the first time.
    this.provideMemberClientProvider =
        DoubleCheck.provider(
                BaseModule_ProvideMemberClientFactory.create(
                    builder.baseModule,
                    providesRequestInterceptProvider,
                    providesResponseInterceptProvider));

    // Retrofit is the top of the root chain. Its first get() pulls the URL and client, and the
    // client pulls the two interceptors, so five bindings are created at once.
    this.provideMemberRetrofitProvider =
        DoubleCheck.provider(
                BaseModule_ProvideMemberRetrofitFactory.create(
                    builder.baseModule, providesSeverUrlProvider, provideMemberClientProvider));
  }

  /**
   * Each call returns a new child with its own cache. Two calls therefore give two
   * CommonApiService instances, and both wrap the one Retrofit cached in this root.
   */
  @Override
  public ApiComponent plus(ApiModule apiModule) {
    return new ApiComponentImpl(apiModule);
  }

  /**
   * Non-static inner class, so it reads the root's Retrofit provider through
   * DaggerBaseComponent.this instead of holding a copy.
   */
  private final class ApiComponentImpl implements ApiComponent {
    private ApiModule apiModule;

    private Provider<CommonApiService> provideCommonServiceProvider;

    private ApiComponentImpl(ApiModule apiModule) {
      initialize(apiModule);
    }

    private void initialize(final ApiModule apiModule) {
      // A null module fails here with a NullPointerException, before any factory is created.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      // The cache is per child, so every inject call on this child hands out the same service
      // instance.
      this.provideCommonServiceProvider =
          DoubleCheck.provider(
                  ApiModule_ProvideCommonServiceFactory.create(
                      apiModule, DaggerBaseComponent.this.provideMemberRetrofitProvider));
    }

    /**
     * Each public inject delegates to a private helper of the same type. The helper returns the
     * instance, but the interface method returns nothing.
     */
    @Override
    public void inject(OrdersFragment ordersFragment) {
      injectOrdersFragment(ordersFragment);
    }

    @Override
    public void inject(ServingFragment servingFragment) {
      injectServingFragment(servingFragment);
    }

    @Override
    public void inject(BillingDetailActivity billingDetailActivity) {
      injectBillingDetailActivity(billingDetailActivity);
    }

    @Override
    public void inject(MyOrderListActivity myOrderListActivity) {
      injectMyOrderListActivity(myOrderListActivity);
    }

    @Override
    public void inject(StatisticsWorkTimeService statisticsWorkTimeService) {
      injectStatisticsWorkTimeService(statisticsWorkTimeService);
    }

    /**
     * Deliberately empty: a BaseLiveDataViewModel passed here gets no fields set.
     */
    @Override
    public void inject(BaseLiveDataViewModel baseLiveDataViewModel) {}

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(SendOrderCancelledActivity sendOrderCancelledActivity) {
      injectSendOrderCancelledActivity(sendOrderCancelledActivity);
    }

    @Override
    public void inject(MySendOrderDetailActivity mySendOrderDetailActivity) {
      injectMySendOrderDetailActivity(mySendOrderDetailActivity);
    }

    @Override
    public void inject(NoticeActivity noticeActivity) {
      injectNoticeActivity(noticeActivity);
    }

    @Override
    public void inject(RunManRemarkActivity runManRemarkActivity) {
      injectRunManRemarkActivity(runManRemarkActivity);
    }

    @Override
    public void inject(OrderFeeDetailActivity orderFeeDetailActivity) {
      injectOrderFeeDetailActivity(orderFeeDetailActivity);
    }

    @Override
    public void inject(QueueOrderCanceledActivity queueOrderCanceledActivity) {
      injectQueueOrderCanceledActivity(queueOrderCanceledActivity);
    }

    @Override
    public void inject(DeputyOrderCanceledActivity deputyOrderCanceledActivity) {
      injectDeputyOrderCanceledActivity(deputyOrderCanceledActivity);
    }

    @Override
    public void inject(MyQueueOrderActivity myQueueOrderActivity) {
      injectMyQueueOrderActivity(myQueueOrderActivity);
    }

    /**
     * Grandchild scope; it is an inner class of this child, so it sees this child's service
     * provider.
     */
    @Override
    public UserComponent plus(UserModule userModule) {
      return new UserComponentImpl(userModule);
    }

    /**
     * The first call on a fresh child resolves the whole chain: service, Retrofit, client, two
     * interceptors and the URL. Later calls on the same child only return the cached service.
     */
    private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
      // Both fragments go through the MainBaseRecycleViewFragment setter instead of a setter of
      // their own.
      MainBaseRecycleViewFragment_MembersInjector.injectCommonApiService(
          instance, provideCommonServiceProvider.get());
      return instance;
    }

    private ServingFragment injectServingFragment(ServingFragment instance) {
      MainBaseRecycleViewFragment_MembersInjector.injectCommonApiService(
          instance, provideCommonServiceProvider.get());
      return instance;
    }

    /**
     * BillingDetailActivity, MyOrderListActivity and NoticeActivity all receive the service
     * through the BaseListRecycleViewActivity setter.
     */
    private BillingDetailActivity injectBillingDetailActivity(BillingDetailActivity instance) {
      BaseListRecycleViewActivity_MembersInjector.injectCommonApiService(
          instance, provideCommonServiceProvider.get());
      return instance;
    }

    private MyOrderListActivity injectMyOrderListActivity(MyOrderListActivity instance) {
      BaseListRecycleViewActivity_MembersInjector.injectCommonApiService(
          instance, provideCommonServiceProvider.get());
      return instance;
    }

    /**
     * A service object is injected the same way as the screens, through its own setter, with the
     * child's shared service instance.
     */
    private StatisticsWorkTimeService injectStatisticsWorkTimeService(
        StatisticsWorkTimeService instance) {
      StatisticsWorkTimeService_MembersInjector.injectCommonApiService(
          instance, provideCommonServiceProvider.get());
      return instance;
    }

    /**
     * Same pattern as the other activities, with the SplashActivity setter.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectCommonApiService(
          instance, provideCommonServiceProvider.get());
      return instance;
    }

    private SendOrderCancelledActivity injectSendOrderCancelledActivity(
        SendOrderCancelledActivity instance) {
      SendOrderCancelledActivity_MembersInjector.injectCommonApiService(
          instance, provideCommonServiceProvider.get());
      return instance;
    }

    private MySendOrderDetailActivity injectMySendOrderDetailActivity(
        MySendOrderDetailActivity instance) {
      MySendOrderDetailActivity_MembersInjector.injectCommonApiService(
          instance, provideCommonServiceProvider.get());
      return instance;
    }

    private NoticeActivity injectNoticeActivity(NoticeActivity instance) {
      BaseListRecycleViewActivity_MembersInjector.injectCommonApiService(
          instance, provideCommonServiceProvider.get());
      return instance;
    }

    /**
     * Each of the order screens from here to the end of the child uses its own class-specific
     * setter. Every setter receives the child's one cached service.
     */
    private RunManRemarkActivity injectRunManRemarkActivity(RunManRemarkActivity instance) {
      RunManRemarkActivity_MembersInjector.injectCommonApiService(
          instance, provideCommonServiceProvider.get());
      return instance;
    }

    private OrderFeeDetailActivity injectOrderFeeDetailActivity(OrderFeeDetailActivity instance) {
      OrderFeeDetailActivity_MembersInjector.injectCommonApiService(
          instance, provideCommonServiceProvider.get());
      return instance;
    }

    private QueueOrderCanceledActivity injectQueueOrderCanceledActivity(
        QueueOrderCanceledActivity instance) {
      QueueOrderCanceledActivity_MembersInjector.injectCommonApiService(
          instance, provideCommonServiceProvider.get());
      return instance;
    }

    private DeputyOrderCanceledActivity injectDeputyOrderCanceledActivity(
        DeputyOrderCanceledActivity instance) {
      DeputyOrderCanceledActivity_MembersInjector.injectCommonApiService(
          instance, provideCommonServiceProvider.get());
      return instance;
    }

    private MyQueueOrderActivity injectMyQueueOrderActivity(MyQueueOrderActivity instance) {
      MyQueueOrderActivity_MembersInjector.injectCommonApiService(
          instance, provideCommonServiceProvider.get());
      return instance;
    }

    /**
     * Declares no providers of its own. Every injection here resolves provideCommonServiceProvider
     * from the enclosing child, so all grandchildren of one child share one CommonApiService.
     */
    private final class UserComponentImpl implements UserComponent {
      /**
       * The UserModule argument is neither stored nor read; passing a different module changes
       * nothing in what gets injected.
       */
      private UserComponentImpl(UserModule userModule) {}

      /**
       * Empty body: MainActivity receives nothing from this component.
       */
      @Override
      public void inject(MainActivity mainActivity) {}

      @Override
      public void inject(BaseViewModel baseViewModel) {
        injectBaseViewModel(baseViewModel);
      }

      @Override
      public void inject(OSSClientUtil ossClientUtil) {
        injectOSSClientUtil(ossClientUtil);
      }

      @Override
      public void inject(NoticeDetailActivity noticeDetailActivity) {
        injectNoticeDetailActivity(noticeDetailActivity);
      }

      /**
       * Reads the enclosing child's provider, so a view model gets the same service instance as
       * the screens injected by that child.
       */
      private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
        BaseViewModel_MembersInjector.injectCommonApiService(
            instance, provideCommonServiceProvider.get());
        return instance;
      }

      /**
       * Same single-field pattern as the view model, through the OSSClientUtil setter.
       */
      private OSSClientUtil injectOSSClientUtil(OSSClientUtil instance) {
        OSSClientUtil_MembersInjector.injectCommonApiService(
            instance, provideCommonServiceProvider.get());
        return instance;
      }

      /**
       * NoticeDetailActivity is the only activity injected at this level; its setter still
       * receives the child's service.
       */
      private NoticeDetailActivity injectNoticeDetailActivity(NoticeDetailActivity instance) {
        NoticeDetailActivity_MembersInjector.injectCommonApiService(
            instance, provideCommonServiceProvider.get());
        return instance;
      }
    }
  }

  /**
   * Collects modules before construction; the component reads baseModule and configModule directly
   * from this object during initialize.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private ConfigModule configModule;

    private Builder() {}

    /**
     * ConfigModule is required because it supplies the URL and both interceptors. BaseModule can
     * fall back to a fresh default. Calling build twice gives two components that share the same
     * module objects but keep separate caches.
     */
    public BaseComponent build() {
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        // The default is written back into the builder, so a later build() reuses this same
        // default module.
        this.baseModule = new BaseModule();
      }
      return new DaggerBaseComponent(this);
    }

    /**
     * A null argument throws at once, so a module once set cannot be cleared by passing null.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    /**
     * Without a call to this method, build() throws an IllegalStateException naming ConfigModule.
     */
    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }
  }
}
