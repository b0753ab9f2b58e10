/*
 * Produces a Retrofit by combining a severUrl string and an OkHttpClient, each taken from its
 * provider, in BaseModule.provideMemberRetrofit. Its client input has the type
 * BaseModule_ProvideMemberClientFactory yields, and its output is what
 * ApiModule_ProvideCommonServiceFactory consumes, so these factories can chain from URL and
 * interceptors to the API service.
 */
package com.vellalor.legwork_new.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BaseModule_ProvideMemberRetrofitFactory implements Factory<Retrofit> {
  private final BaseModule module;

  private final Provider<String> severUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public BaseModule_ProvideMemberRetrofitFactory(BaseModule module, Provider<String> severUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.severUrlProvider = severUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every get(). A null Retrofit from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMemberRetrofit(severUrlProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseModule_ProvideMemberRetrofitFactory create(
      BaseModule module, Provider<String> severUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new BaseModule_ProvideMemberRetrofitFactory(module, severUrlProvider, clientProvider);
  }

  public static Retrofit proxyProvideMemberRetrofit(BaseModule instance, String severUrl, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideMemberRetrofit(severUrl, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
