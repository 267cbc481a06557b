/*
 * Runs the start screen: a navigation drawer with its toggle, four buttons wired to listeners, a
 * banner ad, and a background service started when notifications are enabled. The drawer menu
 * opens a file picker, sharing, settings and external views. A picked file moves from the request
 * 223 result, where its Uri is resolved to a path and a Cancel/Share dialog appears, to a request
 * 232 result that sends it through the system Bluetooth package's send activity. selectedFile is
 * the state shared by those two steps and is saved across re-creation. openFragment either defers
 * navigation behind a full-screen ad or opens Fragments_activity directly.
 */
package com.sollerex.bluetoothscanner.bluetoothautoconnect;

import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;
import com.sollerex.bluetoothscanner.bluetoothautoconnect.utils.TestingService;

import bluetooth.ui.AppSettingsClickListener;
import bluetooth.ui.DialogDismissListener;
import bluetooth.ui.DismissDialogListener;
import bluetooth.ui.DiscoverableClickListener;
import bluetooth.ui.OpenSettingsListener;
import bluetooth.ui.PairedDevicesClickListener;
import bluetooth.ui.ScanClickListener;
import bluetooth.ui.StoragePermissionClickListener;

import compat.CompatActivity;
import compat.DrawerToggle;

import drawable.ArrowDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ads.BannerAdLoader;
import ads.PendingNavigation;
import util.FileUtils;
import util.SettingsPrefs;

public class MainActivity extends CompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds the most recent Cancel/Share dialog. It is replaced each time a picked file resolves
     * to a path.
     */
    public AlertDialog dialog;

    /*
    NavigationView eventListeners for navigating on the list items.
    */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Returns true for every id, including ids with no case below.
        switch (item.getItemId()) {
            case R.id.shareBT:

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                startActivityForResult(intent, 223);
                break;

            case R.id.privacy_policy:
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/home"));
                startActivity(i);
                break;


            case R.id.rate:
                break;

            case R.id.send_feedback:
                // Any exception from parsing or starting the compose view is dropped, so nothing
                // happens if no app handles it.
                try {
                    String body = "I have some feedback!";
                    String url = "https://mail.google.com/mail/?view=cm&fs=1&to=feedback%40mail.example&su=Bluetooth%20Auto%20Connect%20Feedback&body=" + body + "&bcc=bcc%40mail.example&cc=cc%40mail.example";
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent1);
                } catch (Exception e) {
                }
                break;

            case R.id.action_share:
                Intent intent1 = new Intent();
                intent1.setAction(Intent.ACTION_SEND);
                // The shared text ends with the running package name, so it follows the
                // application id.
                intent1.putExtra(Intent.EXTRA_TEXT, "Check out the App from PlayStore - http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                intent1.setType("text/plain");
                startActivity(intent1);
                break;


            case R.id.action_setting:
                Intent settingIntent = new Intent(this, Settings_Activity.class);
                startActivity(settingIntent);
                break;
        }

        return true;
    }

    /*
    Getting the selected file in here to share via bluetooth
    */
    public File selectedFile;

    // The picked file is kept across re-creation, for a discoverable result that arrives after it.
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("selectedFile", selectedFile);
    }

    /**
     * Request 223 resolves the picked file and shows the share dialog; request 232 continues only
     * with result code 300. Any other combination shows the cancelled toast, but a cancelled pick
     * for 223, or one that resolves to no path, does nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 223) {
            if (resultCode == RESULT_OK && data != null) {
                Uri selectedfileuri = data.getData();
                String selectedfilepath;
                // Resolve the picked Uri to a file system path
                if (DocumentsContract.isDocumentUri(this, selectedfileuri)) {
                    if ("com.android.externalstorage.documents".equals(selectedfileuri.getAuthority())) {
                        // The document id has the form volume:relative path, split at the colon.
                        String[] split = DocumentsContract.getDocumentId(selectedfileuri).split(":");
                        if ("primary".equalsIgnoreCase(split[0])) {
                            // For example, "primary:Download/a.txt" splits into "primary" and
                            // "Download/a.txt", which gives the external storage directory plus
                            // "/Download/a.txt". Any other volume yields null.
                            selectedfilepath = Environment.getExternalStorageDirectory() + "/" + split[1];
                        } else {
                            selectedfilepath = null;
                        }
                    } else if ("com.android.providers.downloads.documents".equals(selectedfileuri.getAuthority())) {
                        // Only a numeric id maps to a public download; any other id leaves the
                        // path null.
                        String id = DocumentsContract.getDocumentId(selectedfileuri);
                        if (id.matches("\\d+")) {
                            // An id such as "42" is appended to the public downloads Uri as /42,
                            // and that row's data column becomes the path.
                            Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                    Long.valueOf(id));
                            selectedfilepath = FileUtils.getDataColumn(this, contentUri, null, null);
                        } else {
                            selectedfilepath = null;
                        }
                    } else if ("com.android.providers.media.documents".equals(selectedfileuri.getAuthority())) {
                        // An id such as "image:57" selects the image table by its prefix, and the
                        // query binds "57" to _id=?.
                        String[] split = DocumentsContract.getDocumentId(selectedfileuri).split(":");
                        String type = split[0];
                        Uri contentUri = null;
                        if ("image".equals(type)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        selectedfilepath = FileUtils.getDataColumn(this, contentUri, "_id=?", new String[]{split[1]});
                    } else {
                        selectedfilepath = null;
                    }
                } else if ("content".equalsIgnoreCase(selectedfileuri.getScheme())) {
                    if ("com.google.android.apps.photos.content".equals(selectedfileuri.getAuthority())) {
                        // For this photos authority, the last path segment is used as the path
                        // itself, with no query.
                        selectedfilepath = selectedfileuri.getLastPathSegment();
                    } else {
                        // Any other content Uri is queried directly for its data column.
                        selectedfilepath = FileUtils.getDataColumn(this, selectedfileuri, null, null);
                    }
                } else if ("file".equalsIgnoreCase(selectedfileuri.getScheme())) {
                    selectedfilepath = selectedfileuri.getPath();
                } else {
                    selectedfilepath = null;
                }

                // A pick that resolves to no path is ignored, like a cancelled one.
                if (selectedfilepath == null) {
                    return;
                }
                // selectedFile is set only when a path exists, so a later 232 result uses the last
                // file that resolved.
                selectedFile = new File(selectedfilepath);
                Log.d("my_file", selectedFile.getAbsolutePath());

                AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);
                View view = getLayoutInflater().inflate(R.layout.custom_dialogue, null);
                alertdialog.setView(view);
                TextView btnBt = view.findViewById(R.id.btnBluetooth);
                // The custom layout's two buttons are relabelled in code: the Bluetooth one
                // becomes Cancel and the Wi-Fi one becomes Share.
                btnBt.setText("Cancel");
                TextView btnWi = view.findViewById(R.id.btnWifi);
                btnWi.setText("Share");
                btnBt.setOnClickListener(new DialogDismissListener(this));
                // Share is handled by DiscoverableClickListener bound to this activity, and Cancel
                // by DialogDismissListener.
                btnWi.setOnClickListener(new DiscoverableClickListener(this));
                dialog = alertdialog.create();
                dialog.show();

            }

        } else if (resultCode == 300 && requestCode == 232) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("*/*");
            Log.d("my_file", selectedFile.getAbsolutePath());
            // FileProvider turns the file into a content Uri under the authority package name plus
            // ".provider". getUriForFile throws if the file lies outside that provider's
            // configured paths.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", selectedFile));

            final PackageManager pm = getPackageManager();
            // Lists every activity that accepts this send intent, so that the system Bluetooth one
            // can be picked out.
            List<ResolveInfo> appList = pm.queryIntentActivities(intent, 0);
            boolean isAppThere = false;
            String name = null,
                    pkg = null;

            // With an empty list, neither the send nor the not-found toast happens.
            if (appList.size() > 0) {
                for (ResolveInfo info : appList) {
                    pkg = info.activityInfo.packageName;

                    // The first match from com.android.bluetooth wins and the loop stops, so pkg
                    // still holds that package for setClassName.
                    if (pkg.equals("com.android.bluetooth")) {
                        name = info.activityInfo.name;
                        isAppThere = true;
                        break;
                    }
                }

                if (isAppThere) {
                    // Naming that exact class skips the chooser and sends the file straight to the
                    // Bluetooth sender.
                    intent.setClassName(pkg, name);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "Bluetooth not found", Toast.LENGTH_LONG).show();
                }
            }

        } else {
            Toast.makeText(this, "Bluetooth is cancelled", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The picked file is restored before anything else, so a 232 result delivered after
            // re-creation still has a file to send.
            selectedFile = (File) savedInstanceState.getSerializable("selectedFile");
        }

        setContentView(R.layout.start_page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Bluetooth Auto Connect");

        com.google.android.material.navigation.NavigationView navigationView = findViewById(R.id.nav_view);
        DrawerLayout mDrawer = findViewById(R.id.drawer_layout);

        DrawerToggle toggle = new DrawerToggle(
                this, mDrawer, toolbar);

        Objects.requireNonNull(mDrawer);
        // Registering the toggle on the drawer's listener list, and creating the list if it is
        // absent, lets the toggle follow drawer slides and state changes.
        if (mDrawer.mListeners == null) {
            mDrawer.mListeners = new ArrayList<>();
        }
        mDrawer.mListeners.add(toggle);

        // Sync the toggle's icon and description with the start drawer's current state
        DrawerLayout toggleDrawer = toggle.drawerLayout;
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // Position 1.0 draws the icon for an open start drawer and 0.0 for a closed one. If there
        // is no start drawer, it counts as closed.
        toggle.setPosition((startDrawer != null ? toggleDrawer.isDrawerOpen(startDrawer) : false) ? 1.0F : 0.0F);
        ArrowDrawable arrow = toggle.arrowDrawable;
        DrawerLayout stateDrawer = toggle.drawerLayout;
        View drawerView = stateDrawer.findDrawerWithGravity(Gravity.START);
        // The accessibility description follows the same open or closed test as the icon position.
        int description = (drawerView != null ? stateDrawer.isDrawerOpen(drawerView) : false) ? toggle.openDescription : toggle.closeDescription;
        // warnedNoNavIcon limits this warning to once per toggle.
        if (!toggle.warnedNoNavIcon && !toggle.delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedNoNavIcon = true;
        }
        toggle.delegate.setNavigationIcon(arrow, description);


        View header = navigationView.presenter.headerContainer.getChildAt(0);
        ImageView imageView = header.findViewById(R.id.profileImage);

        // Set behavior of Navigation drawer
        navigationView.setNavigationItemSelectedListener(this);

        // The service starts only when notifications are enabled and its static isRunning flag is
        // false, which avoids a second start request while it reports running.
        if (SettingsPrefs.isNotifyEnabled(this)) {

            if (!TestingService.isRunning) {
                startService(new Intent(this, TestingService.class));
            }

        }

        FrameLayout bannerLayout = findViewById(R.id.mainBanner);
        // Only construction is used here: the loader receives this activity and the banner frame,
        // and the object is not kept.
        new BannerAdLoader(this, bannerLayout);


        LottieAnimationView animationView = findViewById(R.id.gif_view);
        animationView.animate();

        findViewById(R.id.settings).setOnClickListener(new OpenSettingsListener(this));
        findViewById(R.id.scanBluetooth).setOnClickListener(new ScanClickListener(this));
        findViewById(R.id.pairedDevices).setOnClickListener(new PairedDevicesClickListener(this));
        // The shareFiles button goes through StoragePermissionClickListener rather than opening
        // the picker itself.
        findViewById(R.id.shareFiles).setOnClickListener(new StoragePermissionClickListener(this));
    }


    @Override
    public final void onBackPressed() {
        // Back moves the whole task to the background instead of finishing, so this activity and
        // its selectedFile stay in place.
        moveTaskToBack(true);
    }


    /**
     * The which value becomes the whichFrag extra, which Fragments_activity compares with "scan"
     * and "paired".
     */
    public final void openFragment(String which) {
        adsdk.FullScreenAd nav = PendingNavigation.navigator;
        if (nav != null) {
            // While a full-screen ad is pending, the target is parked in a static field and the ad
            // is shown instead of starting the activity.
            PendingNavigation.pendingFragment = which;
            nav.show(this);
        } else {
            Intent i = new Intent(MainActivity.this, Fragments_activity.class);
            i.putExtra("whichFrag", which);
            startActivity(i);
        }
    }

    public static void showPermissionDialog(MainActivity act) {
        Objects.requireNonNull(act);
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        // Filling the builder's AlertParams directly does the same as setTitle, setMessage and the
        // button setters. The resulting dialog is local and is not stored in the dialog field.
        AlertController.AlertParams params = builder.P;
        params.mTitle = "Need Permissions";
        params.mMessage = "Navigate to settings to allow permissions";
        DialogInterface.OnClickListener positiveListener = new AppSettingsClickListener(act);


        params.mPositiveButtonText = "GOTO SETTINGS";
        params.mPositiveButtonListener = positiveListener;
        DialogInterface.OnClickListener negativeListener = DismissDialogListener.INSTANCE;


        params.mNegativeButtonText = "Cancel";
        params.mNegativeButtonListener = negativeListener;
        AlertDialog dialog2 = builder.create();
        dialog2.show();
    }
}
