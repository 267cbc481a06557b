/*
 * Robolectric tests for MainActivity and the screens around it: the splash hand-off, the ad before
 * navigation, the drawer intents, picking a file and sending it over Bluetooth, surviving
 * recreation, and the permission dialog. DevicesTest shares its static helpers. click finds a view
 * by its exact text and clicks it, next pops the next started activity, and main builds a set-up
 * MainActivity. The tests call onActivityResult directly with request codes 223 for the file pick,
 * 232 for discoverability and 101 for app settings. They read the outcomes from shadow toasts,
 * dialogs and started intents.
 */
package com.sollerex.bluetoothscanner.bluetoothautoconnect;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import ads.PendingNavigation;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Static so that DevicesTest's static import sees the value resetDexter sets.
     */
    public static Application app;

    @Before
    public void resetDexter() throws Exception {
        // Dexter keeps a static instance; setting it to null by reflection means each test starts
        // without one.
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        // No ad waits unless a test builds a PendingNavigation.
        PendingNavigation.navigator = null;
    }

    public static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText also returns views whose text only contains the given text,
        // case-insensitively; Unpair would also match Unpair?, so the loop below clicks only an
        // exact match.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            // Views that are not TextViews, like the toolbar's drawer button, are matched by their
            // content description.
            if (text.equals(String.valueOf(view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription()))) {
                view.performClick();
                // Idling lets the click's posted work run before the caller asserts.
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        // Throwing makes a missing or mislabeled view fail the test.
        throw new AssertionError("No view shows " + text);
    }

    public static Intent next() {
        // This removes the intent it returns, and it returns null when no activity was started.
        return shadowOf(app).getNextStartedActivity();
    }

    public static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void splashOpensMainScreenWithBannerAfterTwoSeconds() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Two seconds of looper time runs the splash's delayed OpenMainScreen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent intent = next();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The banner frame's first child is the view BannerAdLoader added, and it shows Ad here.
        assertEquals("Ad", ((TextView) ((FrameLayout) main.findViewById(R.id.mainBanner)).getChildAt(0)).getText());
    }

    @Test
    public void scanShowsThePendingAdThenTheScanScreen() {
        // Granting CONNECT keeps the scan button from raising a Dexter prompt.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        MainActivity main = main();
        // Constructing this sets navigator, so the next navigation goes through the ad.
        new PendingNavigation(main);
        main.findViewById(R.id.scanBluetooth).performClick();
        // navigator is null right after the click, so the ad closed and onAdClosed opened the
        // screen within that click.
        assertNull(PendingNavigation.navigator);
        Intent intent = next();
        assertEquals(Fragments_activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("scan", intent.getStringExtra("whichFrag"));
        // navigator is null now, and the paired button still leads to Fragments_activity with
        // paired.
        main.findViewById(R.id.pairedDevices).performClick();
        assertEquals("paired", next().getStringExtra("whichFrag"));
    }

    @Test
    public void drawerItemsStartTheirIntents() {
        MainActivity main = main();
        View drawer = main.findViewById(R.id.nav_view);
        // The toolbar's drawer button is found by its content description.
        click(main.findViewById(R.id.toolbar), "Open navigation drawer");
        assertEquals(View.VISIBLE, drawer.getVisibility());
        click(drawer, "Share files");
        // With no permissions granted in this test, Share files still ends in the picker request.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(223, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // startActivityForResult also records the intent among the plain started activities;
        // popping it here keeps the next check on the privacy intent.
        next();
        click(drawer, "Privacy policy");
        assertEquals("https://privacy.example/home", next().getDataString());
        click(drawer, "Rate us");
        // Rate us starts no activity that the shadow records.
        assertNull(next());
        click(drawer, "Send feedback");
        // Send feedback opens a mail web address.
        assertTrue(next().getDataString().startsWith("https://mail.google.com/"));
        click(drawer, "Share app");
        // The shared text ends with the package name, as FourthRowClickListener builds it.
        assertTrue(next().getStringExtra(Intent.EXTRA_TEXT).endsWith(main.getPackageName()));
        click(drawer, "Settings");
        assertEquals(Settings_Activity.class.getName(), next().getComponent().getClassName());
    }

    /**
     * Test provider that answers every query with one row holding a fixed path in the first
     * requested column, so FileUtils.getDataColumn finds that path under _data.
     */
    public static class DataProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/data/picked.txt"});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Builds a ResolveInfo for an activity named pkg plus .Send, used to register an app that
     * accepts ACTION_SEND.
     */
    public static ResolveInfo sender(String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Send";
        return info;
    }

    @Test
    public void sharesAPickedFileOverBluetooth() throws Exception {
        // Both grants let Share reach the discoverable request without a Dexter prompt.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT");
        MainActivity main = main();
        Robolectric.setupContentProvider(DataProvider.class, "picked");
        main.onActivityResult(223, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked/1")));
        // For a content URI, the kept path comes from the provider's _data column.
        assertEquals("/data/picked.txt", main.selectedFile.getPath());
        File file = new File(app.getFilesDir(), "a.txt");
        assertTrue(file.createNewFile());
        // A file URI opens the share dialog.
        main.onActivityResult(223, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this dialog btnBluetooth reads Cancel and btnWifi reads Share, while the paired
        // screen's dialog labels the same ids No and Yes.
        assertEquals("Cancel", ((TextView) dialog.findViewById(R.id.btnBluetooth)).getText());
        click(dialog.findViewById(R.id.btnWifi), "Share");
        assertFalse(dialog.isShowing());
        // With ADVERTISE granted, Share leads straight to the discoverable request from
        // AdvertisePermissionsListener.
        ShadowActivity.IntentForResult discoverable = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(232, discoverable.requestCode);
        assertEquals(300, discoverable.intent.getIntExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION", 0));

        Intent send = new Intent(Intent.ACTION_SEND).setType("*/*");
        PackageManager pm = app.getPackageManager();
        shadowOf(pm).addResolveInfoForIntent(send, sender("com.other"));
        // 300 is passed as the result code, the same value as the requested duration; only
        // com.other accepts the send here, so no Bluetooth app is found.
        main.onActivityResult(232, 300, null);
        assertEquals("Bluetooth not found", ShadowToast.getTextOfLatestToast());
        shadowOf(pm).addResolveInfoForIntent(send, sender("com.android.bluetooth"));
        // Once com.android.bluetooth accepts ACTION_SEND, the file goes straight to its activity.
        main.onActivityResult(232, 300, null);
        Intent sent = next();
        assertEquals("com.android.bluetooth.Send", sent.getComponent().getClassName());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI uses the package name plus .provider as its authority.
        assertEquals(main.getPackageName() + ".provider", stream.getAuthority());
        main.onActivityResult(232, Activity.RESULT_CANCELED, null);
        // RESULT_CANCELED from the discoverable request gives its own toast.
        assertEquals("Bluetooth is cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickWithoutAPathIsIgnoredAndAKeptPickOutlivesRecreation() throws Exception {
        // The controller is kept so the activity can be recreated later in the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // An http URI yields no path, so nothing is kept.
        main.onActivityResult(223, Activity.RESULT_OK, new Intent().setData(Uri.parse("http://example.com/a.txt")));
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        // Registering a documents provider for the downloads authority makes the URI built below
        // count as a document URI.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        // A downloads document whose id starts with msf: yields no path either.
        main.onActivityResult(223, Activity.RESULT_OK, new Intent().setData(
                DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "msf:12")));
        assertNull(main.selectedFile);
        // Neither pick keeps a file or opens the share dialog.
        assertNull(ShadowDialog.getLatestDialog());

        File file = new File(app.getFilesDir(), "a.txt");
        main.onActivityResult(223, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The pick made before recreation must still be held by the new instance.
        main = controller.recreate().get();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("*/*"), sender("com.android.bluetooth"));
        // The share dialog is never clicked here; the discoverable result alone sends the kept
        // file.
        main.onActivityResult(232, 300, null);
        assertTrue(next().getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/a.txt"));
    }

    @Test
    public void permanentDenialOffersTheAppSettings() {
        MainActivity main = main();
        // With nothing granted, the first click makes Dexter start its activity, which next() then
        // captures.
        main.findViewById(R.id.shareFiles).performClick();
        shadowOf(getMainLooper()).idle();
        Intent dexter = next();
        // A second click while the first request is still open ends in the error toast.
        main.findViewById(R.id.shareFiles).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Error occurred! ", ShadowToast.getTextOfLatestToast());

        // The Dexter intent captured earlier is built into its activity so the request can be
        // answered.
        DexterActivity ask = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        // One DENIED entry per requested permission; the dialog title checked below shows that
        // this denial counts as permanent.
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Need Permissions", shadowOf(dialog).getTitle());
        // The negative button only dismisses the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Called directly to check the positive button on a fresh dialog.
        MainActivity.showPermissionDialog(main);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        // The positive button opens the app's own settings page for a result with code 101.
        assertEquals(101, settings.requestCode);
        assertEquals("package:" + main.getPackageName(), settings.intent.getDataString());
    }

    @Test
    public void backMovesTheTaskBack() {
        MainActivity main = main();
        // Back keeps the activity alive and does not finish it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }
}
