/*
 * Gson model of game settings. Each field's initializer acts as its fallback, because Gson builds
 * the object through its no-arg constructor and keeps that value whenever the JSON omits the key.
 */
package model.config;

import com.google.gson.annotations.SerializedName;

public final class GameConfig extends BaseConfig {
    @SerializedName("add_coins_period")
    public float add_coins_period = 3.0f;
    @SerializedName("add_coins_period_count")
    public int add_coins_period_count = 3;
    @SerializedName("interstitial_frequency")
    public int interstitial_frequency = 5;
    @SerializedName("main_menu_grid_rows")
    public int main_menu_grid_rows = 1;
    @SerializedName("reward_coins_add")
    public int reward_coins_add = 2;
    @SerializedName("start_balance")
    public int start_balance = 5;
}
