/*
 * A SuspendedCall subtype that adds no members of its own.
 */
package coroutines.core;

import continuation.SuspendedCall;

public interface Resumable<T> extends SuspendedCall<T> {

}
