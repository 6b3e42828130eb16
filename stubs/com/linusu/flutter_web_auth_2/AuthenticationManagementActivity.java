/**
 * Stands in for the web authentication plugin's activity that opens the sign-in page.
 */
package com.linusu.flutter_web_auth_2;

import android.app.Activity;

public class AuthenticationManagementActivity extends Activity {
}
