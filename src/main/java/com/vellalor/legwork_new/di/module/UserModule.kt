package com.vellalor.legwork_new.di.module

import dagger.Module

/**
 * @DES 用户 Module
 *
 */
@Module
class UserModule
