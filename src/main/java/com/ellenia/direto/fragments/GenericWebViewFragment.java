/*
 * Shows a page in a WebView, with the URL taken from the fragment arguments under urlKey, and
 * swaps to a connection-issue view when the main frame fails to load. Page events arrive through
 * DeliveryWebViewClient. Each page start posts timeoutRunnable, which clears the error state 300
 * ms later. A main-frame error removes that pending callback and calls setErrorState(true).
 * mHasError and mUrlBeforeRetry survive recreation through Icepick, and setupWebView runs from
 * onActivityCreated, once onCreateView has found the WebView.
 */
package com.ellenia.direto.fragments;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ellenia.direto.base.DeliveryFragment;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.tendaDoChurrasco.R;

import icepick.Icepick;
import icepick.State;

import timber.log.Timber;

public class GenericWebViewFragment extends DeliveryFragment {

  /**
   * Argument key that onCreate reads for the page address.
   */
  public static String urlKey = "url";

  @State protected boolean mHasError;
  @State protected String mUrlBeforeRetry;

  /**
   * Attached in setupWebView; it posts and removes timeoutRunnable and drives setErrorState.
   */
  protected WebViewClient webViewClient = new DeliveryWebViewClient();

  protected WebView webView;
  /**
   * May start as a ViewStub; setErrorState replaces it with the inflated view the first time an
   * error is shown.
   */
  protected View connectionIssueView;
  /**
   * Assigned only when the stub is inflated in setErrorState, so it is null until the first error.
   */
  protected View tryAgainButton;

  private String url;

  // Posted shortly after a page starts loading to leave the error state
  private Runnable timeoutRunnable = this::onPageTimeout;

  /**
   * Runs 300 ms after each page start. It clears the error state unless onReceivedError has
   * removed it first. It only acts while isAdded() holds.
   */
  final void onPageTimeout() {
    if (isAdded()) {
      setErrorState(false);
    }
  }

  @Override public final void onCreate(Bundle args) {
    super.onCreate(args);
    // The URL itself is not saved state, so it is read again from the arguments on every creation.
    Icepick.restoreInstanceState(this, args);
    if (getArguments() != null && getArguments().containsKey(urlKey)) {
      url = getArguments().getString(urlKey);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.generic_webview_fragment, container, false);

    webView = (WebView) view.findViewById(R.id.webview);
    connectionIssueView = view.findViewById(R.id.connection_issue);

    // Reapplies a restored error state; on a fresh start mHasError is false and the WebView is
    // shown.
    setErrorState(mHasError);

    return view;
  }

  @Override public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }

  protected final void setErrorState(boolean hasError) {
    mHasError = hasError;

    if (mHasError) {
      // A ViewStub can inflate only once, so the reference is swapped for the inflated view and
      // later calls skip this branch.
      if (connectionIssueView instanceof ViewStub) {
        connectionIssueView = ((ViewStub) connectionIssueView).inflate();
        tryAgainButton = connectionIssueView.findViewById(R.id.try_again_button);
      }
      connectionIssueView.setVisibility(View.VISIBLE);
      webView.setVisibility(View.GONE);
      // Setting the listener on each error replaces the previous one rather than adding another.
      tryAgainButton.setOnClickListener(v -> retryLoading());
    } else {
      // Checking visibility also covers a stub that was never inflated.
      if (connectionIssueView.getVisibility() == View.VISIBLE) {
        connectionIssueView.setVisibility(View.GONE);
      }
      webView.setVisibility(View.VISIBLE);
    }
  }

  final void retryLoading() {
    // Once a retry has left the view on about:blank, the URL stored by the earlier retry is reused
    // instead.
    if (!webView.getUrl().equals("about:blank")) {
      mUrlBeforeRetry = webView.getUrl();
    }
    // Loading about:blank first clears the failed page before the stored URL is requested again.
    webView.loadUrl("about:blank");
    webView.loadUrl(mUrlBeforeRetry);
  }

  @Override public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    setupWebView();
  }

  /**
   * Starts loading url, then enables JavaScript, geolocation and DOM storage, turns zoom off and
   * attaches the chrome and page clients.
   */
  protected void setupWebView() {
    webView.loadUrl(url);
    Timber.d("Webview URL - %s", url);
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setSupportZoom(false);
    webSettings.setGeolocationEnabled(true);
    webSettings.setDomStorageEnabled(true);

    webView.setWebChromeClient(new WebChromeClient() {
      // Returning true tells the WebView that the answer comes later through result.confirm or
      // result.cancel; the dialog cannot be dismissed without choosing.
      @Override public boolean onJsConfirm(WebView view, String url, String message,
          final JsResult result) {
        new AlertDialog.Builder(view.getContext()).setMessage(message)
            .setPositiveButton(getActivity().getResources().getString(R.string.ok),
                (di, i) -> result.confirm())
            .setNegativeButton(getActivity().getResources().getString(R.string.cancel),
                (di, i) -> result.cancel())
            .setCancelable(false)
            .create()
            .show();
        return true;
      }
    });
    webView.setWebViewClient(webViewClient);

  }

  protected class DeliveryWebViewClient extends WebViewClient {
    /**
     * True between onPageStarted and onPageFinished; while it holds, navigation stays inside this
     * web view.
     */
    private boolean pageLoading;

    // Links followed once a page has finished loading are opened outside this web view
    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
      boolean result = false;

      if (!pageLoading) {
        getActivity().startActivity(IntentsFactory.openWebView(getContext(), url));
        // Returning true keeps this web view from loading the link itself.
        result = true;
      }

      return result;
    }

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      pageLoading = true;
      // Each start posts a fresh callback, so a page that reports no error leaves the error state
      // 300 ms after starting.
      webView.postDelayed(timeoutRunnable, 300L);
    }

    @Override public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      pageLoading = false;
    }

    @Override public void onReceivedSslError(WebView view, SslErrorHandler handler,
        SslError error) {
      // With no live activity there is nothing to show a toast on or to finish.
      if (getActivity() == null || getActivity().isFinishing()) return;
      Timber.e(new Throwable(), "Webview received a SSL error");
      Toast.makeText(getActivity(), getActivity().getString(R.string.generic_error),
          Toast.LENGTH_LONG).show();
      // An SSL error closes the whole hosting activity, not just this fragment.
      getActivity().finish();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      // Errors for subresources such as images or scripts are ignored; a null request is treated
      // as the main frame.
      if (request != null && !request.isForMainFrame()) return;
      // Removing the pending callback keeps onPageTimeout from hiding the error view just shown.
      webView.removeCallbacks(timeoutRunnable);
      setErrorState(true);
    }
  }
}
