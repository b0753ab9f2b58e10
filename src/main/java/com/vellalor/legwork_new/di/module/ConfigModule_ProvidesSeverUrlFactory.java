/*
 * Supplies the String from ConfigModule.providesSeverUrl, the same type
 * BaseModule_ProvideMemberRetrofitFactory reads through its severUrlProvider. Both get() and
 * proxyProvidesSeverUrl refuse a null string.
 */
package com.vellalor.legwork_new.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvidesSeverUrlFactory implements Factory<String> {
  private final ConfigModule module;

  public ConfigModule_ProvidesSeverUrlFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module is asked for the string on every get() and the value is not cached here.
    return Preconditions.checkNotNull(
        module.providesSeverUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_ProvidesSeverUrlFactory create(ConfigModule module) {
    return new ConfigModule_ProvidesSeverUrlFactory(module);
  }

  public static String proxyProvidesSeverUrl(ConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSeverUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
