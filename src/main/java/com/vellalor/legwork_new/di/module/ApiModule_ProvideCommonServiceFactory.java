/*
 * Supplies a CommonApiService by taking a Retrofit from its provider and passing it to
 * ApiModule.provideCommonService, refusing a null result. get() serves the injection graph through
 * the Factory interface. create wires the factory from a module and provider, and
 * proxyProvideCommonService makes the same checked call for callers that already hold both values.
 */
package com.vellalor.legwork_new.di.module;

import com.vellalor.legwork_new.http.CommonApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCommonServiceFactory
    implements Factory<CommonApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCommonServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApiService get() {
    // Retrofit is requested again on every get(). A null service from the module raises a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCommonService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideCommonServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }

  public static CommonApiService proxyProvideCommonService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCommonService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
