package com.ellenia.direto.utils;

import android.support.v4.app.FragmentManager;

import com.ellenia.tendaDoChurrasco.R;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

public class MapHelper {
    // Attach the map fragment if needed and request the map
    public static void attachMap(FragmentManager fragmentManager, OnMapReadyCallback callback){
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map);
        // Check that the map fragment was not previously created
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            fragmentManager.beginTransaction()
                    .add(R.id.map, mapFragment)
                    .commit();
        }
        // Runs on both paths, so the callback is requested even when the map fragment was already
        // attached.
        mapFragment.getMapAsync(callback);
    }

}
