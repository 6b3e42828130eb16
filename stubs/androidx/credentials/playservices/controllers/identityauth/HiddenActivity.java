/**
 * Stands in for the activity that runs a sign-in flow's pending intent out of sight.
 */
package androidx.credentials.playservices.controllers.identityauth;

import android.app.Activity;

public class HiddenActivity extends Activity {
}
