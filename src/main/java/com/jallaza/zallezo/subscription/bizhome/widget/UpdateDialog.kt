/*
 * Shows an update dialog built from an UpdateBean passed in the arguments, with the version and
 * description, and sends the user to an app store or the browser when the update button is tapped.
 * newInstance stores the bean under "bean" and onCreateDialog reads it back, so initView and
 * cancelable need onCreateDialog to have run first. A download path streams the package into
 * storage as a Flow of progress, success or error, which startDownload collects on the lifecycle
 * scope. On success the button becomes an install button, and installApp hands the file to the
 * system installer.
 */
package com.jallaza.zallezo.subscription.bizhome.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.jallaza.zallezo.subscription.bizhome.data.api.HomeService
import com.jallaza.zallezo.subscription.bizhome.data.bean.UpdateBean
import com.jallaza.zallezo.subscription.bizhome.databinding.HomeDialogUpdateBinding
import com.jallaza.zallezo.subscription.bizhome.utils.download.DownloadStatus
import com.jallaza.zallezo.subscription.bizhome.utils.download.DownloadStatus.DownloadError
import com.jallaza.zallezo.subscription.bizhome.utils.download.DownloadStatus.DownloadProcess
import com.jallaza.zallezo.subscription.bizhome.utils.download.DownloadStatus.DownloadSuccess
import com.jallaza.zallezo.subscription.bizhome.utils.download.IDownloadBuild
import com.jallaza.zallezo.subscription.bizhome.viewmodel.HomeVM
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.sdk.network.RetrofitManager
import com.zallezo.subscription.common.second.utils.BrowserUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class UpdateDialog : BaseVBDialogFragment<HomeDialogUpdateBinding>() {

    private lateinit var vm: HomeVM
    private lateinit var updateBean: UpdateBean
    /**
     * Created once in startDownload and then reused, so installApp checks the same downloadFile
     * that download wrote to; it stays null until the first download.
     */
    private var downloadBuild: IDownloadBuild? = null
    private var saveDownload: DownloadStatus.DownloadSuccess? = null

    companion object {
        /**
         * Parcels the bean under "bean", the key onCreateDialog reads; a dialog built with the
         * plain constructor has no arguments and fails there.
         */
        fun newInstance(updateBean: UpdateBean): UpdateDialog {
            val bundle = Bundle()
            bundle.putParcelable("bean", updateBean)
            val dialog = UpdateDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this)[HomeVM::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The !! makes missing arguments fail with a NullPointerException as soon as the dialog is
        // created, before any view uses updateBean.
        updateBean = arguments?.getParcelable<UpdateBean>("bean")!!
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
        }
        return dialog
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeDialogUpdateBinding =
        HomeDialogUpdateBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.tvVersion.text = "v${updateBean.version}"
        binding.tvDesc.text = updateBean.updateDesc
        binding.tvUpdate.click {
            applyPs()
        }
        // When forceUpgrade is 2 the close icon is hidden and cancelable returns false, which
        // leaves only the update button; any other value keeps both ways to close.
        if (updateBean.forceUpgrade == 2) {
            binding.ivClose.visibility = View.GONE
        }
        binding.ivClose.click {
            dismiss()
        }
    }

    override val gravity: Int get() = Gravity.CENTER

    override val width: Int get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val cancelable: Boolean get() = updateBean.forceUpgrade != 2


    // Known phone brands go to their app market, all others open the download URL in the browser
    private fun applyPs() {
        // When forceJumpBrowser is 1 the brand check is skipped. Otherwise the lowercased
        // Build.BRAND is matched by substring for four brands and exactly for two more, and any
        // other brand falls back to the browser.
        if (updateBean.forceJumpBrowser == 1) {
            BrowserUtil.openBrowser(binding.tvUpdate.context, updateBean.downloadUrl)
        } else {
            val brand = Build.BRAND.lowercase(Locale.getDefault())
            if (brand.contains("oppo") || brand.contains("vivo") ||
                brand.contains("xiaomi") || brand.contains("huawei")
            ) {
                goToMarket(binding.tvUpdate.context)
            } else if (brand == "honor") {
                goToMarket(binding.tvUpdate.context)
            } else if (brand == "redmi") {
                goToMarket(binding.tvUpdate.context)
            } else {
                BrowserUtil.openBrowser(binding.tvUpdate.context, updateBean.downloadUrl)
            }
        }
    }

    private fun getMarketPkg(): String {
        // Maps the lowercased brand to a store package name. Unknown brands get an empty string,
        // and goToMarket then starts nothing.
        return when (Build.BRAND.lowercase(Locale.getDefault())) {
            "huawei" -> "com.huawei.appmarket"
            "xiaomi" -> "com.xiaomi.market"
            "oppo" -> "com.oppo.market"
            "vivo" -> "com.bbk.appstore"
            "samsung" -> "com.sec.android.app.samsungapps"
            "meizu" -> "com.meizu.mstore"
            "honor" -> "com.huawei.appmarket"
            "redmi" -> "com.xiaomi.market"
            else -> ""
        }
    }

    fun goToMarket(context: Context) {
        val marketPkg = getMarketPkg()
        val packageName = context.packageName
        try {
            // If the package name is blank or the store package is empty, no activity starts and
            // no browser fallback runs, so the tap has no visible effect.
            if (!packageName.isNullOrBlank() && marketPkg.isNotEmpty()) {
                if ("samsung".equals(Build.BRAND.lowercase(Locale.getDefault()))) {
                    val uri: Uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=$packageName")
                    val intent = Intent()
                    intent.setClassName(marketPkg, "com.sec.android.app.samsungapps.Main")
                    intent.data = uri
                    context.startActivity(intent)
                } else {
                    val uri: Uri = Uri.parse("market://details?id=$packageName")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // Pinning the package makes the intent resolve only inside that store. The one
                    // store package excluded here is left for the system to resolve.
                    if (!TextUtils.isEmpty(marketPkg) && marketPkg != "com.oppo.market") {
                        intent.setPackage(marketPkg)
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            // Any failure to start the store activity, for example ActivityNotFoundException when
            // the store is not installed, falls back to opening downloadUrl in the browser.
            LogUtils.d("您的手机没有安装Android应用市场")
            e.printStackTrace()
            BrowserUtil.openBrowser(context, updateBean.downloadUrl)
        }
    }

    private fun downloadApk() {
        // Disables the button and outside-tap dismissal before starting, so the dialog stays put
        // during the transfer. If the context is null or there is no available network, only a
        // toast is shown.
        if (isNetwork(context)) {
            binding.tvUpdate.isEnabled = false
            dialog?.setCanceledOnTouchOutside(false)
            startDownload()
        } else {
            ToastUtils().setMode("dark").show("当前网络不可用")
        }
    }

    private fun download(url: String, build: IDownloadBuild): Flow<DownloadStatus> {
        return flow {
            // Builds a new client for each call. OkHttp applies the 10-second read timeout to each
            // read rather than to the whole transfer, so a long download is not cut off while
            // bytes keep arriving.
            val retrofit = RetrofitManager("download").apply {
                setOkHttpClient(
                    OkHttpClient.Builder()
                        .connectTimeout(10000, TimeUnit.MILLISECONDS)
                        .readTimeout(10000, TimeUnit.MILLISECONDS)
                        .writeTimeout(30000, TimeUnit.MILLISECONDS).build()
                )
            }
            val service = retrofit.createService("https://api.subscription.example/", HomeService::class.java)
            val responseBody = service.downloadFile(url).body()
            // Retrofit returns a null body for unsuccessful responses, and the flow then ends with
            // a single DownloadError and no progress.
            if (responseBody == null) {
                emit(DownloadError(RuntimeException("下载出错")))
                return@flow
            }

            val fullContent: Long = responseBody.contentLength()
            val contentType = "${responseBody.contentType()}"

            val inputStream = responseBody.byteStream()

            // A failure while opening the destination is emitted rather than thrown, so the
            // collector's DownloadError branch handles it like other errors.
            val outputSteams = try {
                downloadBuildToOutputStream(build, contentType)
            } catch (e: Exception) {
                emit(DownloadError(e))
                return@flow
            }
            val outputStream = outputSteams.stream

            if (outputStream == null) {
                emit(DownloadError(RuntimeException("下载出错")))
                return@flow
            }
            val buffer = ByteArray(8 * 1024)
            val bufferedInputStream = BufferedInputStream(inputStream, buffer.size)
            var readCount = 0

            var downloadCount: Long = 0
            while (bufferedInputStream.read(buffer, 0, buffer.size).also { readCount = it } != -1) {
                outputStream.write(buffer, 0, readCount)

                downloadCount += readCount
                // Emits once per chunk read. For example, 4096 of 8192 bytes gives a ratio of 0.5,
                // which startDownload shows with two decimals as 50.00.
                emit(DownloadProcess(downloadCount, fullContent, downloadCount.toFloat() / fullContent))

            }
            bufferedInputStream.close()
            outputStream.close()
            inputStream.close()

            outputSteams.uri?.let { uri ->
                emit(DownloadSuccess(uri))
            } ?: let {
                emit(DownloadSuccess(Uri.fromFile(outputSteams.file)))
            }
        }.flowOn(Dispatchers.IO)
    }

    private fun startDownload() {
        // Building the object once keeps its timestamp, and therefore fileName and downloadFile,
        // the same for retries and for installApp.
        if (downloadBuild == null) {
            downloadBuild = object : IDownloadBuild {
                // Captured once per builder. For example, version 3.1 with time 123 gives the name
                // ExampleSubscription3.1_123.apk.
                private val time = System.currentTimeMillis()
                override val context: Context
                    get() = requireContext()
                override val fileName: String?
                    get() = "ExampleSubscription" + updateBean.version + "_${time}.apk"
                override val downloadFile: File
                    get() = File(context.cacheDir, fileName!!)

                override fun getUri(contentType: String): Uri? {
                    // On Q and later this inserts a Downloads row with this name and MIME type and
                    // returns its content URI, or null if the insert fails. Earlier versions only
                    // build a file URI in the app's external downloads directory and create no
                    // file.
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // 适配Android10分区存储
                        val values = ContentValues().apply {
                            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                            put(MediaStore.Downloads.MIME_TYPE, contentType)
                            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                        }
                        context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                    } else {
                        // Android10以前
                        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + File.separator + fileName)
                        Uri.fromFile(file)
                    }
                }
            }
        }
        lifecycleScope.launch {

            // Collection runs on lifecycleScope's main dispatcher, so the binding can be updated
            // here, while flowOn keeps network and disk work on IO. The job is cancelled with the
            // fragment's lifecycle.
            download(updateBean.downloadUrl, downloadBuild!!).collect {
                when (it) {
                    is DownloadProcess -> {
                        binding.tvUpdate.text = "更新进度：" + String.format("%.2f", it.process * 100) + "%"
                    }
                    is DownloadSuccess -> {
                        saveDownload = it
                        showInstallBtn()
                        // showInstallBtn runs first so the button already offers installation if
                        // installApp detours to the permission screen and returns.
                        installApp()
                    }
                    is DownloadError -> {
                        ToastUtils().setMode("dark").show("下载失败")
                        // Any error closes the dialog after the toast, so a new download needs a
                        // new dialog.
                        dismiss()
                    }
                }
            }
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun installApp() {
        val downloadFile = downloadBuild?.downloadFile
        // Does nothing unless the cached file exists and the fragment is attached, so the
        // requireActivity calls below cannot throw.
        if (downloadFile?.exists() == true && activity != null) {
            val install = Intent(Intent.ACTION_VIEW)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The authority must match a declared provider with this exact suffix whose paths
                // cover the cache directory; otherwise getUriForFile throws
                // IllegalArgumentException.
                val contentUri: Uri = FileProvider.getUriForFile(requireActivity(), requireActivity().packageName + ".fileProvider", downloadFile)
                install.setDataAndType(contentUri, "application/vnd.android.package-archive")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Without install permission the user sees a toast and the settings screen,
                    // and this call returns. Installation then needs another tap on the install
                    // button.
                    val hasInstallPermission = requireActivity().packageManager.canRequestPackageInstalls()
                    if (!hasInstallPermission) {
                        Toast.makeText(requireActivity(), "没有安装权限，请检查是否允许安装！", Toast.LENGTH_SHORT).show()
                        startInstallPermissionSettingActivity()
                        return
                    }
                }
            } else {
                // Before N a raw file URI is allowed, and NEW_TASK replaces the flags.
                install.setDataAndType(Uri.parse("file://$downloadFile"), "application/vnd.android.package-archive")
                install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            val resolveInfoList = requireActivity().packageManager.queryIntentActivities(install, 0)
            // Starts the activity only when something resolves the intent, which avoids
            // ActivityNotFoundException on devices without an installer handler.
            if (resolveInfoList.size > 0) {
                requireActivity().startActivity(install)
            }
        }
    }

    /**
     * Returns false for a null context or when there is no active network, and otherwise returns
     * the active network's isAvailable.
     */
    private fun isNetwork(context: Context?): Boolean {
        var flag = false
        if (context != null) {
            val cm: ConnectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            if (networkInfo != null) {
                flag = networkInfo.isAvailable
            }
        }
        return flag
    }

    private fun showInstallBtn() {
        // Re-enables the button disabled in downloadApk, relabels it, and ties its tap to
        // installApp.
        binding.tvUpdate.isEnabled = true
        binding.tvUpdate.text = "安装"
        binding.tvUpdate.click {
            installApp()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun startInstallPermissionSettingActivity() {
        // Does nothing when detached. The package: URI opens the unknown-sources toggle for this
        // app only.
        context?.let {
            val packageURI = Uri.parse("package:${it.packageName}")
            //注意这个是8.0新API
            val intent: Intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI).apply {
                data = packageURI
            }
            it.startActivity(intent)
        }
    }

    /**
     * Picks the destination in a fixed order: downloadFile if it is non-null, then the content
     * uri, and last a file in filesDir. That file is named fileName, or a timestamp plus the
     * extension mapped from contentType.
     */
    internal fun downloadBuildToOutputStream(build: IDownloadBuild, contentType: String): DownloadOutputSteams {
        val context = build.context
        return build.let {
            val uri = build.getUri(contentType)
            val downloadFile = build.downloadFile
            when {
                downloadFile != null -> {
                    DownloadOutputSteams(FileOutputStream(downloadFile), file = downloadFile)
                }
                uri != null -> {
                    // openOutputStream can return null, and download reports that as a
                    // DownloadError.
                    DownloadOutputSteams(context.contentResolver.openOutputStream(uri), uri = uri)
                }
                else -> {
                    val name = if (build.fileName.isNullOrBlank()) {
                        "${System.currentTimeMillis()}.${MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)}"
                    } else {
                        build.fileName!!
                    }
                    val file = File(context.filesDir.toString(), name)
                    DownloadOutputSteams(FileOutputStream(file), file = file)
                }
            }
        }
    }

    /**
     * Each branch of downloadBuildToOutputStream sets exactly one of file or uri. download checks
     * uri first when it reports success.
     */
    internal class DownloadOutputSteams(
        val stream: OutputStream?,
        val file: File? = null,
        val uri: Uri? = null
    )
}
