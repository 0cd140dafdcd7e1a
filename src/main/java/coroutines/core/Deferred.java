/*
 * A job handle that also yields a result of type T through await.
 */
package coroutines.core;

public interface Deferred<T> extends JobHandle {

    T await();

}
