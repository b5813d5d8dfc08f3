/*
 * Defers one of two calls on m that take a tracker, a key, a timestamp and four payload values.
 * The constructor chosen fixes the mode: the Map/JSONObject overload gives mode 0 and the
 * all-String overload gives mode 1. Because the four payload fields are typed Object, they hold
 * Maps and JSONObjects in mode 0 but Strings in mode 1.
 */
package app.tasks;

import com.my.tracker.obfuscated.m;

import java.util.Map;

import org.json.JSONObject;

public final class JsonRunnable implements Runnable {

    public final m tracker;
    public final Object value;
    public final Object json;
    public final String key;
    public final long timestamp;
    public final Object json2;
    public final Object extra;
    public final int mode;

    /**
     * The parameter order here (value, json, key, timestamp, json2, extra) differs from the String
     * overload, so the overloads cannot be swapped by type alone.
     */
    public JsonRunnable (m tracker, Map value, JSONObject json, String key, long timestamp, JSONObject json2, Map extra) {
        mode = 0;
        this.tracker = tracker;
        this.value = value;
        this.json = json;
        this.key = key;
        this.timestamp = timestamp;
        this.json2 = json2;
        this.extra = extra;
    }

    public JsonRunnable(m tracker, String key, String value, String extra, String json, String json2, long timestamp) {
        mode = 1;
        this.tracker = tracker;
        this.key = key;
        this.value = value;
        this.extra = extra;
        this.json = json;
        this.json2 = json2;
        this.timestamp = timestamp;
    }

    @Override

    public final void run () {
        // Each cast matches the types its constructor stored, so mode and field types always
        // agree.
        switch (mode) {
            case 0:
                m.w(tracker, (Map)value, (JSONObject)json, key, timestamp, (JSONObject)json2, (Map)extra);
                break;
            case 1: default:
                m.e(tracker, key, (String)value, (String)extra, (String)json, (String)json2, timestamp);
                break;
        }
    }

}
