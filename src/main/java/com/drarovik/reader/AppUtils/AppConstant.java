package com.drarovik.reader.AppUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.drarovik.reader.R;
import com.drarovik.reader.databinding.DialogRatingBinding;
import com.drarovik.reader.screens.PdfViewActivity;
import com.drarovik.reader.screens.ViewerScreen;

import java.io.File;

public class AppConstant {

    /** A .pdf opens in PdfViewActivity (as a file Uri), anything else in ViewerScreen (as a path). */
    public static void openFile(Context context, String name, String path) {
        Intent intent;
        if (path.toLowerCase().endsWith(".pdf")) {
            intent = new Intent(context, PdfViewActivity.class);
            intent.putExtra("KEY_SELECTED_FILE_URI", Uri.fromFile(new File(path)).toString());
        } else {
            intent = new Intent(context, ViewerScreen.class);
            intent.putExtra("KEY_SELECTED_FILE_URI", path);
        }
        intent.putExtra("KEY_SELECTED_FILE_NAME", name);
        context.startActivity(intent);
    }

    /** Tells the media scanner that a file was renamed, deleted or changed. */
    public static void refreshFiles(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
    }

    public static void shareFile(Context context, String path) {
        File file = new File(path);
        String type = FileUtils.mimeType(path);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type == null ? "application/*" : type);
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share file"));
    }

    /** Asks for stars; four or five open the store page. The answer is stored as IsRateUs. */
    public static void showRatingDialog(Activity activity) {
        showRating(activity, false);
    }

    /** The same question asked again from Main's back press; the answer is stored as IsRateUsAction. */
    public static void showRatingDialogAction(Activity activity) {
        showRating(activity, true);
    }

    private static void showRating(Activity activity, boolean action) {
        DialogRatingBinding ratingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_rating, null, false);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(ratingBinding.getRoot());
        ImageView[] stars = {ratingBinding.star1, ratingBinding.star2, ratingBinding.star3, ratingBinding.star4, ratingBinding.star5};
        for (int i = 0; i < stars.length; i++) {
            int rating = i + 1;
            stars[i].setOnClickListener(v -> {
                for (int j = 0; j < stars.length; j++) {
                    stars[j].setImageResource(j < rating ? R.drawable.star_on : R.drawable.star_off);
                }
                if (action) {
                    AppPref.setRateUsAction(activity, true);
                } else {
                    AppPref.setRateUs(activity, true);
                }
                dialog.dismiss();
                if (rating >= 4) {
                    openStore(activity);
                }
            });
        }
        ratingBinding.txtLater.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private static void openStore(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
