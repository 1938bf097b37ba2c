/*
 * Feeds a banner with a list of media entries and draws each one as either a rounded image or an
 * inline video player. getItemViewType picks the layout from the URL extension, onCreateHolder
 * inflates the matching view, and onBindView sends the holder to bindImage or bindVideo. Each
 * bound video player is stored in maps by position, so outside code can reach it through getPlayer
 * or getPlayerMap.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.ui.view.SampleCoverVideo
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import me.jessyan.autosize.utils.AutoSizeUtils

class GameDetailBannerAdapter(
    private val context: Context,
    val list: List<SpareadGame.LogoDetail2>,
    private val logoDetail: String,
) :
    BannerAdapter<SpareadGame.LogoDetail2, RecyclerView.ViewHolder>(list) {

    /**
     * Only bindVideo fills this map and nothing removes entries, so a player whose holder is
     * reused stays under every position it was bound to.
     */
    private var maps: LinkedHashMap<Int, SampleCoverVideo> = linkedMapOf()

    override fun onBindView(
        holder: RecyclerView.ViewHolder,
        data: SpareadGame.LogoDetail2,
        position: Int,
        size: Int
    ) {
        when (holder.itemViewType) {
            VIEW_TYPE_VIDEO -> bindVideo(holder as ItemVideoHolder, data, position)
            VIEW_TYPE_IMG -> bindImage(holder as ImageHolder, data)
        }
    }

    private fun bindImage(holder: ImageHolder, data: SpareadGame.LogoDetail2) {
        val iv = holder.imageView
        // The 10dp radius is converted to pixels for the current screen, so the corners look the
        // same size at every density.
        iv.cornerRadius = AutoSizeUtils.dp2px(iv.context, 10f).toFloat()
        Glide
            .with(context)
            .load(data.url)
            .placeholder(R.drawable.img_video_place_holder)
            .into(iv)
    }

    private fun bindVideo(holder: ItemVideoHolder, data: SpareadGame.LogoDetail2, position: Int) {
        val player = holder.player
        // The key is the banner's position argument, while playPosition below comes from
        // holder.layoutPosition, so the two values have different sources.
        maps[position] = player
        // Every video item shows the same logoDetail cover rather than an image of its own.
        player.loadCoverImage(logoDetail, R.drawable.img_video_place_holder)
        player.setUpLazy(
            data.url,
            true,
            null,
            null,
            ""
        )
        player.backButton.isGone = true
        player.fullscreenButton.isGone = true
        player.setIsTouchWigetFull(false)
        player.setPlayTag(GAME_DETAIL_BANNER_VIDEO_TAG)
        player.isLockLand = true
        player.playPosition = holder.layoutPosition
        player.setIsTouchWiget(false)
        player.isReleaseWhenLossAudio = false
        // Only the video at position 0 starts playing when bound; the others wait for a tap or for
        // outside code to start them through getPlayer.
        if (position == 0) {
            player.startPlayLogic()
        }
        //设置播放状态监听回调
        player.setVideoAllCallBack(GameDetailVideoCallback(video = player))
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1 is VIEW_TYPE_VIDEO, so "trailer.mp4" gives 1 and gets the video layout, while
        // "cover.png" gives 2 and falls through to the image layout.
        return if (viewType == 1) {
            val view =
                BannerUtils.getView(parent, R.layout.item_game_detail_banner_video)
            ItemVideoHolder(view)
        } else {
            val view =
                BannerUtils.getView(parent, R.layout.item_game_detail_banner_image)
            ImageHolder(view)
        }
    }

    /**
     * @param position 下标
     * @return viewType
     */
    override fun getItemViewType(position: Int): Int {
        // Only a FileUtils.getFileExtension result of "mp4" selects the video layout; anything else binds as an image.
        return if (FileUtils.getFileExtension(getRealData(position).url) == "mp4") {
            // The comparison is case-sensitive, so a URL ending in ".MP4" is bound as an image.
            VIEW_TYPE_VIDEO
        } else {
            VIEW_TYPE_IMG
        }
    }

    /**
     * Returns null when no video was ever bound at pos, which includes positions that hold images.
     */
    fun getPlayer(pos: Int): SampleCoverVideo? {
        return maps[pos]
    }

    /**
     * Returns the adapter's own map rather than a copy, so any change a caller makes is seen here
     * too.
     */
    fun getPlayerMap(): LinkedHashMap<Int, SampleCoverVideo> {
        return maps
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: RoundedImageView = view.findViewById(R.id.image_view)
    }

    class ItemVideoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val player: SampleCoverVideo = view.findViewById(R.id.player)
    }

    companion object {
        private const val VIEW_TYPE_VIDEO = 1
        private const val VIEW_TYPE_IMG = 2

        const val GAME_DETAIL_BANNER_VIDEO_TAG = "game_detail_banner_video_tag"
    }
}
