/*
 * Handles the result of a delivery-fee request for one address through OnNextSubscriber callbacks.
 * On a good response, the fee is converted, passed through presenter.realm and set on the address,
 * and then totals are recalculated. On a failure, a network-error message is shown. Each view step
 * goes through presenter.runWhenViewReady as a small Runnable, and those runnables call back into
 * the package-private methods and fields here.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.DeliveryFeeModel;
import com.ellenia.direto.model.wrapper.AddressResponse;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.tendaDoChurrasco.R;

import timber.log.Timber;

class DeliveryFeeSubscriber extends OnNextSubscriber {

    final ReviewOrderPresenter presenter;
    final AddressModel address;

    DeliveryFeeSubscriber(ReviewOrderPresenter presenter, AddressModel address) {
        this.presenter = presenter;
        this.address = address;
    }

    @Override
    public void onNext(Object o) {
        AddressResponse addressResponse = (AddressResponse) o;
        // Continues only when the status equals "success" and both data and address are non-null.
        // Any other response is only logged.
        if (addressResponse.getStatus().equals("success") && addressResponse.getData() != null && addressResponse.getData().getAddress() != null) {
            DeliveryFeeModel model = addressResponse.getData().getAddress().getDeliveryFee().toModel();
            presenter.realm.b();
            DeliveryFeeModel copy = presenter.realm.a(model);
            presenter.realm.c();
            presenter.realm.b();
            // The address receives the object returned by realm.a, not the converted model. The
            // fee is set here, before the recalculation is submitted below, so the totals see the
            // new fee.
            address.setDeliveryFee(copy);
            presenter.realm.c();
            presenter.runWhenViewReady(RecalculateTotalsAfterFeeRunnable.create(this));
        } else {
            // The fresh Throwable makes the log entry carry this call site's stack trace.
            Timber.e(new Throwable(), "tried to update delivery fee, but the new one is not good");
        }
    }

    final void hideLoadingOnComplete() {
        presenter.view.hideProgress();
    }

    @Override
    public void onCompleted() {
        presenter.runWhenViewReady(HideLoadingOnCompleteRunnable.create(this));
    }

    final void showNetworkError() {
        presenter.view.showMessage(presenter.app.getString(R.string.generic_network_error));
    }

    final void hideLoadingOnError() {
        presenter.view.hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        // The superclass handling runs first. After it, the message runnable is submitted, and
        // then the progress-hide runnable, in that order.
        super.onError(e);
        presenter.runWhenViewReady(ShowNetworkErrorRunnable.create(this));
        presenter.runWhenViewReady(HideLoadingOnErrorRunnable.create(this));
    }
}
