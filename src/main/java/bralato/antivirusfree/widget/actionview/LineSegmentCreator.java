package bralato.antivirusfree.widget.actionview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator behind LineSegment.CREATOR; reads the int array that LineSegment writes.
 */
final class LineSegmentCreator implements Parcelable.Creator<LineSegment> {

    @Override
    public LineSegment createFromParcel(Parcel source) {
        // Reads back the whole int array; an array written as null is read back as null.
        return new LineSegment(source.createIntArray());
    }

    @Override
    public LineSegment[] newArray(int size) {
        return new LineSegment[size];
    }
}
