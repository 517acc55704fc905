/*
 * Base for fragments that keep a presenter across configuration changes and turn activity results
 * into RxJava callbacks. Each instance gets a numeric id, saved in state, that keys its presenter
 * in a static map. The presenter is attached in onViewCreated and again on each resume after a
 * pause, detached in onPause, and destroyed only when the activity is not merely changing
 * configuration. Activity launches and Status resolutions store a subscriber under
 * "requestCode|instanceId" in a shared static map, and onActivityResult hands it a Result. Errors
 * show a retry snackbar, and locally broadcast push messages are shown while the fragment is
 * resumed.
 */
package com.ellenia.direto.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.interfaces.views.BaseView;
import com.ellenia.tendaDoChurrasco.R;
import com.google.android.gms.common.api.Status;
import com.google.firebase.messaging.RemoteMessage;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.BehaviorSubject;

public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Value given to onNext of a startActivityObservable or resolveStatusObservable subscriber.
     */
    public static class Result {
        public int resultCode;
        public Intent data;
        public BaseFragment fragment;
    }

    public BasePresenter presenter;

    /**
     * Shared by all instances and only incremented. startActivityObservable uses its raw value,
     * while resolveStatusObservable folds it into 1–15.
     */
    private static int requestCodeCounter = 1;

    /**
     * Static, so a pending subscriber outlives the fragment object. Keys include the instance id,
     * so two fragments using the same code do not collide.
     */
    private static ArrayMap<String, Subscriber<? super Result>> pendingSubscribers = new ArrayMap<>();

    /** Os presenters ficam neste mapa para que sobrevivam às mudanças de configuração. */
    private static Map<String, BasePresenter> presenters = new ArrayMap<>();

    @State
    protected long mInstanceId;

    /* package */ boolean snackbarShown;
    /* package */ List<Runnable> retryActions = new ArrayList<>();

    /* package */ static long nextInstanceId = 1;

    /**
     * Set by onPause so that onResume re-attaches only after a detach; the first attach happens in
     * onViewCreated.
     */
    private boolean paused;

    public BehaviorSubject<Boolean> lifecycleSubject = BehaviorSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only a fresh fragment draws a new id; a recreated one gets its saved id from Icepick
        // below.
        if (savedInstanceState == null) {
            mInstanceId = nextInstanceId;
            nextInstanceId++;
        }

        super.onCreate(savedInstanceState);

        Icepick.restoreInstanceState(this, savedInstanceState);

        // Example: after process death nextInstanceId is 1 and a restored fragment has id 5, so
        // the counter moves to 6 and no later fragment reuses 5.
        if(mInstanceId >= nextInstanceId) {
            nextInstanceId = mInstanceId + 1;
        }

        // A hit returns the presenter kept from before a recreation in the same process; a miss
        // creates and stores a new one.
        presenter = BaseFragment.presenters.get(String.valueOf(mInstanceId));

        //setup presenter
        if(presenter == null) {
            presenter = createPresenter();
            BaseFragment.presenters.put(String.valueOf(mInstanceId), presenter);
        }

        // Both calls run on every onCreate, even with a reused presenter. restoreState receives
        // the fragment arguments, not the saved Bundle.
        presenter.onCreate(savedInstanceState);
        presenter.restoreState(getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The presenter writes into outState before the fragment's own state and before Icepick
        // adds mInstanceId.
        presenter.saveState(outState);
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before setupViews uses them, and the presenter is attached last, once
        // the views exist.
        ButterKnife.bind(this, view);
        setupViews();
        presenter.attachView(this);
    }

    protected abstract BasePresenter createPresenter();

    protected abstract void setupViews();

    @Override
    public void onResume() {
        super.onResume();

        if(paused) {
            presenter.attachView(this);
        }

        // Registered on each resume and unregistered in onPause, so "message_received" broadcasts
        // reach only a resumed fragment.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("message_received");

        resultReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    RemoteMessage message = intent.getParcelableExtra("message");
                    // Nothing is shown unless the "message" extra and both nested values are
                    // non-null.
                    if (message != null && message.b() != null && message.b().a() != null) {
                        showMessage(message.b().a());
                    }
                }
            }
        };

        LocalBroadcastManager.getInstance((AppCompatActivity) getActivity())
                .registerReceiver(resultReceiver, intentFilter);
    }

    private BroadcastReceiver resultReceiver;

    @Override
    public void onPause() {
        if (resultReceiver != null) {
            LocalBroadcastManager.getInstance((AppCompatActivity) getActivity())
                    .unregisterReceiver(resultReceiver);
            resultReceiver = null;
        }
        presenter.detachView();
        paused = true;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Emitting here runs every bindToLifecycle unsubscription before teardown.
        lifecycleSubject.onNext(true);
        lifecycleSubject.onCompleted();
        super.onDestroy();

        // During a configuration change the presenter stays in the static map for the recreated
        // fragment; otherwise it is destroyed and its entry removed.
        if(!getActivity().isChangingConfigurations()) {
            presenter.onDestroy();
            BaseFragment.presenters.remove(String.valueOf(mInstanceId));
            presenter = null;
        }
    }

    public final Observable<Result> startActivityObservable(final Intent intent) {

        // The code is fixed when the Observable is built, and nothing launches until a subscribe.
        // A second subscription relaunches with the same code and replaces the stored subscriber.
        final int requestCode = requestCodeCounter++;

        return Observable.create(new Observable.OnSubscribe<Result>() {
            @Override
            public void call(final Subscriber<? super Result> subscriber) {
                startActivityWithSubscriber(requestCode, intent, null, subscriber);
            }
        });

    }

    final void startActivityWithSubscriber(int requestCode, Intent intent, Bundle options, Subscriber<? super Result> subscriber) {
        pendingSubscribers.put(requestKey(requestCode), subscriber);
        super.startActivityForResult(intent, requestCode, options);
    }

    private String requestKey(int requestCode) {
        // Example: code 3 in the fragment with id 7 gives "3|7".
        return "" + requestCode + "|" + mInstanceId;
    }

    public final Observable<Result> resolveStatusObservable(final Status status) {
        // Keeps the code in 1–15 so it fits bits 12–15 after the shift below: counter 20 gives (20
        // % 15) + 1 = 6.
        final int requestCode = (requestCodeCounter++ % 15) + 1;
        return Observable.create(new Observable.OnSubscribe<Result>() {
            @Override
            public void call(Subscriber<? super Result> subscriber) {
                startResolutionWithSubscriber(requestCode, status, subscriber);
            }
        });
    }

    final void startResolutionWithSubscriber(int requestCode, Status status, Subscriber<? super Result> subscriber) {
        pendingSubscribers.put(requestKey(requestCode), subscriber);
        DeliveryActivity activity = (DeliveryActivity) getActivity();
        try {
            // Lets DeliveryActivity.startIntentSenderForResult accept a code with high bits set.
            // The finally block lowers the flag whether or not the call throws.
            activity.allowAnyRequestCode = true;
            // 6 << 12 is 0x6000; DeliveryActivity.onActivityResult shifts it back to 6 before
            // forwarding.
            requestCode = requestCode << 12;
            status.a(getActivity(), requestCode);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            // Shifting back recovers the registration key, so a failed request leaves no stale
            // subscriber.
            pendingSubscribers.remove(requestKey(requestCode >> 12));
            subscriber.onError(e);
        } finally {
            activity.allowAnyRequestCode = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The matching subscriber gets one onNext and is then removed, so a repeat result with the
        // same key is ignored.
        Subscriber<? super Result> subscriber =
                pendingSubscribers.get(requestKey(requestCode));
        if(subscriber != null) {
            Result result = new Result();
            result.resultCode = resultCode;
            result.data = data;
            result.fragment = this;
            subscriber.onNext(result);
            pendingSubscribers.remove(requestKey(requestCode));
        }

    }

    // classes que estendem dessa devem sobrecarregar esse método
    protected View getAnchorView() {
        return null;
    }

    @Override
    public void showError(Throwable t, Runnable onTryAgain) {
        if (getAnchorView() != null) {
            // Every callback is queued even while a snackbar is up, so one tap retries all
            // failures from the meantime.
            retryActions.add(onTryAgain);

            if (!snackbarShown) {
                snackbarShown = true;

                // Empty text plus a stripped, transparent layout leave only the inflated error
                // view visible until it is dismissed.
                final Snackbar snackbar = Snackbar.make(getAnchorView(), "", Snackbar.LENGTH_INDEFINITE);
                Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
                layout.setPadding(0, 0, 0, 0);
                layout.setBackgroundResource(0);
                layout.setBackgroundColor(0);
                LayoutInflater inflater = LayoutInflater.from((AppCompatActivity) getActivity());
                View snackView = inflater.inflate(R.layout.connection_error_snackbar, layout, false);

                snackView.findViewById(R.id.try_again_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackbar.dismiss();
                        snackbarShown = false;

                        // Copied and cleared before running, so a retry that fails again fills a
                        // fresh list and can open a new snackbar.
                        List<Runnable> list = new ArrayList<>(retryActions);
                        retryActions.clear();
                        for (Runnable action : list) {
                            action.run();
                        }
                    }
                });

                layout.addView(snackView);

                getAnchorView().post(new Runnable() {
                    @Override
                    public void run() {
                        snackbar.show();
                    }
                });
            }
        } else {
            // Without an anchor, onTryAgain is not kept.
            showMessage(getString(R.string.generic_error));
        }
    }

    @Override
    @Deprecated
    public void startActivityForResult(final Intent intent, final int resultCode) {
        super.startActivityForResult(intent, resultCode);
    }

    @Override
    @Deprecated
    public final void startActivityForResult(final Intent intent, final int resultCode, final Bundle options) {
        super.startActivityForResult(intent, resultCode, options);
    }

    public final <T extends Fragment > void setNewCardFormVisibility(int visibility) {
        // Does nothing when the child form is absent or has no view yet.
        Fragment newCardForm = getChildFragmentManager().findFragmentById(R.id.new_card_form);
        if(newCardForm != null && newCardForm.getView() != null) {
            newCardForm.getView().setVisibility(visibility);
        }
    }

    /**
     * Unsubscribes the subscription when this fragment is destroyed (lifecycleSubject emits then).
     */
    public final void bindToLifecycle(final rx.Subscription subscription) {
        lifecycleSubject.subscribe(destroyed -> subscription.unsubscribe());
    }
}
