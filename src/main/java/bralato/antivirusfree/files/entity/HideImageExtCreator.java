package bralato.antivirusfree.files.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for HideImageExt; the typed methods back the untyped interface ones.
 */
final class HideImageExtCreator implements Parcelable.Creator {
    public HideImageExt createFromParcelEntity(Parcel parcel) {
        return new HideImageExt(parcel);
    }

    public HideImageExt[] createArray(int size) {
        return new HideImageExt[size];
    }

    /**
     * Delegates to the constructor that reads fields in writeToParcel order.
     */
    public Object createFromParcel(Parcel parcel) {
        return this.createFromParcelEntity(parcel);
    }

    public Object[] newArray(int size) {
        return this.createArray(size);
    }
}
