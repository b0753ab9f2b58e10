/*
 * Supplies the okhttp3 Interceptor returned by ConfigModule.providesRequestIntercept and needs
 * nothing but the module. get(), create and proxyProvidesRequestIntercept follow the same pattern
 * as the other module factories, with each path refusing a null interceptor.
 */
package com.vellalor.legwork_new.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ConfigModule_ProvidesRequestInterceptFactory implements Factory<Interceptor> {
  private final ConfigModule module;

  public ConfigModule_ProvidesRequestInterceptFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // The module is called on every get(), so any reuse of one interceptor is up to the module.
    return Preconditions.checkNotNull(
        module.providesRequestIntercept(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_ProvidesRequestInterceptFactory create(ConfigModule module) {
    return new ConfigModule_ProvidesRequestInterceptFactory(module);
  }

  public static Interceptor proxyProvidesRequestIntercept(ConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRequestIntercept(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
