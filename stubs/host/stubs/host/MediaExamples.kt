/*
 * Opens one demo by name: an image or video preview built from baseUrl, a city picker dialog that
 * descends into a clicked city's children and toasts a leaf, a date chooser covering seven days
 * from today with four time slots each, or a bottom list; any other name prints the usage line.
 */
package stubs.host

import android.app.Activity
import android.app.Dialog
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.zallezo.lib.media.preview.imgPreviewNew
import com.zallezo.lib.media.preview.videoPreviewNew
import com.zallezo.lib.ui.widget.bottomDialog.BottomListDialogFragment
import com.zallezo.lib.ui.widget.cityselector.City
import com.zallezo.lib.ui.widget.cityselector.CityInterface
import com.zallezo.lib.ui.widget.cityselector.CitySelectorView
import com.zallezo.lib.ui.widget.datechoose.DateTimeChooseLayout
import com.zallezo.lib.ui.widget.datechoose.model.DateChooseBean
import com.zallezo.lib.ui.widget.datechoose.model.TimeChooseBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The lib/ui choosers and the image preview as their library offers them, for the host's
 * `example` command: no screen of the app uses them yet.
 */
object MediaExamples {
    fun show(name: String, top: Activity, baseUrl: String) {
        when (name) {
            "preview" -> imgPreviewNew((1..3).map { "${baseUrl}img/banner-$it.png" }, 0, true, true)
            "video" -> videoPreviewNew(listOf("${baseUrl}video/demo.mp4"), 0, false, false, true)
            "city" -> Dialog(top).apply {
                val view = CitySelectorView(top)
                view.setCities(listOf(
                    City("江苏省", "32", mutableListOf(City("南京市", "3201", mutableListOf()), City("苏州市", "3205", mutableListOf()))),
                    City("浙江省", "33", mutableListOf(City("杭州市", "3301", mutableListOf()), City("宁波市", "3302", mutableListOf())))))
                view.setOnCityItemClickListener { v, city, _, _ ->
                    val children = (city as City).cityList
                    if (children.isNotEmpty()) v.setCities(children as List<CityInterface>)
                    else Toast.makeText(top, "已选择 ${city.cityName}", Toast.LENGTH_SHORT).show()
                }
                setContentView(view, android.view.ViewGroup.LayoutParams(-1, 1200))
            }.show()
            "date" -> Dialog(top).apply {
                val chooser = DateTimeChooseLayout(top)
                val day = Calendar.getInstance()
                chooser.initDateTime((0 until 7).map {
                    val d = (day.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, it) }
                    DateChooseBean(SimpleDateFormat("EEE", Locale.CHINA).format(d.time), d.get(Calendar.DAY_OF_MONTH).toString(),
                        d.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(d.time), false,
                        listOf("09:00", "11:00", "14:00", "16:00").map { t -> TimeChooseBean(t, "%02d:00".format(t.take(2).toInt() + 2), 1) }.toMutableList())
                })
                chooser.setOnDateItemListener { week, _, date, time -> Toast.makeText(top, "$date $week $time", Toast.LENGTH_SHORT).show() }
                setContentView(chooser)
            }.show()
            "list" -> BottomListDialogFragment().apply {
                setupBottomList(listOf("拍照", "从相册选择"), "取消", object : BottomListDialogFragment.BottomListListener {
                    override fun onItemClick(position: Int, itemData: String) = Toast.makeText(top, "选择了 $itemData", Toast.LENGTH_SHORT).show()
                    override fun onCanceled() {}
                    override fun onDismiss() {}
                })
            }.show((top as FragmentActivity).supportFragmentManager, "example")
            else -> println("error: example preview|video|city|date|list")
        }
    }
}
