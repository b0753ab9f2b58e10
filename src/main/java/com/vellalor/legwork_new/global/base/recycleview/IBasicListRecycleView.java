/*
 * Extends the base list contract with a request whose BaseBean response wraps a BasicListBean of B
 * items.
 */
package com.vellalor.legwork_new.global.base.recycleview;

import com.vellalor.legwork_new.global.base.BaseBean;
import com.vellalor.legwork_new.global.base.BasicBean;
import com.vellalor.legwork_new.global.base.BasicListBean;

import io.reactivex.Observable;

public interface IBasicListRecycleView<B extends BasicBean> extends IBaseRecycleView<B> {

    Observable<BaseBean<BasicListBean<B>>> getRequestObservable();
}
