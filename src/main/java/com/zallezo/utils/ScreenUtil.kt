/*
 * Gathers screen helpers in one singleton object with no state of its own. It reads display size,
 * density, rotation and system bar heights, switches orientation and full-screen window flags,
 * resizes a view's layout params, captures the window's decor view as a bitmap, and reads or
 * writes the screen-off timeout. The no-argument overloads read AppUtil.application and pass it to
 * the Context overloads: some fall back to 0 when it is null, while others use !! and throw. Sizes
 * come from WindowManager.maximumWindowMetrics on API 30 and above, and from Display metrics below
 * that.
 */
package com.zallezo.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.Surface
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.annotation.RequiresPermission
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat

object ScreenUtil {

    /**
     * 获取屏幕真实高度
     *
     */
    fun getScreenHeight(): Int {
        // Returns the real height, system bars included, through the Context overload, or 0 when
        // AppUtil.application is null.
        return AppUtil.application?.let { getRealScreenHeight(it) } ?: 0
    }

    fun getStatusHeight(): Int {
        // Passes the possibly null AppUtil.application straight through, so a null application
        // yields -1 from the reflection-based overload.
        return getStatusHeight(AppUtil.application)
    }

    fun getRealScreenHeight(): Int {
        // Unlike getScreenHeight(), this throws NullPointerException when AppUtil.application is
        // null.
        return getRealScreenHeight(AppUtil.application!!)
    }

    fun getRealScreenWidth(): Int {
        // Returns 0 rather than throwing when AppUtil.application is null.
        return AppUtil.application?.let { getRealScreenWidth(it) } ?: 0
    }

    fun getScreenWidth(): Int {
        // Throws when AppUtil.application is null; on API 30 and above the Context overload
        // returns the maximum window width rather than a display-metrics width.
        return getScreenWidth(AppUtil.application!!)
    }


    /**
     * 按比例计算高度
     *
     * @param height 原始高度
     * @param ratio  缩放比例
     * @return 缩放后的高度
     */
    fun getHeight(height:Int, ratio:Float):Int {
        // Truncates toward zero after scaling, so 101 * 0.5f = 50.5 becomes 50.
        return (height* ratio).toInt()
    }

    /**
     * 按宽度等比缩放计算高度，width 为 0 时使用屏幕宽度
     */
    fun getHeightByWidth(context: Context?, originHeight: Int, originWidth: Int, width: Int): Long {
        var width = width
        if (width == 0) {
            // A null context throws here, so callers that pass width 0 must also supply a context.
            width = getScreenWidth(context!!)
        }
        // The product and the division are computed in Int before widening to Long, so the result
        // is truncated: width 1080, originHeight 600 and originWidth 800 give 810. An originWidth
        // of 0 throws ArithmeticException.
        return (width * originHeight / originWidth).toLong()
    }


    //获取虚拟按键的高度
    fun getNavigationBarHeight(context: Context): Int {
        val hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        var result = 0
        // The height is looked up only when checkDeviceHasNavigationBar reports a bar; otherwise
        // the result stays 0.
        if (checkDeviceHasNavigationBar(context)) {
            val res: Resources = context.resources
            // The framework dimension is resolved by name, and getIdentifier returns 0 when no
            // resource of that name exists.
            val resourceId: Int = res.getIdentifier("navigation_bar_height", "dimen", "android")
            result = res.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * 检查是否存在虚拟按键栏
     *
     * @param context
     * @return
     */
    fun checkDeviceHasNavigationBar(context: Context): Boolean {
        var hasNavigationBar = false
        val rs: Resources = context.resources
        // Starts from the framework's config_showNavigationBar boolean, which stays false when the
        // resource id is not found.
        val id: Int = rs.getIdentifier("config_showNavigationBar", "bool", "android")
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id)
        }

        // Any reflection failure is swallowed, which leaves the resource-based answer in place.
        try {
            // Calls the non-public SystemProperties.get through reflection to read
            // qemu.hw.mainkeys, which can override the resource value.
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val m = systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride: String = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            // "1" means no navigation bar and "0" forces one; any other value keeps the result
            // taken from the resource.
            if ("1" == navBarOverride) {
                hasNavigationBar = false
            } else if ("0" == navBarOverride) {
                hasNavigationBar = true
            }
        } catch (_: Exception) {
        }
        return hasNavigationBar
    }

    /**
     * 获取屏幕真实高度（包含系统栏）
     */
    fun getRealScreenHeight(context: Context): Int {
        // On API 30 and above, maximumWindowMetrics gives the largest bounds a window could take,
        // system bars included; older versions use getRealMetrics on the default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return context.getSystemService(WindowManager::class.java).maximumWindowMetrics.bounds.height()
        }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * 获取屏幕真实宽度（包含系统栏）
     */
    fun getRealScreenWidth(context: Context): Int {
        // Mirrors getRealScreenHeight and returns the width of the same bounds or real metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return context.getSystemService(WindowManager::class.java).maximumWindowMetrics.bounds.width()
        }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.widthPixels
    }

    /**
     * 获取屏幕密度
     */
    fun getScreenDensity(): Float {
        // Reads the system Resources rather than a Context, so this needs no application instance.
        return Resources.getSystem().displayMetrics.density
    }

    /**
     * 获取屏幕密度 dpi
     */
    fun getScreenDensityDpi(): Int {
        return Resources.getSystem().displayMetrics.densityDpi
    }

    /**
     * 获取屏幕高度
     */
    fun getScreenHeight(context: Context): Int {
        // getMetrics reports the display size available to the app, which can be smaller than
        // getRealMetrics; unlike getScreenWidth, this method has no API 30 branch.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        // On API 30 and above this returns the same value as getRealScreenWidth, system bars
        // included; below that it uses getMetrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return context.getSystemService(WindowManager::class.java).maximumWindowMetrics.bounds.width()
        }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    /**
     * get status bar height
     *
     * @param context context
     * @return status bar height(px)
     */
    fun getStatusHeight(context: Context?): Int {
        // -1 marks both a null context and a failed lookup.
        var statusHeight = -1
        if (context == null) return statusHeight
        try {
            // Loads the internal framework R.dimen class by reflection, creates an instance and
            // reads its status_bar_height field to get the resource id; any failure is printed and
            // -1 is returned.
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val `object` = clazz.newInstance()
            val height = clazz.getField("status_bar_height")[`object`].toString().toInt()
            statusHeight = context.resources.getDimensionPixelSize(height)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return statusHeight
    }

    /**
     * 获取屏幕旋转角度：0、90、180、270
     */
    @SuppressLint("SwitchIntDef")
    fun getScreenRotation(activity: AppCompatActivity): Int {
        // Maps the Surface rotation constant to degrees, and any unrecognised value falls back to
        // 0.
        val orientation = when (activity.windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return orientation
    }

    /**
     * 当前是否为平板
     *
     * @return boolean true为平板
     */
    val isTablet: Boolean
        get() = (AppUtil.application!!.getResources().configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * 设置当前横屏显示
     */
    fun setLandscape(activity: AppCompatActivity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
    }

    /**
     * 设置当前竖屏显示
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun setPortrait(activity: AppCompatActivity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    /**
     * 判断当前是否处于横屏显示状态
     *
     * @return true 横屏，false 竖屏
     */
    val isLandscape: Boolean
        get() = AppUtil.application?.getResources()?.getConfiguration()?.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * 判断当前是否处于竖屏显示状态
     *
     * @return true 竖屏，false 横屏
     */
    val isPortrait: Boolean
        get() = AppUtil.application?.getResources()?.getConfiguration()?.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * 设置 view 的高度
     */
    fun setLayoutHeight(view: View, height: Int) {
        // Reads the current params, changes them and assigns them back so the view requests a new
        // layout; the view must already have layout params.
        val layoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    /**
     * 设置 view 的宽度
     */
    fun setLayoutWidth(view: View, width: Int) {
        val layoutParams = view.layoutParams
        layoutParams.width = width
        view.layoutParams = layoutParams
    }

    /**
     * 将 view 的宽和高都设置为 width
     */
    fun setLayoutWidthHeight(view: View, width: Int) {
        // Makes the view square by applying the one width value to both dimensions.
        val layoutParams = view.layoutParams
        layoutParams.width = width
        layoutParams.height = width
        view.layoutParams = layoutParams
    }

    /**
     * 屏幕截图（包括状态栏）
     */
    fun snapShot(activity: Activity): Bitmap {
        // 获取屏幕
        val decorView: View = activity.window.decorView
        // Enables and builds the drawing cache so that decorView.drawingCache holds the whole
        // window, status bar area included.
        decorView.isDrawingCacheEnabled = true
        decorView.buildDrawingCache()
        // Crops from the top-left corner; the width is clamped to the cache width so the crop
        // stays inside it, while the height comes from getScreenHeight(activity).
        val bitmap: Bitmap = Bitmap.createBitmap(
            decorView.drawingCache, 0, 0, minOf(getScreenWidth(activity), decorView.drawingCache.width),
            getScreenHeight(activity)
        )
        // Releases the decor view's cache once the crop has been taken.
        decorView.destroyDrawingCache()
        return bitmap
    }

    /**
     * 屏幕截图（不包括状态栏）
     */
    fun snapShotWithoutStatusBar(activity: Activity): Bitmap {
        val decorView: View = activity.window.decorView
        decorView.isDrawingCacheEnabled = true
        decorView.buildDrawingCache()
        val bmp: Bitmap = decorView.drawingCache
        val frame: Rect = Rect()
        // The top edge of the visible display frame serves as the status bar height, so the crop
        // starts just below it.
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        val statusBarHeight: Int = frame.top
        // Example: a screen height of 2400 and a frame.top of 80 give a crop that starts at y=80
        // and is 2320 pixels tall.
        val bitmap: Bitmap = Bitmap.createBitmap(
            bmp, 0, statusBarHeight, minOf(getScreenWidth(activity), bmp.width),
            getScreenHeight(activity) - statusBarHeight
        )
        decorView.destroyDrawingCache()
        return bitmap
    }

    /**
     * 设置全屏显示
     */
    fun setFullScreen(activity: AppCompatActivity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * 全屏截图，包括状态栏
     *
     * @return bitmap
     */
    fun screenShot(activity: AppCompatActivity): Bitmap? {
        return screenShot(activity, false)
    }

    /**
     * 全屏截图，withoutStatusBar 为 true 时不包括状态栏
     *
     * @return bitmap
     */
    fun screenShot(activity: AppCompatActivity, withoutStatusBar: Boolean): Bitmap? {
        // The bitmap stays null only when the decor view yields no drawing cache, and in that case
        // the function returns null early.
        var bitmap: Bitmap? = null
        // 获取当前界面的view
        val view: View = activity.window.decorView
        // 设置是否可以进行绘图缓存
        view.isDrawingCacheEnabled = true
        // 设置是否开启 WillNotCacheDrawing
        view.setWillNotCacheDrawing(false)
        // 获得可以截图的bitmap
        bitmap = view.drawingCache ?: return null

        // 获得屏幕尺寸
        val metrics: DisplayMetrics = DisplayMetrics()
        // The crop size comes from getMetrics on the activity's display, not from the size of the
        // cache itself.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics)

        // 如果不包含状态栏
        if (withoutStatusBar) {
            // Here the status bar height comes from the framework dimension resource, not from the
            // visible frame used by snapShotWithoutStatusBar.
            var resourceID: Int = activity.getResources().getIdentifier("status_bar_height", "dimen", "android")
            var statusBarHeight: Int = activity.getResources().getDimensionPixelSize(resourceID)
            // 获取除状态栏后的bitmap
            bitmap = Bitmap.createBitmap(bitmap!!, 0, statusBarHeight, metrics.widthPixels, metrics.heightPixels - statusBarHeight)
        } else {
            // 获取不除去状态栏后的整图的bitmap
            bitmap = Bitmap.createBitmap(bitmap!!, 0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        // 关闭绘图缓存
        view.destroyDrawingCache()
        return bitmap
    }

    /**
     * 设置非全屏显示
     */
    fun setNonFullScreen(activity: AppCompatActivity) {
        val window = activity.window
        // window is a platform type here, and this null check guards the clearFlags call.
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * 切换全屏显示和非全屏显示
     */
    fun toggleFullScreen(activity: AppCompatActivity){
        val window = activity.window
        // Masks the flags so only FLAG_FULLSCREEN is tested; the toggle adds or clears
        // FLAG_LAYOUT_NO_LIMITS along with it, so both flags change as a pair.
        val flag = WindowManager.LayoutParams.FLAG_FULLSCREEN and window.attributes.flags
        if (flag == WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        else
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
    
    /**
     * 判断当前是否为全屏显示
     */
    fun isFullScreen(activity: AppCompatActivity): Boolean {
        return (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN
    }

    /**
     * 判断是否处于锁屏状态
     *
     */
    fun isScreenLock(): Boolean {
        //获取到是否锁屏
        val km = AppUtil.application?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // inKeyguardRestrictedInputMode is true while the keyguard is shown; the cast above throws
        // when AppUtil.application is null, because null cannot become a non-null KeyguardManager.
        return km.inKeyguardRestrictedInputMode()
    }

    /**
     * 设置休眠时长
     *
     * @param duration 休眠时长 单位毫秒
     */
    @RequiresPermission(Manifest.permission.WRITE_SETTINGS)
    fun setSleepDuration(duration: Int) {
        // Writes the system-wide screen-off timeout in milliseconds, and the caller must hold
        // WRITE_SETTINGS as the annotation states.
        Settings.System.putInt(
            AppUtil.application?.getContentResolver(),
            Settings.System.SCREEN_OFF_TIMEOUT, duration
        )
    }

    fun getSleepDuration(): Int {
        // -123 is returned when the setting is not found, so callers must treat it as a missing
        // value.
        var duration: Int = -123
        try {
            duration = Settings.System.getInt(
                AppUtil.application?.getContentResolver(),
                Settings.System.SCREEN_OFF_TIMEOUT
            )
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        return duration
    }

    /**
     * 动态获取状态栏与虚拟按键高度，带回调
     * @param isRequest 是否立即请求应用 insets
     */
    fun getStatusBarAndNavigationHeight(activity: Activity?, isRequest:Boolean=false,callback: (statusBarHeight: Int, navigationBarHeight: Int) -> Unit) {
        // With a non-null activity, the callback runs on every insets dispatch to the decor view
        // and can fire many times; a null activity gets one immediate call with zeros.
        if (activity != null) {
            // Setting this listener replaces any listener already on the decor view, so only the
            // callback most recently registered here receives insets.
            ViewCompat.setOnApplyWindowInsetsListener(
                activity.window.decorView
            ) { _, insets ->
                callback.invoke(
                    insets.systemWindowInsetTop, //状态栏高度
                    insets.systemWindowInsetBottom, //导航栏高度
                )
                // The insets are returned unmodified as the listener's result.
                insets
            }
            if (isRequest) {
                // Without this request, the callback waits for the next insets pass that the
                // system performs on its own.
                ViewCompat.requestApplyInsets(activity.window.decorView)
            }
        }else{
            callback.invoke(0,0)
        }

    }

    /**
     * get status bar height
     *
     * @param context context
     * @return status bar height(px)
     */
    fun getStatusBarHeight(context: Context?): Int {
        // Returns -1 for a null context or a missing resource id, whereas
        // getStatusHeightFromResources returns 0 when the id is missing.
        if (context == null) return -1
        val resources: Resources = context.resources
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId == 0) {
            -1
        } else resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 从系统资源获取状态栏高度，获取不到时返回 0
     */
    fun getStatusHeightFromResources(context: Context): Int {
        val resources: Resources = context.resources
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
}
