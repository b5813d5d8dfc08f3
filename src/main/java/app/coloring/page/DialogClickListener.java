/*
 * Provides shared dialog button listeners that close the dialog on click: kind 0 dismisses it and
 * every other kind cancels it, whichever button index is passed.
 */
package app.coloring.page;

import android.content.DialogInterface;


public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Only kind sets behaviour, so CANCEL and CANCEL_ALT act the same.
     */
    public static final DialogClickListener DISMISS = new DialogClickListener(0);

    public static final DialogClickListener CANCEL = new DialogClickListener(1);

    public static final DialogClickListener CANCEL_ALT = new DialogClickListener(2);

    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                dialogInterface.dismiss();
                break;
            case 1:
                // Unlike dismiss, cancel also fires the dialog's cancel listener if one is set.
                dialogInterface.cancel();
                break;
            default:
                dialogInterface.cancel();
                break;
        }
    }
}
