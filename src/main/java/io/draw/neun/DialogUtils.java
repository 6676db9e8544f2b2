package io.draw.neun;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogUtils {

    /**
     * Asks the message with confirm and cancel buttons, each handing the dialog to the listener.
     */
    public static AlertDialog showConfirmDialog(Activity activity, String message, ConfirmDialog.Listener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(android.R.string.ok), (d, which) -> listener.onConfirm(dialog));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), (d, which) -> listener.onCancel(dialog));
        dialog.show();
        return dialog;
    }
}
