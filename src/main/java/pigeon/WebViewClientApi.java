package pigeon;

import common.ProxyRegistrar;

/**
 * The Dart side's WebViewClient API: the proxy's callbacks go out through its registrar.
 */
public final class WebViewClientApi {
    public final ProxyRegistrar registrar;

    public WebViewClientApi(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
