/*
 * A compound row that inflates a fixed layout into itself, keeps references to six of its children
 * and exposes setters for their visibility, text and icon. The attribute constructors read four
 * styled values after inflation and pass them through the same public setters. Most setters
 * dereference the child references with !!, so they rely on initViews having found every id. A
 * separate id-to-view map is filled lazily by findCachedView and emptied only by clearViewCache.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dravovel.mobileirdc.R

class TomorrowRewardProgressView : LinearLayoutCompat {

    private var progressFirst: ImageView? = null

    private var progressSecond: ImageView? = null

    private var progressMoreTag: ImageView? = null

    private var desFirst: TextView? = null

    private var iconSecond: ImageView? = null

    private var desSecond: TextView? = null

    /**
     * Id-to-view lookup cache; the six fields above are resolved once in initViews and never go
     * through it.
     */
    private val viewCache = mutableMapOf<Int, View>()

    constructor(context: Context) : super(context) {
        // This constructor skips applyStyledAttributes, so child visibility and icon stay as the
        // inflated layout defines them.
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
        // Must follow initViews, because the setters it calls dereference the child fields with
        // !!.
        applyStyledAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
        applyStyledAttributes(context, attrs)
    }

    private fun initViews(context: Context) {
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_tomorrow_reward, this, true)
        progressFirst = findViewById(R.id.sign_progress_first)
        progressSecond = findViewById(R.id.sign_progress_second)
        progressMoreTag = findViewById(R.id.sign_progress_more_tag)
        desFirst = findViewById(R.id.reward_des_first)
        iconSecond = findViewById(R.id.reward_icon_second)
        desSecond = findViewById(R.id.reward_des_second)
    }

    /**
     * 清除view的缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            // The return leaves findCachedView before getOrPut stores anything, so a missing id is
            // not cached and is searched again on the next call.
            findViewById<View>(viewId) ?: return null // 如果找不到，返回 null
        }
    }

    fun applyStyledAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RewardProgress)
        // Indices follow the RewardProgress styleable: 0 is the more tag, 1 the first image, 2 the
        // second image and 3 the icon. Booleans default to false, so an unset flag hides its
        // image.
        val progressFirstVisibility = typedArray.getBoolean(1, false)
        val progressSecondVisibility = typedArray.getBoolean(2, false)
        val progressMoreTagVisibility = typedArray.getBoolean(0, false)
        val iconSecond = typedArray.getDrawable(3)
        typedArray.recycle()


        setProgressFirstVisible(progressFirstVisibility)
        setProgressSecondVisible(progressSecondVisibility)
        setProgressMoreTagVisible(progressMoreTagVisibility)
        setRewardIconSecond(iconSecond)
    }

    fun setProgressFirstVisible(visible: Boolean) {
        if (visible) {
            // GONE rather than INVISIBLE, so a hidden image also gives up its space in the row.
            progressFirst!!.visibility = View.VISIBLE
        } else {
            progressFirst!!.visibility = View.GONE
        }
    }

    fun setProgressMoreTagVisible(visible: Boolean) {
        if (visible) {
            progressMoreTag!!.visibility = View.VISIBLE
        } else {
            progressMoreTag!!.visibility = View.GONE
        }
    }

    fun setProgressSecondVisible(visible: Boolean) {
        if (visible) {
            progressSecond!!.visibility = View.VISIBLE
        } else {
            progressSecond!!.visibility = View.GONE
        }
    }

    fun setDesFirst(des: String?) {
        // A null description keeps the current text instead of clearing it.
        if (des != null) {
            desFirst!!.text = des
        }
    }

    fun setDesSecond(des: String?) {
        if (des != null) {
            desSecond!!.text = des
        }
    }

    fun setIconSecond(idRes: Int) {
        // Unlike setRewardIconSecond, this uses a safe call and skips the update if the icon view
        // is null.
        this.iconSecond?.apply {
            this.setImageDrawable(this@TomorrowRewardProgressView.context.getDrawable(idRes))
        }
    }

    fun setRewardIconSecond(drawable: Drawable?) {
        // A null drawable, as when the attribute is unset, keeps the icon from the layout.
        if (drawable != null) {
            iconSecond!!.setImageDrawable(drawable)
        }
    }
}
