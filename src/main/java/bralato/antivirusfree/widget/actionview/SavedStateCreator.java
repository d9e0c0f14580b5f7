/*
 * Parcelable creator for ActionView.SavedState, used when the view state is rebuilt from a Parcel.
 * createFromParcel delegates to the SavedState Parcel constructor, and newArray allocates an array
 * of the given size.
 */
package bralato.antivirusfree.widget.actionview;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<ActionView.SavedState>{

    @Override
    public ActionView.SavedState createFromParcel(Parcel source) {
        return createSavedState(source);
    }

    public ActionView.SavedState createSavedState(Parcel source){
        return new ActionView.SavedState(source);
    }

    @Override
    public ActionView.SavedState[] newArray(int size) {
        return createSavedStateArray(size);
    }

    public ActionView.SavedState[] createSavedStateArray(int size){
        return new ActionView.SavedState[size];
    }
}
