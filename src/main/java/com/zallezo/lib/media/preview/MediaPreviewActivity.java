/*
 * Shows a list of media files full screen in a swipeable pager, with a download action for images
 * (type 1) and a share action for videos (type 2). onCreate fills the files, start index and
 * provider through router injection, binds the layout to a controller of observable flags, records
 * the screen height and builds the pager. Each page change stores the new index in position,
 * refreshes the title and right-button label and moves playback to the new page's video view.
 * Lifecycle callbacks pause, resume or release the pager's current video view, and a downward drag
 * fades the background and closes the activity.
 */
package com.zallezo.lib.media.preview;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zallezo.lib.media.preview.databinding.MpActivityMediaPreviewBinding;
import com.zallezo.lib.media.preview.protocol.MediaFile;
import com.zallezo.lib.media.preview.provider.IMediaProvider;
import com.zallezo.lib.media.preview.util.MediaUtils;
import com.zallezo.lib.media.preview.util.MediaVideoUtils;
import com.zallezo.lib.ui.widget.video.ZallezoVideoView;
import com.zallezo.sdk.zpermission.IPermissionCallback;
import com.zallezo.sdk.zpermission.ZPermissions;
import com.zallezo.toast.AppToast;
import com.zallezo.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/media/preview")
public class MediaPreviewActivity extends AppCompatActivity {

    /**
     * Bundle key for saving and restoring the current page index; it differs from the "position"
     * intent extra read at launch.
     */
    public static final String POSITION = "POSITION";
    private static final String TAG = "PageScrollerActivity";
    private static final int DefaultTimeout = 3000;

    @Autowired(name = "files")
    public ArrayList<MediaFile> files;

    @Autowired(name = "position")
    public int position;

    @Autowired(name = "/media_preview/provider")
    public IMediaProvider mediaService;
    /**
     * Passed as the last argument of every download-click callback made by this activity.
     */
    public Bundle markBundle;

    private PageScrollerAdapter adapter;

    public MpActivityMediaPreviewBinding binding;

    /**
     * Created in onCreate before initPager, because the page-change and scroll-down listeners read
     * it through getController.
     */
    private PageScrollerUIController data;

    /**
     * Height in pixels from SizeUtils; the drag fade uses a quarter of it as its full range.
     */
    private float screenHeight;

    /**
     * The view last started by playIfVideo, kept so it can be paused before another page's video
     * starts.
     */
    private ZallezoVideoView currentVideoPlayView;

    @LayoutRes
    public int getCustomView() {
        return -1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // An IllegalArgumentException thrown during dispatch is swallowed, and the event is
        // reported as not handled instead of ending the activity.
        try {
            return super.dispatchTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    /**
     * From Lollipop on, content is laid out under a transparent status bar; on KitKat only the
     * translucent-status flag is added; earlier versions are left unchanged.
     */
    private void fullScreen() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
            if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                final Window window = getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                winParams.flags |= bits;
                window.setAttributes(winParams);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate and before initPager, since initPager reads files and
        // position filled in by injection.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.mp_activity_media_preview);
        data = new PageScrollerUIController();
        binding.setData(data);
        Point screenSize = SizeUtils.getScreenSize(this);
        screenHeight = screenSize.y;
        initPager();

        // Notifies the provider's download-click listener once on creation with arguments 0 and 1;
        // onClickRight uses the same callback with the item type and 3.
        if (mediaService != null && mediaService.getDownloadClickLisenter() != null)
            mediaService.getDownloadClickLisenter().onDownloadClick(0, 1, markBundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a page view that is a ZallezoVideoView is paused or released; image pages are left
        // alone.
        View currentView = binding.pager.findCurrentView();
        if (currentView != null && currentView instanceof ZallezoVideoView) {
            ZallezoVideoView videoView = (ZallezoVideoView) currentView;
            // A view whose play state equals 1 is released; in any other state it is only paused,
            // so onResume can resume it.
            if (videoView.getCurrentPlayState() == 1) {
                videoView.release();
            } else {
                videoView.pause();
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so it updates the field only; the pager's item was already
        // chosen in initPager.
        if (null != savedInstanceState) {
            position = savedInstanceState.getInt(POSITION);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        View currentView = binding.pager.findCurrentView();
        if (currentView != null && currentView instanceof ZallezoVideoView) {
            ((ZallezoVideoView) currentView).resume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(POSITION, position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        View currentView = binding.pager.findCurrentView();
        if (currentView != null && currentView instanceof ZallezoVideoView) {
            ((ZallezoVideoView) currentView).release();
        }
    }

    private void initPager() {
        adapter = new PageScrollerAdapter();
        // The adapter receives this activity and the injected list, which may be null.
        adapter.setData(this, files);
        binding.pager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The parameter shadows the field, so the activity is named explicitly. The index
                // is stored before the title refresh, and the video switch comes last.
                getController(MediaPreviewActivity.this).showBar.set(true);
                MediaPreviewActivity.this.position = position;
                refreshTitle(MediaPreviewActivity.this, MediaPreviewActivity.this.position);
                updateRightText(getRightText(getPageData(position)));
                refreshVideo(MediaPreviewActivity.this);
            }
        });
        // Starts on the injected index; for example, position 2 opens on the third file.
        binding.pager.setCurrentItem(position);
        binding.pager.setScrollDownListener(new DefaultScrollDownListener());
        // The title and right label are set here for the starting page as well as in the page
        // listener.
        updateTitle(position);
        updateRightText(getRightText(getPageData(position)));

        // Starts a video only if the view found for the current page is a ZallezoVideoView.
        playIfVideo();
    }

    /**
     * The listener is notified before the action runs. Type 1 saves the image, type 2 shares it,
     * and any other type triggers only the notification. item must not be null.
     */
    public void onClickRight(View view, MediaFile item) {
        if (mediaService != null && mediaService.getDownloadClickLisenter() != null)
            mediaService.getDownloadClickLisenter().onDownloadClick(item.getType(), 3, markBundle);
        if (item.getType() == 1) {
            onDownLoadImg(item);
        } else if (item.getType() == 2) {
            onForward(item);
        }
    }

    public final void onClickDownload(View view) {
        // Uses the pager's current item rather than the position field.
        onClickRight(view, getPageData(binding.pager.getCurrentItem()));
    }

    public void onClose(View view) {
        finish();
    }

    public String getRightText(MediaFile item) {
        // A null item gives an empty label; type 1 gets the download string and every other type
        // the forward string.
        if (null == item) return "";
        return item.getType() == 1 ? getString(R.string.mp_download) : getString(R.string.mp_forward);
    }

    public MediaFile getPageData(int position) {
        // A null or empty list gives null; otherwise the index must be within range, or get throws
        // IndexOutOfBoundsException.
        if (null == files || files.isEmpty()) return null;
        return files.get(position);
    }

    /**
     * 下载
     */
    public void onDownLoadImg(MediaFile item) {
        try {
            // Any failure while saving is printed and dropped, so the screen stays open.
            MediaUtils.saveImage(this, item.getUri());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 转发
     */
    public void onForward(MediaFile item) {
        // Returns before asking for any permission when the URI is null or empty.
        if (TextUtils.isEmpty(item.getUri())) return;
        List<String> permission = new ArrayList<>();
        // Android 13 and later request READ_MEDIA_IMAGES; older versions request
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        ZPermissions.Companion.with(this)
                .permission(permission)
                .setDialogProp(false)
                .request(new IPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted, boolean all) {
                        // Called whatever the value of all, so sharing starts even if only some
                        // permissions were granted.
                        saveVideoToLocal(item.getUri());
                    }

                    @Override
                    public void onDenied(@NonNull List<String> denied, boolean quick) {
                        AppToast.show("权限申请失败，无法保存！");
                    }
                });
    }

    private void saveVideoToLocal(String uri) {
        MediaVideoUtils.shareVideoByUrl(this, uri, "");
    }

    private boolean isCurrentItemVideo() {
        // True only when the file at the stored index exists and has type 2.
        MediaFile media = getPageData(position);
        return null != media && media.getType() == 2;
    }

    private void playIfVideo() {
        // Pausing the previous view first means switching pages never leaves two videos playing.
        if (currentVideoPlayView != null) {
            currentVideoPlayView.pause();
            currentVideoPlayView = null;
        }
        // When the current page is an image or no view is found, nothing starts and
        // currentVideoPlayView stays null.
        View currentView = binding.pager.findCurrentView();
        if (currentView != null && currentView instanceof ZallezoVideoView) {
            currentVideoPlayView = (ZallezoVideoView) currentView;
            currentVideoPlayView.start();
        }
    }

    private void playIfVideo(int pageIndex) {
    }


    private void updateTitle(int position) {
        // The title text comes from the adapter's getPageTitle for that index.
        binding.title.setText(adapter.getPageTitle(position));
    }

    public void updateRightText(String text) {
        binding.right.setText(text);
    }


    /**
     * Tracks the drag-to-dismiss gesture in the controller's isScrollDown flag and closes the
     * activity when the drag completes.
     */
    public class DefaultScrollDownListener implements ScaleViewPager.ScrollDownListener {
        @Override
        public void onStartScrollDown() {
            getController(MediaPreviewActivity.this).isScrollDown.set(true);
        }

        @Override
        public void onCancelScrollDown() {
            getController(MediaPreviewActivity.this).isScrollDown.set(false);

        }

        @Override
        public void onEndScrollDown() {
            finish();
        }

        @Override
        public void onScrollDown(float dx, float dy) {
            // Alpha is 1 - |dy| / (screenHeight / 4). With a 2000 px screen the range is 500, so
            // dy = 250 gives 0.5 and dy = 500 gives 0. Longer drags give values below zero.
            float h = Math.abs(dy);
            float max = getScreenHeight(MediaPreviewActivity.this) / 4;
            float percent = 1 - h / max;
            binding.background.setAlpha(percent);
        }
    }

    /**
     * isScrollDown starts false and showBar true; the layout observes both through data binding.
     */
    public class PageScrollerUIController {
        public ObservableField<Boolean> isScrollDown = new ObservableField<Boolean>(false);
        public ObservableField<Boolean> showBar = new ObservableField<Boolean>(true);
    }

    /**
     * Static accessors that take the activity explicitly and reach its private state on behalf of
     * the page listener and the scroll listener.
     */
    public static PageScrollerUIController getController(MediaPreviewActivity activity) {
        return activity.data;
    }

    public static float getScreenHeight(MediaPreviewActivity activity) {
        return activity.screenHeight;
    }

    /**
     * Delegates to the no-argument playIfVideo, which moves playback to the current page.
     */
    public static void refreshVideo(MediaPreviewActivity activity) {
        activity.playIfVideo();
    }

    public static void saveVideoLocally(MediaPreviewActivity activity, String uri) {
        activity.saveVideoToLocal(uri);
    }

    /**
     * Delegates to updateTitle with the index given, not the stored field.
     */
    public static void refreshTitle(MediaPreviewActivity activity, int position) {
        activity.updateTitle(position);
    }
}
