// The app's player for a saved video: plays the tapped entry of the "video" list at "position", looping.
package com.example.statussavourreels.Activity.StatusSavour.Activity

import android.app.Activity
import android.os.Bundle
import android.widget.VideoView
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument

class ShowVideoInApp : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val video = VideoView(this)
        setContentView(video)
        val list = intent.getParcelableArrayListExtra<ParcelableDocument>("video")
        val shown = list?.getOrNull(intent.getIntExtra("position", 0))
        // No list, a position out of range or an entry without a uri closes the screen; the return
        // keeps playback from starting.
        if (shown?.uri == null) {
            finish()
            return
        }
        // Looping can only be set on the MediaPlayer once it is prepared; VideoView holds the
        // earlier start until then.
        video.setOnPreparedListener { it.isLooping = true }
        video.setVideoURI(shown.uri)
        video.start()
    }
}
