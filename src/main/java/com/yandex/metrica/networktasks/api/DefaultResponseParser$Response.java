/*
 * Holds a parsed response's status string in a final field set once by the constructor, and
 * renders it for display.
 */
package com.yandex.metrica.networktasks.api;

public class DefaultResponseParser$Response {

    public final String mStatus;

    public DefaultResponseParser$Response(String status) {
        mStatus = status;
    }

    @Override
    public String toString() {
        // A null status is appended as the text null inside the quotes.
        StringBuilder sb = new StringBuilder("Response{")
                .append("mStatus='").append(mStatus).append('\'')
                .append('}');
        return sb.toString();
    }
}
