/*
 * Retrofit interface with two GET calls. Because of @Url, each call takes the full address, and
 * the response body is parsed into MenuConfig or GameConfig.
 */
package net.ixsavo;

import model.config.GameConfig;
import model.config.MenuConfig;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RemoteConfigService {
    @GET
    Call<MenuConfig> getMenuData(@Url String url);

    @GET
    Call<GameConfig> getSettings(@Url String url);
}
