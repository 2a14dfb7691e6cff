/*
 * Renders a remittance account layout off-screen into a bitmap, writes it as a JPEG into the DCIM
 * camera folder, and registers the file with the media store. createAccountBitmap drives the main
 * path: it inflates and binds the layout, convertViewToBitmap measures and lays out the detached
 * view, saveBitmapFile writes the file, and exportToGallery announces it. getViewBitmap draws an
 * already sized view onto a fresh canvas instead, and getFileNameFromUrl derives a file name from
 * a URL's last path segment.
 */
package com.lanrotor.gpaysdk.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.databinding.InRemittanceLayoutInvisableBinding;
import com.lanrotor.gpaysdk.service.models.RemittanceRes;
import com.zallezo.utils.AppUtil;
import com.zallezo.utils.ScreenUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存到本地
 */
public final class SaveAccountInfoUtil {


    private SaveAccountInfoUtil() {
    }

    private static final int BUFFER_SIZE = 4096;

    public static final String DEFAULT_SUFIX = ".jpeg";
    /**
     * Appended to the package name to form the FileProvider authority used on API 24 and up.
     */
    private static final String FILE_PROVIDER = ".payfileProvider";


    /**
     * view 转换为 bitmap
     *
     * @param view
     * @return
     */
    public static Bitmap convertViewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        // The inflated view is never attached to a window, so UNSPECIFIED lets it take its wanted
        // size, and layout gives it bounds; without both the drawing cache would be empty.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The returned bitmap is the view's own drawing cache, not a separate copy.
        return view.getDrawingCache();
    }


    /**
     * fullPath is used only as the file name, which is joined to the DCIM camera directory.
     */
    public static void createAccountBitmap(Context context, RemittanceRes remittanceRes, String fullPath) throws Exception {
        // The account layout that the remittance page saves, bound to this remittance.
        InRemittanceLayoutInvisableBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.in_remittance_layout_invisable, null, false);
        binding.setRemittance(remittanceRes);
        // Pushes bound values into the views now, so they are measured and drawn with the
        // remittance data.
        binding.executePendingBindings();
        View view = binding.getRoot();

        Bitmap bitmap = convertViewToBitmap(view);
        saveBitmapFile(context, bitmap, StorageUtils.getDCIMCameraDir(AppUtil.INSTANCE.getApplication()).getAbsolutePath(), fullPath);
    }

    private static void exportToGallery(Context context, File imageFile) {
        // Below 4.4 the whole external storage is rescanned by a media-mounted broadcast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {    // 小于4.4
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        } else {
            // On 4.4 and up a MediaStore row is inserted with the file's absolute path, then the
            // scanner is asked for that single file.
            ContentValues contentValues = new ContentValues(2);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER, imageFile);
            } else {
                uri = Uri.parse("file://" + imageFile.getAbsolutePath());
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
    }

    private static String getFileNameFromUrl(String url) {
        if (android.text.TextUtils.isEmpty(url)) {
            return null;
        } else {
            try {
                Uri uri = Uri.parse(url);
                String path = uri.getLastPathSegment();
                if (!android.text.TextUtils.isEmpty(path)) {
                    return path.contains(".") ? path : (path + DEFAULT_SUFIX);
                } else {
                    return null;
                }
            } catch (Exception e) {
                Log.e("pay", e.toString());
                return null;
            }

        }
    }

    /**
     * 将一个view转成Bitmap
     *
     * @return
     */
    public static Bitmap getViewBitmap(View cropImage) {
        Bitmap bitmap;
        // Size comes from the laid-out size, then the measured size, else the screen width by
        // twice that; a 1080-wide screen gives 1080x2160.
        if (cropImage.getWidth() > 0 && cropImage.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(cropImage.getWidth(), cropImage.getHeight(), Bitmap.Config.ARGB_8888);
        } else if (cropImage.getMeasuredWidth() > 0 && cropImage.getMeasuredHeight() > 0) {
            bitmap = Bitmap.createBitmap(cropImage.getMeasuredWidth(), cropImage.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(ScreenUtil.INSTANCE.getScreenWidth(AppUtil.INSTANCE.getApplication()), ScreenUtil.INSTANCE.getScreenWidth(AppUtil.INSTANCE.getApplication()) * 2, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        cropImage.draw(canvas);
        return bitmap;
    }


    /**
     * 保存图片
     *
     * @param bm
     * @param path
     * @param fileName
     * @return
     * @throws Exception
     */
    public static Boolean saveBitmapFile(Context context, Bitmap bm, String path, String fileName) throws Exception {
        File newImageFile = new File(path + StorageUtils.FILE_SEP + fileName);
        FileOutputStream fos;
        try {
            // An existing file is not overwritten, yet it is still exported and true is returned.
            if (!newImageFile.exists()) {
                fos = new FileOutputStream(newImageFile);
                try {
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    /*通过file获取到图片的path*/
                    newImageFile.getAbsolutePath();

                    fos.flush();
                } finally {
                    // Closing in finally releases the stream even if compress or flush throws;
                    // only IOException becomes false, and other exceptions reach the caller.
                    fos.close();
                }
            } else {
                newImageFile.getAbsolutePath();
            }
            exportToGallery(context, newImageFile);

            return true;
        } catch (IOException e) {
            Log.e("saveAccount", "Can't read save file" + e.toString());
            return false;
        }
    }

}
