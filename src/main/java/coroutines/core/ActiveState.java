/*
 * Shared singleton marker for a job that is still active, printed as "Active".
 */
package coroutines.core;

public final class ActiveState implements NotCompletedState {

    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }

}
