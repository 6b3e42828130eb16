/*
 * Lets the web auth activity get its starting intent and open the sign-in URL, either as an auth
 * launch keyed by redirect scheme or as a redirect keyed by host and path.
 */
package remote;

import android.content.Intent;
import android.net.Uri;

import com.linusu.flutter_web_auth_2.AuthenticationManagementActivity;

import launch.Launcher;

/**
 * How the web authentication activity opens the sign-in page.
 */
public interface AuthCallback {
    Intent getIntent();

    void launchAuthIntent(AuthenticationManagementActivity activity, Launcher launcher, Uri url, String redirectScheme);

    void launchRedirect(AuthenticationManagementActivity activity, Launcher launcher, Uri url, String redirectHost, String redirectPath);
}
