/*
 * Builds a bottom sheet whose rows lead to the custom camera or the system album. A camera shot
 * comes back as a file through a callback registered on CameraOption; album picks come back in
 * onActivityResult as content URIs and are copied into cache files. Both routes end in
 * returnFiles, which crops in place when crop is on, reports the files and then their paths, and
 * dismisses the sheet; a pick with no usable image reports onCanceled instead. The setters return
 * the dialog for chaining, and cameraEnable only takes effect if it is set before onCreateView
 * runs.
 */
package com.zallezo.sdk.photochoose.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zallezo.sdk.photochoose.constant.Constant;
import com.zallezo.sdk.photochoose.databinding.MpDialogBottomListBinding;
import com.zallezo.sdk.photochoose.listener.CameraOption;
import com.zallezo.sdk.photochoose.model.SelectionMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that picks images: "take photo" opens the custom camera (shown only while the camera
 * is enabled), "select" opens the system's image picker. The chosen images are copied into the
 * cache (cropped to ratioX:ratioY when crop is enabled) and handed to the PhotoChooseListener.
 */
public class TakePhotoDialog extends DialogFragment {

    public interface PhotoChooseListener {
        void onCanceled();

        void onChooseFileReturn(List<File> fileList);

        void onChoosePathReturn(List<String> pathList);

        void onDismiss();
    }

    private boolean cameraEnable = true;
    private boolean enableCrop;
    /**
     * Crop aspect parts, used only when enableCrop is true; a value of zero or less skips the
     * crop.
     */
    private int ratioX = 1;
    private int ratioY = 1;
    private int selectionMode = SelectionMode.SINGLE;
    private int maxSelectNum = 1;
    private boolean showRationalDialog;
    private boolean isShowOriginalControl;
    private PhotoChooseListener listener;

    public TakePhotoDialog setCameraEnable(boolean cameraEnable) {
        this.cameraEnable = cameraEnable;
        return this;
    }

    public TakePhotoDialog setEnableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public TakePhotoDialog setRatioX(int ratioX) {
        this.ratioX = ratioX;
        return this;
    }

    public TakePhotoDialog setRatioY(int ratioY) {
        this.ratioY = ratioY;
        return this;
    }

    public TakePhotoDialog setSelectionMode(@SelectionMode.Val int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public TakePhotoDialog setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public TakePhotoDialog setShowRationalDialog(boolean showRationalDialog) {
        this.showRationalDialog = showRationalDialog;
        return this;
    }

    public TakePhotoDialog setIsShowOriginalControl(boolean isShowOriginalControl) {
        this.isShowOriginalControl = isShowOriginalControl;
        return this;
    }

    public TakePhotoDialog setPhotoChooseListener(PhotoChooseListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MpDialogBottomListBinding binding = MpDialogBottomListBinding.inflate(inflater, container, false);
        binding.tvTakePhoto.setVisibility(cameraEnable ? View.VISIBLE : View.GONE);
        binding.tvTakePhoto.setOnClickListener(v -> {
            // the custom camera hands its picture back through CameraOption
            CameraOption.INSTANCE.setCameraListener(file -> {
                CameraOption.INSTANCE.setCameraListener(null);
                List<File> files = new ArrayList<>();
                files.add(file);
                returnFiles(files);
            });
            ARouter.getInstance().build("/camera/customizeCamera").navigation(requireActivity());
        });
        binding.tvSelect.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // Multiple selection is requested only in MULTI mode with a cap above one; for
            // example, MULTI with maxSelectNum 1 still asks for a single image.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == SelectionMode.MULTI && maxSelectNum > 1);
            startActivityForResult(intent, Constant.CHOICE_FROM_ALBUM_REQUEST_CODE);
        });
        binding.tvCancelo.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored here; a cancelled or empty result leaves the
        // URI list empty and falls through to onCanceled below.
        if (requestCode != Constant.CHOICE_FROM_ALBUM_REQUEST_CODE) return;
        List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                // Clip data carries a multiple pick and is cut at maxSelectNum: picking five
                // images with a cap of three keeps the first three.
                for (int i = 0; i < data.getClipData().getItemCount() && uris.size() < maxSelectNum; i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<File> files = new ArrayList<>();
        for (Uri uri : uris) {
            // The running count goes into the name so that files made in the same millisecond
            // still get different names.
            File file = new File(requireContext().getCacheDir(), "photochoose_" + System.currentTimeMillis() + "_" + files.size() + ".jpg");
            // Copying gives each image a path in the app's cache, because a content URI has no
            // file path; any failure in opening or copying skips that image.
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                files.add(file);
            } catch (Exception ignored) {
                // an image that cannot be read is left out
            }
        }
        // Nothing copied counts as a cancel, so the listener hears onCanceled rather than an empty
        // list.
        if (files.isEmpty()) {
            if (listener != null) listener.onCanceled();
            dismissAllowingStateLoss();
        } else {
            returnFiles(files);
        }
    }

    private void returnFiles(List<File> files) {
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            // Cropping rewrites the file in place, so the File and path reported below point at
            // the cropped image.
            if (enableCrop) crop(file);
            paths.add(file.getAbsolutePath());
        }
        if (listener != null) {
            listener.onChooseFileReturn(files);
            listener.onChoosePathReturn(paths);
        }
        dismissAllowingStateLoss();
    }

    /** Crops the image in place to the middle part of ratioX:ratioY. */
    private void crop(File file) {
        Bitmap src = null;
        try (InputStream in = new FileInputStream(file)) {
            src = BitmapFactory.decodeStream(in);
        } catch (Exception ignored) {
            // not an image: left as it is
        }
        if (src == null || ratioX <= 0 || ratioY <= 0) return;
        int w = src.getWidth(), h = src.getHeight();
        // This is the largest centred box of ratioX:ratioY inside the image: 4000x3000 at 1:1
        // gives cw = min(4000, 3000) = 3000 and ch = min(3000, 4000) = 3000, so the cut starts at
        // x 500, y 0.
        int cw = Math.min(w, h * ratioX / ratioY), ch = Math.min(h, w * ratioY / ratioX);
        // Integer division can give zero for tiny images, for example height 1 at 1:2 gives cw 0,
        // and createBitmap rejects a zero size.
        if (cw <= 0 || ch <= 0) return;
        Bitmap cropped = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
        try (OutputStream out = new FileOutputStream(file)) {
            // The output is JPEG at quality 90 whatever the source format was, written under the
            // same name.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception ignored) {
            // the uncropped image stays
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including those from returnFiles and the cancel row, so
        // onDismiss follows onChooseFileReturn or onCanceled.
        if (listener != null) listener.onDismiss();
    }
}
