/*
 * Runs the home screen of a document reader. It applies the saved theme and language, shows counts
 * for folders, all files, recent files and favourites, and sends taps to the screen for each list.
 * No file scan starts until storage access is held: above Q it needs all-files access, granted
 * through a permission dialog, and below that it asks for read and write permissions. Only then
 * does openDisposal scan for documents and recount favourites and recents. Static fields share one
 * interstitial ad across screens: LoadAd fills it, BackPressedAd shows it on alternate calls, and
 * BackScreen returns the caller and reloads it up to a limit.
 */
package com.drarovik.reader.screens;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarovik.reader.AppUtils.AdConstant;
import com.drarovik.reader.AppUtils.AppConstant;
import com.drarovik.reader.AppUtils.AppPref;
import com.drarovik.reader.AppUtils.BetterActivityResult;
import com.drarovik.reader.AppUtils.DocumentFetcher;
import com.drarovik.reader.AppUtils.FileRoot;
import com.drarovik.reader.AppUtils.FileUtils;
import com.drarovik.reader.AppUtils.adBackScreenListener;
import com.drarovik.reader.R;
import com.drarovik.reader.adapters.FolderAdapter;
import com.drarovik.reader.baseClass.BaseActivity;
import com.drarovik.reader.database.AppDatabase;
import com.drarovik.reader.databinding.ActivityMainBinding;
import com.drarovik.reader.databinding.DialogPermissionsBinding;
import com.drarovik.reader.model.AllFiles;
import com.drarovik.reader.model.FolderModel;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Also receives the runtime permission results that EasyPermissions passes on from
 * onRequestPermissionsResult, through onPermissionsGranted and onPermissionsDenied.
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{

    ActivityMainBinding binding;
    AppDatabase database;
    /**
     * Replaced in checkPrefs by the saved favourite list after entries whose files no longer exist
     * are pruned.
     */
    List<AllFiles> favList = new ArrayList<>();
    List<AllFiles> recentList = new ArrayList<>();
    Dialog dialogPermission;
    DialogPermissionsBinding permissionsBinding;
    /**
     * Gathers every batch delivered to getFilesData; its size is shown as the all-files count.
     */
    public List<AllFiles> pptList = new ArrayList<>();
    /**
     * Becomes true once files were loaded from readWritePermission or checkVersion;
     * onPermissionsDenied then skips the app settings dialog.
     */
    boolean isPerm = false;
    boolean isPermissionGiven = true;
    boolean isPermission = false;
    Context context;
    int type = 4;
    int favType = 4;
    BottomSheetDialog rateDialog,dialog;
    Uri uri;
    String path;
    FolderAdapter adapter;
    CompositeDisposable disposable;
    /**
     * Static handle to the latest created screen; getInstance returns null until setBinding has
     * run.
     */
    private static MainActivity instance;
    private static MainActivity activity;

    public static MainActivity getInstance() {
        return instance;
    }
    /**
     * Static context read by the static LoadAd, so it must be assigned before LoadAd runs.
     */
    static Context maincontext;

    /**
     * Callback of the most recent BackPressedAd caller; BackScreen calls it when the ad flow ends.
     */
    static adBackScreenListener mAdBackScreenListener;
    /**
     * Null whenever no interstitial is ready: set on load, cleared once shown or when loading or
     * showing fails.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * The native ad now in the card; it is destroyed before a newer one replaces it.
     */
    NativeAd nativeAd;

    /**
     * Full folder list read from the database; the adapter filters from it, and it is restored
     * after a search closes.
     */
    List<FolderModel> folderModelList = new ArrayList<>();
    List<FolderModel> filterList = new ArrayList<>();
    /**
     * True while the search field holds text.
     */
    boolean isSearch = false;
    @Override
    public void setBinding() {
        // The theme must be set before setContentView below so the layout inflates with it; the
        // light status bar flag gives dark icons on the light theme and is cleared for the dark
        // one.
        if (AppPref.getDayNightTheme(MainActivity.this).equals("Light")) {
            setTheme(R.style.Default);
            Window window = MainActivity.this.getWindow();
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);
        } else {
            setTheme(R.style.Dark);
            Window window = MainActivity.this.getWindow();
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        database = AppDatabase.getInstance(this);
        // The static fields are assigned before LoadAd, which reads maincontext.
        instance = this;
        activity = this;
        context = this;
        maincontext = this;

        LoadAd();
        refreshAd();

        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Sets the saved language code on the activity resources so later resource lookups use it.
        configuration.setLocale(new Locale(AppPref.getAppLanguage(this)));
        resources.updateConfiguration(configuration, displayMetrics);

        disposable = new CompositeDisposable();
        // Shows the folder count in parentheses, for example "(3)", read straight from the
        // database on the calling thread.
        binding.FolderNum.setText("("+database.folderDao().getFolderCount()+")");
        folderModelList.addAll(database.folderDao().getAllFolder());
        // The click takes the folder from adapter.getList() at the tapped position, so while a
        // search filter is active the position indexes the filtered list and not folderModelList.
        adapter = new FolderAdapter(this, folderModelList, pos -> startActivity(new Intent(this, AllFolderActivity.class).putExtra("folder", adapter.getList().get(pos)).putExtra("pos", pos)));
        binding.rvFolder.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFolder.setAdapter(adapter);
        // Also installs the scroll listener that hides the add-folder button.
        setSearchView();
    }

    public static void LoadAd() {
        try {
            // Ad-free users get no interstitial, so admob_interstitial stays null and
            // BackPressedAd always goes straight back.
            if (AppPref.getIsAdfree(maincontext))
                return;
            Log.d("Loadad", "called");
            // Failing to show and being dismissed both go back through BackScreen; once shown, the
            // reference is cleared so the same ad cannot be shown twice.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    admob_interstitial = null;
                    BackScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;
                }
            };
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loading finishes asynchronously; the callback is attached only once an ad arrives.
            InterstitialAd.load(maincontext, AdConstant.Ad_full, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    admob_interstitial = interstitialAd;
                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    admob_interstitial = null;
                    super.onAdFailedToLoad(loadAdError);
                }
            });
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Notifies the waiting screen first, then preloads a new ad only while fewer than adLimit ads
     * have been shown and none is held; once adCount reaches adLimit, no more loads start from
     * here.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }
        if ((AdConstant.adCount < AdConstant.adLimit) && (admob_interstitial == null)) {
            LoadAd();
        }
    }

    // Shows the loaded interstitial on every other call, otherwise goes straight back.
    public static void BackPressedAd(Activity context, adBackScreenListener adBackScreenListener) {
        mAdBackScreenListener = adBackScreenListener;
        // Parity of adShown decides the turn, and it rises on every call. Trace: at adShown 0 with
        // no ad loaded, the else branch makes it 1; the next call sees an odd count and skips the
        // ad even if one has loaded by then, so skipped turns shift the pattern.
        if ((admob_interstitial != null) && (AdConstant.adShown % 2 == 0)) {
            try {
                // When the ad shows, the caller is not called back here; the full-screen callback
                // calls BackScreen when the ad is dismissed.
                admob_interstitial.show(context);
            } catch (Exception e) {
                BackScreen();
            }
            // Both counters rise even when show threw and BackScreen already ran.
            AdConstant.adCount++;
            AdConstant.adShown++;
        } else {
            AdConstant.adShown++;
            BackScreen();
        }
    }

    public void refreshAd() {
        try {
            // Ad-free users never see the native ad card.
            if (AppPref.getIsAdfree(context)) {
                binding.cardAdView.setVisibility(View.GONE);
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(MainActivity.this, AdConstant.AD_Native);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    // The activity may be destroyed before the ad arrives; the ad is then freed
                    // and not attached.
                    if (isDestroyed()) {
                        unifiedNativeAd.destroy();
                        return;
                    }
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = unifiedNativeAd;
                    if (nativeAd != null) {
                        try {
                            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                            AdConstant.populateMedium(nativeAd, adView);
                            // Clearing the card first keeps at most one ad view in it.
                            binding.cardAdView.removeAllViews();
                            binding.cardAdView.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // Video ads start muted, and the AdChoices icon sits at the top right.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failed load hides the card and leaves no empty space.
                    binding.cardAdView.setVisibility(View.GONE);
                }
            }).build();
            // Exceptions while building or loading are ignored, so the card keeps whatever state
            // it had.
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception ignored) {
        }
    }
    private void setSearchView() {
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening search swaps the header and search button for the search bar.
                binding.Rsearch.setVisibility(View.VISIBLE);
                binding.txtHeader.setVisibility(View.GONE);
                binding.btnSearch.setVisibility(View.GONE);
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (adapter != null){
                    // Each keystroke filters the adapter with the whole current text, and isSearch
                    // mirrors whether that text is non-empty.
                    adapter.getFilter().filter(charSequence.toString());
                    if (charSequence.length() > 0) {
                        isSearch = true;
                    } else {
                        isSearch = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with an empty string, which filters with
                // "" and clears isSearch; setFilterList then gives the adapter the full folder
                // list.
                binding.etSearch.setText("");
                binding.Rsearch.setVisibility(View.GONE);
                binding.txtHeader.setVisibility(View.VISIBLE);
                binding.btnSearch.setVisibility(View.VISIBLE);
                adapter.setFilterList(folderModelList);
                isSearch = false;
            }
        });


        setNestedScroll();

    }
    private void setNestedScroll(){
        binding.rvFolder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (dy > 0) hides the add-folder button; scrolling up or dy of 0
                // shows it again.
                if (dy > 0) {
                    binding.addFolder.setVisibility(View.GONE);
                } else {
                    binding.addFolder.setVisibility(View.VISIBLE);

                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void initMethod() {
        // The dialogs are created before the permission flow because getData calls isShowing and
        // dismiss on dialogPermission.
        rateDialog = new BottomSheetDialog(this);
        dialogPermission = new Dialog(this);
        dialog = new BottomSheetDialog(this);
        clicks();
        // Above Q (API 30 and later), all-files access decides everything; older versions use the
        // runtime read and write permissions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            getData();
        } else {
            readWritePermission();
        }

    }

    private void getData() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // With access, the dialog closes and files load; without it, the isShowing check stops
            // a second dialog when getData runs again on return from settings.
            if (Environment.isExternalStorageManager()) {
                // isPermission is true only while openDisposal runs.
                isPermission = true;
                dialogPermission.dismiss();
                openDisposal();
                isPermission = false;
            } else {
                if (!dialogPermission.isShowing())
                    openDialogPermission();

            }
        }
    }


    private void openDialogPermission() {
        permissionsBinding = DataBindingUtil.inflate(LayoutInflater.from(MainActivity.this), R.layout.dialog_permissions, null, false);
        dialogPermission.setContentView(permissionsBinding.getRoot());
        // Not cancelable, so the user must either open settings or leave through the cancel card,
        // which finishes the activity.
        dialogPermission.setCancelable(false);
        dialogPermission.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogPermission.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogPermission.show();
        Glide.with(MainActivity.this).load(R.drawable.ss).into(permissionsBinding.imgPermission);
        permissionsBinding.cardPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                // The result code is ignored; getData checks the real access state on return and
                // either loads files or leaves the dialog open.
                activityLauncher.launch(Intent.createChooser(intent, "Get Permission"), result -> {
                    getData();
                });


            }
        });

        permissionsBinding.cardPermissionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Built as a field initializer, so it exists before setBinding or initMethod launches anything
     * through it.
     */
    protected BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    private void clicks() {
        // Every tap target goes to the single onClick switch below.
        binding.allFile.setOnClickListener(this::onClick);
        binding.recentFile.setOnClickListener(this::onClick);
        binding.favouriteFile.setOnClickListener(this::onClick);
        binding.folder.setOnClickListener(this::onClick);
        binding.addFolder.setOnClickListener(this::onClick);
        binding.imgdrawer.setOnClickListener(this::onClick);
        binding.llrateUs.setOnClickListener(this::onClick);
    }

    public void sendData() {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any application MIME type may be picked; a path that cannot be resolved ends the flow
        // silently.
        pickIntent.setType("application/*");
        activityLauncher.launch(pickIntent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    uri = data.getData();
                    path = FileUtils.getPath(MainActivity.this, uri);
                    if (path == null) {
                        return;
                    }
                    // The extension is everything after the last dot in the whole path:
                    // "/sdcard/Doc.PDF" gives ".PDF" and opens PdfViewActivity, while
                    // "/docs/a.b/report" gives ".b/report" and opens ViewerScreen.
                    int startPos = path.lastIndexOf(".");
                    String extension = startPos == -1 ? "" : path.substring(startPos);
                    String fileName = new File(path).getName();
                    if (!extension.equalsIgnoreCase(".pdf") && !extension.equalsIgnoreCase(".PDF")) {
                        Intent intent = new Intent(MainActivity.this, ViewerScreen.class);
                        // ViewerScreen gets the resolved file path, whereas PdfViewActivity below
                        // gets the content URI string.
                        intent.putExtra("KEY_SELECTED_FILE_URI", path);
                        intent.putExtra("KEY_SELECTED_FILE_NAME", fileName);
                        startActivity(intent);
                    } else {
                        Intent i = new Intent(context, PdfViewActivity.class);
                        i.putExtra("KEY_SELECTED_FILE_URI", uri.toString());
                        i.putExtra("KEY_SELECTED_FILE_NAME", fileName);
                        context.startActivity(i);
                    }
                }
            }
        });

    }

    private void readWritePermission() {
        // Request code 1009 comes back through onRequestPermissionsResult, which passes it to
        // onPermissionsGranted or onPermissionsDenied.
        String[] params = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(MainActivity.this, params)) {
            // Even with runtime permissions held, Android 11 and later still need all-files
            // access, which checkVersion handles.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                checkVersion();
            } else {
                openDisposal();
                isPerm = true;
            }
        } else {
            EasyPermissions.requestPermissions(this, this.getString(R.string.camera_rationale), 1009, params);
        }
    }

    private void checkVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The settings page is opened with startActivity, so no result callback follows; files
            // are not loaded on return from this path.
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                openDisposal();
                isPerm = true;
            }
        } else {
            sendData();
        }
    }

    public void permissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_info_permission, null);
        builder.setMessage("To ensure proper use of the app, please grant the necessary permission.\n");
        builder.setCustomTitle(view);
        builder.setCancelable(true);
        // Grant opens the all-files settings page; on return, on R and later, missing access
        // finishes the activity and granted access loads files. Below R the callback does nothing.
        builder.setPositiveButton(
                "GRANT",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        Uri uri = Uri.fromParts("package", "com.drarovik.reader", null);
                        intent.setData(uri);
                        activityLauncher.launch(intent, result -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (!Environment.isExternalStorageManager()) {
                                    finish();
                                } else {
                                    openDisposal();
                                }
                            }
                        });
                    }
                });

        builder.setNegativeButton(
                "CANCEL",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancel leaves the app screen, since it cannot work without storage
                        // access.
                        finish();
                    }
                });

        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the results and calls onPermissionsGranted or
        // onPermissionsDenied on this object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        isPermission = true;
        // On R and later, runtime permissions alone are not enough, so checkVersion checks
        // all-files access before loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            checkVersion();
        } else {
            openDisposal();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial asks again. When a permission is permanently denied and files have not
        // loaded, the app settings dialog is shown once and isPermissionGiven is cleared, so the
        // request that is denied at once does not ask again.
        if (isPermissionGiven) {
            readWritePermission();
            if (!isPerm && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                isPermissionGiven = false;
                new AppSettingsDialog.Builder(this).build().show();
            }
        }
        // Cleared after every denial, whichever branch ran.
        isPermission = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.folder:
            // Both the folder card and the add-folder button open the group list; on return the
            // count and list are reloaded from the database, folderModelList is refilled in place,
            // and the adapter gets the full list.
            case R.id.addFolder:
                Intent folderIntent = new Intent(this, MyGroupListActivity.class);
                activityLauncher.launch(folderIntent, result -> {
                    binding.FolderNum.setText("("+database.folderDao().getFolderCount()+")");
                    folderModelList.clear();
                    folderModelList.addAll(database.folderDao().getAllFolder());
                    adapter.setFilterList(folderModelList);
                });
                break;

            case R.id.all_file:
                Intent allFileIntent = new Intent(this, AllFileScreen.class);
                activityLauncher.launch(allFileIntent, result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        // AllFileScreen may return a "count" extra; a missing extra shows "(0)",
                        // and a missing result intent leaves the label unchanged.
                        int count = data.getIntExtra("count", 0);
                        binding.txtTotalAllFile.setText("(" + count + ")");
                    }
                    // Files may have been marked favourite or opened there, so both counts are
                    // read again from preferences.
                    getFavRecentCount();
                });
                break;

            case R.id.recent_file:
                Intent recentIntent = new Intent(this, RecentScreen.class);
                activityLauncher.launch(recentIntent, result -> {
                    getFavRecentCount();
                });
                break;

            case R.id.favourite_file:
                Intent favIntent = new Intent(this, FavouriteScreen.class);
                activityLauncher.launch(favIntent, result -> {
                    getFavRecentCount();
                });
                break;
            case R.id.imgdrawer:
                Intent drawerIntent = new Intent(this, DrawerScreen.class);
                // Started without a result callback, so no counts change on return.
                startActivity(drawerIntent);
                break;

            case R.id.llrateUs:
                AppConstant.showRatingDialog(this);
                break;
        }
    }

    public void restartApp() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // setFlags replaces any earlier flags before the two added ones; this instance finishes
        // before the fresh one starts, with no transition animation.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        startActivity(intent);
    }

    private void openDisposal() {
        // Disables every view in the container while the fetch is started and the preferences are
        // checked, then enables them again. hideProgressBar does not wait for the callback given
        // to DocumentFetcher, so the views are enabled again before that callback has to deliver
        // any files.
        showProgressBar();
        // Called on the main thread, runOnUiThread runs the runnable at once rather than posting
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getFilesData();
                checkPrefs();
            }
        });
        hideProgressBar();
    }


    private void checkPrefs() {
        favList = new ArrayList<>();
        // An empty or null saved list leaves favList empty, so the label shows "(0)".
        if (AppPref.getFavouriteList(this) != null && AppPref.getFavouriteList(this).size() > 0) {
            favList = AppPref.getFavouriteList(this);
            for (int i = 0; i < favList.size(); i++) {
                File file = new File(favList.get(i).getPath());
                if (!file.exists()) {
                    // Missing files are removed, and the list is saved after each removal. The i--
                    // keeps the next entry from being skipped: in [a, b, c] with b gone, c shifts
                    // to index 1 and is checked on the next pass.
                    favList.remove(i);
                    AppPref.saveFavouriteList(this, favList);
                    i--;
                }
            }
        }
        binding.FavNum.setText(String.format("(%s)", favList.size()));
        // Unlike favourites, recent entries are counted as stored, without checking that their
        // files exist.
        recentList = AppPref.getRecentList(this);
        binding.ResNum.setText("(" + recentList.size() + ")");
    }


    private void getFilesData() {
        // Each batch the fetcher delivers is appended to pptList, and the label shows the running
        // total.
        new DocumentFetcher(this, 4, FileRoot.PPT, "", DocumentFetcher.ORDER_AZ, files -> {
            pptList.addAll(files);
            binding.txtTotalAllFile.setText("(" + pptList.size() + ")");

        });
    }


    /**
     * Walks the whole view tree depth first, setting the same enabled state on every descendant.
     */
    private void setViewInteract(View view, boolean isEnable) {
        view.setEnabled(isEnable);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setViewInteract(innerView, isEnable);
            }
        }
    }

    private void showProgressBar() {
        setViewInteract(binding.rlContainer, false);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
    }
    /**
     * Reads both lists fresh from preferences without pruning missing files, unlike checkPrefs.
     */
    public void getFavRecentCount(){
        binding.ResNum.setText("("+AppPref.getRecentList(context).size()+")");
        binding.FavNum.setText("("+AppPref.getFavouriteList(context).size()+")");
    }

    @Override
    public void onBackPressed() {
        // The first back press, while the app is not rated and isRateFlag is false, shows the
        // rating dialog and marks it rated. After that, isRate is false, so a later press takes
        // the second branch only if isRate has become true again; otherwise the press closes the
        // screen normally.
        if (!AppPref.IsRateUs(this) && !SplashScreen.isRateFlag) {
            SplashScreen.isRate = false;
            AppConstant.showRatingDialog(MainActivity.this);
            AppPref.setRateUs(this, true);
        } else if (!AppPref.IsRateUsAction(this) && SplashScreen.isRate) {
            SplashScreen.isRate = false;
            SplashScreen.isRateFlag = true;
            AppConstant.showRatingDialogAction(MainActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    public void setCountAndRefreshAdapter(int listPos, int count){
    }
}
