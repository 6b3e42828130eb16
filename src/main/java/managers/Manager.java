/*
 * An EditText subclass that adds no behavior and only fixes the constructor to take a Context.
 */
package managers;

import android.content.Context;
import android.widget.EditText;

/**
 * An edit field whose emoji support MultiHandler kind 12 runs.
 */
public class Manager extends EditText {
    public Manager(Context context) {
        super(context);
    }
}
