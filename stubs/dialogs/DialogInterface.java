// Stands for the animated-dialog library's dialog interface: the dialog as a button's action sees it.
package dialogs;

public interface DialogInterface {
}
