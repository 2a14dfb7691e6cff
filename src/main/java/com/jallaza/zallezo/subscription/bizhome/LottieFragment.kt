/*
 * Plays a looping Lottie animation built from the bundled data.json asset, with certain Chinese
 * characters in the JSON swapped for others before parsing. The animation starts during init, and
 * each of three buttons reloads it from the asset and restarts it.
 */
package com.jallaza.zallezo.subscription.bizhome

import android.os.Bundle
import com.jallaza.zallezo.subscription.bizhome.databinding.HomeLottieFragmentBinding
import com.zallezo.core.base.SubsBaseVmFragment
import com.lanrotor.gpaysdk.utils.click
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class LottieFragment : SubsBaseVmFragment<HomeLottieFragmentBinding>() {

    companion object {
        const val keyOne = "里程数据检测"
        const val keyTwo = "核心硬件检测"
        const val keyThree = "配附件检测"
    }

    /**
     * Reads data.json line by line into one string, dropping line breaks; if opening or reading
     * throws IOException, the trace is printed and whatever was read so far, possibly nothing,
     * still goes through the substitutions.
     */
    private fun getAssetsJson(keyCh: String): String {

        val strings = StringBuilder()
        try {
            val reader = BufferedReader(
                context?.assets
                    ?.open("data.json")
                    ?.let { InputStreamReader(it) }
            )
            // use closes the reader, and the asset stream under it, even when reading throws.
            reader.use {
                var line = reader.readLine()
                while (line != null) {
                    strings.append(line)
                    line = reader.readLine()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Each replace covers every occurrence in the whole text, so "里程数据检测" becomes "头纯品风哈木"; no
        // replacement character is searched for by a later step, so the order of the chain does
        // not change the result.
        return strings.toString()
            .replace("检", "哈")
            .replace("测", "木")
            .replace("里", "头")
            .replace("程", "纯")
            .replace("数", "品")
            .replace("据", "风")
            .replace("核", "扇")
            .replace("心", "小")
            .replace("硬", "熊")
            .replace("件", "电")
            .replace("配", "耳")
            .replace("附", "鼠")
    }

    override fun getLayoutId(): Int = R.layout.home_lottie_fragment

    /**
     * The animation is shown and looped as soon as the fragment initializes, before any button is
     * pressed.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding.apply {

            animationView.apply {

                setAnimationFromJson(getAssetsJson("哈"))
                loop(true)
                playAnimation()
            }

        }
    }

    override fun initView() {
        super.initView()

        binding.apply {

            // Each tap replaces the current composition with a freshly read one and restarts
            // playback, so repeated taps re-read the asset every time.
            btnOne.click {
                animationView.apply {
                    setAnimationFromJson(getAssetsJson("我的文案"))
                    loop(true)
                    playAnimation()
                }
            }
            btnTwo.click {
                animationView.apply {
                    setAnimationFromJson(getAssetsJson("你的文案"))
                    loop(true)
                    playAnimation()
                }
            }
            btnThree.click {
                animationView.apply {
                    setAnimationFromJson(getAssetsJson("他的文案"))
                    loop(true)
                    playAnimation()
                }
            }
        }
    }
}
