/*
 * Plays the splash advert in a VideoView built in code and leaves for the next screen exactly
 * once. Three things can trigger that move: playback ends, playback fails, or the video is tapped.
 * The continued flag turns every goToNextPage call after the first into a no-op, so two triggers
 * cannot start two screens.
 */
package com.dravovel.mobileirdc.ui.activity.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.ui.activity.WelcomeActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity

/**
 * The splash advert: plays `video_url`, then goes on to `next_page` (SplashActivity.WHAT_MAIN or
 * WHAT_WELCOME). A tap on the video opens `web_url` in the browser and goes on as well.
 */
class SplashADVideoActivity : AppCompatActivity() {

    /**
     * Set by the first goToNextPage call; later calls return at once.
     */
    private var continued = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(videoView)
        val webUrl = intent.getStringExtra("web_url") ?: ""
        videoView.setOnCompletionListener { goToNextPage() }
        videoView.setOnErrorListener { _, _, _ ->
            goToNextPage()
            // Returning true marks the error as handled, so the VideoView shows no error dialog of
            // its own and only the next page follows.
            true
        }
        videoView.setOnClickListener {
            // Without a web_url, a tap does nothing and the video keeps playing.
            if (webUrl.isNotEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
                goToNextPage()
            }
        }
        videoView.setVideoURI(Uri.parse(intent.getStringExtra("video_url") ?: ""))
        videoView.start()
    }

    private fun goToNextPage() {
        if (continued) return
        continued = true
        // Any value other than WHAT_WELCOME, including a missing extra, leads to MainActivity.
        if (intent.getIntExtra("next_page", SplashActivity.WHAT_MAIN) == SplashActivity.WHAT_WELCOME) {
            startActivity(Intent(this, WelcomeActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java).putExtra("source", 1))
        }
        finish()
    }
}
