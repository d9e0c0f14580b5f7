package bralato.antivirusfree.files.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for HideImageExt.
 */
final class HideImageExtCreator implements Parcelable.Creator<HideImageExt> {
    /**
     * Uses the constructor that reads fields in writeToParcel order.
     */
    public HideImageExt createFromParcel(Parcel parcel) {
        return new HideImageExt(parcel);
    }

    public HideImageExt[] newArray(int size) {
        return new HideImageExt[size];
    }
}
