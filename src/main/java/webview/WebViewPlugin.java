/*
 * Wires the messenger so the Dart side can construct web view clients. attach makes the proxy
 * registrar and both client APIs, then sets two constructor channels. Each call on a channel
 * builds a new client proxy, adds it to the registrar's instance manager and replies with a
 * one-element list that holds it.
 */
package webview;

import collections.ListUtils;

import common.ProxyRegistrar;

import messaging.Messenger;

import p5.WebChromeClientProxy;

import pigeon.WebViewClientApi;
import pigeon.WebViewClientProxy;

/**
 * The web view plugin that the UI engine attaches: the Dart side's calls create the web view and
 * web chrome clients, registered so that their callbacks reach it.
 */
public final class WebViewPlugin {
  public ProxyRegistrar registrar;

  public void attach(Messenger messenger) {
    registrar = new ProxyRegistrar(messenger);
    WebViewClientApi clientApi = new WebViewClientApi(registrar);
    WebChromeClientProxy.Api chromeClientApi = new WebChromeClientProxy.Api(registrar);
    // Each answer is the new client itself: the messenger carries objects.
    messenger.setHandler("dev.flutter.pigeon.webview_flutter_android.WebViewClient.pigeon_defaultConstructor",
        (message, reply) -> reply.reply(ListUtils.listOf(new Object[] {register(new WebViewClientProxy(clientApi))})));
    messenger.setHandler("dev.flutter.pigeon.webview_flutter_android.WebChromeClient.pigeon_defaultConstructor",
        (message, reply) -> reply.reply(ListUtils.listOf(new Object[] {register(new WebChromeClientProxy(chromeClientApi))})));
  }

  private Object register(Object client) {
    // Needs attach to have set registrar first. Each client is added before its reply goes out.
    registrar.instanceManager.addInstance(client);
    return client;
  }
}
