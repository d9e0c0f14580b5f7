/*
 * Parcelable creator that builds Action objects through the package-private Parcel constructor. It
 * also allocates Action arrays of the requested size for unparceling.
 */
package bralato.antivirusfree.widget.actionview;

import android.os.Parcel;
import android.os.Parcelable;

final class ActionCreator implements Parcelable.Creator<Action>{

    @Override
    public Action createFromParcel(Parcel source) {
        return createAction(source);
    }

    public Action createAction(Parcel source){
        return new Action(source);
    }

    @Override
    public Action[] newArray(int size) {
        return createActionArray(size);
    }

    public Action[] createActionArray(int size){
        return new Action[size];
    }
}
