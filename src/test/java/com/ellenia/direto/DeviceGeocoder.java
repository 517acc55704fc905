/*
 * Stands in for Android's Geocoder under Robolectric and answers from the addresses list in
 * /stubserver/data.json. Each call to streets() parses that file again and builds one pt-BR
 * Address per entry with a non-empty street. Lookup by point keeps the streets within 1000 m,
 * nearest first, cut to maxResults. Lookup by name keeps, in file order, the streets whose
 * accent-free lowercase name occurs in the query. The bounding-box overload filters that name
 * result. isPresent always returns true.
 */
package com.ellenia.direto;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The device's geocoding service (Android's Geocoder, which here has no backend): it knows the São
 * Paulo streets of the stand-in server's address book. By point: the streets within 1 km, nearest
 * first; by name: the streets named in the text.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    @Implementation
    protected static boolean isPresent() {
        // Reporting a service lets callers use the lookups below.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address street : streets()) {
            if (metres(latitude, longitude, street) < 1000) {
                found.add(street);
            }
        }
        // The distance is computed again for each comparison rather than stored with the street.
        found.sort(Comparator.comparingDouble(street -> metres(latitude, longitude, street)));
        // Math.min keeps the cut inside the list when maxResults exceeds the number found, e.g. 10
        // asked for and 3 found gives all 3.
        return found.subList(0, Math.min(maxResults, found.size()));
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address street : streets()) {
            // The query must contain the street's name, not the reverse. For example, "Avenida
            // Paulista, 1000" matches a street named "Avenida Paulista". Once maxResults streets
            // are found, no more are added, but the loop still runs to the end.
            if (found.size() < maxResults && plain(name).contains(plain(street.getThoroughfare()))) {
                found.add(street);
            }
        }
        return found;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults, double lowerLeftLatitude, double lowerLeftLongitude,
                                                double upperRightLatitude, double upperRightLongitude) {
        List<Address> found = new ArrayList<>();
        // The box is applied after the name search has been cut to maxResults, so fewer results
        // may come back even when more named streets lie inside it.
        for (Address street : getFromLocationName(name, maxResults)) {
            // The bounds are inclusive on all four sides.
            if (street.getLatitude() >= lowerLeftLatitude && street.getLatitude() <= upperRightLatitude
                    && street.getLongitude() >= lowerLeftLongitude && street.getLongitude() <= upperRightLongitude) {
                found.add(street);
            }
        }
        return found;
    }

    private static float metres(double latitude, double longitude, Address street) {
        // distanceBetween writes the distance in metres into the first element of the array it is
        // given.
        float[] metres = new float[1];
        android.location.Location.distanceBetween(latitude, longitude, street.getLatitude(), street.getLongitude(), metres);
        return metres[0];
    }

    private static String plain(String text) {
        // NFD splits each accented letter into its base letter and a combining mark, and \p{M}
        // removes the marks, so "São" becomes "sao". Locale.ROOT keeps lowercasing independent of
        // the device locale.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static List<Address> streets() {
        List<Address> streets = new ArrayList<>();
        JsonObject data = new JsonParser().parse(new InputStreamReader(DeviceGeocoder.class.getResourceAsStream("/stubserver/data.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("addresses")) {
            JsonObject known = element.getAsJsonObject();
            // If an empty street name were kept, plain("") would be contained in every query and
            // that entry would match any name.
            if (known.get("street").getAsString().isEmpty()) {
                continue;
            }
            Address address = new Address(new Locale("pt", "BR"));
            address.setThoroughfare(known.get("street").getAsString());
            address.setSubLocality(known.get("neighborhood").getAsString());
            address.setLocality(known.get("city").getAsString());
            address.setAdminArea(known.get("state").getAsString());
            // The two JSON fields are joined with a hyphen, so "01310" and "100" give "01310-100".
            address.setPostalCode(known.get("zipcode").getAsString() + "-" + known.get("zip_code").getAsString());
            address.setLatitude(known.get("lat").getAsDouble());
            address.setLongitude(known.get("lng").getAsDouble());
            // The address line has the form "street - neighbourhood, city".
            address.setAddressLine(0, address.getThoroughfare() + " - " + address.getSubLocality() + ", " + address.getLocality());
            streets.add(address);
        }
        return streets;
    }
}
