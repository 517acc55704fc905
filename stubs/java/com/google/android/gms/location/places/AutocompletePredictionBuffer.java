// Stand-in for Google Play services' Places AutocompletePredictionBuffer: the predictions of one query
// and its status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

public final class AutocompletePredictionBuffer implements Result {
    private final List<AutocompletePrediction> predictions;
    private final Status status;

    AutocompletePredictionBuffer(List<AutocompletePrediction> predictions, Status status) {
        this.predictions = predictions;
        this.status = status;
    }

    public AutocompletePrediction get(int index) {
        return predictions.get(index);
    }

    // getStatus()
    @Override
    public Status b() {
        return status;
    }
}
