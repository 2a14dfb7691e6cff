/*
 * Shows a full-screen dialog that the user cannot cancel and that explains the requested
 * permissions, with its title and body built from two shared tables that map permission names to
 * string resources. The constructor runs initView and then initData, and initData calls
 * getPermissionContent. Location, storage and audio permissions are described once per group, and
 * other permissions are described one by one. If no title or body can be built, the dialog calls
 * the right-button listener and dismisses itself during construction. Builder collects the
 * options, and setPermissions must be called before create.
 */
package com.zallezo.sdk.zpermission

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.HashMap

class PermissionAlertDialog(
    private val mContext: Context, // 左侧按钮点击监听
    private val mLeftClickListener: OnClickListener?,  // 右侧按钮点击监听
    private val mRightClickListener: OnClickListener?,
    private val mContent: String?, private val mLeftText: String?, private val mRightText: String?,
    private val mTitleText: String?,
    permissions: List<String>
) : Dialog(mContext, R.style.PermissionDialogFullScreenTransparent), View.OnClickListener {
    /**
     * The view references below are filled by initView and stay null if the layout lacks the
     * matching id, which is why every use is null-checked.
     */
    private var mRlLeftBtn: RelativeLayout? = null
    private var mRlRightBtn: RelativeLayout? = null
    private var mRlMain: RelativeLayout? = null
    private var mTvContent: TextView? = null
    private var mTvLeftBtn: TextView? = null
    private var mTvRightBtn: TextView? = null

    private var mTitle: TextView? = null

    /**
     * This is the permission list as passed in; it is read only by initData through
     * getPermissionContent.
     */
    private val mPermissions: List<String> = permissions

    /**
     * initView must run before initData, because initData writes into the views that initView
     * looks up. Both run inside the constructor, so their fallback dismissal and listener call
     * happen before the caller can call show().
     */
    init {
        initView()
        initData()
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
    }

    /**
     * Adds one grouped permission to both builders, with a "," separator in the content once it is
     * non-empty. A permission missing from a table passes null to append.
     */
    private fun builderAppend(titleBuilder: StringBuilder, contentBuilder: StringBuilder, permission: String) {
        if (!TextUtils.isEmpty(contentBuilder.toString())) {
            contentBuilder.append(",")
        }
        contentBuilder.append(
            if (mContentMap[permission] == null) null else mContext.getString(
                mContentMap[permission]!!
            )
        )
        // The title connector string is inserted only when the title so far ends with the
        // R.string.permission text.
        if (titleBuilder.toString().endsWith(mContext.getString(R.string.permission))) {
            titleBuilder.append(mContext.getString(R.string.permission_with))
        }
        titleBuilder.append(if (mTitleMap[permission] == null) null else mContext.getString(mTitleMap[permission]!!))
    }

    /**
     * Returns the pair (title, content). The title starts with the app name followed by
     * R.string.permission_title_desc, and the content starts empty. It returns null only when an
     * exception is thrown.
     */
    private fun getPermissionContent(permissions: List<String>): Pair<String, String>? {
        try {
            if (mContext == null) return null
            val contentBuilder = StringBuilder()
            val titleStart = PermissionHelper.getAppName(mContext) +
                    mContext.getString(R.string.permission_title_desc)
            var titleBuilder = StringBuilder(titleStart)
            titleBuilder.append(contentBuilder)

            //无论有没有授予过相应的权限，只要申请过了就显示
            var hasLoc = false
            // The flags keep each group to one entry. For example, [ACCESS_FINE_LOCATION,
            // ACCESS_COARSE_LOCATION, CAMERA] gives the location text once and then the camera
            // text.
            var hasStorage = false
            var hasRecordAudio = false
            // Each grouped permission ends its iteration with continue, so it never reaches the
            // per-permission branch below.
            for (i in permissions.indices) {
                val permission = permissions[i]
                //单个权限判断
                if (PermissionHelper.isLocationPermission(permission)) {
                    if (!hasLoc) {
                        builderAppend(titleBuilder, contentBuilder, permission)
                        hasLoc = true
                    }
                    continue
                } else if (PermissionHelper.isStoragePermission(permission)) {
                    if (!hasStorage) {
                        builderAppend(titleBuilder, contentBuilder, permission)
                        hasStorage = true
                    }
                    continue
                } else if (PermissionHelper.isRecordAudioPermission(permission)) {
                    if (!hasRecordAudio) {
                        builderAppend(titleBuilder, contentBuilder, permission)
                        hasRecordAudio = true
                    }
                    continue
                }

                //其它权限判断，按单个权限组合判断并展示
                val permissionContent = mContentMap[permissions[i]]
                // A zero or missing resource id skips that permission's content or title, so
                // unmapped permissions add nothing.
                val permissionTitle = mTitleMap[permissions[i]]
                // Permissions without a content entry add nothing, so content can end up empty,
                // and then the fallback in initData triggers.
                if (permissionContent != null && permissionContent != 0) {
                    // Non-grouped entries are separated with the full-width "，".
                    if (!TextUtils.isEmpty(contentBuilder.toString())) {
                        contentBuilder.append("，")
                    }
                    contentBuilder.append(
                        if (mContentMap[permissions[i]] == null) null else mContext.getString(
                            mContentMap[permissions[i]]!!
                        )
                    )
                }
                // The title is extended under the same connector rule as in builderAppend.
                if (permissionTitle != null && permissionTitle > 0) {
                    if (titleBuilder.toString().endsWith(mContext.getString(R.string.permission))) {
                        titleBuilder.append(mContext.getString(R.string.permission_with))
                    }
                    titleBuilder.append(if (mTitleMap[permissions[i]] == null) null else mContext.getString(mTitleMap[permissions[i]]!!))
                }
            }
            // Non-empty content ends with "。". For example, CAMERA then CALL_PHONE gives "<camera
            // text>，<phone text>。".
            if (contentBuilder.isNotEmpty()) {
                contentBuilder.append("。")
            }
            return Pair(titleBuilder.toString(), contentBuilder.toString())
        } catch (e: Exception) {
            // Any exception, such as a failed resource lookup, leads to a null return, which
            // initData treats like having nothing to show.
            e.printStackTrace()
        }
        return null
    }

    /**
     * Layout，Title，Content control
     */
    private fun initData() {
        // Button labels are replaced only by non-empty strings, so the layout's own text stays
        // otherwise.
        if (!TextUtils.isEmpty(mLeftText)) {
            if (mTvLeftBtn != null) {
                mTvLeftBtn!!.text = mLeftText
            }
        }
        if (!TextUtils.isEmpty(mRightText)) {
            if (mTvRightBtn != null) {
                mTvRightBtn!!.text = mRightText
            }
        }
        // This early content assignment is overwritten below whenever the dialog is not dismissed.
        if (!TextUtils.isEmpty(mContent)) {
            if (mTvContent != null) {
                mTvContent!!.text = mContent
            }
        }
        val permissionContent = getPermissionContent(mPermissions)
        // When no text was produced, the dialog behaves as if the right button was pressed: the
        // right listener gets RIGHT_POS and the dialog dismisses.
        if (permissionContent == null) {
            if (mRightClickListener != null) {
                mRightClickListener.onClick(this, RIGHT_POS)
            }
            this.dismiss()
            return
        }
        // A non-empty caller title wins over the generated title.
        val title = if (!TextUtils.isEmpty(mTitleText)) mTitleText else permissionContent.first
        var content: String? = permissionContent.second
        // A caller-supplied content string replaces the generated description, and a
        // caller-supplied title replaces the generated title.
        if (!TextUtils.isEmpty(mContent)) {
            content = mContent
        }
        // For example, a request for only permissions absent from both tables, with no caller
        // content, leaves the content empty, so the dialog falls back to the right-button path.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            if (mRightClickListener != null) {
                mRightClickListener.onClick(this, RIGHT_POS)
            }
            this.dismiss()
            return
        }

        if (mTvContent != null) {
            mTvContent!!.text = content
        }
        if (mTitle != null) {
            mTitle!!.text = title
        }
    }

    /**
     * init view
     */
    private fun initView() {
        // The layout must be set before any findViewById call here, or every lookup returns null.
        this.setContentView(R.layout.view_permission_alert_dialog)
        mRlRightBtn = findViewById(R.id.permission_alert_dialog_right_container)
        mRlLeftBtn = findViewById(R.id.permission_alert_dialog_left_container)
        mRlMain = findViewById(R.id.permission_alert_dialog_main_layout)
        mTvContent = findViewById(R.id.permission_alert_dialog_content_text)
        mTvRightBtn = findViewById(R.id.permission_alert_dialog_right_text)
        mTvLeftBtn = findViewById(R.id.permission_alert_dialog_left_text)
        mTitle = findViewById(R.id.permission_title)
        if (mRlRightBtn != null) {
            mRlRightBtn!!.setOnClickListener(this)
        }
        if (mRlLeftBtn != null) {
            mRlLeftBtn!!.setOnClickListener(this)
        }
        // Clicks on the main layout match neither branch of onClick, so they reach only the
        // tracking call.
        if (mRlMain != null) {
            mRlMain!!.setOnClickListener(this)
        }
    }

    /**
     * Each listener is called before dismiss, with the dialog and its position constant. The
     * tracking call runs after the branch for every clicked view.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            R.id.permission_alert_dialog_right_container -> {
                if (mRightClickListener != null) {
                    mRightClickListener.onClick(this, RIGHT_POS)
                }
                this.dismiss()
            }

            R.id.permission_alert_dialog_left_container -> {
                if (mLeftClickListener != null) {
                    mLeftClickListener.onClick(this, LEFT_POS)
                }
                this.dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Each setter stores one option and returns the builder for chaining. Options that are never
     * set stay null, and the dialog then keeps the layout defaults.
     */
    class Builder(private val mContext: Context) {
        // 左侧按钮点击监听
        private var mLeftClickListener: OnClickListener? = null

        // 右侧按钮点击监听
        private var mRightClickListener: OnClickListener? = null
        private var mContent: String? = null
        private var mLeftText: String? = null
        private var mRightText: String? = null
        private var mTitleText: String? = null
        /**
         * Declared lateinit: calling create before setPermissions throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var mPermissions: List<String>

        fun setContent(content: String?): Builder {
            mContent = content
            return this
        }

        /**
         * Resource ids are resolved through the application context, not the context passed in.
         */
        fun setContent(@StringRes contentId: Int): Builder {
            return setContent(mContext.applicationContext.resources.getString(contentId))
        }

        fun setLeftButton(leftText: String?, listener: OnClickListener?): Builder {
            mLeftClickListener = listener
            mLeftText = leftText
            return this
        }

        fun setPermissions(permissions: List<String>): Builder {
            mPermissions = permissions
            return this
        }

        fun setRightButton(rightText: String?, listener: OnClickListener?): Builder {
            mRightClickListener = listener
            mRightText = rightText
            return this
        }

        fun setTitle(title: String?): Builder {
            mTitleText = title
            return this
        }

        fun setLeftButton(
            @StringRes leftTextId: Int,
            listener: OnClickListener?
        ): Builder {
            return setLeftButton(mContext.applicationContext.resources.getString(leftTextId), listener)
        }

        fun setRightButton(
            @StringRes rightTextId: Int,
            listener: OnClickListener?
        ): Builder {
            return setRightButton(mContext.applicationContext.resources.getString(rightTextId), listener)
        }

        /**
         * Sets only the listener and leaves any label set earlier untouched; the same holds for
         * setRightButton(listener).
         */
        fun setLeftButton(listener: OnClickListener?): Builder {
            mLeftClickListener = listener
            return this
        }

        fun setRightButton(listener: OnClickListener?): Builder {
            mRightClickListener = listener
            return this
        }

        /**
         * Generate PermissionAlertDialog
         */
        fun create(): PermissionAlertDialog {
            // Constructing the dialog runs initView and initData at once, so the fallback listener
            // call can happen inside create.
            return PermissionAlertDialog(
                mContext,
                mLeftClickListener, mRightClickListener,
                mContent, mLeftText, mRightText, mTitleText, mPermissions
            )
        }
    }

    /**
     * Dialog click event monitoring
     */
    interface OnClickListener {
        /**
         * 点击事件
         *
         * @param which 具体的位置，是左侧按钮还是右侧按钮，
         * Button 具体为 [LEFT_POS] 或 [RIGHT_POS]
         */
        fun onClick(dialog: DialogInterface?, which: Int)
    }

    /**
     * The tables are shared by all instances and filled once when the class is first used. Keys
     * are manifest permission names, and values are string resource ids.
     */
    companion object {
        private val mContentMap: MutableMap<String, Int> = HashMap()
        private val mTitleMap: MutableMap<String, Int> = HashMap()

        init {
            mContentMap[Manifest.permission.ACCESS_FINE_LOCATION] = R.string.permission_location
            mContentMap[Manifest.permission.ACCESS_COARSE_LOCATION] =
                R.string.permission_location
            mContentMap[Manifest.permission.READ_EXTERNAL_STORAGE] =
                R.string.permission_external_storage
            mContentMap[Manifest.permission.WRITE_EXTERNAL_STORAGE] =
                R.string.permission_external_storage
            mContentMap[Manifest.permission.CALL_PHONE] = R.string.permission_phone
            mContentMap[Manifest.permission.CAMERA] = R.string.permission_camera
            mContentMap[Manifest.permission.RECORD_AUDIO] =
                R.string.permission_record_audio

            // MODIFY_AUDIO_SETTINGS reuses the record-audio text, so it is described like
            // RECORD_AUDIO when it reaches the per-permission branch.
            mContentMap[Manifest.permission.MODIFY_AUDIO_SETTINGS] = R.string.permission_record_audio
            // Every key of the content table also appears in this title table, so each mapped
            // permission contributes both a description and a title.
            mTitleMap[Manifest.permission.ACCESS_FINE_LOCATION] =
                R.string.permission_location_title
            mTitleMap[Manifest.permission.ACCESS_COARSE_LOCATION] =
                R.string.permission_location_title
            mTitleMap[Manifest.permission.READ_EXTERNAL_STORAGE] =
                R.string.permission_external_storage_title
            mTitleMap[Manifest.permission.WRITE_EXTERNAL_STORAGE] =
                R.string.permission_external_storage_title
            mTitleMap[Manifest.permission.CALL_PHONE] = R.string.permission_phone_title
            mTitleMap[Manifest.permission.CAMERA] = R.string.permission_camera_title
            mTitleMap[Manifest.permission.RECORD_AUDIO] =
                R.string.permission_record_audio_title

            mTitleMap[Manifest.permission.MODIFY_AUDIO_SETTINGS] = R.string.permission_record_audio_title
        }

        /**
         * left position
         */
        private const val LEFT_POS = 0

        /**
         * right position
         */
        private const val RIGHT_POS = 1
    }
}
