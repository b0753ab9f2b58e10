/*
 * Base fragment that builds each screen inside a shared root layout. It optionally adds a toolbar
 * above the content and tints the status bar. Subclasses supply the content through getLayoutId(),
 * which must return a layout resource Int or a View, and load data in initData(). initData runs
 * either on activity creation or on the lazy-init callback, depending on isUseLzFragment. Toolbar
 * and loading helpers forward to the toolbar view or to a BaseActivity host, and onDestroy
 * detaches listeners keyed by TAG.
 */
package com.vellalor.legwork_new.global.base

import android.app.Activity
import android.os.Bundle
import android.support.annotation.ColorRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.jakewharton.rxbinding2.internal.Notification
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.checkValue
import com.vellalor.legwork_new.extension.getResColor
import com.vellalor.legwork_new.lifecycle.FragmentLifecycleable
import com.vellalor.legwork_new.utils.MediaPlayUtils
import com.vellalor.legwork_new.utils.UiUtils
import com.vellalor.legwork_new.utils.statusbar.StatusBarUtil
import com.vellalor.legwork_new.widget.toolbar.CustomToolBarView
import com.vellalor.legwork_new.widget.toolbar.IToolBarView
import com.belvirel.qilinsync.global.VellaLorSync
import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 *　描　　述：
 *　Fragment的基类，所有Fragment均要继承此类
 */
abstract class BaseFragment(
        private val isUseToolBar: Boolean = false,
        private val isUseLzFragment: Boolean = true,
        private val isUseStatusBar: Boolean = true)
    : MySupportFragment(), FragmentLifecycleable {


    /**
     * Assigned in onAttach; reading it before attach throws because it is lateinit.
     */
    protected lateinit var mActivity: Activity

    protected var mToolBarView: IToolBarView? = null
    protected var mBaseView: View? = null

    abstract fun getLayoutId(): Any

    abstract fun initData(savedInstanceState: Bundle?)

    val TAG = javaClass.simpleName


    /**
     * Returned by provideLifecycleSubject; a BehaviorSubject replays the latest FragmentEvent to
     * each new subscriber.
     */
    private val mLifecycleSubject: BehaviorSubject<FragmentEvent> by lazy {
        BehaviorSubject.create<FragmentEvent>()
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return mLifecycleSubject
    }


    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        // A null activity ends attach with NullPointerException, so mActivity is always set
        // afterwards.
        activity?.let {
            mActivity = activity
        } ?: throw NullPointerException()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return initView(inflater, container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData runs here only when lazy loading is off; otherwise onLazyInitView calls it, so
        // each path runs it at most once per callback.
        if (!isUseLzFragment) {
            initData(savedInstanceState)
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        if (isUseLzFragment) {
            initData(savedInstanceState)
        }
    }

    /**
     * Subclasses may override this; returning null falls back to a plain CustomToolBarView in
     * initView.
     */
    protected open fun getToolBarView(): IToolBarView? {
        return CustomToolBarView(mActivity)
    }

    private fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        val layoutId = getLayoutId()
        // Inflated without attaching; the fragment framework adds the returned view to the
        // container itself.
        mBaseView = inflater.inflate(R.layout.fragment_base, container, false)
        val layout = mBaseView?.findViewById<RelativeLayout>(R.id.rl_root)
        if (isUseToolBar) {
            mToolBarView = getToolBarView() ?: CustomToolBarView(mActivity)
            // The content added below uses RelativeLayout.BELOW with this id, so the toolbar must
            // carry it before the content is added.
            mToolBarView?.setId(TITLE_ID)// 设置ID用于内容区域布局
            (mToolBarView?.getToolBarView()?.parent)?.let {
                (mToolBarView?.getToolBarView()?.parent as ViewGroup).removeView(mToolBarView?.getToolBarView())
            }
            // The toolbar is removed from any previous parent first, because Android rejects
            // adding a View that already has one.
            layout?.addView(mToolBarView?.getToolBarView(), UiUtils.getMatchWrapLayoutParams())
            //内容布局
            when (layoutId) {
                is Int -> {
                    val intValue = layoutId as Int
                    // Inflated with a null root, so its own root layout params are dropped and the
                    // params passed to addView apply.
                    layout?.addView(layoutInflater.inflate(intValue, null), UiUtils.getRelativeMatchMatchParams(RelativeLayout.BELOW, TITLE_ID))
                }
                is View -> {
                    layout?.addView(layoutId as View, UiUtils.getRelativeMatchMatchParams(RelativeLayout.BELOW, TITLE_ID))
                }
                else -> {
                    throw  IllegalArgumentException("error params")
                }
            }

        } else {
            // Without a toolbar, the content fills the whole root layout.
            when (layoutId) {
                is Int -> {//内容布局
                    val view = inflater.inflate(layoutId as Int, null)
                    (view.parent as? ViewGroup)?.removeView(view)
                    layout?.addView(view, UiUtils.getMatchMatchLayoutParams())
                }
                is View -> {
                    val view = layoutId as View
                    (view.parent as? ViewGroup)?.removeView(view)
                    layout?.addView(layoutId as View, UiUtils.getMatchMatchLayoutParams())
                }
                else -> {
                    throw  IllegalArgumentException("error params")
                }
            }
        }
        // Runs on every view creation, so the status bar is tinted black each time this fragment
        // builds its view.
        if (isUseStatusBar) {
            StatusBarUtil.setColor(mActivity, getResColor(R.color.black))
        }

        return mBaseView ?: throw NullPointerException()

    }

    fun setBackView() {
        // Tapping the toolbar back control pops this fragment; without a toolbar this does
        // nothing.
        mToolBarView?.setBackView(Consumer<Any> { pop() })
    }

    fun setMiddleTitle(title: String) {
        mToolBarView?.setMiddleTitle(title.checkValue())
    }

    fun setMiddleTitle(title: String, @ColorRes colorId: Int) {
        mToolBarView?.setMiddleTitle(title.checkValue(), colorId)
    }

    fun setTitle(title: String) {
        mToolBarView?.setTitle(title.checkValue())
    }

    fun setRightText(left: String, action: Consumer<Notification>) {
        mToolBarView?.setRightText(left, action)
    }

    fun setLeftText(left: String, action: Consumer<Notification>) {
        mToolBarView?.setLeftText(left, action)
    }

    /**
     *展示Loading布局
     */
    fun showLoading() {
        // Does nothing unless the host activity is a BaseActivity.
        if (activity is BaseActivity) (activity as BaseActivity).showLoading()
    }

    /**
     * 隐藏Loading布局
     */
    fun hideLoading() {
        if (activity is BaseActivity) (activity as BaseActivity).hideLoading()
    }


    /**
     * Shows loading when the stream is subscribed and hides it in doFinally, which runs on
     * completion, error or disposal.
     */
    fun <T> applyLoading(): ObservableTransformer<T, T> {
        return ObservableTransformer { observer ->
            observer.doOnSubscribe { showLoading() }.doFinally { hideLoading() }
        }
    }


    /**
     * Starts the target from the parent fragment, so both sit at the same level. There is no
     * effect without a parent, and a parent that is not a BaseFragment throws ClassCastException.
     */
    fun startBrotherFragment(targetFragment: BaseFragment) {
        parentFragment?.let {
            (it as BaseFragment).start(targetFragment)

        }

    }


    companion object {
        /**
         * Held in the companion object, so every BaseFragment instance gives its toolbar this same
         * id.
         */
        private var TITLE_ID = 666666
    }


    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed by TAG, the simple class name, so instances of the same class
        // share one key.
        VellaLorSync.getInstance().removeValueEventListener(TAG)
        MediaPlayUtils.getInstance().stopRing()
    }

}
