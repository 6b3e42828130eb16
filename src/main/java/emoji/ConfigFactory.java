/*
 * Builds the emoji font configuration by asking the package manager for the content providers that
 * handle the font action. It points a metadata loader at the first one found.
 */
package emoji;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import fonts.FontConfig;
import fonts.MetadataLoader;

public final class ConfigFactory {
    // The first content provider that answers the emoji font action serves the font; null if none.
    public static FontConfig create(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            if (info.providerInfo != null) {
                Uri uri = new Uri.Builder().scheme("content").authority(info.providerInfo.authority).build();
                return new FontConfig(new MetadataLoader(context, uri));
            }
        }
        return null;
    }
}
