/*
 * A fold step used to collect old values. For each g1_2 element, it stores what c returns for the
 * state's context in the next values slot, records the element in the same slot of elements, and
 * advances index.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import coroutines.core.g1_2

internal object CollectOldValues : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(result: Any?, element: CoroutineContext.Element): Any? {
        val state = result as ThreadState
        if (element is g1_2<*>) {
            val old = element.c(state.context)
            val i = state.index
            state.values[i] = old
            state.index = i + 1
            @Suppress("UNCHECKED_CAST")
            state.elements[i] = element as g1_2<Any?>
        }
        return state
    }
}
