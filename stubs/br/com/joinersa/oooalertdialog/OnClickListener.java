// Replacement for OoOAlertDialog (not served): a dialog button's click.
package br.com.joinersa.oooalertdialog;

public interface OnClickListener {
    void onClick();
}
