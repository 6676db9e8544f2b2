/*
 * Holds only the listener for a confirm dialog's two buttons, each given the dialog.
 */
package io.draw.neun;

import android.app.Dialog;

public final class ConfirmDialog {

    public interface Listener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }
}
