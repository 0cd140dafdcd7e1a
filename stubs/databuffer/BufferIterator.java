// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package databuffer;

import java.util.Iterator;
import java.util.NoSuchElementException;

import places.PredictionBuffer;

/** Walks a buffer's items in order. */
public final class BufferIterator<T> implements Iterator<T> {
    private final PredictionBuffer buffer;
    private int next;

    public BufferIterator(PredictionBuffer buffer) {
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
