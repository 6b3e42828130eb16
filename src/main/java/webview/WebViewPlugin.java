package webview;

import collections.ListUtils;

import common.ProxyRegistrar;

import messaging.Messenger;

import p5.X_2;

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
    X_2.Api chromeClientApi = new X_2.Api(registrar);
    // Each answer is the new client itself: the messenger carries objects.
    messenger.setHandler("dev.flutter.pigeon.webview_flutter_android.WebViewClient.pigeon_defaultConstructor",
        (message, reply) -> reply.reply(ListUtils.listOf(new Object[] {register(new WebViewClientProxy(clientApi))})));
    messenger.setHandler("dev.flutter.pigeon.webview_flutter_android.WebChromeClient.pigeon_defaultConstructor",
        (message, reply) -> reply.reply(ListUtils.listOf(new Object[] {register(new X_2(chromeClientApi))})));
  }

  private Object register(Object client) {
    registrar.instanceManager.addInstance(client);
    return client;
  }
}
