/*
 * Turns an RxJava observer into two callbacks for the app's requests. The dialog opens in
 * onSubscribe on the subscribing thread and closes before either result callback runs. onComplete
 * does nothing, so all handling belongs in _onNext.
 */
package com.myapp.bookkeeping.rx;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.myapp.bookkeeping.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one request's answer: _onNext with the body, or _onError with the failure's message. When
 * asked, a loading dialog with the given message shows while the request runs.
 */
public abstract class MyRxSubscriber<T> implements Observer<T> {
    private final Context mContext;
    private final String msg;
    private final boolean showDialog;
    private Dialog loadingDialog;

    public MyRxSubscriber(Context context, String msg, boolean showDialog) {
        this.mContext = context;
        this.msg = msg;
        this.showDialog = showDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showDialog) {
            // Shown with no title; the context must be an activity for the dialog window to show.
            loadingDialog = ProgressDialog.show(mContext, null, msg);
        }
    }

    @Override
    public void onNext(T t) {
        // Dismissed before the callback runs, so the dialog is gone whatever the callback does
        // next.
        dismissLoading();
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        LogUtils.logd("请求失败: " + e);
        // Only the message is passed on, and it is null for exceptions that have none, which the
        // screens then print as "null".
        _onError(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    private void dismissLoading() {
        // The dialog is null when showDialog is false.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
