package callbacks;

/**
 * What PairedDeviceAdapter reports its rows' clicks to.
 */
public interface ScanCallbacks {
}
