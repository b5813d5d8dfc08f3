// Replacement for OoOAlertDialog (not served): how the dialog enters; this plain version shows it
// without animation.
package br.com.joinersa.oooalertdialog;

public enum Animation {
    POP
}
