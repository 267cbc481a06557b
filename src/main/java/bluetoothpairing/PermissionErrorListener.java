/*
 * Handles errors from the scan fragment's Dexter permission request by showing a generic toast on
 * its activity; the error value itself is never inspected or shown.
 */
package bluetoothpairing;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class PermissionErrorListener implements PermissionRequestErrorListener {

    public final ScanFragment fragment;

    public PermissionErrorListener(ScanFragment scanFragment) {
        fragment = scanFragment;
    }

    @Override
    public final void onError(DexterError dexterError) {
        Toast.makeText(fragment.requireActivity(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
