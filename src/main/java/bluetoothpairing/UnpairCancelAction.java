/*
 * Inherits onClick unchanged and adds only its own shared instance.
 */
package bluetoothpairing;

/**
 * The Cancel action of PairToggleListener's unpair dialog, the same as CancelAction's.
 */
public final class UnpairCancelAction extends CancelAction {
    public static final UnpairCancelAction INSTANCE = new UnpairCancelAction();
}
