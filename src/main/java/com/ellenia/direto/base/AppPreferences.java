/*
 * Wraps the app's default SharedPreferences in a lazily built singleton and exposes static string
 * and long accessors, plus brand and store lookups that fall back to resource values. The static
 * preferences field is set only by the constructor, so getInstance() must run once before any
 * static method here is used.
 */
package com.ellenia.direto.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ellenia.tendaDoChurrasco.R;

public class AppPreferences
{
    private static AppPreferences instance;
    private static SharedPreferences preferences;

    private AppPreferences()
    {
        preferences = PreferenceManager.getDefaultSharedPreferences(DeliveryApplication.getInstance());
    }

    public static AppPreferences getInstance()
    {
        if( instance == null )
            instance = new AppPreferences();
        return instance;
    }

    public static void putLong( String key, Long value )
    {
        SharedPreferences.Editor editor = preferences.edit();
        // value is unboxed here, so passing a null Long throws.
        editor.putLong( key, value );
        // apply() updates the in-memory map at once, so a following getLong sees the value while
        // the disk write finishes in the background.
        editor.apply();
    }

    public static void putString( String key, String value )
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString( key, value );
        editor.apply();
    }

    public static String getString( String key, String _default )
    {
        return preferences.getString( key, _default );
    }

    public static Long getLong( String key, Long _default )
    {
        return preferences.getLong( key, _default );
    }

    public static String getBrand( Context context )
    {
        return getString( "brand_encoded", context.getString( R.string.BRAND ) );
    }

    public static String getStore( Context context )
    {
        // With isMultiStore true the fallback is an empty string; otherwise it is R.string.STORE
        // formatted with a single empty-string argument.
        return getString( "store_encoded",
                         context.getResources().getBoolean( R.bool.isMultiStore )
                        ? "" : context.getString( R.string.STORE, "" ) );
    }
}
