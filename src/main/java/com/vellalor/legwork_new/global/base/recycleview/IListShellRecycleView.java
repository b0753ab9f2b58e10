/*
 * Extends the base list contract with a request whose BaseBean response wraps a ListShellBean of B
 * items.
 */
package com.vellalor.legwork_new.global.base.recycleview;

import com.vellalor.legwork_new.global.base.BaseBean;
import com.vellalor.legwork_new.global.base.BasicBean;
import com.vellalor.legwork_new.global.base.ListShellBean;

import io.reactivex.Observable;

public interface IListShellRecycleView<B extends BasicBean> extends IBaseRecycleView<B> {

    Observable<BaseBean<ListShellBean<B>>> getRequestObservable();
}
