/*
 * Shows a pager of share cards built from the image URLs passed in the launching Intent, then
 * saves the selected card as a JPEG and shares it through the WeChat SDK. onCreate finds the
 * views, then loadIntentData reads the extras and starts fetching the images one at a time with
 * loadBitmap. imageHandler stores each result and asks for the next, and attaches the pager
 * adapter once the last one has finished. On "share now", captureCard, saveShareImage and
 * buildWxRequest run in that order through the shared fields screenshot, imagePath and imageUri,
 * and every choice in the popup is sent to Sensors analytics.
 */
package com.jallaza.zallezo.subscription;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jallaza.zallezo.subscription.utils.ImageSaveUtils;
import com.jallaza.zallezo.subscription.utils.DensityUtils;
import com.jallaza.zallezo.subscription.utils.FileUriUtils;
import com.jallaza.zallezo.subscription.utils.IdUtils;
import com.jallaza.zallezo.subscription.utils.MapAppUtils;
import com.jallaza.zallezo.subscription.utils.RoundImageView;
import com.jallaza.zallezo.subscription.utils.ThumbnailUtils;
import com.jallaza.zallezo.subscription.widget.SharePopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Description：分享
 */
public class ShareActivity extends BaseActivity {

    Context activityContext;

    ImageView backButton;

    //根布局
    RelativeLayout rootLayout;

    LinearLayout shareLayout;

    TextView promptText;

    ImageView backgroundImage;

    RelativeLayout shareCardLayout;

    ViewPager cardPager;

    LinearLayout shareNowLayout;


    LinearLayout leftArrowLayout;

    LinearLayout rightArrowLayout;

    /**
     * Read from the "imageList" extra; a null or empty list means no image is fetched and the
     * adapter is never attached.
     */
    private List<String> imageUrls;

    private String nickName;

    private String avatarUrl;

    private String qrcodeUrl;

    /**
     * Position of the card shown in the pager; the arrow buttons and onPageSelected keep it in
     * step, and captureCard reads it.
     */
    int currentIndex = 0;

    private String shareType;

    private String contentTitle;

    private String contentSubTitle;

    private String contentId;

    String inviteInfo = "";

    SpannableString promptSpannable;

    /**
     * Index in imageUrls of the image being fetched; it only moves forward, one step for each
     * handler message.
     */
    int loadIndex = 0;

    /**
     * Page position to fetched bitmap; a failed load is stored as null, so get() returns null for
     * that page.
     */
    HashMap<Integer, Bitmap> bitmaps = new HashMap<>();

    /**
     * Page position to the first card view inflated for it; captureCard looks up the current page
     * here.
     */
    HashMap<Integer, View> cardViews = new HashMap<>();

    /**
     * Last capture of a card's info area, written by captureCard and read by saveShareImage and
     * the WeChat friend branch.
     */
    Bitmap screenshot = null;

    /**
     * Both set by saveShareImage when the JPEG is written; imagePath stays "" until then, so
     * buildWxRequest decodes nothing and returns null.
     */
    Uri imageUri = null;

    boolean shareReady = false;

    ArrayList<Uri> savedImageUris = new ArrayList<>();

    float[] unusedFloats = null;

    String imagePath = "";

    /**
     * Returns true whether or not a view is stored for currentIndex; with no stored view,
     * screenshot keeps its previous value.
     */
    private boolean captureCard() {
        if(cardViews.containsKey(currentIndex)) {
            View cardView = cardViews.get(currentIndex);
            View contentView = cardView.findViewById(R.id.ly_card_info);
            this.screenshot = ImageSaveUtils.captureView(contentView);
        }
        return true;
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        shareNowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture must come before saveShareImage, because saving writes whatever
                // screenshot holds at that moment.
                shareReady = captureCard();
                boolean isInstalled = MapAppUtils.isAppInstalled(ShareActivity.this, "YOUR_WECHAT_APP_ID");
                if(shareReady) {
                    JSONObject object = new JSONObject();
                    // Saves before the popup opens, so the "bigImage" choice only has to confirm
                    // that the file exists.
                    saveShareImage();
                    SharePopupWindow sharePopupWindow = new SharePopupWindow(ShareActivity.this);
                    sharePopupWindow.show(rootLayout);
                    sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Puts the window alpha back to 1 whenever the popup closes.
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1f;
                            getWindow().setAttributes(lp);

                        }
                    });
                    sharePopupWindow.setShareTypeListener(new SharePopupWindow.ShareTypeListener() {
                        @Override
                        public void onShareTypeSelected(final String shareType) {
                            // The parameter shareType hides the field of the same name, so the
                            // field is read further down as ShareActivity.this.shareType.
                            try {
                                switch (shareType) {
                                    case "wechat":
                                        object.put("share_type", "微信好友");
                                        if(isInstalled) {
                                            // Only this friend branch checks screenshot; the
                                            // moments branch depends on buildWxRequest returning
                                            // null when the saved file can't be decoded.
                                            if(screenshot != null) {
                                                SendMessageToWX.Req wxReq = buildWxRequest(true);
                                                if (wxReq != null) {
                                                    wxApi.sendReq(wxReq);
                                                }
                                            }

                                        } else {
                                            Log.e("ShareActivity","您还未安装微信");
                                            Toast.makeText(ShareActivity.this, "您还未安装微信", Toast.LENGTH_LONG).show();
                                        }
                                        sharePopupWindow.dismiss();
                                        break;
                                    case "moments":
                                        object.put("share_type", "微信朋友圈");
                                        if(isInstalled) {
                                            SendMessageToWX.Req wxReq = buildWxRequest(false);
                                            if (wxReq != null) {
                                                wxApi.sendReq(wxReq);
                                            }

                                        } else {
                                            Log.e("ShareActivity","您还未安装微信");
                                            Toast.makeText(ShareActivity.this, "您还未安装微信", Toast.LENGTH_LONG).show();
                                        }
                                        sharePopupWindow.dismiss();
                                        break;
                                    case "bigImage":
                                        object.put("share_type", "专属海报");
                                        Toast.makeText(activityContext, "图片已保存至相册", Toast.LENGTH_LONG).show();
                                        sharePopupWindow.dismiss();
                                        break;

                                }
                                // Runs for every choice, including one not matched above, which is
                                // tracked without a share_type value; "news" content is tagged 文章
                                // and anything else 动态.
                                String shareContent = "";
                                if("news".equals(ShareActivity.this.shareType)) {
                                    shareContent = "文章";
                                } else {
                                    shareContent = "动态";
                                }
                                object.put("share_content_type", shareContent);
                                object.put("share_content_name", contentTitle);
                                object.put("share_content_id", contentId);
                                // JSON errors from put and failures in the sends are caught
                                // together and only printed, so the popup stays open if one is
                                // thrown.
                                SensorsDataAPI.sharedInstance().track("shareMethod", object );
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                }

            }
        });
        leftArrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the first card the index stays 0 and a toast is shown, and setCurrentItem
                // then re-selects the same page.
                if(currentIndex > 0) {
                    currentIndex = currentIndex - 1;
                } else {
                    Toast.makeText(activityContext, "这已经是第一张了", Toast.LENGTH_LONG).show();
                }
                cardPager.setCurrentItem(currentIndex);
            }
        });
        rightArrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 images the right arrow can go up to index 2; one more tap shows the "last
                // one" toast and re-selects page 2.
                if(currentIndex < imageUrls.size() - 1) {
                    currentIndex = currentIndex + 1;
                } else {
                    Toast.makeText(activityContext, "这已经是最后一张了", Toast.LENGTH_LONG).show();
                }
                cardPager.setCurrentItem(currentIndex);
            }
        });
        cardPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach this handler as well, so currentIndex and the blurred background
                // always follow the visible page.
                currentIndex = position;
                backgroundImage.setImageBitmap(bitmaps.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private androidx.viewpager.widget.PagerAdapter cardAdapter = new androidx.viewpager.widget.PagerAdapter() {
        @Override
        public int getCount() {
            // Reports zero pages until loadIntentData has read a list.
            if(imageUrls == null) {
                return 0;
            } else {
                return imageUrls.size();
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        // The view fields are shared by all pages and are overwritten on every instantiateItem, so
        // bindCard must run straight after they are looked up and before another page is inflated.
        LinearLayout titleLayout;
        ImageView iv_card;
        RoundImageView iv_head;
        TextView tv_nick_name;
        TextView tv_prompt;
        TextView tv_title;
        TextView tv_subtitle;
        ImageView iv_qrcode;
        TextView tv_qrcode_prompt;

        View cardView;
        LinearLayout titleGroup;

        // Fills the card that was just inflated from the activity fields; avatar and QR code load
        // asynchronously through Glide into the views held at call time.
        private void bindCard(int position) {
            tv_nick_name.setText(nickName);
            tv_prompt.setText(inviteInfo);
            tv_qrcode_prompt.setText(promptSpannable);
            Glide.with(activityContext).load(avatarUrl).into(iv_head);
            Glide.with(activityContext).load(qrcodeUrl).into(iv_qrcode);

            // Only "news" cards show the title and subtitle block, which fits the 420dp card
            // height set in loadIntentData against 370dp for other types.
            if(shareType != null && shareType.equals("news")) {
                titleGroup.setVisibility(View.VISIBLE);
                tv_title.setText(contentTitle);
                tv_subtitle.setText(contentSubTitle);
            } else {
                titleGroup.setVisibility(View.GONE);
            }
            // Every image has loaded or failed here, because the adapter is attached only after
            // the last one; a failed one has a null bitmap and leaves the card's image empty.
            iv_card.setImageBitmap(bitmaps.get(position));
            // Only the first view inflated for a position is stored; a page rebuilt after
            // destroyItem keeps its older entry.
            if(!cardViews.containsKey(position)) {
                cardViews.put(position, cardView);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
           // Inflated without a parent, so the layout params come from the ViewPager when addView
           // attaches it.
           cardView = LayoutInflater.from(ShareActivity.this).inflate(R.layout.layout_share_card, null);
           titleLayout = cardView.findViewById(R.id.ly_card_info);
           titleGroup = cardView.findViewById(R.id.ly_title);
           iv_card = cardView.findViewById(R.id.iv_select_share_card_image);
           iv_qrcode = cardView.findViewById(R.id.iv_share_qrcode);
           tv_qrcode_prompt = cardView.findViewById(R.id.tv_qrcode_prompt);
           iv_head = cardView.findViewById(R.id.iv_customer_avatar);
           tv_nick_name = cardView.findViewById(R.id.tv_customer_name);
           tv_prompt = cardView.findViewById(R.id.tv_prompt);
           tv_title = cardView.findViewById(R.id.tv_title);
           tv_subtitle = cardView.findViewById(R.id.tv_sub_title);
           bindCard(position);
           container.addView(cardView);
           return cardView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes only the view; its bitmap stays in bitmaps and its entry stays in cardViews.
            container.removeView((View)object);
        }
    };

    /**
     * 设置照片墙adapter
     */
    private void setupCardPager() {
        // Called only after every image has loaded or failed; a failed one leaves its page
        // without an image.
        cardPager.setAdapter(cardAdapter);
        // Resets to the first page so currentIndex, the selected page and the background image all
        // start at index 0.
        currentIndex = 0;
        cardPager.setCurrentItem(currentIndex);
        backgroundImage.setImageBitmap(bitmaps.get(currentIndex));
    }

    /**
     * Writes screenshot as "share_<timestampId>.jpeg" under subscription/image and records its
     * path and Uri; if there is no screenshot or the file is missing, the fields keep their
     * previous values.
     */
    public void saveShareImage() {
        if(screenshot != null) {
            // Cleared first, so the list holds at most the one Uri from this call.
            savedImageUris.clear();
            String fileName = "share_" + IdUtils.timestampId() + ".jpeg";
            File cameraImage = ImageSaveUtils.saveBitmap(screenshot, "subscription/image", fileName);
            if (cameraImage != null
                    && cameraImage.exists()
                    && cameraImage.isFile()) {
                imagePath = cameraImage.getPath();
                // 从本地文件生成 Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileUriUtils.getUriForFile(this,cameraImage);
                } else {
                    imageUri = Uri.fromFile(cameraImage);
                }
                savedImageUris.add(imageUri);

            }
        }
    }

    /**
     * Builds an image message from the file saved at imagePath instead of from screenshot; true
     * sends to a chat session and false to the timeline.
     */
    public SendMessageToWX.Req buildWxRequest(boolean isWeChat) {
        Bitmap shareBitmap = BitmapFactory.decodeFile(imagePath);
        if (shareBitmap == null) {
            return null;
        }
        WXImageObject sendImgObj = new WXImageObject(shareBitmap);
        //初始化消息
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = sendImgObj;
        // The thumbnail is scaled to 50x50 whatever the source aspect ratio, then compressed by
        // ThumbnailUtils into thumbData.
        Bitmap thumb = Bitmap.createScaledBitmap(shareBitmap, 50, 50, true);
        byte[] imageThumbData = ThumbnailUtils.compressThumbnail(thumb,true);
        msg.thumbData = imageThumbData;
        //获取发送图片请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A fresh random transaction id is set on each request.
        req.transaction = IdUtils.randomId();
        req.message = msg;
        if(isWeChat) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        return req;
    }

    /**
     * Makes the saved JPEG visible to the media store; it does nothing until saveShareImage has
     * set imageUri.
     */
    public void scanMediaFile() {
        if (imageUri != null) {
            // One branch scans by file path with an explicit image/jpeg type; the other sends the
            // scan broadcast with the Uri.
            if(MapAppUtils.isScanBroadcastIgnored()) {
                MediaScannerConnection.scanFile(this,
                        new String[]{imagePath},
                        new String[]{"image/jpeg"},
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                // 更新完成后的操作（可选）
                                Log.d("ShareActivity", "图片已更新：" + path);
                            }
                        });
            } else {
                // 通过发送广播来提示系统重新扫描文件
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(imageUri);
                sendBroadcast(scanIntent);
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * bitmap storage and pager setup run there and not on the thread Glide calls back on.
     */
    @SuppressLint("HandlerLeak")
    Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // what 1 marks a finished load; obj is null when the load failed, and null is stored
            // for that index.
            if(msg.what == 1) {
                Bitmap loadedImage = (Bitmap) msg.obj;
                bitmaps.put(loadIndex,loadedImage);
                // Chains the loads: with 3 URLs the messages for indexes 0 and 1 start the next
                // fetch, and the message for index 2 attaches the adapter.
                if(loadIndex < imageUrls.size() - 1) {
                    loadIndex += 1;
                    String imageUrl = imageUrls.get(loadIndex);
                    loadBitmap(imageUrl);
                } else {
                    setupCardPager();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two requests share code 300, and the result callback isn't overridden in this class.
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
        ActivityCompat.requestPermissions(this, permissions, 300);
        activityContext = this;
        // The layout must be set before the findViewById calls, and the views must be found before
        // loadIntentData changes their visibility.
        setContentView(R.layout.activity_share);
        if (ContextCompat.checkSelfPermission(activityContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 300);
        }
        rootLayout = findViewById(R.id.rl_share);
        shareLayout = findViewById(R.id.ly_share);
        promptText = findViewById(R.id.tv_share_prompt);
        backgroundImage = findViewById(R.id.iv_background);
        backButton = findViewById(R.id.iv_back);
        shareCardLayout = findViewById(R.id.ly_share_card);
        leftArrowLayout = findViewById(R.id.ly_show_left);
        rightArrowLayout = findViewById(R.id.ly_show_right);
        cardPager = findViewById(R.id.vp_share_card);
        shareNowLayout = findViewById(R.id.ly_share_immediately);
        // Listeners are bound after the data is read, so the arrow handlers can already see
        // imageUrls.
        loadIntentData();
        bindListeners();
    }

    /**
     * 加载网络图片
     * @param imageUrl 网络图片地址
     */
    public void loadBitmap(String imageUrl) {
        // submit() starts the request without a target view; the listener returns false in both
        // cases and posts a what 1 message, so imageHandler always gets one message per URL.
        Glide.with(this).asBitmap().load(imageUrl).addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // obtainMessage(1) leaves obj null, which is how a failure reaches the
                        // handler.
                        imageHandler.sendMessage(imageHandler.obtainMessage(1));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = resource;
                        imageHandler.sendMessage(msg);
                        return false;
                    }
                }
        ).submit();
    }

    /**
     * 加载传过来的参数值
     */
    public void loadIntentData() {
        if(getIntent() != null) {
            imageUrls = getIntent().getStringArrayListExtra("imageList");
            avatarUrl = getIntent().getStringExtra("avatarUrl");
            nickName = getIntent().getStringExtra("nickName");
            qrcodeUrl = getIntent().getStringExtra("qrcodeUrl");
            shareType = getIntent().getStringExtra("type");
            contentTitle = getIntent().getStringExtra("title");
            contentSubTitle = getIntent().getStringExtra("subTitle");
            contentId = getIntent().getStringExtra("share_content_id");
        }
        // More than one image shows the prompt and arrows; a single image makes the arrows
        // INVISIBLE, so they keep their layout space.
        if(imageUrls != null && imageUrls.size() > 0) {
            if(imageUrls.size() > 1) {
                promptText.setVisibility(View.VISIBLE);
                leftArrowLayout.setVisibility(View.VISIBLE);
                rightArrowLayout.setVisibility(View.VISIBLE);
            } else {
                promptText.setVisibility(View.GONE);
                leftArrowLayout.setVisibility(View.INVISIBLE);
                rightArrowLayout.setVisibility(View.INVISIBLE);
            }
            // Only the first URL is requested here; imageHandler requests the rest in order.
            loadBitmap(imageUrls.get(this.loadIndex));
        } else {
            promptText.setVisibility(View.GONE);
            leftArrowLayout.setVisibility(View.INVISIBLE);
            rightArrowLayout.setVisibility(View.INVISIBLE);
        }
        if(shareType != null && shareType.equals("news")) {
            int height = DensityUtils.dpToPx(420, this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            shareCardLayout.setLayoutParams(params);
        } else {
            int height = DensityUtils.dpToPx(370, this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            shareCardLayout.setLayoutParams(params);
        }
        // These are built after the first load has started, but bindCard only reads them once the
        // last image has finished.
        inviteInfo = getResources().getString(R.string.str_invite_info);
        promptSpannable = new SpannableString("长按识别小程序码,领取新人大礼包");
        // Of the 16 characters in the prompt, span 11 to 16 colours the last five (新人大礼包).
        promptSpannable.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.color_new_gift)),
                11,
                promptSpannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }
}
