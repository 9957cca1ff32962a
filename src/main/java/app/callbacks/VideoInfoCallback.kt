// Shows a remote video's size (bytes, from RemoteFile) in the link-download screen's size text; runs on the main thread.
package app.callbacks

import app.databinding.VideoQualityBinding
import java.util.Locale

class VideoInfoCallback(private val binding: VideoQualityBinding, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        // An unknown size keeps the placeholder already shown.
        if (size !is Long || size < 0) return
        // Divides by 1024 × 1024 as a double, so 5242880 bytes gives "5.00 MB". Locale.US keeps
        // the dot as the decimal separator on every device.
        binding.vqSize.text = String.format(Locale.US, "%.2f MB", size / 1048576.0)
    }
}
