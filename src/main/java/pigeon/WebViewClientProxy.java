/*
 * Forwards WebViewClient events to the Dart side by building one task per callback, with the
 * event's arguments and a kind number, and running it at once on the calling thread. Error,
 * resubmission and SSL callbacks go through PendingCallback, while client-certificate and
 * URL-loading callbacks go through DispatchTask.
 */
package pigeon;

import android.net.http.SslError;
import android.os.Message;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.tts.DispatchTask;

import webview.PendingCallback;

/**
 * A WebViewClient that tells the Dart side of each callback through its API.
 */
public class WebViewClientProxy extends WebViewClient {
    public static int FLAGS;
    public final WebViewClientApi api;

    public WebViewClientProxy(WebViewClientApi api) {
        this.api = api;
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        new PendingCallback(this, view, dontResend, resend, 3).run();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // super is not called, so WebViewClient's default handling of the handler does not run
        // here; the handler goes to the task instead.
        new PendingCallback(this, view, handler, error, 4).run();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        new PendingCallback(this, view, request, error, 5).run();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        new PendingCallback(this, view, request, response, 6).run();
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        new DispatchTask(this, view, request, 14).run();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Only the request-based overload is overridden, so the String-URL overload keeps
        // WebViewClient's default.
        new DispatchTask(this, view, request, 15).run();
        // The Dart side only hears of the request; the web view loads the URL itself.
        return false;
    }
}
