/*
 * A fold step that returns the first g1_2 element it meets and keeps it once found; it yields null
 * when there is none.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import coroutines.core.g1_2

internal object FindThreadElement : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(result: Any?, element: CoroutineContext.Element): Any? =
        result ?: if (element is g1_2<*>) element else null
}
