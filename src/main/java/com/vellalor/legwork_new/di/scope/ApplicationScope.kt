package com.vellalor.legwork_new.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * @DES 自定义 ApplicationScope
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
