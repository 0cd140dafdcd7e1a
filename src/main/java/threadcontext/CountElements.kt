/*
 * A fold step that counts g1_2 elements from 0. One element yields the element itself, two yield
 * 2, and each later one adds 1.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import coroutines.core.g1_2

internal object CountElements : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(result: Any?, element: CoroutineContext.Element): Any? =
        if (element is g1_2<*>) (result as? Int ?: 1).let { if (it == 0) element else it + 1 }
        else result
}
