/*
 * Declares the server endpoints as Retrofit calls that InterfaceRequest turns into observables;
 * the two task calls send their map as form fields, and the category list is a plain GET.
 */
package com.myapp.bookkeeping.api;

import com.myapp.bookkeeping.base.BaseRespose;
import com.myapp.bookkeeping.entity.UserCategoryEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The bookkeeping server's calls.
 */
public interface ApiService {

    /**
     * Each map entry becomes one URL-encoded field of the POST body.
     */
    @FormUrlEncoded
    @POST("task/save")
    Observable<BaseRespose> taskSave(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("task/updateById")
    Observable<BaseRespose> taskUpdateById(@FieldMap Map<String, String> map);

    @GET("category/list")
    Observable<UserCategoryEntity> userCategoryList();
}
