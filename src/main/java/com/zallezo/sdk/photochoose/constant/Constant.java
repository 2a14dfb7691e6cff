package com.zallezo.sdk.photochoose.constant;

/**
 * Holds request codes and one extra key for the photo flow: permission requests use 0 and 1 and
 * activity requests use 3 to 6, so every code is distinct and a result callback can tell them
 * apart.
 */
public class Constant {
    /**
     * 获取拍照权限请求码
     */
    public static final int TAKE_PHOTO_PERMISSION_REQUEST_CODE = 0;
    /**
     * 获取内存卡读写权限请求码
     */
    public static final int WRITE_SDCARD_PERMISSION_REQUEST_CODE = 1;

    /**
     * 自定义相机辅助线Key
     */
    public static final String CUSTOMIZE_CAMERA_AUXILIARY_LINE = "CUSTOMIZE_CAMERA_AUXILIARY_LINE";

    //拍照的requestCode
    public static final int TAKE_PHOTO_REQUEST_CODE = 3;
    //相册选择获取图片的requestCode
    public static final int CHOICE_FROM_ALBUM_REQUEST_CODE = 4;
    //调用系统裁剪图片的requestCode
    public static final int CROP_PHOTO_REQUEST_CODE = 5;
    //自定义相机的requestCode
    public static final int CUSTOMIZE_CAMERA_REQUEST_CODE = 6;
}
