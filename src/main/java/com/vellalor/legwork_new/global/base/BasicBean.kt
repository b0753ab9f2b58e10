/*
 * Abstract Parcelable base; all parceling is left to its subclasses.
 */
package com.vellalor.legwork_new.global.base

import android.os.Parcelable

abstract class BasicBean : Parcelable {
}
