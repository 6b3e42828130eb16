/**
 * Stands in for Play services' begin-sign-in result: the pending intent that opens the sign-in UI.
 */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class j_2 {
    public final PendingIntent X;

    public j_2(PendingIntent X) {
        this.X = X;
    }
}
