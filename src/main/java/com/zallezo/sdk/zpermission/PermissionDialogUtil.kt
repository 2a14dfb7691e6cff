/*
 * Turns a list of Android permission names into a dialog title and an explanatory text, both built
 * from string resources looked up for each permission. getPermissionContent walks the list once.
 * It sends location, storage and phone permissions through builderAppend and every other
 * permission through an inline branch. Both paths read the shared companion maps of content and
 * title resource ids. The title starts with the app name plus a fixed description, and on success
 * the text ends with a full stop.
 */
package com.zallezo.sdk.zpermission

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.util.Pair

import java.util.HashMap

class PermissionDialogUtil {

    /**
     * 构建标题和内容
     */

    fun getPermissionContent(
        mContext: Context,
        permissions: List<String>
    ): Pair<String, String>? {
        // Any exception during lookup or formatting is caught below, so callers must handle a null
        // result rather than a partial pair.
        try {
            // One flag per group lets only the first permission of that group add text, so several
            // permissions of one group produce a single entry.
            var isLocation = false
            var isStorage = false
            var isPhone = false
            // Keys have the form "contentId:titleId", so permissions sharing both ids, such as
            // RECORD_AUDIO and MODIFY_AUDIO_SETTINGS, add text only once; permissions missing from
            // the maps yield "null:null" and add nothing.
            val handled = HashSet<String>()
            val titlePermission = StringBuilder()
            val tipPermission = StringBuilder()
            val title =
                PermissionUtils.getAppName(mContext) + mContext.getString(R.string.permission_title_desc)
            titlePermission.append(title)
            titlePermission.append(tipPermission)
            val iterator = permissions.iterator()
            while (iterator.hasNext()) {
                val permission = iterator.next()
                if (PermissionUtils.isLocation(permission)) {
                    if (!isLocation) {
                        // Arguments go in (title, text) order, so inside builderAppend
                        // contentBuilder receives the title and titleBuilder receives the text.
                        builderAppend(mContext, titlePermission, tipPermission, permission)
                        isLocation = true
                    }
                } else if (PermissionUtils.isStorage(permission)) {
                    if (!isStorage) {
                        builderAppend(mContext, titlePermission, tipPermission, permission)
                        isStorage = true
                    }
                } else if (PermissionUtils.isPhone(permission)) {
                    if (!isPhone) {
                        builderAppend(mContext, titlePermission, tipPermission, permission)
                        isPhone = true
                    }
                } else if (handled.add("${mContentMap[permission]}:${mTitleMap[permission]}")) {
                    val nameId = mContentMap[permission]
                    val desId = mTitleMap[permission]
                    // Text entries are joined with a full-width comma, and a zero or missing id
                    // adds nothing.
                    if (nameId != null && nameId != 0) {
                        if (!TextUtils.isEmpty(tipPermission.toString())) {
                            tipPermission.append("，")
                        }
                        tipPermission.append(mContentMap[permission]?.let { mContext.getString(it) })
                    }
                    if (desId != null && desId > 0) {
                        // When the title so far ends with the permission string, the
                        // permission_with string is inserted before the next title, joining
                        // consecutive entries.
                        if (titlePermission.toString().endsWith(mContext.getString(R.string.permission))) {
                            titlePermission.append(mContext.getString(R.string.permission_with))
                        }
                        titlePermission.append(mTitleMap[permission]?.let { mContext.getString(it) })
                    }
                }
            }
            // This is appended even when no entry was added, so the returned text is never empty.
            tipPermission.append("。")
            return Pair(titlePermission.toString(), tipPermission.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Appends the permission's content string to titleBuilder, joined by an ASCII comma, and its
     * title string to contentBuilder, using the same permission_with joining rule as the inline
     * branch in getPermissionContent.
     */
    private fun builderAppend(
        context: Context,
        contentBuilder: StringBuilder,
        titleBuilder: StringBuilder,
        permission: String
    ) {
        if (!TextUtils.isEmpty(titleBuilder.toString())) {
            titleBuilder.append(",")
        }
        titleBuilder.append(mContentMap[permission]?.let { context.getString(it) })
        if (contentBuilder.toString().endsWith(context.getString(R.string.permission))) {
            contentBuilder.append(context.getString(R.string.permission_with))
        }
        contentBuilder.append(mTitleMap[permission]?.let { context.getString(it) })
    }

    private fun initData() {
    }

    companion object {
        /**
         * This map is shared by every instance and filled once in the companion init; its values
         * are string resource ids used for the explanatory text.
         */
        private val mContentMap: MutableMap<String, Int> = HashMap<String, Int>()

        /**
         * It has the same eight keys as mContentMap and gives the title resource id for each.
         */
        private val mTitleMap: MutableMap<String, Int> = HashMap<String, Int>()

        /**
         * Paired permissions map to identical ids, for example both location permissions to
         * permission_location and permission_location_title, which lets the dedup key in
         * getPermissionContent merge them.
         */
        init {
            //contentMap
            mContentMap[Manifest.permission.ACCESS_FINE_LOCATION] =
                R.string.permission_location
            mContentMap[Manifest.permission.ACCESS_COARSE_LOCATION] =
                R.string.permission_location
            mContentMap[Manifest.permission.READ_EXTERNAL_STORAGE] =
                R.string.permission_external_storage
            mContentMap[Manifest.permission.WRITE_EXTERNAL_STORAGE] =
                R.string.permission_external_storage
            mContentMap[Manifest.permission.CALL_PHONE] =
                R.string.permission_phone
            mContentMap[Manifest.permission.CAMERA] =
                R.string.permission_camera
            mContentMap[Manifest.permission.RECORD_AUDIO] =
                R.string.permission_record_audio
            mContentMap[Manifest.permission.MODIFY_AUDIO_SETTINGS] =
                R.string.permission_record_audio

            //titleMap
            mTitleMap[Manifest.permission.ACCESS_FINE_LOCATION] =
                R.string.permission_location_title
            mTitleMap[Manifest.permission.ACCESS_COARSE_LOCATION] =
                R.string.permission_location_title
            mTitleMap[Manifest.permission.READ_EXTERNAL_STORAGE] =
                R.string.permission_external_storage_title
            mTitleMap[Manifest.permission.WRITE_EXTERNAL_STORAGE] =
                R.string.permission_external_storage_title
            mTitleMap[Manifest.permission.CALL_PHONE] =
                R.string.permission_phone_title
            mTitleMap[Manifest.permission.CAMERA] =
                R.string.permission_camera_title
            mTitleMap[Manifest.permission.RECORD_AUDIO] =
                R.string.permission_record_audio_title
            mTitleMap[Manifest.permission.MODIFY_AUDIO_SETTINGS] =
                R.string.permission_record_audio_title
        }
    }


}
