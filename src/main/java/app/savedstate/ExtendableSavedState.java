/*
 * Holds a view's parent saved state plus a map of named Bundles, and moves both through a Parcel.
 * writeToParcel writes the parent state, then the entry count, then all keys, then all bundles in
 * matching index order. The Parcel constructor reads them back in that same order and rebuilds the
 * map pair by pair, so the two methods must change together.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * Saved state that carries additional bundles, keyed by name.
 */
public class ExtendableSavedState extends AbsSavedState {
    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);

        // The count is read first so that both arrays can be sized before they are read. For
        // example, 2 entries give a 2-slot key array and a 2-slot bundle array, paired by index.
        int size = in.readInt();
        String[] keys = new String[size];
        in.readStringArray(keys);
        // This local array shadows the field, which is why the field is reached through
        // this.states below.
        Bundle[] states = new Bundle[size];
        in.readTypedArray(states, Bundle.CREATOR);

        this.states = new SimpleArrayMap<String, Bundle>(size);
        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], states[i]);
        }
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        final int size = states.size();
        out.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        // The entries are copied out by index, so keys[i] and states[i] always come from the same
        // map entry, as the constructor expects.
        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            states[i] = this.states.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(states, 0);
    }

    public static final Creator<ExtendableSavedState> CREATOR
            = new ExtendableSavedStateCreator();

}
