/*
 * Holds one replaceable callback per reader event interface. The setters only store the value, and
 * the getters decide at call time. They return the stored callback when it is non-null and
 * otherwise a default that does nothing or returns false or null, so callers can invoke the result
 * without a null check. getOnAdViewCallBack is the exception and returns its field unchanged.
 */
package com.ixneren.reader.lib.reader.core;

import android.content.Context;
import android.view.View;

import com.ixneren.reader.lib.reader.callbacks.OnAdViewCallBack;
import com.ixneren.reader.lib.reader.callbacks.OnAdViewReceiver;
import com.ixneren.reader.lib.reader.callbacks.OnAppPvCallBack;
import com.ixneren.reader.lib.reader.callbacks.OnAutoSubscriptionCallBack;
import com.ixneren.reader.lib.reader.callbacks.OnChapterLoadResult;
import com.ixneren.reader.lib.reader.callbacks.OnExitAutoReadCallBack;
import com.ixneren.reader.lib.reader.callbacks.OnLockViewCallBack;
import com.ixneren.reader.lib.reader.callbacks.OnLogCallBack;
import com.ixneren.reader.lib.reader.callbacks.OnLongPressCallBack;
import com.ixneren.reader.lib.reader.callbacks.OnParaCommentClickCallBack;
import com.ixneren.reader.lib.reader.callbacks.OnReadCompleteCallBack;
import com.ixneren.reader.lib.reader.callbacks.OnVerticalViewCallBack;
import com.ixneren.reader.lib.reader.entities.Chapter;
import com.ixneren.reader.lib.reader.view.ILockView;
import com.ixneren.reader.lib.reader.view.ReaderView;

import reader.noop.callbacks.NoAutoSubscription;
import reader.noop.callbacks.NoAppPv;
import reader.noop.callbacks.NoLog;
import reader.noop.callbacks.NoChapterTitle;
import reader.noop.callbacks.NoReadComplete;
import reader.noop.callbacks.NoLongPress;
import reader.noop.callbacks.NoParaCommentClick;

public class ReaderCallBackContainer {
    private OnAdViewCallBack mOnAdViewCallBack;
    private OnAppPvCallBack mOnAppPvCallBack;
    /**
     * Unlike its siblings this field has no m prefix; it is written by setAutoSubscriptionCallBack
     * and read by getOnAutoSubscriptionCallBack, so search by those names when tracing it.
     */
    private OnAutoSubscriptionCallBack autoSubscriptionCallBack;
    private OnChapterLoadResult mOnChapterLoadResult;
    private OnExitAutoReadCallBack mOnExitAutoReadCallBack;
    private OnLockViewCallBack mOnLockViewDrawCallBack;
    private OnLogCallBack mOnLogCallBack;
    private OnLongPressCallBack mOnLongPressCallBack;
    private OnParaCommentClickCallBack mOnParaCommentClickCallBack;
    private OnReadCompleteCallBack mOnReadCompleteCallBack;
    private OnVerticalViewCallBack mOnVerticalViewCallBack;




    //=============默认空实现===============
    private OnAutoSubscriptionCallBack mDefaultAutoSubscriptionCallBack = NoAutoSubscription.INSTANCE;
    /**
     * Each default read from a static INSTANCE field is one object shared by every container,
     * while the anonymous defaults below are created per container.
     */
    private OnAppPvCallBack mDefaultOnAppPvCallBack = NoAppPv.INSTANCE;
    private OnLongPressCallBack mDefaultOnLongPressCallBack = NoLongPress.INSTANCE;
    /**
     * Reports false from isExitAutoMode and discards setExitAutoMode, so a value set while no
     * callback is registered is not remembered.
     */
    private OnExitAutoReadCallBack mDefaultOnExitAutoReadCallBack = new OnExitAutoReadCallBack() {
        @Override
        public boolean isExitAutoMode(ReaderView readerView) {
            return false;
        }

        @Override
        public void setExitAutoMode(ReaderView readerView, boolean exitAutoMode) {

        }
    };
    private OnChapterLoadResult mDefaultOnChapterLoadResult = NoChapterTitle.INSTANCE;
    private OnReadCompleteCallBack mDefaultOnReadCompleteCallBack = NoReadComplete.INSTANCE;
    /**
     * Reports the auto-scroll menu as hidden, and exitAutoScrollMode does nothing.
     */
    private OnVerticalViewCallBack mDefaultOnVerticalViewCallBack = new OnVerticalViewCallBack() {
        @Override
        public boolean isAutoScrollMenuShow(ReaderView readerView) {
            return false;
        }

        @Override
        public void exitAutoScrollMode() {

        }
    };
    /**
     * initInstance returns null, so code that builds the lock view through this default gets no
     * ILockView; draw ignores whatever it is given.
     */
    private OnLockViewCallBack mDefaultOnLockViewDrawCallBack = new OnLockViewCallBack() {
        @Override
        public void draw(ReaderView readerView, ILockView lockView, Chapter chapter) {

        }


        @Override
        public ILockView initInstance(Context context) {
            return null;
        }
    };
    private OnParaCommentClickCallBack mDefaultOnParaCommentClickCallBack = NoParaCommentClick.INSTANCE;
    private OnAdViewCallBack mDefaultOnAdViewCallBack = new OnAdViewCallBack() {
        @Override
        public void adClick(View view) {

        }

        @Override
        public void adShow(View view) {

        }

        @Override
        public void get(OnAdViewReceiver onAdViewReceiver) {

        }
    };
    private OnLogCallBack mDefaultLogCallBack = NoLog.INSTANCE;

    /**
     * Returns the field as stored, so it is null until setOnAdViewCallBack receives a non-null
     * value, and callers must check before use.
     */
    public OnAdViewCallBack getOnAdViewCallBack() {
        return mOnAdViewCallBack;
    }

    public OnAppPvCallBack getOnAppPvCallBack() {
        // For example, after setOnAppPvCallBack(cb) this returns cb; after
        // setOnAppPvCallBack(null) it returns NoAppPv.INSTANCE again.
        return mOnAppPvCallBack == null ? mDefaultOnAppPvCallBack : mOnAppPvCallBack;
    }

    public OnAutoSubscriptionCallBack getOnAutoSubscriptionCallBack() {
        return autoSubscriptionCallBack == null ? mDefaultAutoSubscriptionCallBack : autoSubscriptionCallBack;
    }

    public OnChapterLoadResult getOnChapterLoadResult() {
        return mOnChapterLoadResult == null ? mDefaultOnChapterLoadResult : mOnChapterLoadResult;
    }

    public OnExitAutoReadCallBack getOnExitAutoReadCallBack() {
        return mOnExitAutoReadCallBack == null ? mDefaultOnExitAutoReadCallBack : mOnExitAutoReadCallBack;
    }

    public OnLockViewCallBack getOnLockViewDrawCallBack() {
        // The same object supplies both initInstance and draw, so replacing it changes how the
        // lock view is created as well as how it is painted.
        return mOnLockViewDrawCallBack == null ? mDefaultOnLockViewDrawCallBack : mOnLockViewDrawCallBack;
    }

    public OnLogCallBack getOnLogCallBack() {
        return mOnLogCallBack == null ? mDefaultLogCallBack : mOnLogCallBack;
    }

    public OnLongPressCallBack getOnLongPressCallBack() {
        return mOnLongPressCallBack == null ? mDefaultOnLongPressCallBack : mOnLongPressCallBack;
    }

    public OnParaCommentClickCallBack getOnParaCommentClickCallBack() {
        return mOnParaCommentClickCallBack == null ? mDefaultOnParaCommentClickCallBack : mOnParaCommentClickCallBack;
    }

    public OnReadCompleteCallBack getOnReadCompleteCallBack() {
        return mOnReadCompleteCallBack == null ? mDefaultOnReadCompleteCallBack : mOnReadCompleteCallBack;
    }

    public OnVerticalViewCallBack getOnVerticalViewCallBack() {
        return mOnVerticalViewCallBack == null ? mDefaultOnVerticalViewCallBack : mOnVerticalViewCallBack;
    }

    /**
     * Passing null is allowed and makes the matching getter serve its default again; this holds
     * for every setter here except setOnAdViewCallBack.
     */
    public void setAutoSubscriptionCallBack(OnAutoSubscriptionCallBack autoSubscriptionCallBack) {
        this.autoSubscriptionCallBack = autoSubscriptionCallBack;
    }

    /**
     * Null here makes getOnAdViewCallBack return null, since that getter has no fallback.
     */
    public void setOnAdViewCallBack(OnAdViewCallBack onAdViewCallBack) {
        this.mOnAdViewCallBack = onAdViewCallBack;
    }

    public void setOnAppPvCallBack(OnAppPvCallBack onAppPvCallBack) {
        this.mOnAppPvCallBack = onAppPvCallBack;
    }

    public void setOnChapterLoadResult(OnChapterLoadResult onChapterLoadResult) {
        this.mOnChapterLoadResult = onChapterLoadResult;
    }

    public void setOnExitAutoReadCallBack(OnExitAutoReadCallBack onExitAutoReadCallBack) {
        this.mOnExitAutoReadCallBack = onExitAutoReadCallBack;
    }

    public void setOnLockViewDrawCallBack(OnLockViewCallBack onLockViewCallBack){
        this.mOnLockViewDrawCallBack = onLockViewCallBack;
    }

    public void setOnLogCallBack(OnLogCallBack onLogCallBack) {
        this.mOnLogCallBack = onLogCallBack;
    }

    public void setOnLongPressCallBack(OnLongPressCallBack onLongPressCallBack) {
        this.mOnLongPressCallBack = onLongPressCallBack;
    }

    public void setOnParaCommentClickCallBack(OnParaCommentClickCallBack onParaCommentClickCallBack) {
        this.mOnParaCommentClickCallBack = onParaCommentClickCallBack;
    }

    public void setOnReadCompleteCallBack(OnReadCompleteCallBack onReadCompleteCallBack) {
        this.mOnReadCompleteCallBack = onReadCompleteCallBack;
    }

    public void setOnVerticalViewCallBack(OnVerticalViewCallBack onVerticalViewCallBack) {
        this.mOnVerticalViewCallBack = onVerticalViewCallBack;
    }


}
