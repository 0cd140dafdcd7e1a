/*
 * Tracks pending results and task sources, each paired with a Boolean flag, in synchronized
 * WeakHashMaps whose entries drop out once their keys are no longer strongly reachable.
 * cancelPending passes the status to the tracked entries: to all of them when z is true, otherwise
 * only to those flagged true.
 */
package app.api.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {

    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map<tasks.TaskSource<?>, Boolean> pendingCallbacks = Collections.synchronizedMap(new WeakHashMap());

    public final void cancelPending(boolean z, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        // Copying each map under its own lock lets the loops run without holding either lock.
        // Entries removed from the live maps in the meantime then cause no
        // ConcurrentModificationException.
        synchronized (this.pendingResults) {
            hashMap = new HashMap(this.pendingResults);
        }
        synchronized (this.pendingCallbacks) {
            hashMap2 = new HashMap(this.pendingCallbacks);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            // With z false and {r1=true, r2=false}, only r1 receives d(status).
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).d(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((tasks.TaskSource) entry2.getKey()).fail(new remote.ApiFailure(status));
            }
        }
    }
}
