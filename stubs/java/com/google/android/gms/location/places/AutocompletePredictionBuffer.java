// Stand-in for Google Play services' Places AutocompletePredictionBuffer: the predictions of one query
// and its status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.List;

public final class AutocompletePredictionBuffer implements Result {
    private List<AutocompletePrediction> predictions;
    private final Status status;

    AutocompletePredictionBuffer(List<AutocompletePrediction> predictions, Status status) {
        this.predictions = predictions;
        this.status = status;
    }

    public AutocompletePrediction get(int index) {
        return predictions.get(index);
    }

    /** Frees the buffer: nothing can be read from it afterwards. */
    public void release() {
        predictions = Collections.emptyList();
    }

    // getStatus()
    @Override
    public Status b() {
        return status;
    }
}
