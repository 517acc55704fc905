package com.ellenia.direto.presenters;

import android.os.Bundle;

import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.interfaces.views.BaseView;

import icepick.Icepick;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public abstract class SimplePresenter<T extends BaseView> implements BasePresenter {

	protected T view;
	protected Realm realm;

	protected boolean destroyed;

	protected DeliveryApplication app = DeliveryApplication.getInstance();

	/**
	 * These tasks are queued while no view is attached. They run in insertion order on attach.
	 */
	private List<Runnable> pendingActions = new ArrayList<>();

	@Override
	public void onCreate(Bundle bundle) {
		// An open Realm is reused. One closed by onDestroy() is replaced.
		if (realm == null || realm.isClosed()) {
			realm = Realm.getDefaultInstance();
		}
		Icepick.restoreInstanceState(this, bundle);
		destroyed = false;
	}

	@Override
	public void onDestroy() {
		// Queued tasks are dropped, the Realm is closed, and destroyed is set. onCreate is needed
		// again before use.
		pendingActions.clear();
		if (realm != null && !realm.isClosed()) {
			realm.close();
			realm = null;
		}
		destroyed = true;
	}

	@Override
	public void saveState(Bundle bundle) {
		Icepick.saveInstanceState(this, bundle);
	}

	@Override
	public void restoreState(Bundle bundle) {}

	@Override
	public final void attachView(BaseView baseView) {
		view = (T) baseView;
		// Each queued task runs now that view is set, so it runs directly. The queue is then
		// emptied.
		if (pendingActions.size() > 0) {
			for (Runnable task : pendingActions) {
				task.run();
			}
			pendingActions.clear();
		}
	}

	@Override
	public final void detachView() {
		// After this, results are queued instead of reaching a detached view.
		view = null;
	}

	// Runs the task now if a view is attached, otherwise queues it until one is
	protected final void runWhenViewReady(Runnable task) {
		if (view == null) {
			pendingActions.add(task);
		} else {
			task.run();
		}
	}

}
