package callbacks;

/**
 * What DeviceListAdapter reports its rows' clicks to.
 */
public interface FragmentCallbacks {
}
