/*
 * Response bean whose BaseBean payload type is fixed to List<T>.
 */
package com.vellalor.legwork_new.global.base

class BaseListBean<T> : BaseBean<List<T>>() {
}
