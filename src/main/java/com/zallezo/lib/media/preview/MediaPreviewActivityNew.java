/*
 * Full-screen preview of a list of MediaFile items, shown in a swipeable pager with a thumbnail
 * strip, a page counter and a right-side action label. onCreate injects routing extras and binds
 * the layout, then builds the thumbnails and the pager; each page change keeps position, title,
 * label and thumbnail highlight in step. Delete, download and forward act on the current page and
 * report to the routed provider's listeners. Lifecycle callbacks pause, resume or release a video
 * view on the current page, and a drag-down gesture fades the background and closes the screen.
 */
package com.zallezo.lib.media.preview;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LayoutDirection;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.TextUtilsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.zallezo.lib.media.preview.constants.PreviewConst;
import com.zallezo.lib.media.preview.databinding.MpMediaPreviewZallezoBinding;
import com.zallezo.lib.media.preview.listener.AlbumOption;
import com.zallezo.lib.media.preview.listener.OnAlbumResultListener;
import com.zallezo.lib.media.preview.model.PreviewLongClickEvent;
import com.zallezo.lib.media.preview.protocol.MediaFile;
import com.zallezo.lib.media.preview.provider.IMediaProvider;
import com.zallezo.lib.media.preview.util.MediaUtils;
import com.zallezo.lib.media.preview.util.MediaVideoUtils;
import com.zallezo.lib.ui.widget.video.ZallezoVideoView;
import com.zallezo.sdk.zpermission.IPermissionCallback;
import com.zallezo.sdk.zpermission.ZPermissions;
import com.zallezo.toast.AppToast;
import com.zallezo.utils.SizeUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import xyz.doikki.videoplayer.player.BaseVideoView;

@Route(path = "/media/previewNew")
public class MediaPreviewActivityNew extends AppCompatActivity {

    private static final String TAG = "MediaPreviewActivityNew";
    public static final String POSITION = "POSITION";
    private static final int DefaultTimeout = 3000;
    public MpMediaPreviewZallezoBinding binding;
    private PageScrollerAdapter adapter;
    /**
     * Resolved by route path during injection; every use checks it for null before calling its
     * listeners.
     */
    @Autowired(name = "/media_preview/provider")
    public IMediaProvider mediaService;
    /**
     * Source for the pager, the thumbnails and the title count; onDelete removes from it, and its
     * final contents go to the album result listener on destroy.
     */
    @Autowired(name = "files")
    public ArrayList<MediaFile> files;
    /**
     * Current page index: it starts from the intent extra, follows page selection and is written
     * under POSITION when state is saved.
     */
    @Autowired(name = "position")
    public int position;

    /**
     * This flag and the two below default to true and stay true when the intent has no matching
     * extra, because injection passes the current value as the fallback.
     */
    @Autowired(name = "isShowDelete")
    public boolean isShowDelete = true;

    @Autowired(name = "isShowThumbnail")
    public boolean isShowThumbnail = true;

    @Autowired(name = "isShowClose")
    public boolean isShowClose = true;
    /**
     * Observable UI state bound into the layout in onCreate; the page listener and the scroll-down
     * listener both write to it.
     */
    private PageScrollerUIControllerNew data;
    private SmallImgAdapter mSmallImgAdapter;
    private ZallezoVideoView currentVideoPlayView;
    public Bundle markBundle;
    /**
     * Screen height in pixels, read in onCreate; the drag-down fade treats a quarter of it as the
     * distance to full transparency.
     */
    private float screenHeight;

    private void fullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();

                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Sets up the pager adapter and its listeners, mirrors the pager for right-to-left locales,
     * then moves to the start position and shows that page's title and label.
     */
    private void initPager() {
        adapter = new PageScrollerAdapter();
        adapter.setData(MediaPreviewActivityNew.this, files);
        // A long press posts the file's URI and resource id on the event bus under
        // EVENT_LONG_CLICK, for any observer of that key.
        adapter.setOnPhotoViewLongClickListener(new PageScrollerAdapter.OnPhotoViewLongClickListener() {
            @Override
            public void onLongClick(View v, MediaFile file) {
                LiveEventBus.get(PreviewConst.EVENT_LONG_CLICK, PreviewLongClickEvent.class).post(new PreviewLongClickEvent(file.getUri(), file.getResId()));
            }
        });
        // A tap on the photo or outside it closes the preview.
        adapter.setOnPhotoViewTapListener(new PageScrollerAdapter.OnPhotoViewTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }

            @Override
            public void onOutsidePhotoTap() {
                finish();
            }
        });
        binding.pager.setAdapter(adapter);
        // On each selection the bar is shown again, position is updated, and the counter, right
        // label and thumbnail highlight are refreshed; the thumbnail strip also scrolls to the new
        // index.
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int pos) {
                data.showBar.set(Boolean.TRUE);
                position = pos;
                updateTitle(pos);
                updateRightText(getRightText(getPageData(pos)));
                playIfVideo(pos);
                mSmallImgAdapter.updatePosition(pos);
                binding.rvThumbnail.scrollToPosition(position);
            }
        });

        // API 24 and later read the first locale of the list, while older versions read the single
        // configured locale; in an RTL locale the pager is mirrored so swiping follows reading
        // order.
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        Log.e(TAG, "TextUtilsCompat.getLayoutDirectionFromLocale(locate):" + +TextUtilsCompat.getLayoutDirectionFromLocale(locale)
                + "    layoutDirection == rtl:" + (binding.getRoot().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL));
        binding.pager.setLayoutDirection(TextUtilsCompat.getLayoutDirectionFromLocale(locale) == LayoutDirection.RTL ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);


        // The adapter is set before this call so the index refers to loaded pages.
        binding.pager.setCurrentItem(position);
        binding.pager.setScrollDownListener(new DefaultScrollDownListener());
        updateTitle(position);
        updateRightText(getRightText(getPageData(position)));
        playIfVideo(position);
    }

    /**
     * Makes the status bar and navigation bar black with light icons, and lets the layout fit the
     * system windows.
     */
    private void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.color_black)
                .navigationBarColor(R.color.color_black) // 导航栏颜色，不写默认黑色
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init();
    }

    /**
     * Returns null when the list is null or empty; otherwise pos must lie in 0..size-1, or get
     * throws IndexOutOfBoundsException.
     */
    public MediaFile getPageData(int pos) {
        return files != null && !files.isEmpty() ? files.get(pos) : null;
    }

    /**
     * Releases a video on the current page, removes that file, clamps the index, tells the delete
     * listener, and then rebinds both adapters and the counter.
     */
    public void onDelete(View view) {
        View currentView = binding.pager.findCurrentView();
        if (currentView != null && currentView instanceof ZallezoVideoView) {
            ((ZallezoVideoView) currentView).release();
        }
        int currentItem = binding.pager.getCurrentItem();
        MediaFile mediaFile = getPageData(currentItem);
        // Removes by object, so the first element equal to mediaFile is taken out.
        files.remove(mediaFile);

        if (files.size() == 0) {
            finish();
        }
        // Example: with three files and index 2 deleted, two remain and the index becomes 1.
        if (currentItem >= files.size()) {
            currentItem = files.size() - 1;
        }

        if (mediaService != null && mediaService.getDeleteClickLisenter() != null) {
            mediaService.getDeleteClickLisenter().onDeleteClick(mediaFile);
        }

        // The pager adapter gets the updated list again, and both adapters redraw.
        adapter.setData(this, files);
        adapter.notifyDataSetChanged();
        mSmallImgAdapter.notifyDataSetChanged();
        binding.pager.setCurrentItem(currentItem);
        updateTitle(currentItem);
    }

    /**
     * Example: pos 0 with five files shows "1/5".
     */
    private void updateTitle(int pos) {
        binding.title.setText((pos + 1) + "/" + files.size());
    }

    /**
     * Lays out thumbnails in a horizontal row, hidden when isShowThumbnail is false; tapping one
     * smooth-scrolls the pager, and the resulting selection syncs everything else.
     */
    public void initSmallImgList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(MediaPreviewActivityNew.this);//创建布局管理
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.rvThumbnail.setLayoutManager(mLayoutManager);
        binding.rvThumbnail.setAdapter(mSmallImgAdapter);
        binding.rvThumbnail.setVisibility(isShowThumbnail ? View.VISIBLE : View.GONE);

        mSmallImgAdapter.setOnItemClickListener(new SmallImgAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                binding.pager.setCurrentItem(position, true);
            }
        });
    }

    /**
     * Returns "" for null. Type 1 gets the download label; every other type gets the forward label.
     */
    public String getRightText(MediaFile mediaFile) {
        if (mediaFile == null) {
            return "";
        }
        return mediaFile.getType() == 1 ? getString(R.string.mp_download) : getString(R.string.mp_forward);
    }

    public void updateRightText(String txt) {
        binding.tvRight.setText(txt);
    }

    /**
     * Order matters: injection fills files and flags, and the binding, data and thumbnail adapter
     * must exist before initPager, whose listeners use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.mp_media_preview_zallezo);
        binding.ivDelete.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
        data = new PageScrollerUIControllerNew();
        binding.setData(data);
        screenHeight = SizeUtils.getScreenSize(this).y;
        mSmallImgAdapter = new SmallImgAdapter(this, files);
        binding.ivClose.setVisibility(isShowClose ? View.VISIBLE : View.GONE);
        initPager();
        initSmallImgList();
        initStatusBar();
        // Reports the screen opening to the download listener with the fixed arguments 0 and 1.
        if (mediaService != null && mediaService.getDownloadClickLisenter() != null) {
            mediaService.getDownloadClickLisenter().onDownloadClick(0, 1, markBundle);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(POSITION, position);
    }

    @LayoutRes
    public int getCustomView() {
        return -1;
    }

    /**
     * Runs after onCreate; the position is read only when a bundle is present, and is 0 if the key
     * is absent.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(POSITION);
        }
    }

    /**
     * Saves the file's URI as an image through MediaUtils.
     */
    public void onDownLoadImg(MediaFile mediaFile) {
        try {
            // Any failure is printed and the user is told the save failed.
            MediaUtils.saveImage(this, mediaFile.getUri());
        } catch (Exception e) {
            e.printStackTrace();
            AppToast.show("保存失败！");
        }
    }

    /**
     * Does nothing for an empty URI; otherwise it asks for a read permission and, once that is
     * granted, shares the video at the URI.
     */
    public void onForward(MediaFile mediaFile) {
        if (TextUtils.isEmpty(mediaFile.getUri())) {
            return;
        }
        List<String> mPermissionsList = new ArrayList<>();
        // API 33 and later use the video-specific media permission; older versions use the
        // external storage read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mPermissionsList.add(Manifest.permission.READ_MEDIA_VIDEO);
        }else {
            mPermissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        ZPermissions.Companion.with(this).permission(mPermissionsList).setDialogProp(false).request(new IPermissionCallback() {
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean isAllDenied) {
                // On denial only a failure toast is shown, and nothing is shared.
                AppToast.show("权限申请失败，无法保存！");
            }

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean isAllGranted) {
                saveVideoToLocal(mediaFile.getUri());
            }
        });
    }


    private void saveVideoToLocal(String url) {
        MediaVideoUtils.shareVideoByUrl(this, url, "");
    }

    /**
     * First reports the click to the download listener with the file's type and 3. Then type 1
     * saves an image, type 2 forwards, and any other type only gets the report.
     */
    public void onClickRight(View view, MediaFile mediaFile) {
        if (mediaService != null && mediaService.getDownloadClickLisenter() != null) {
            mediaService.getDownloadClickLisenter().onDownloadClick(mediaFile.getType(), 3, markBundle);
        }
        if (mediaFile.getType() == 1) {
            onDownLoadImg(mediaFile);
        } else if (mediaFile.getType() == 2) {
            onForward(mediaFile);
        }
    }

    /**
     * Acts on whichever page the pager currently shows.
     */
    public final void onClickDownload(View view) {
        MediaFile file = getPageData(binding.pager.getCurrentItem());
        onClickRight(view, file);
    }

    public void onClose(View view) {
        finish();
    }

    /**
     * Resumes playback only when the current page's view is a video view.
     */
    @Override
    public void onResume() {
        super.onResume();
        View currentView = binding.pager.findCurrentView();
        if (currentView != null && currentView instanceof ZallezoVideoView) {
            ((ZallezoVideoView) currentView).resume();
        }
    }

    /**
     * A video still preparing is released; in any other state it is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        View currentView = binding.pager.findCurrentView();
        if (currentView != null && currentView instanceof ZallezoVideoView) {
            ZallezoVideoView zallezoVideoView = (ZallezoVideoView) currentView;
            if (zallezoVideoView.getCurrentPlayState() == BaseVideoView.STATE_PREPARING) {
                zallezoVideoView.release();
            } else {
                zallezoVideoView.pause();
            }
        }
    }

    /**
     * Releases a video on the current page, then passes the remaining files, after any deletions,
     * to the album result listener if one is registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        View currentView = binding.pager.findCurrentView();
        if (currentView != null && currentView instanceof ZallezoVideoView) {
            ((ZallezoVideoView) currentView).release();
        }
        OnAlbumResultListener albumResultListener = AlbumOption.INSTANCE.getMOnAlbumResultListener();
        if (albumResultListener != null) {
            albumResultListener.onAlbumResult(files);
        }
    }

    private void playIfVideo(int pos){
    }

    private boolean isCurrentItemVideo(){
        MediaFile pageData = getPageData(position);
        if (pageData != null && pageData.getType() == 2) {
            return true;
        }
        return false;
    }


    /**
     * An IllegalArgumentException raised while dispatching is swallowed, and the event is reported
     * as not handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }



    /**
     * isScrollDown is true while a drag-down is in progress; showBar is set to true on every page
     * selection.
     */
    public class PageScrollerUIControllerNew {
        public ObservableField<Boolean> isScrollDown = new ObservableField<>(false);
        public ObservableField<Boolean> showBar = new ObservableField<>(true);
    }



    /**
     * Drives the drag-to-dismiss gesture: starting marks the drag, moving fades the background,
     * finishing closes the screen, and cancelling clears the drag flag.
     */
    public class DefaultScrollDownListener implements ScaleViewPager.ScrollDownListener {
        @Override
        public void onStartScrollDown() {
            data.isScrollDown.set(Boolean.TRUE);
        }

        @Override
        public void onScrollDown(float dx, float dy) {
            // Alpha drops linearly with vertical distance; for example, a screen height of 2000
            // gives a range of 500, so dy of 250 yields 0.5 and dy of 500 yields 0.
            float alpha = 1.0f - Math.abs(dy) / (screenHeight / 4.0f);
            binding.background.setAlpha(alpha);
        }

        @Override
        public void onEndScrollDown() {
            finish();
        }

        @Override
        public void onCancelScrollDown() {
            data.isScrollDown.set(Boolean.FALSE);
        }
    }
}
