/*
 * Supplies the Parcelable creator that ExtendableSavedState.CREATOR is cast to in its test: both
 * read paths pass the Parcel to the ExtendableSavedState constructor, the one without a loader
 * passing null, and newArray sizes typed arrays.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an ExtendableSavedState from a Parcel, with or without a class loader.
 */
public class ExtendableSavedStateCreator implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {

    @Override
    public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new ExtendableSavedState(in, loader);
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel in) {
        return new ExtendableSavedState(in, null);
    }

    @Override
    public ExtendableSavedState[] newArray(int size) {
        return new ExtendableSavedState[size];
    }
}
