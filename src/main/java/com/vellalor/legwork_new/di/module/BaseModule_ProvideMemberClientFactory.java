/*
 * Builds an OkHttpClient by pulling a request Interceptor and an HttpResponseIntercept from their
 * providers and handing both to BaseModule.provideMemberClient. get() does this on each call for
 * the injection graph. create wires the factory from the module and the two providers, and
 * proxyProvideMemberClient runs the same call with values already in hand. A null client from the
 * module is refused with a NullPointerException.
 */
package com.vellalor.legwork_new.di.module;

import com.vellalor.legwork_new.http.HttpResponseIntercept;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class BaseModule_ProvideMemberClientFactory implements Factory<OkHttpClient> {
  private final BaseModule module;

  private final Provider<Interceptor> requestInterceptProvider;

  private final Provider<HttpResponseIntercept> responseInterceptProvider;

  public BaseModule_ProvideMemberClientFactory(BaseModule module, Provider<Interceptor> requestInterceptProvider, Provider<HttpResponseIntercept> responseInterceptProvider) {
    this.module = module;
    this.requestInterceptProvider = requestInterceptProvider;
    this.responseInterceptProvider = responseInterceptProvider;
  }

  @Override
  public OkHttpClient get() {
    // The request interceptor is fetched before the response interceptor, in argument order, and
    // both providers are asked anew on each get().
    return Preconditions.checkNotNull(
        module.provideMemberClient(requestInterceptProvider.get(), responseInterceptProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseModule_ProvideMemberClientFactory create(
      BaseModule module, Provider<Interceptor> requestInterceptProvider, Provider<HttpResponseIntercept> responseInterceptProvider) {
    return new BaseModule_ProvideMemberClientFactory(module, requestInterceptProvider, responseInterceptProvider);
  }

  public static OkHttpClient proxyProvideMemberClient(BaseModule instance, Interceptor requestIntercept, HttpResponseIntercept responseIntercept) {
    return Preconditions.checkNotNull(
        instance.provideMemberClient(requestIntercept, responseIntercept), "Cannot return null from a non-@Nullable @Provides method");
  }
}
