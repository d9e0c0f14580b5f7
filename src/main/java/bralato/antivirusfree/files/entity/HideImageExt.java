/*
 * Makes HideImageRecord both selectable and Parcelable, so an instance, including its checked
 * flag, can be written to a Parcel and rebuilt from one. writeToParcel and the Parcel constructor
 * must list the same fields in the same order, and CREATOR hands reconstruction to
 * HideImageExtCreator, which calls that constructor. fromList and fromRecord build unparcelled
 * copies from plain records, and these copies start unchecked.
 */
package bralato.antivirusfree.files.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.data.HideImageRecord;
import bralato.antivirusfree.files.adapter.Selectable;

public class HideImageExt extends HideImageRecord implements Parcelable, Selectable {
    /**
     * Android looks up this static CREATOR field when it unparcels HideImageExt values.
     */
    public static final Creator<HideImageExt> CREATOR = new HideImageExtCreator();
    private boolean mChecked;

    // reads the fields in the same order writeToParcel writes them
    HideImageExt(Parcel parcel) {
        // The implicit no-arg superclass constructor runs first, and the fields are then filled
        // through setters.
        this.setId(parcel.readLong());
        this.setType(parcel.readInt());
        this.setName(parcel.readString());
        this.setNewPath(parcel.readString());
        this.setOldPath(parcel.readString());
        this.setMimeType(parcel.readString());
        this.setDescription(parcel.readString());
        this.setSize(parcel.readLong());
        this.setTime(parcel.readLong());
        // The checked flag travels as an int, and any nonzero value restores it as true.
        this.setChecked(parcel.readInt() != 0);
    }

    public HideImageExt(Long id, Integer type, String name, String newPath, String oldPath, String mimeType, String description, Long size, Long time) {
        super(id, type, name, newPath, oldPath, mimeType, description, size, time);
    }


    public static List<HideImageExt> fromList(List<HideImageRecord> values) {
        List<HideImageExt> exts = new ArrayList<>();
        // A null list or an empty list returns a new empty list.
        if(values != null && values.size() > 0){
            for(HideImageRecord r : values){
                exts.add(HideImageExt.fromRecord(r));
            }
        }
        return exts;
    }

    public static HideImageExt fromRecord(HideImageRecord imageRecord) {
        return new HideImageExt(imageRecord.getId(), imageRecord.getType(), imageRecord.getName(), imageRecord.getNewPath(), imageRecord.getOldPath(), imageRecord.getMimeType(), imageRecord.getDescription(), imageRecord.getSize(), imageRecord.getTime());
    }

    @Override
    public void setChecked(boolean val) {
        mChecked = val;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    /**
     * Returns 0 because the parcelled content holds only primitives and strings, with no file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is id, type, name, newPath, oldPath, mimeType, description, size, time,
     * then the flag. Adding or reordering a field needs the same change in the Parcel constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.getId());
        parcel.writeInt(this.getType());
        parcel.writeString(this.getName());
        parcel.writeString(this.getNewPath());
        parcel.writeString(this.getOldPath());
        parcel.writeString(this.getMimeType());
        parcel.writeString(this.getDescription());
        parcel.writeLong(this.getSize());
        parcel.writeLong(this.getTime());
        parcel.writeInt(this.mChecked ? 1 : 0);
    }
}
