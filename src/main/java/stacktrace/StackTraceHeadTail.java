/*
 * Shortens stack traces longer than 1024 elements to exactly 1024 by keeping the first and last
 * frames and dropping the middle.
 */
package stacktrace;

/**
 * Keeps only the head and tail of stack traces
 */
public final class StackTraceHeadTail implements StackTraceFilter {
    static final int LIMIT = 1024;

    public final int maxLength;

    public StackTraceHeadTail() {
        maxLength = LIMIT;
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        // Arrays at or under the limit are returned as the same array instance, not a copy.
        if (elements.length <= maxLength) {
            return elements;
        }

        // Example: 3000 elements gives a tail of 512 and a head of 512, so elements 0–511 and
        // 2488–2999 are kept. With an odd limit, the head gets the extra frame.
        int tailLength = maxLength / 2;
        int headLength = maxLength - tailLength;

        StackTraceElement[] trimmed = new StackTraceElement[maxLength];
        System.arraycopy(elements, 0, trimmed, 0, headLength);
        System.arraycopy(elements, elements.length - tailLength, trimmed, headLength, tailLength);

        return trimmed;
    }
}
