package com.zallezo.lib.media.preview.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.zallezo.toast.AppToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * Gets media into the device gallery and out to other apps. An image URL is loaded by Glide as a
 * bitmap, which then passes the write-permission check and is written as a JPEG. On API 29 and up
 * that goes through a MediaStore insert with a relative DCIM path. Below that, it is written as a
 * file under DCIM, followed by a MediaStore record and a scan broadcast. Videos already on disk
 * are only registered in MediaStore, using columns from initCommonContentValues, or sent through a
 * share chooser. Every outcome is reported by toast, not returned.
 */
public class MediaUtils {
    private static final String TAG = "MediaUtils";

    /**
     * 复制文本内容到剪切板
     */
    public static void copyContentToClipboard(Context context, String content) {
        // A null context, or null or empty text, returns without touching the clipboard.
        if (context == null || TextUtils.isEmpty(content)) {
            return;
        }

        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //noinspection ConstantConditions
        cm.setPrimaryClip(ClipData.newPlainText("Label", content));
    }

    /**
     * Matches only the path suffix, case-insensitively: "clip.3GP" gives video/3gpp, while
     * "clip.MPEG4", "clip.mkv" or no extension all give video/mp4.
     */
    private static String getVideoMimeType(String path) {
        String lowerPath = path.toLowerCase();
        if (lowerPath.endsWith("mp4") || lowerPath.endsWith("mpeg4")) {
            return "video/mp4";
        } else if (lowerPath.endsWith("3gp")) {
            return "video/3gpp";
        }
        return "video/mp4";
    }

    /**
     * Fills the columns that every media row shares, taken from the file at path. Both dates are
     * stored in seconds, so a clock of 12,345 ms is stored as 12. SIZE is File.length(), which is
     * 0 when the file does not exist.
     */
    private static ContentValues initCommonContentValues(String path) {
        ContentValues values = new ContentValues();
        File file = new File(path);
        long currentTime = System.currentTimeMillis();
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // 添加时间
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, currentTime / 1000);
        values.put(MediaStore.MediaColumns.DATE_ADDED, currentTime / 1000);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        return values;
    }

    /**
     * 添加视频到系统相册
     *
     * @param width    视频宽
     * @param height   视频高
     * @param duration 时长
     */
    public static void insertVideoToMediaStore(Activity activity, String path, int width, int height, long duration) {
        long currentTime = System.currentTimeMillis();
        ContentValues values = initCommonContentValues(path);
        // DATE_TAKEN is given in milliseconds, unlike the second-based dates set by
        // initCommonContentValues.
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, currentTime);
        //设置视频时长
        if (duration > 0) {
            values.put(MediaStore.Video.VideoColumns.DURATION, duration);
        }
        // Width and height are written only above API 16, and each only when positive, so a size
        // of 0 or below stays unset.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            //添加视频的宽和高
            if (width > 0) {
                values.put(MediaStore.Video.VideoColumns.WIDTH, width);
            }
            if (height > 0) {
                values.put(MediaStore.Video.VideoColumns.HEIGHT, height);
            }
        }
        // mp4是视频的类型，也可以设置成3gp视频
        String mimeType = getVideoMimeType(path);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        //noinspection ConstantConditions
        Uri insertedUri = activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (insertedUri != null) {
            AppToast.show("保存成功");
        } else {
            AppToast.show("保存失败!");
        }
    }

    /**
     * 保存图片
     */
    private static void saveBitmap(Context context, Bitmap bmp) {
        //生成路径
        String fileName = System.currentTimeMillis() + ".jpg";
        // API 29 and up go through saveSignImage, which needs no file path. Older versions write
        // the file directly under external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveSignImage(context, bmp, fileName);
        } else {
            String brand = Build.BRAND;
            // The default folder is DCIM/ at the storage root, and two brand values switch it to
            // DCIM/Camera/. The first brand test is case-sensitive; the second ignores case.
            String dirName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
            Log.i(TAG, "saveBitmap,Brand =" + brand);
            if (brand.equals("Xiaomi")) { // 小米手机
                dirName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
            } else if (brand.equalsIgnoreCase("Huawei")) {
                dirName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/"; // 华为路径也是Camera
            }
            String fileDir = dirName + fileName;
            //生成文件
            File file = new File(fileDir);
            // A file with the same name is removed so the new JPEG replaces it.
            if (file.exists()) {
                file.delete();
            }
            // try-with-resources closes the stream on every path, including after an exception.
            try (FileOutputStream out = new FileOutputStream(file)) {
                //压缩文件
                if (bmp.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    out.flush();
                    // The stream is closed before the MediaStore insert and the scan, so the whole
                    // file is on disk when they read it. The later automatic close of an already
                    // closed FileOutputStream does nothing.
                    out.close();
                    // 保存图片后发送广播通知更新数据库
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    AppToast.show("保存成功");
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }
            } catch (Exception e) {
                Log.e(TAG, "saveBitmap failed!", e);
                AppToast.show("保存失败!");
            }
        }
    }

    /**
     * 保存网络图片
     */
    public static void saveImage(final Context context, String url) {
        // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the bitmap is loaded at
        // full size rather than scaled to a view.
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // Hands the bitmap to the overload that asks for write permission first, so
                // context must be an Activity.
                saveImage(context, bitmap); // 这里调用本地图片保存方法
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                AppToast.show("保存失败!");
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        };
        // The load runs asynchronously and saving happens only in onResourceReady. A failed load
        // shows the failure toast.
        Glide.with(context).asBitmap().load(url).into(target);
    }

    /**
     * Inserts the MediaStore row first to get a content URI, then streams the JPEG into it at
     * quality 90. An exception from the insert, the open or the write is caught and shown as a
     * platform Toast rather than AppToast.
     */
    private static void saveSignImage(Context context, Bitmap bitmap, String filename) {
        try {
            final ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A RELATIVE_PATH of DCIM/ puts the file at the top of the DCIM folder under the
                // given display name.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/");
            } else {
                String galleryPath = Environment.getExternalStoragePublicDirectory
                        (Environment.DIRECTORY_PICTURES).getPath();
                values.put(MediaStore.MediaColumns.DATA, galleryPath);
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");

            Uri insertUri = context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            // A null URI skips the write and shows no toast at all.
            if (insertUri != null) {
                final OutputStream os = context.getContentResolver()
                        .openOutputStream(insertUri);
                if (os != null) {
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                        os.flush();
                    } finally {
                        // The stream is closed even if compress or flush throws; that exception
                        // then reaches the outer catch.
                        os.close();
                    }
                }
                AppToast.show("图片已保存至相册!");
            }
        } catch (Exception e) {
            Toast.makeText(context, "保存失败!", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "saveSignImage failed!", e);
        }
    }

    @SuppressLint("CheckResult")
    public static void saveImage(Context context, final Bitmap bitmap) {
        // The cast throws ClassCastException unless context is an Activity. The save runs only
        // from the permission callback, so it may happen after this method returns, or never if
        // permission is refused.
        MediaPermissionUtils.requestWritePermission((Activity) context,
                new MediaPermissionUtils.WritePermissionCallback() {
                    @Override
                    public void onGranted() {
                        saveBitmap(context, bitmap);
                    }
                });
    }

    /**
     * Shares the file at localPath through a chooser. The authority is the package name plus
     * .sharefileprovider, and getUriForFile throws IllegalArgumentException if the path lies
     * outside the roots that provider is set up for.
     */
    public static void shareVideo(Context context, String description, String localPath) {
        // From Android 7 a file:// link may not leave the app, so the video goes out through the
        // app's FileProvider, with read access for the app that takes it.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".sharefileprovider", new File(localPath));
        Log.d("share", "uri:" + uri);

        // The description is also copied to the clipboard and sent as the subject and as a
        // Kdescription extra. copyContentToClipboard skips an empty description, but the extras
        // still carry it.
        copyContentToClipboard(context, description);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra("Kdescription", description);
        intent.putExtra(Intent.EXTRA_SUBJECT, description);
        intent.setType("video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
