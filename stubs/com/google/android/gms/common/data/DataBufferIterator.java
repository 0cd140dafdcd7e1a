// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package com.google.android.gms.common.data;

import java.util.Iterator;
import java.util.NoSuchElementException;

import com.google.android.gms.location.places.AutocompletePredictionBuffer;

/** Walks a buffer's items in order. */
public final class DataBufferIterator<T> implements Iterator<T> {
    private final AutocompletePredictionBuffer buffer;
    private int next;

    public DataBufferIterator(AutocompletePredictionBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public boolean hasNext() {
        return next < buffer.getCount();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return (T) buffer.get(next++);
    }
}
