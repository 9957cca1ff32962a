package app.ads;


import kotlin.jvm.internal.Intrinsics;
/**
 * Pairs an ad key with an arbitrary container object.
 */
public final class AdContainerModel {

    public final String adKey;
    public final Object adContainerModel;

    public AdContainerModel(String adKey, Object adContainerModel) {
        Intrinsics.checkNotNullParameter(adKey, "adKey");
        this.adKey = adKey;
        this.adContainerModel = adContainerModel;
    }

    /**
     * Two models are equal only when both the key and the container compare equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdContainerModel)) {
            return false;
        }
        AdContainerModel adContainerModel = (AdContainerModel) obj;
        if (!Intrinsics.areEqual(this.adKey, adContainerModel.adKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.adContainerModel, adContainerModel.adContainerModel);
    }

    public final int hashCode() {
        // Mixes the same two fields as equals(), so equal models hash alike. The result is 31 *
        // adKey hash + container hash, and a null container hashes as 0, as equals() allows it.
        return (this.adContainerModel == null ? 0 : this.adContainerModel.hashCode()) + (this.adKey.hashCode() * 31);
    }

    public final String toString() {
        return "AdContainerModel(adKey=" + this.adKey + ", adContainerModel=" + this.adContainerModel + ")";
    }
}
