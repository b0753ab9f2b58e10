/*
 * Supplies the HttpResponseIntercept from ConfigModule.providesResponseIntercept, the type
 * BaseModule_ProvideMemberClientFactory takes as its second input. It holds only the module, and
 * get(), create and proxyProvidesResponseIntercept mirror the request-interceptor factory.
 */
package com.vellalor.legwork_new.di.module;

import com.vellalor.legwork_new.http.HttpResponseIntercept;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvidesResponseInterceptFactory
    implements Factory<HttpResponseIntercept> {
  private final ConfigModule module;

  public ConfigModule_ProvidesResponseInterceptFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpResponseIntercept get() {
    // The module method runs on each get(). A null result throws a NullPointerException with this
    // message instead of reaching the client builder.
    return Preconditions.checkNotNull(
        module.providesResponseIntercept(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_ProvidesResponseInterceptFactory create(ConfigModule module) {
    return new ConfigModule_ProvidesResponseInterceptFactory(module);
  }

  public static HttpResponseIntercept proxyProvidesResponseIntercept(ConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.providesResponseIntercept(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
