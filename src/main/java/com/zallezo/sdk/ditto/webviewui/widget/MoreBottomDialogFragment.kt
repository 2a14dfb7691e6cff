/*
 * A bottom sheet, registered under an ARouter path, that shows two horizontal lists: share targets
 * and settings. Each list is filled from a JSON asset. init calls initView first so that both
 * adapters exist before initShareList and initSettingsList read ShareConfig.json and
 * SettingsConfig.json, parse them with Gson and push the results into the adapters. Item taps pass
 * through the inner click action classes to the listener given to setOnItemListener, and the sheet
 * stays open after a tap. The cancel image dismisses it.
 */
package com.zallezo.sdk.ditto.webviewui.widget

import android.view.View
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.zallezo.lib.ui.widget.DividerLayoutDecoration
import com.zallezo.lib.ui.widget.bottomDialog.BaseBottomDialogFragment
import com.zallezo.sdk.ditto.webviewui.R
import com.zallezo.sdk.ditto.webviewui.adapter.SettingsItemAdapter
import com.zallezo.sdk.ditto.webviewui.adapter.ShareItemAdapter
import com.zallezo.sdk.ditto.webviewui.model.SettingsItem
import com.zallezo.sdk.ditto.webviewui.model.ShareItem
import com.zallezo.utils.GsonUtils
import com.zallezo.utils.SizeUtils

import java.io.BufferedReader
import java.io.InputStreamReader

@Route(path = "/webview/morepanel")
class MoreBottomDialogFragment : BaseBottomDialogFragment() {

    private var mShareRv: RecyclerView? = null
    private var mSettingsRv: RecyclerView? = null
    private var mShareAdapter: ShareItemAdapter? = null
    private var mSettingsAdapter: SettingsItemAdapter? = null
    /**
     * Assigned by initShareList. Reading it before init has run throws
     * UninitializedPropertyAccessException, and the same holds for settingsItemList.
     */
    lateinit var shareItemList: MutableList<ShareItem>
    lateinit var settingsItemList: MutableList<SettingsItem>
    private var onItemClickListener: OnItemClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_more_panel
    }

    override fun init() {
        // Must come before the two list loaders, because they push parsed data into the adapters
        // created here and skip the update while an adapter is null.
        initView()
        initShareList()
        initSettingsList()
    }

    private fun initView() {
        rootView?.findViewById<ImageView>(R.id.img_cancel)?.setOnClickListener {
            dismiss()
        }
        mShareRv = rootView?.findViewById(R.id.rv_share_container)
        mSettingsRv = rootView?.findViewById(R.id.rv_settings_container)
        mShareRv?.apply {
            // The horizontal orientation lays the share entries out in one row that scrolls
            // sideways.
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // Adds a DividerLayoutDecoration built from the constant 0, a size of 74 dp converted
            // to pixels and a transparent colour.
            addItemDecoration(
                DividerLayoutDecoration(
                    activity,
                    0,
                    SizeUtils.dp2px(74f),
                    ResourcesCompat.getColor(this@MoreBottomDialogFragment.resources, android.R.color.transparent, null)
                )
            )
        }

        // The adapter is created only while the fragment has an activity. Otherwise it stays null,
        // and the later updateList call is skipped.
        mShareAdapter = activity?.let { ShareItemAdapter(it, ShareItemClickAction()) }
        mShareRv?.adapter = mShareAdapter

        mSettingsRv?.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                DividerLayoutDecoration(
                    activity,
                    0,
                    SizeUtils.dp2px(74f),
                    ResourcesCompat.getColor(this@MoreBottomDialogFragment.resources, android.R.color.transparent, null)
                )
            )
        }

        mSettingsAdapter = activity?.let { SettingsItemAdapter(it, SettingsItemClickAction()) }
        mSettingsRv?.adapter = mSettingsAdapter

    }

    private fun initShareList() {
        val stringBuilder = StringBuilder()
        try{
            // If context is null or the asset cannot be opened, the exception is caught and
            // printed, and parsing continues with whatever text was read so far.
            val inputStream = context?.assets?.open("ShareConfig.json")
            val inputStreamReader = InputStreamReader(inputStream)
            // use closes the reader, and with it the asset stream, even when reading throws
            // partway through.
            BufferedReader(inputStreamReader).use { bufferedReader ->
                var line: String? = bufferedReader.readLine()
                while (line != null) {
                    // Lines are joined without separators. JSON does not depend on line breaks, so
                    // dropping them does not change the parsed result.
                    stringBuilder.append(line)
                    line = bufferedReader.readLine()
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }

        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds ShareItem objects and not generic maps.
        val type = object : TypeToken<MutableList<ShareItem>>() {}.type
        shareItemList = GsonUtils.fromJson(stringBuilder.toString(), type) as MutableList<ShareItem>
        mShareAdapter?.updateList(shareItemList)
    }

    private fun initSettingsList() {
        val stringBuilder = StringBuilder()
        try{
            // Same flow as initShareList, but for the settings asset. Errors are printed, and
            // parsing goes on with the text collected.
            val inputStream = context?.assets?.open("SettingsConfig.json")
            val inputStreamReader = InputStreamReader(inputStream)
            BufferedReader(inputStreamReader).use { bufferedReader ->
                var line: String? = bufferedReader.readLine()
                while (line != null) {
                    stringBuilder.append(line)
                    line = bufferedReader.readLine()
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }

        // Gives Gson the SettingsItem element type so each entry is built as a SettingsItem.
        val type = object : TypeToken<MutableList<SettingsItem>>() {}.type
        settingsItemList = GsonUtils.fromJson(stringBuilder.toString(), type) as MutableList<SettingsItem>
        mSettingsAdapter?.updateList(settingsItemList)
    }

    fun setOnItemListener(onItemClickListener: OnItemClickListener) {
        // Can be called before or after init, because the click actions read this field on every
        // tap.
        this.onItemClickListener = onItemClickListener
    }

    interface  OnItemClickListener {
        fun onShareItemClick(shareItem: ShareItem)
        fun onSettingsItemClick(settingsItem: SettingsItem)
    }

    /**
     * Adapts the adapter's (View, ShareItem) callback to the listener. The view is ignored, and
     * taps are dropped while no listener is set.
     */
    private inner class ShareItemClickAction : Function2<View, ShareItem, Unit> {
        override fun invoke(view: View, item: ShareItem) {
            onItemClickListener?.onShareItemClick(item)
        }
    }

    /**
     * Does the same for settings rows, forwarding the tapped SettingsItem to onSettingsItemClick
     * when a listener is set.
     */
    private inner class SettingsItemClickAction : Function2<View, SettingsItem, Unit> {
        override fun invoke(view: View, item: SettingsItem) {
            onItemClickListener?.onSettingsItemClick(item)
        }
    }

}
