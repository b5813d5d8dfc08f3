/*
 * Gson model of the menu: a main picture URL plus a list of items. Each item has its own picture,
 * name, cost and buttons, and each button names a page.
 */
package model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class MenuConfig extends BaseConfig {
    @SerializedName("main_picture")
    @Expose
    public String mainImageUrl;
    /**
     * Named menuButtons, but it holds MenuItem entries read from the content key.
     */
    @SerializedName("content")
    @Expose
    public List<MenuItem> menuButtons;

    public final class MenuItem implements Serializable {
        @SerializedName("buttons")
        @Expose
        public List<MenuButton> buttons;
        /**
         * Integer rather than int, so an absent cost key leaves null instead of 0.
         */
        @SerializedName("cost")
        @Expose
        public Integer cost;
        @SerializedName("picture")
        @Expose
        public String mainImageUrl;
        @SerializedName("name")
        @Expose
        public String name;

        public final class MenuButton implements Serializable {
            @SerializedName("cost")
            @Expose
            public Integer cost;
            @SerializedName("name")
            @Expose
            public String name;
            @SerializedName("page")
            public String page;
        }
    }
}
