/*
 * Exercises the media preview, video recording and playback, the custom camera, and the lib/ui
 * city, date and bottom-list choosers under Robolectric. The @Before step presets a returning
 * user, begins a fresh process and makes every media source report the same duration, so the time
 * texts can be predicted. Screens open through the app's own entry points, the preview functions
 * and ARouter paths. The started method then takes the activity the application was last asked to
 * start, checks its class and builds it with that intent. Views are looked up by resource name
 * through v, and list rows through item after a forced layout.
 */
package com.jallaza.zallezo.subscription

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.lib.media.preview.MediaPreviewActivity
import com.zallezo.lib.media.preview.MediaPreviewActivityNew
import com.zallezo.lib.media.preview.imgPreviewNew
import com.zallezo.lib.media.preview.util.MediaDownloadUtils
import com.zallezo.lib.media.preview.vedioPreview
import com.zallezo.lib.media.preview.videoPreviewNew
import com.zallezo.lib.ui.widget.bottomDialog.BottomListDialogFragment
import com.zallezo.lib.ui.widget.cityselector.City
import com.zallezo.lib.ui.widget.cityselector.CityInterface
import com.zallezo.lib.ui.widget.cityselector.CitySelectorView
import com.zallezo.lib.ui.widget.datechoose.DateTimeChooseLayout
import com.zallezo.lib.ui.widget.datechoose.model.DateChooseBean
import com.zallezo.lib.ui.widget.datechoose.model.TimeChooseBean
import com.zallezo.lib.video.RecordVideoActivity
import com.zallezo.lib.video.VideoPlayActivity
import com.zallezo.lib.video.view.StartRecordView
import com.zallezo.sdk.photochoose.listener.CameraOption
import com.zallezo.sdk.photochoose.listener.CameraResultListener
import com.zallezo.sdk.photochoose.widget.CustomizeCameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Media preview, video recording and playing, the custom camera, and the lib/ui choosers. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MediaTest {
    @Before
    fun app() {
        TestEnv.presetReturningUser()
        TestEnv.newProcess(null)
        // the video decoder: every source is a 10 s video
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 100) }
    }

    /** The activity the app asked for last, started as the system would. */
    private inline fun <reified T : Activity> started(): T {
        // Idles the main looper first, so starts posted as messages have reached the shadow before
        // it is read; a different class fails the assertEquals.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * The id is resolved by name at run time in the activity's package, so a misspelt name finds
     * no view and fails the test.
     */
    private fun <T : View> Activity.v(name: String): T =
        findViewById(resources.getIdentifier(name, "id", packageName))

    /** The list's item at [pos], laid out as on a screen. */
    private fun RecyclerView.item(pos: Int): View {
        // Measures and lays out at 1000 by 1000 px so that holders are bound; without this the
        // holder lookup returns null and the !! fails.
        measure(1000, 1000); layout(0, 0, 1000, 1000)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun preview(delete: Boolean = true, thumbnails: Boolean = true): MediaPreviewActivityNew {
        // Three images opened at index 1, so the title starts at 2/3.
        imgPreviewNew(listOf("a.png", "b.png", "c.png"), 1, delete, thumbnails)
        return started()
    }

    @Test
    fun previewOpensAtThePositionAndPages() {
        val a = preview()
        val title = a.v<TextView>("title")
        assertEquals("2/3", title.text)
        // Setting the pager directly updates the title just as swiping would.
        a.binding.pager.currentItem = 2
        assertEquals("3/3", title.text)
        // Tapping thumbnail 0 moves to the first image after a short wait.
        a.v<RecyclerView>("rvThumbnail").item(0).performClick()
        TestEnv.waitFor(100)
        assertEquals("1/3", title.text)
        // The older video preview opens MediaPreviewActivity with the single video.
        vedioPreview("v.mp4", "v.png")
        assertEquals(listOf("v.mp4"), started<MediaPreviewActivity>().files.map { it.uri })
    }

    @Test
    fun previewDeleteAndThumbnailOptions() {
        val hidden = preview(delete = false, thumbnails = false)
        // With delete and thumbnails turned off, both views are hidden.
        assertEquals(View.GONE, hidden.v<View>("ivDelete").visibility)
        assertEquals(View.GONE, hidden.v<View>("rvThumbnail").visibility)
        val a = preview()
        // Deleting at index 1 removes b.png, and the title recounts to 2/2.
        a.v<View>("ivDelete").performClick()
        assertEquals(listOf("a.png", "c.png"), a.files.map { it.uri })
        assertEquals("2/2", a.v<TextView>("title").text)
        // Deleting the two remaining images finishes the activity.
        a.v<View>("ivDelete").performClick(); a.v<View>("ivDelete").performClick()
        assertTrue(a.isFinishing)
    }

    /** 下载 on an image saves it to the album through the media store, which asks for no permission on API 33+. */
    @Test
    fun previewDownloadSavesThePictureWithoutAsking() {
        val album = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        imgPreviewNew(listOf("${TestEnv.server.baseUrl}img/banner-1.png"), 0, false, false)
        val a = started<MediaPreviewActivityNew>()
        a.v<View>("tvRight").performClick()
        TestEnv.waitUntil { ShadowToast.getLatestToast() != null }
        // No permission was requested at any point.
        assertEquals(null, shadowOf(a).lastRequestedPermission)
        assertEquals("图片已保存至相册!", (ShadowToast.getLatestToast().view as TextView).text.toString())
        // Exactly one row is inserted into the external images collection.
        assertEquals(1, album.insertStatements.count { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
    }

    /** 转发 on a video shares the downloaded file through the app's FileProvider, as Android 7 and later require. */
    @Test
    fun previewForwardSharesTheVideoThroughTheFileProvider() {
        // The file sits in the download directory before forwarding, so the shared stream must
        // hold exactly these 16 bytes.
        File(MediaDownloadUtils.get().getDownloadVideoDir() + "clip.mp4").writeBytes(ByteArray(16))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        videoPreviewNew(listOf("${TestEnv.server.baseUrl}video/clip.mp4"), 0, false, false, true)
        val a = started<MediaPreviewActivityNew>()
        a.v<View>("tvRight").performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent carries the video's
        // URI in EXTRA_STREAM.
        val video = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", video.scheme)
        // Reading through the content resolver returns all 16 bytes, so the URI resolves to the
        // file.
        assertEquals(16, a.contentResolver.openInputStream(video)!!.use { it.readBytes().size })
    }

    /**
     * A single-pointer event at (10, 10), with down time and event time both now.
     */
    private fun touch(v: View, action: Int) =
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10f, 10f, 0))

    @Test
    fun recordAVideoThenPlayIt() {
        ARouter.getInstance().build("/video/record").navigation()
        val rec = started<RecordVideoActivity>()
        val start = rec.v<StartRecordView>("start")
        // A 600 ms hold records a clip, and the 400 ms after release lets the confirm button
        // appear.
        touch(start, MotionEvent.ACTION_DOWN); TestEnv.waitFor(600); touch(start, MotionEvent.ACTION_UP); TestEnv.waitFor(400)
        assertEquals(View.VISIBLE, rec.v<View>("sure").visibility)
        rec.v<View>("sure").performClick()
        // Confirming sets the result intent's videoPath to a non-empty file.
        val path = shadowOf(rec).resultIntent.getStringExtra("videoPath")!!
        assertTrue(File(path).length() > 0)

        ARouter.getInstance().build("/video/player").withString("videoPath", path).navigation()
        val play = started<VideoPlayActivity>()
        TestEnv.waitFor(1500)
        assertEquals("00:10", play.v<TextView>("allTime").text)
        // The times are zero-padded mm:ss, so comparing them as strings orders them correctly; the
        // total reflects the 10 s media info.
        assertTrue(play.v<TextView>("currentTime").text.toString() > "00:00")
    }

    @Test
    fun recordButtonStates() {
        // Built directly, not through the router.
        val rec = Robolectric.buildActivity(RecordVideoActivity::class.java).setup().get()
        val start = rec.v<StartRecordView>("start")
        touch(start, MotionEvent.ACTION_DOWN); touch(start, MotionEvent.ACTION_UP)
        // A tap without a hold records nothing: confirm stays hidden and the hint stays.
        assertEquals(View.GONE, rec.v<View>("sure").visibility)
        assertEquals("长按录制视频", rec.v<TextView>("desc").text)
        touch(start, MotionEvent.ACTION_DOWN); TestEnv.waitFor(400)
        // While the button is held, the hint changes to the recording text.
        assertEquals("录制中…", rec.v<TextView>("desc").text)
        touch(start, MotionEvent.ACTION_UP); TestEnv.waitFor(400)
        rec.v<View>("cancel").performClick()
        assertEquals(View.VISIBLE, start.visibility)
        // Cancel after a recording restores the start button and hides confirm.
        assertEquals(View.GONE, rec.v<View>("sure").visibility)
    }

    @Test
    fun takeAPhotoWithTheCustomCamera() {
        var photo: File? = null
        // The listener is set before the camera opens and captures the file it delivers.
        CameraOption.setCameraListener(object : CameraResultListener {
            override fun onCameraResult(file: File) { photo = file }
        })
        ARouter.getInstance().build("/camera/customizeCamera").navigation()
        val cam = started<CustomizeCameraActivity>()
        cam.v<View>("iv_camera_capture").performClick()
        cam.v<View>("tv_camera_use").performClick()
        // Capturing and then choosing use delivers a non-empty file and finishes the camera.
        assertTrue(photo!!.length() > 0)
        assertTrue(cam.isFinishing)
        // back from the settings without the camera permission: the camera closes
        ARouter.getInstance().build("/camera/customizeCamera").navigation()
        val refused = started<CustomizeCameraActivity>()
        val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        refused.startActivityForResult(settings, 1)
        // The settings intent is started with request code 1 and its cancelled result is delivered
        // by hand.
        shadowOf(refused).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertTrue(refused.isFinishing)
    }

    /**
     * A bare FragmentActivity to host the widgets.
     */
    private fun host() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun selectProvinceAndCity() {
        val view = CitySelectorView(host())
        val picked = mutableListOf<String>()
        // One province holding one city. The listener swaps in a tapped item's children, so the
        // second tap lands on the city.
        view.setCities(listOf(City("江苏", "32", mutableListOf(City("南京", "3201", mutableListOf())))))
        view.setOnCityItemClickListener { v, city, _, _ ->
            picked += city.cityName
            (city as City).cityList.takeIf { it.isNotEmpty() }?.let { v.setCities(it as List<CityInterface>) }
        }
        // The list is taken as the view's last child and re-read on each tap.
        repeat(2) { (view.getChildAt(view.childCount - 1) as RecyclerView).item(0).performClick() }
        assertEquals(listOf("江苏", "南京"), picked)
    }

    @Test
    fun dateChooserGivesTheChosenDayAndTimeRange() {
        // A factory, so each date gets its own mutable list of slots.
        val slots = { mutableListOf(TimeChooseBean("09:00", "10:00", 2), TimeChooseBean("14:00", "15:00", 1)) }
        val chooser = DateTimeChooseLayout(host())
        chooser.initDateTime(listOf(
            DateChooseBean("周六", "12", true, "2026-12-19", false, slots()),
            DateChooseBean("周一", "14", false, "2026-12-21", false, slots())))
        // Before any tap, selectedTime is empty.
        assertEquals("", chooser.selectedTime)
        var chosen = ""
        chooser.setOnDateItemListener { week, _, date, time -> chosen = "$week $date $time" }
        chooser.findViewById<RecyclerView>(com.zallezo.lib.ui.R.id.rvDateList).item(1).performClick()
        // Tapping the second date reports it with the 14:00-15:00 slot, and the start and end
        // fields take that slot's bounds.
        assertEquals("周一 2026-12-21 14:00-15:00", chosen)
        assertEquals("14:00", chooser.startTimeSelect)
        assertEquals("15:00", chooser.endTimeSelect)
        // no dates left: the old ones go, so none can be tapped any more
        chooser.initDateTime(emptyList())
        assertEquals(0, chooser.findViewById<RecyclerView>(com.zallezo.lib.ui.R.id.rvDateList).adapter!!.itemCount)
    }

    @Test
    fun pickFromABottomListSheet() {
        val activity = host()
        var picked = ""
        val sheet = BottomListDialogFragment()
        // Two items and a cancel label.
        sheet.setupBottomList(listOf("拍照", "相册"), "取消", object : BottomListDialogFragment.BottomListListener {
            override fun onItemClick(position: Int, itemData: String) { picked = itemData }
            override fun onCanceled() {}
            override fun onDismiss() {}
        })
        sheet.show(activity.supportFragmentManager, "list")
        // Gives the dialog time to show before its list is read.
        TestEnv.waitFor(100)
        // Position 1 is the second item, so the listener receives 相册.
        sheet.dialog!!.findViewById<RecyclerView>(com.zallezo.lib.ui.R.id.rv_bottom_list).item(1).performClick()
        assertEquals("相册", picked)
    }
}
