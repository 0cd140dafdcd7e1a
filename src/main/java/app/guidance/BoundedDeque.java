package app.guidance;

import java.util.ArrayDeque;
import java.util.Collection;

/**
 * A deque bounded to a capacity of 40 elements. After every insertion, elements are popped from the front
 * while the size exceeds the capacity.
 */
public final class BoundedDeque<E> extends ArrayDeque<E> {

    public final int capacity;

    public BoundedDeque() {
        this.capacity = 40;
    }

    @Override
    public final boolean add(E a) {
        final boolean b = super.add(a);
        trim();
        return b;
    }

    @Override
    public final boolean addAll(Collection<? extends E> c) {
        final boolean b = super.addAll(c);
        trim();
        return b;
    }

    @Override
    public final void addFirst(E e) {
        super.addFirst(e);
        trim();
    }

    @Override
    public final void addLast(E e) {
        super.addLast(e);
        trim();
    }

    /**
     * pop removes from the head. After addFirst or push on a full deque, the element just inserted
     * is the one removed. For example, with 40 held, push(x) leaves the deque unchanged.
     */
    public final void trim() {
        while (size() > capacity) {
            pop();
        }
    }

    @Override
    public final void push(E e) {
        super.push(e);
        trim();
    }

}
