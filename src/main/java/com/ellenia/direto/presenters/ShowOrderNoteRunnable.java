package com.ellenia.direto.presenters;

/**
 * Captures the note at creation; run() passes exactly that string, null included, to
 * showOrderNote.
 */
final class ShowOrderNoteRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;
    private final String               note;

    private ShowOrderNoteRunnable(ReviewOrderPresenter presenter, String note) {
        this.presenter = presenter;
        this.note = note;
    }

    public static Runnable create(ReviewOrderPresenter presenter, String note) {
        return new ShowOrderNoteRunnable(presenter, note);
    }

    @Override
    public final void run() {
        presenter.showLoyaltyApplied(note);
    }
}
