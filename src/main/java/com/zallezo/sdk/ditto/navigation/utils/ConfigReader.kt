/*
 * Loads a NavigationConfig from a JSON file in the app's assets, picks the file by an integer
 * mode, and caches the result. Callers get the lazily created singleton through instance and then
 * call getDefaultConfig. getDefaultConfig reads again only when nothing is cached or the mode
 * differs from the last one. readConfig joins the asset's lines and passes the text to Gson. The
 * cached config and the last mode live in the companion, so every caller shares them.
 */
package com.zallezo.sdk.ditto.navigation.utils

import android.content.Context

import com.zallezo.sdk.ditto.navigation.constants.Consts
import com.zallezo.sdk.ditto.navigation.model.NavigationConfig
import com.zallezo.utils.LogUtils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import com.google.gson.Gson

class ConfigReader private constructor() {
    /**
     * Returns null when the asset can't be opened or read, because an IOException is only logged.
     * Any other Throwable is rethrown to the caller.
     */
    private fun readConfig(context: Context, configName: String): NavigationConfig? {
        var navigationConfig: NavigationConfig? = null
        try {
            val inputStream = context.assets.open(configName)
            val inputStreamReader = InputStreamReader(inputStream)
            val reader = BufferedReader(inputStreamReader)
            val stringBuilder = StringBuilder()
            var line: String?
            while ((reader.readLine().also { line = it }) != null) {
                stringBuilder.append(line)
            }
            reader.close()
            navigationConfig =
                Gson().fromJson(stringBuilder.toString(), NavigationConfig::class.java) as NavigationConfig
            try {
                inputStream.close()
            } catch (ignore: IOException) {
                LogUtils.d(ignore)
            }
        } catch (e: IOException) {
            LogUtils.d(e)
        } catch (t: Throwable) {
            throw t
        }
        return navigationConfig
    }

    /**
     * A mode that matches no branch keeps the first default file. For example, two calls with
     * MODE_SECOND read appbar_config_second.json once, and a later call with another mode reads
     * again and replaces the cache. A failed read stores null, so the next call tries again even
     * with the same mode.
     */
    fun getDefaultConfig(context: Context, mode: Int): NavigationConfig? {
        if (sDefaultConfig == null || sLastMode != mode) {
            var configName = DEFAULT_CONFIG_FILE_NAME1
            when (mode) {
                Consts.ACTION_BAR_MODE.MODE_FIRST_FOUTH -> configName = DEFAULT_CONFIG_FILE_NAME2
                Consts.ACTION_BAR_MODE.MODE_FIRST_SECOND_FOUTH -> configName = DEFAULT_CONFIG_FILE_NAME3
                Consts.ACTION_BAR_MODE.MODE_FIRST_SECOND_THIRD_FOUTH -> configName = DEFAULT_CONFIG_FILE_NAME4
                Consts.ACTION_BAR_MODE.MODE_SECOND -> configName = DEFAULT_CONFIG_FILE_NAME5
                Consts.ACTION_BAR_MODE.MODE_SUBSCRIPTION -> configName = SUBSCRIPTION_CONFIG_FILE_NAME
                else -> {}
            }
            sDefaultConfig = readConfig(context, configName)
            sLastMode = mode
        }
        return sDefaultConfig
    }

    companion object {
        private const val SUBSCRIPTION_CONFIG_FILE_NAME = "appbar_config_subscription.json"
        private const val DEFAULT_CONFIG_FILE_NAME1 = "appbar_config_first.json"
        private const val DEFAULT_CONFIG_FILE_NAME2 = "appbar_config_first_fouth.json"
        private const val DEFAULT_CONFIG_FILE_NAME3 = "appbar_config_first_second_fouth.json"
        private const val DEFAULT_CONFIG_FILE_NAME4 = "appbar_config_first_second_third_fouth.json"
        private const val DEFAULT_CONFIG_FILE_NAME5 = "appbar_config_second.json"
        private var sDefaultConfig: NavigationConfig? = null
        /**
         * Starts at 0, but the first call still reads a file because sDefaultConfig is null,
         * whatever the mode.
         */
        private var sLastMode = 0
        @Volatile
        private var sReaderInstance: ConfigReader? = null

        val instance: ConfigReader?
            get() {
                // The first check runs without a lock, and @Volatile makes a published instance
                // visible to other threads. The second check inside the lock stops two threads
                // that both saw null from creating two readers.
                if (sReaderInstance == null) {
                    synchronized(ConfigReader::class.java) {
                        if (sReaderInstance == null) {
                            sReaderInstance = ConfigReader()
                        }
                    }
                }
                return sReaderInstance
            }
    }
}
