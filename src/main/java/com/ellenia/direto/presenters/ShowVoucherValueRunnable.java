/*
 * Wraps presenter.showVoucherValue(voucher) in a Runnable. The VoucherModel reference is fixed at
 * creation, so each run() shows that same voucher, whatever its state is when run() executes.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.VoucherModel;

final class ShowVoucherValueRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;
    private final VoucherModel         voucher;

    private ShowVoucherValueRunnable(ReviewOrderPresenter presenter, VoucherModel voucher) {
        this.presenter = presenter;
        this.voucher = voucher;
    }

    public static Runnable create(ReviewOrderPresenter presenter, VoucherModel voucher) {
        return new ShowVoucherValueRunnable(presenter, voucher);
    }

    @Override
    public final void run() {
        presenter.showVoucherValue(voucher);
    }
}
