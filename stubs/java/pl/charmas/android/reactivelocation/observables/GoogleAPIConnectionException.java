// Stand-in for reactivelocation's GoogleAPIConnectionException: the Play services client could not
// connect.
package pl.charmas.android.reactivelocation.observables;

import com.google.android.gms.common.ConnectionResult;

public class GoogleAPIConnectionException extends RuntimeException {
    private final ConnectionResult connectionResult;

    public GoogleAPIConnectionException(String message, ConnectionResult connectionResult) {
        super(message);
        this.connectionResult = connectionResult;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }
}
