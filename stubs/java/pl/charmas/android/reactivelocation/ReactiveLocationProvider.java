// Stand-in for reactivelocation's ReactiveLocationProvider: location updates as an rx Observable,
// from the fused location stand-in (android.location.LocationManager underneath).
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.IdentityHashMap;
import java.util.Map;

import pl.charmas.android.reactivelocation.observables.BaseLocationObservable;
import rx.Observable;
import rx.Observer;

public class ReactiveLocationProvider {
    private final Context ctx;

    public ReactiveLocationProvider(Context ctx) {
        this.ctx = ctx;
    }

    public Observable<Location> getUpdatedLocation(LocationRequest locationRequest) {
        return Observable.create(new BaseLocationObservable<Location>(ctx) {
            private final Map<GoogleApiClient, LocationListener> listeners = new IdentityHashMap<>();

            @Override
            protected void onGoogleApiClientReady(GoogleApiClient client, Observer<? super Location> observer) {
                LocationListener listener = observer::onNext;
                synchronized (listeners) {
                    listeners.put(client, listener);
                }
                LocationServices.b.a(client, locationRequest, listener);
            }

            @Override
            protected void onUnsubscribed(GoogleApiClient client) {
                LocationListener listener;
                synchronized (listeners) {
                    listener = listeners.remove(client);
                }
                // The library removes the updates only while the client is connected, but this
                // stub removes them whatever the client's state.
                if (listener != null) {
                    LocationServices.b.a(client, listener);
                }
            }
        });
    }
}
