// Stand-in for the artwork setter of media3's MediaMetadata.Builder: only the member PictureFrame calls.
package metadata;

import androidx.media3.common.MediaMetadata;

public final class MetadataBuilder {
    public final MediaMetadata.Builder builder = new MediaMetadata.Builder();

    public MetadataBuilder setPicture(int pictureType, byte[] pictureData) {
        builder.maybeSetArtworkData(pictureData, pictureType);
        return this;
    }
}
