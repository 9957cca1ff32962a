// Stand-in for media3's Metadata.Entry without its Parcelable part: only the member PictureFrame implements.
package metadata;

public interface MetadataEntry {
    void populate(MetadataBuilder builder);
}
