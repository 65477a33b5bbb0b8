/* Stand-in for the hss01248 DialogUtil library's button listener (not served here). */
package com.hss01248.dialog.interfaces;

public abstract class MyDialogListener {
    public abstract void onFirst();

    public abstract void onSecond();
}
