/*
 * Builds one shared Retrofit client on first use and runs every call through request, which does
 * the network work on the IO scheduler and delivers the result to the subscriber on the Android
 * main thread. A caller passes a context only so the base URL resource can be read on that first
 * call; later calls do not read it. Each public method pairs one ApiService call with the
 * subscriber that receives its answer.
 */
package com.myapp.bookkeeping.api;

import android.content.Context;

import com.myapp.bookkeeping.R;
import com.myapp.bookkeeping.base.BaseRespose;
import com.myapp.bookkeeping.entity.UserCategoryEntity;
import com.myapp.bookkeeping.rx.MyRxSubscriber;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends the app's requests to the server named by the server_url setting; each answer comes back to
 * its subscriber on the main thread.
 */
public class InterfaceRequest {
    /**
     * Built on the first call of getApiService and then reused for every later request.
     */
    private static ApiService apiService;

    private static ApiService getApiService(Context context) {
        if (apiService == null) {
            // The base URL comes from the server_url string, and Retrofit requires it to end in
            // "/" before it resolves the relative paths in ApiService; Gson converts bodies and
            // the RxJava2 adapter lets calls return Observable.
            apiService = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.server_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    private static <T> void request(Observable<T> observable, MyRxSubscriber<T> subscriber) {
        // The HTTP call runs on the IO pool and onNext and onError arrive on the main thread, so
        // they may touch views; onSubscribe runs at once on the calling thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void requestTaskSave(Context context, Map<String, String> map, MyRxSubscriber<BaseRespose> subscriber) {
        request(getApiService(context).taskSave(map), subscriber);
    }

    /**
     * Uses the same pipeline as requestTaskSave but posts to task/updateById.
     */
    public static void requestTaskSaveUpdateById(Context context, Map<String, String> map, MyRxSubscriber<BaseRespose> subscriber) {
        request(getApiService(context).taskUpdateById(map), subscriber);
    }

    public static void requestUserCategoryList(Context context, MyRxSubscriber<UserCategoryEntity> subscriber) {
        request(getApiService(context).userCategoryList(), subscriber);
    }
}
