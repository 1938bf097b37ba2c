/*
 * Shows the launch screen, starts a background request for an ad entry, and after a one-second
 * delay routes the user onward on the main thread. When privacy consent is still pending, a dialog
 * is shown first: accepting initializes the app, declining exits. Once consent is stored, later
 * launches initialize directly. Routing goes to the welcome or main screen depending on a stored
 * flag. If the ad request has already returned data, the ad video screen opens instead and is told
 * through next_page which page follows. The request job and adInfo are shared between the
 * background coroutine and the main-thread routing.
 */
package com.dravovel.mobileirdc.ui.activity.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.AppUtils
import com.dravovel.channel.sdk.ChannelSdk
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.AppInitializer
import com.dravovel.mobileirdc.data.common.ChannelConfig
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.data.videmodel.getVideoCodecSWAccelerationList
import com.dravovel.mobileirdc.ui.activity.WelcomeActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.dialog.PrivacyAuthorizationDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity: AppCompatActivity() {
    companion object {
        const val SPLASH_DELAY_MS = 1000L
        const val WHAT_MAIN = 2
        const val WHAT_WELCOME = 3
    }
    /**
     * Set to WHAT_MAIN or WHAT_WELCOME when routing starts and passed to the ad screen so it can
     * continue to that page; it stays 0 until then.
     */
    var next_page = 0
    /**
     * Written by the request coroutine and read on the main thread; if the request hasn't finished
     * by routing time it is still null and the ad is skipped.
     */
    var adInfo: PayEntranceAppBean? = null
    /**
     * Assigned in getADInfo, which onCreate calls before scheduling the delayed routing, so the
     * routing methods see it initialized.
     */
    lateinit var ADInfoTask: Job

    /**
     * Stops a still-running request once routing has gone on without an ad.
     */
    private fun cancelADInfoTask() {
        if (!ADInfoTask.isCompleted) {
            if (!ADInfoTask.isCancelled) {
                ADInfoTask.cancel()
            }
        }
    }

    private fun getADInfo() {
        ADInfoTask = GlobalScope.launch {
            // Falls back to user type 1 when no user row is stored, its type is null, or the
            // database read throws.
            val userType = try {
                AppDatabase.getInstance().userInfoDao().getUserInfo()?.userType ?: 1
            } catch (e: Throwable) {
                1
            }
            val channel = ChannelConfig.getChannel()
            // Any failure of the request leaves adInfo null, so the splash routes without an ad.
            adInfo = try {
                val manger = HttpRequestManger.instanceDelegate
                manger.getPayEntranceApp(38, userType, channel).data
            } catch (e: Throwable) {
                null
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun setupImmersiveWindow() {
        // From API 21 the layout extends under a transparent status bar and the screen stays on;
        // older versions only get a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            val attributes = window.attributes
            attributes.flags =
                attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        }
    }

    /**
     * Runs only on the consent path, either from the dialog's accept action or because consent was
     * already stored, so none of this starts before consent.
     */
    private fun initApp() {
        ChannelConfig.init(applicationContext)
        AppInitializer.init(applicationContext)
        (applicationContext as App).let {
            it.initServices()
            it.initSdks()
            it.initComponents()
        }
        // the device list sets the decoding setting to 0 or 1, unless the user chose it in the settings (2 or 3)
        if (SPStaticUtils.getInt("video_codec_sw_acceleration", 0) !in listOf(2, 3)) {
            // runCatching discards any failure of the device-list request, so startup is not
            // affected.
            GlobalScope.launch { runCatching { getVideoCodecSWAccelerationList() } }
        }
    }

    private fun goToMain() {
        next_page = WHAT_MAIN
        // Non-null means the request returned data within the splash delay; the ad screen then
        // takes over navigation.
        if (adInfo != null) {
            goToSplashAd()
        } else {
            cancelADInfoTask()
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("source", 1)
            startActivity(intent)
            finish()
        }
    }

    private fun goToSplashAd() {
        val intent = Intent(this, SplashADVideoActivity::class.java)
        // Missing ad fields are sent as empty strings rather than null.
        intent.putExtra("video_url", adInfo?.url ?: "")
        intent.putExtra("next_page", next_page)
        intent.putExtra("web_url", adInfo?.payUrl ?: "")
        startActivity(intent)
        finish()
        // Called after startActivity and finish so the switch uses a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun goToWelcome() {
        next_page = WHAT_WELCOME
        if (adInfo != null) {
            goToSplashAd()
        } else {
            cancelADInfoTask()
            startActivity(Intent(this, WelcomeActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window background and system bar flags are set before super.onCreate and before the
        // content view is attached.
        window.setBackgroundDrawable(null)
        setupImmersiveWindow()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        title = "启动页"

        // Relaunched from the launcher while the task already exists: just close
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        } else {
            findViewById<ImageView>(R.id.image_splash_channel_tag)!!.visibility =
                if (ChannelConfig.getChannel() == "txacc") View.VISIBLE else View.GONE
            getADInfo()
            GlobalScope.launch {
                // Gives the ad request 1000 ms to finish, then posts to the main handler because
                // routing touches views and starts activities.
                delay(SPLASH_DELAY_MS)
                ThreadUtils.getMainHandler().post {
                    // If the activity was closed during the delay, routing is skipped.
                    if (isFinishing) return@post
                    // The flag defaults to true, so a fresh install sees the dialog; accepting
                    // sets it false so later launches skip it.
                    if (SPStaticUtils.getBoolean("privacy_authorization_state", true)) {
                        SPStaticUtils.put("is_first_install_app", 1)
                        PrivacyAuthorizationDialog.Launcher.show(
                            this@SplashActivity,
                            {
                                AppUtils.exitApp()
                            },
                            {
                                initApp()
                                SPStaticUtils.put("privacy_authorization_state", false)

                                // Defaults to 1, so the welcome screen is shown unless another
                                // value was stored.
                                if (SPStaticUtils.getInt("is_to_welcome", 1) == 1) {
                                    goToWelcome()
                                } else {
                                    goToMain()
                                }
                            })
                    } else {
                        initApp()
                        if (SPStaticUtils.getInt("is_to_welcome", 1) == 1) {
                            goToWelcome()
                        } else {
                            goToMain()
                        }
                    }
                }
            }
        }
    }

    /**
     * Pause and resume are forwarded to the channel SDK after the framework callback.
     */
    override fun onPause() {
        super.onPause()
        ChannelSdk.getInstance().onActivityPause(this)
    }

    override fun onResume() {
        super.onResume()
        ChannelSdk.getInstance().onActivityResume(this)
    }
}
