/*
 * Parcelable holder of an int array, written and read whole through the Parcel int-array methods.
 * getFirst returns element zero.
 */
package bralato.antivirusfree.widget.actionview;

import android.os.Parcel;
import android.os.Parcelable;

public class LineSegment implements Parcelable {
    public int[] values;

    /**
     * The constructor takes varargs, so new LineSegment(4) stores {4}. getFirst throws if the
     * array is empty.
     */
    public LineSegment(int... values) {
        this.values = values;
    }

    public int getFirst() {
        return values[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private LineSegment(Parcel parcel){
        values = parcel.createIntArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(values);
    }

    public static final Creator<LineSegment> CREATOR = new LineSegmentCreator();
}
