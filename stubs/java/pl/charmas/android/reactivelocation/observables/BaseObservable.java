// Stand-in for reactivelocation's BaseObservable: for each subscriber, builds and connects a
// GoogleApiClient for the given APIs, then hands client and subscriber to the subclass's hook (named
// onGoogleApiClientReady or onClientConnected; each calls the other). A failed connection ends the
// subscriber with GoogleAPIConnectionException; unsubscribing disconnects the client.
package pl.charmas.android.reactivelocation.observables;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public abstract class BaseObservable<T> implements Observable.OnSubscribe<T> {
    protected final Context ctx;
    private final Api<?>[] apis;

    protected BaseObservable(Context ctx, Api<?>... apis) {
        this.ctx = ctx;
        this.apis = apis;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(ctx);
        for (Api<?> api : apis) {
            builder.a(api);
        }
        final GoogleApiClient[] client = new GoogleApiClient[1];
        builder.a(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(android.os.Bundle connectionHint) {
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                try {
                    onGoogleApiClientReady(client[0], subscriber);
                } catch (Throwable e) {
                    subscriber.onError(e);
                }
            }

            @Override
            public void onConnectionSuspended(int cause) {
                subscriber.onError(new GoogleAPIConnectionSuspendedException(cause));
            }
        });
        builder.a(result -> subscriber.onError(new GoogleAPIConnectionException("Error connecting to GoogleApiClient.", result)));
        client[0] = builder.b();
        // The library catches a throw from connect and passes it to onError, but this stub lets it
        // reach the caller.
        client[0].e();
        // The library runs onUnsubscribed and disconnects only while the client is connected or
        // connecting, but this stub does both in any state.
        subscriber.add(Subscriptions.create(() -> {
            onUnsubscribed(client[0]);
            client[0].g();
        }));
    }

    protected void onGoogleApiClientReady(GoogleApiClient client, Observer<? super T> observer) {
        onClientConnected(client, observer);
    }

    protected void onClientConnected(GoogleApiClient client, Observer<? super T> observer) {
        onGoogleApiClientReady(client, observer);
    }

    protected void onUnsubscribed(GoogleApiClient client) {
    }

    static class GoogleAPIConnectionSuspendedException extends RuntimeException {
        GoogleAPIConnectionSuspendedException(int cause) {
            super("Connection suspended, cause " + cause);
        }
    }
}
