/*
 * Groups unrelated static helpers: a two-number hash, device vibration and login text, a
 * test-environment probe, null and empty checks, an Rx helper, and conversion of any object into a
 * one-level map with bracketed keys. The conversion runs in two steps. toFlatMap serializes the
 * object through a lazily built Gson into nested maps. flattenWithPrefix then collapses those
 * nested maps into one level.
 */
package com.ellenia.direto.utils;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.util.ArrayMap;

import com.ellenia.direto.base.DeliveryAdapterFactory;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.tendaDoChurrasco.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class Utils {

    // Built on the first toFlatMap call and reused after that.
    private static Gson gson;

    /**
     * Combines the first two numbers into a hash.
     */
    public static long hash( int...numbers) {

        // Only numbers[0] and numbers[1] are read: fewer than two arguments throws
        // ArrayIndexOutOfBoundsException, and any extra numbers are ignored. Example: hash(1, 2) =
        // (17 * 31 + 1) * 31 + 2 = 16370.
        long hash = 17;
        for (int i = 0; i < 2; i++) {
            hash = hash * 31 + numbers[i];
        }
        return hash;
    }

    public static void vibrate(){

        // Add vibration
        long patternDuration = 150;

        Vibrator vibrator =
                (Vibrator) DeliveryApplication.getInstance().getApplicationContext().getSystemService(
                        Context.VIBRATOR_SERVICE);
        vibrator.vibrate(patternDuration);
    }

    public static String getLoginDescription(){

        DateFormat dateFormat = SimpleDateFormat.getDateInstance();
        String date = dateFormat.format(new Date());

        DateFormat timeFormat = SimpleDateFormat.getTimeInstance();
        String time = timeFormat.format(new Date());

        // The string resource is filled with the device manufacturer, the model, and the current
        // date and time in the default locale's formats.
        return DeliveryApplication.getInstance().getApplicationContext().getResources().getString(
                R.string.login_description, Build.MANUFACTURER, Build.MODEL, date, time);
    }

    public static boolean isEspressoTest() {
        try {
            // Returns true only if the named test class can be loaded; any exception, class not
            // found included, gives false.
            DeliveryApplication.getInstance().getClassLoader().loadClass(
                    "com.ellenia.demo.espresso.MyLocationScreen");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Accepts an array of objects or generics and returns the first  non-null
     * parameter that is found.
     */
    public static <T> T coalesce( T... objects) {

        for(T object: objects) {
            if(object != null) return object;
        }

        // Reached when every argument is null or none is given; the error is logged and null is
        // returned.
        Timber.e(new RuntimeException("Utils.coalesce(...) must have at least one parameter not null"), "");

        return null;
    }

    public static <T> String toStringOrEmpty( T object) {
        return object == null ? "" : String.valueOf(object);
    }


    public static boolean isNullOrEmpty( String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Flattens nested maps into one map. Each key gets its first segment wrapped
     * in brackets and is prefixed with {@code prefix}, unless the prefix is empty.
     */
    public static Map<String, Object> flattenWithPrefix( String prefix,  Map<String, Object> fields) {

        final Map<String, Object> resultMap = new ArrayMap<String, Object>(fields.size());

        for (final String key: fields.keySet()) {

            String curKey;
            if (isNullOrEmpty(prefix)) {
                curKey = key;
            } else {
                // The first run of non-bracket characters is wrapped in brackets and the rest is
                // kept. Example: prefix "order" with key "items[0]" gives "order[items][0]".
                curKey = prefix + key.replaceFirst("([^\\[\\]]+)(\\[?.*)", "[$1]$2");
            }

            // A nested map is flattened with curKey as its prefix and its entries are copied up,
            // so flattenWithPrefix("", {address: {street: x}}) yields "address[street]" mapped to
            // x. A later entry with the same key overwrites an earlier one.
            if (fields.get(key) instanceof Map) {
                final Map<String, Object> innerFields = flattenWithPrefix(curKey, (Map<String, Object>) fields.get(key));
                for (final String innerKey: innerFields.keySet()) {
                    resultMap.put(innerKey, innerFields.get(innerKey));
                }
            } else {
                resultMap.put(curKey, fields.get(key));
            }

        }

        return resultMap;
    }

    /**
     * Transforms any object into a Map of its JSON fields. Primitive fields keep
     * their value, any other field becomes a nested Map.
     * @param object Any object
     * @return The object as a Map
     */
    public static Map<String, Object> toFlatMap( Object object) {

        if (gson == null) {
            gson = new GsonBuilder().registerTypeAdapterFactory(DeliveryAdapterFactory.create()).create();
        }

        // The tree must be a JSON object or array, because any other element fails in
        // getAsJsonObject.
        return flattenJson(gson.toJsonTree(object));
    }


    private static Map<String, Object> flattenJson( JsonElement json) {

        Map<String, Object> map = new ArrayMap<String, Object>();

        // An array is read as an object keyed by each element's index.
        JsonObject object;
        if (json.isJsonArray()) {
            object = new JsonObject();
            JsonArray array = json.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                object.add(String.valueOf(i), array.get(i));
            }
        } else {
            object = json.getAsJsonObject();
        }

        for(Map.Entry<String, JsonElement> element : object.entrySet()){
            if(element.getValue() instanceof JsonPrimitive){
                // Primitive values are stored as strings, so the number 5 becomes "5".
                map.put(element.getKey(), element.getValue().getAsString());
                continue;
            }
            map.put(element.getKey(), flattenJson(element.getValue()));
        }
        return map;
    }

    public static boolean isNotEmpty( String string) {
        return string != null && !string.isEmpty();
    }

    public static <T> Func1<T, ? extends Observable<T>> emptyIf(final boolean check) {
        // The check is fixed when the function is made, so each item either passes through
        // unchanged or is replaced by an empty Observable.
        return data -> check ? Observable.<T>empty() : Observable.just(data);
    }
}
