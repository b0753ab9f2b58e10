/*
 * Extends the base list contract with a request whose BaseBean response wraps a plain List of B.
 */
package com.vellalor.legwork_new.global.base.recycleview;

import com.vellalor.legwork_new.global.base.BaseBean;
import com.vellalor.legwork_new.global.base.BasicBean;

import io.reactivex.Observable;

import java.util.List;

public interface IListRecycleView<B extends BasicBean> extends IBaseRecycleView<B> {

    Observable<BaseBean<List<B>>> getRequestObservable();
}
