// Stand-in for icepick's Injector: the base of the generated $$Icepick classes and the helper they
// store each field with, under the key <base key><field name>.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class Injector {
    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    public static class Helper {
        private final String baseKey;
        /**
         * Stored but never read here; icepick's Helper looks up a field's Bundler in this map to
         * save and restore custom types.
         */
        private final Map<String, Bundler<?>> bundlers;

        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
            this.bundlers = bundlers;
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(baseKey + key);
        }

        public void putBoolean(Bundle state, String key, boolean x) {
            state.putBoolean(baseKey + key, x);
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(baseKey + key);
        }

        public void putInt(Bundle state, String key, int x) {
            state.putInt(baseKey + key, x);
        }

        public long getLong(Bundle state, String key) {
            return state.getLong(baseKey + key);
        }

        public void putLong(Bundle state, String key, long x) {
            state.putLong(baseKey + key, x);
        }

        public double getDouble(Bundle state, String key) {
            return state.getDouble(baseKey + key);
        }

        public void putDouble(Bundle state, String key, double x) {
            state.putDouble(baseKey + key, x);
        }

        public String getString(Bundle state, String key) {
            return state.getString(baseKey + key);
        }

        public void putString(Bundle state, String key, String x) {
            state.putString(baseKey + key, x);
        }

        // The boxed forms keep null.
        public Boolean getBoxedBoolean(Bundle state, String key) {
            return (Boolean) state.getSerializable(baseKey + key);
        }

        public void putBoxedBoolean(Bundle state, String key, Boolean x) {
            state.putSerializable(baseKey + key, x);
        }

        public Integer getBoxedInt(Bundle state, String key) {
            return (Integer) state.getSerializable(baseKey + key);
        }

        public void putBoxedInt(Bundle state, String key, Integer x) {
            state.putSerializable(baseKey + key, x);
        }

        public Long getBoxedLong(Bundle state, String key) {
            return (Long) state.getSerializable(baseKey + key);
        }

        public void putBoxedLong(Bundle state, String key, Long x) {
            state.putSerializable(baseKey + key, x);
        }

        public Double getBoxedDouble(Bundle state, String key) {
            return (Double) state.getSerializable(baseKey + key);
        }

        public void putBoxedDouble(Bundle state, String key, Double x) {
            state.putSerializable(baseKey + key, x);
        }

        public <T extends Parcelable> T getParcelable(Bundle state, String key) {
            return state.getParcelable(baseKey + key);
        }

        public void putParcelable(Bundle state, String key, Parcelable x) {
            state.putParcelable(baseKey + key, x);
        }

        public <T extends Parcelable> ArrayList<T> getParcelableArrayList(Bundle state, String key) {
            return state.getParcelableArrayList(baseKey + key);
        }

        public void putParcelableArrayList(Bundle state, String key, ArrayList<? extends Parcelable> x) {
            state.putParcelableArrayList(baseKey + key, x);
        }

        @SuppressWarnings("unchecked")
        public <T extends Serializable> T getSerializable(Bundle state, String key) {
            return (T) state.getSerializable(baseKey + key);
        }

        public void putSerializable(Bundle state, String key, Serializable x) {
            state.putSerializable(baseKey + key, x);
        }
    }
}
