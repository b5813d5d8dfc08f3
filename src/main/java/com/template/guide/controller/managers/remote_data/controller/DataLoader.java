/*
 * Fetches one config object over HTTP with Retrofit and a Gson converter and reports the outcome
 * through its ListenerGroup. load builds the client, picks an endpoint from the request
 * parameters, stores the Call and enqueues it with this loader as the callback. onResponse keeps a
 * non-null successful body, stamps its cache key and fetch time, and dispatches SUCCESS; every
 * other outcome goes through onFailure, which dispatches ERROR.
 */
package com.template.guide.controller.managers.remote_data.controller;

import androidx.annotation.Nullable;

import app.callback.BiCallback;

import model.config.BaseConfig;

import java.util.Objects;

import listeners.ListenerGroup;

import okhttp3.OkHttpClient;

import net.ixsavo.RemoteConfigService;

import request.RequestParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import settings.AppSettings;

public final class DataLoader<TData extends BaseConfig> implements Callback<TData> {
    public enum LoadedStatus { SUCCESS, ERROR }
    public Call<TData> call;
    public TData data;
    public String key;
    public BiCallback<Call<TData>, RemoteConfigService> request;

    /**
     * Listeners registered here receive a LoadedStatus value from each finished load.
     */
    public final ListenerGroup callbacks = new ListenerGroup(0);

    public DataLoader(String key, BiCallback<Call<TData>, RemoteConfigService> request) {
        this.key = key;
        this.request = request;
    }

    public final void load() {
        // A new Retrofit instance and service are built on every load call.
        final Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://stumb").addConverterFactory(GsonConverterFactory.create());
        // Default platform certificate and hostname checks
        OkHttpClient client = new OkHttpClient.Builder().build();
        RemoteConfigService service = builder.client(client).build().create(RemoteConfigService.class);
        // request must actually be a RequestParams instance, otherwise this cast throws
        // ClassCastException.
        RequestParams params = (RequestParams) request;
        Call newCall;
        // Mode 1 requests the settings endpoint; any other mode requests the menu data endpoint,
        // both with the same path.
        switch (params.mode) {
            case 1: {
                String path = params.path;
                AppSettings settings = AppSettings.INSTANCE;
                newCall = service.getSettings(path);
                break;
            }
            default: {
                String path = params.path;
                AppSettings settings = AppSettings.INSTANCE;
                newCall = service.getMenuData(path);
                break;
            }
        }
        // The call is kept so a caller can cancel it while it is in flight.
        call = newCall;
        call.enqueue(this);
    }

    @Override
    public final void onResponse(Call<TData> call, Response<TData> response) {
        TData body = response.body();
        if (response.isSuccessful() && body != null) {
            data = body;
            // The key and the current time in milliseconds mark which source this copy came from
            // and when, which a freshness check can compare against later.
            data.cache.key = key;
            data.cache.timestamp = System.currentTimeMillis();
            Objects.requireNonNull(data.cache);
            callbacks.dispatch(LoadedStatus.SUCCESS);
        } else {
            // A non-2xx status or an empty body is treated like a network failure, passing a null
            // throwable.
            onFailure(call, null);
        }
    }

    @Override
    public final void onFailure(Call<TData> call, @Nullable Throwable t) {
        callbacks.dispatch(LoadedStatus.ERROR);
    }
}
