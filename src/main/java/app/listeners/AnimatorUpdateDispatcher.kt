package app.listeners

import android.animation.ValueAnimator
import android.widget.ImageView
import androidx.media3.ui.DefaultTimeBar
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieDrawable
import app.reels.ui.ReelsPlayerViewHolder
import app.search.SearchBar

/** Forwards animation updates to one of several targets, chosen by [kind]. */
class AnimatorUpdateDispatcher(val target: Any, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val timeBar = target as DefaultTimeBar
                val progress = animation.animatedValue as Float
                // The scrubber scale is a private field of DefaultTimeBar, so it is written
                // through reflection. Only the invalidate call below makes the bar redraw with the
                // new value.
                DefaultTimeBar::class.java.getDeclaredField("scrubberScale").apply { isAccessible = true }.setFloat(timeBar, progress)
                timeBar.invalidate()
            }

            1 -> {
                val progress = animation.animatedValue as Float
                val playerViewHolder = target as ReelsPlayerViewHolder
                (playerViewHolder.binding.icon as ImageView).scaleX = progress
                (playerViewHolder.binding.icon as ImageView).scaleY = progress
            }

            2 -> {
                val searchBar = target as SearchBar
                val progress = animation.animatedValue as Float
                searchBar.iconView.alpha = progress
            }

            else -> {
                val lottieDrawable = target as LottieDrawable
                val asyncUpdates: AsyncUpdates? = lottieDrawable.asyncUpdates
                // A null asyncUpdates counts as AUTOMATIC, so only an explicit ENABLED takes the
                // invalidate path. AUTOMATIC and DISABLED both push the animator's absolute value
                // straight into the composition layer.
                if ((asyncUpdates ?: AsyncUpdates.AUTOMATIC) == AsyncUpdates.ENABLED) {
                    lottieDrawable.invalidateSelf()
                } else {
                    // The cast of animation to LottieValueAnimator throws for any other animator
                    // type. A null composition layer skips the update silently.
                    val compositionLayer = LottieDrawable::class.java.getDeclaredField("compositionLayer")
                        .apply { isAccessible = true }.get(lottieDrawable) as com.airbnb.lottie.model.layer.CompositionLayer?
                    compositionLayer?.setProgress((animation as com.airbnb.lottie.utils.LottieValueAnimator).animatedValueAbsolute)
                }
            }
        }
    }
}
