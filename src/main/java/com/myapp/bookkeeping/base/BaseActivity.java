/*
 * Runs every screen's set-up in a fixed order in onCreate. The layout is set before ButterKnife
 * binds its views, ARouter then fills the injected extras, the screen is recorded in AppManager,
 * it registers with EventBus if it asks to, and only then are initInjector, initView and initData
 * called. onDestroy undoes these steps. Helpers for opening screens by path, showing toasts,
 * sharing images and logging events are shared with every subclass.
 */
package com.myapp.bookkeeping.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.myapp.bookkeeping.entity.EventMessage;
import com.myapp.bookkeeping.rx.AppManager;
import com.myapp.bookkeeping.util.EventBusUtils;
import com.myapp.bookkeeping.util.LogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen: sets the layout, binds its views, takes its extras, and then lets the screen
 * set itself up in initInjector, initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that anonymous listeners and subscribers in subclasses have a context without
        // naming the outer class.
        mContext = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView because the views are looked up in the layout just
        // set; the unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        // Extras are injected before the init hooks, so subclasses can read their injected fields
        // in initView and initData.
        ARouter.getInstance().inject(this);
        AppManager.getAppManager().addActivity(this);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        // The subclass hooks run last, once views and extras are ready, and always in this order.
        initInjector();
        initView();
        initData();
    }

    public abstract int getLayoutId();

    protected abstract void initInjector();

    public abstract void initView();

    public abstract void initData();

    /**
     * Screens that answer events return true, and then get them in onReceiveEvent.
     */
    protected boolean isRegisteredEventBus() {
        return false;
    }

    /**
     * Called on the main thread for every posted EventMessage while the screen is registered, and
     * passes the message on unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage event) {
        onReceiveEvent(event);
    }

    /**
     * Does nothing by default; a screen overrides it to act on the codes it cares about.
     */
    public void onReceiveEvent(EventMessage event) {
    }

    public void closeActivity(Activity activity) {
        activity.finish();
    }

    /**
     * Opens the screen registered under an ARouter path, with the bundle as its extras.
     */
    public void startActivity(String path, Bundle bundle) {
        // navigation(this) starts the target from this activity; the path must be registered in a
        // route group, as /my/IncomeOrExpensesActivity is.
        ARouter.getInstance().build(path).with(bundle).navigation(this);
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void shareByImg(String title, SHARE_MEDIA media, Bitmap bitmap) {
        // Sends the title as text and the bitmap as the image to the one platform given.
        new ShareAction(this).setPlatform(media).withText(title).withMedia(new UMImage(this, bitmap)).share();
    }

    /**
     * Page-event tracking: the event and the one it came from. No tracking service is reached, so
     * the pair is logged.
     */
    public void takeAAEvents(int event, int fromEvent) {
        // Only writes the pair to the log, for example "event 3 from 1".
        LogUtils.logd("event " + event + " from " + fromEvent);
    }

    @Override
    protected void onDestroy() {
        // Must give the same answer as the check in onCreate, so isRegisteredEventBus should
        // return the same value for the whole life of the screen.
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        // Clears the bound view fields and their click listeners.
        unbinder.unbind();
        // Removing the screen lets AppManager drop its reference to the destroyed activity.
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
