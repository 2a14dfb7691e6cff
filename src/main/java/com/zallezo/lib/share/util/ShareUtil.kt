/*
 * Static helpers for sharing: JPEG-compressing a bitmap, making a fixed-size thumbnail, checking
 * whether an app is installed and enabled, and opening an app's store page. The WeChat check first
 * asks the WeChat SDK, built with the app id from the shared platform config. Only if the SDK says
 * no does it fall back to scanning installed packages for the WeChat package name.
 */
package com.zallezo.lib.share.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri

import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zallezo.lib.share.PlatFormConfig
import com.zallezo.lib.share.SharePlatform

import java.io.ByteArrayOutputStream

class ShareUtil {
    companion object {
        /**
         * Failures, such as no app handling market links, are printed and ignored.
         */
        private fun openAppMarket(context: Context, pkgName: String) {
            try {
                val uri = "market://details?id=$pkgName"
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.data = Uri.parse(uri)
                context.startActivity(marketIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun compressBitmap(bmp: Bitmap): ByteArray {
            val baos = ByteArrayOutputStream()
            // Uses quality 95, unlike the quality-100 encoding in Bitmap.toByteArray.
            bmp.compress(Bitmap.CompressFormat.JPEG, 95, baos)
            val result = baos.toByteArray()
            try {
                baos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        fun cropThumbBitmap(bmp: Bitmap): Bitmap {
            // Scales to exactly 150 by 150 with filtering, ignoring the aspect ratio, so a
            // non-square bitmap gets stretched.
            return Bitmap.createScaledBitmap(bmp, 150, 150, true)
        }

        fun isAppInstalled(context: Context, pkgName: String): Boolean {
            return try {
                // An app that is installed but disabled counts as not installed.
                context.packageManager.getApplicationInfo(pkgName, 0).enabled
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        fun isWeChatAppInstalled(context: Context): Boolean {
            val config =
                PlatFormConfig.platformConfigs[SharePlatform.WECHAT]
            val api = WXAPIFactory.createWXAPI(context, config?.appId, false)
            return if (!api.isWXAppInstalled) {
                //调用API无法判断，遍历知否安装微信
                val packageManager: PackageManager = context.packageManager
                val pInfo = packageManager.getInstalledPackages(0)
                val size = pInfo.size
                var i = 0
                while (i < size) {
                    if (pInfo[i].packageName == "com.tencent.mm") {
                        return true
                    }
                    i++
                }
                false
            } else true
        }
    }
}
