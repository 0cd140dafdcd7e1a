package stacktrace;

/**
 * Tries each {@link StackTraceFilter} in turn and falls back to keeping only the head and tail of the stack trace
 */
public final class StackTraceLimiter implements StackTraceFilter {
    /**
     * Kept as passed and tried in array order; an empty array goes straight to head-and-tail
     * truncation.
     */
    public final StackTraceFilter[] filters;

    public final StackTraceHeadTail truncator;

    public StackTraceLimiter(final StackTraceFilter... filters) {
        this.filters = filters;
        this.truncator = new StackTraceHeadTail();
    }

    /**
     * Traces of at most LIMIT elements come back as the same array; longer inputs always end at
     * LIMIT elements or fewer.
     */
    @Override
    public final StackTraceElement[] trim(final StackTraceElement[] elements) {
        if (elements.length <= StackTraceHeadTail.LIMIT) {
            return elements;
        }
        StackTraceElement[] trimmed = elements;
        for (final StackTraceFilter filter : this.filters) {
            if (trimmed.length <= StackTraceHeadTail.LIMIT) {
                break;
            }
            // each filter is applied to the original elements
            trimmed = filter.trim(elements);
        }
        // finally fall back on trimming the array (keep head and tail)
        return (trimmed.length > StackTraceHeadTail.LIMIT ?
                truncator.trim(trimmed) :
                trimmed);
    }
}
