package threadcontext

import com.google.android.gms.internal.ads.e20
import kotlin.coroutines.CoroutineContext
import coroutines.core.g1_2

@JvmField
internal val NO_THREAD_ELEMENTS = e20("NO_THREAD_ELEMENTS", 1)

public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // very fast path when no thread context elements found in coroutine context
    @Suppress("UNCHECKED_CAST")
    if (oldState is ThreadState) {
        // restore in reverse order of installation
        val elements = oldState.elements
        for (i in elements.size - 1 downTo 0) {
            elements[i]!!.U(oldState.values[i])
        }
    } else {
        // With a single element, updateThreadContext returned that element's previous value rather
        // than a ThreadState, so the element is found again by folding the context.
        val element = context.fold(null, FindThreadElement) as g1_2<Any?>
        element.U(oldState)
    }
}

public fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A null oldState means this is the first call, so the context is counted: 0 means no
    // elements, a lone element comes back as itself, and two or more come back as an Int.
    val countOrElement = oldState ?: context.fold(0, CountElements)!!
    return when {
        countOrElement === 0 -> NO_THREAD_ELEMENTS // very fast path when no thread context elements found in coroutine context
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement), CollectOldValues)
        else -> {
            @Suppress("UNCHECKED_CAST")
            (countOrElement as g1_2<Any?>).c(context)
        }
    }
}
