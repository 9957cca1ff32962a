// The app's viewer for a saved image: shows the tapped entry of the "image" list at "position".
package com.example.statussavourreels.Activity.StatusSavour.Activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument

class ShowImgInApp : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this)
        image.setBackgroundColor(Color.BLACK)
        // FIT_CENTER fits the whole image into the view and keeps its aspect ratio; the black
        // background fills the rest.
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        setContentView(image)
        val list = intent.getParcelableArrayListExtra<ParcelableDocument>("image")
        // A missing list, a position outside it (getOrNull returns null) or an entry without a uri
        // ends in finish.
        val shown = list?.getOrNull(intent.getIntExtra("position", 0))
        if (shown?.uri == null) finish() else image.setImageURI(shown.uri)
    }
}
