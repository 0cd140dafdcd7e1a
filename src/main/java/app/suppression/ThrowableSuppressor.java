/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection, using a Method looked up in a nested holder's static initializer. addSuppressed
 * reads that cached Method and does nothing when none was found; otherwise it invokes the Method
 * on cause. Any throwable raised along the way is rethrown unchanged through an unchecked generic
 * cast. createStrategy returns a new ReflectionSuppressionStrategy on each call.
 */
package app.suppression;

import java.lang.reflect.Method;

import qc.f_2;

import sc.SuppressionStrategy;
import sc.ReflectionSuppressionStrategy;

public class ThrowableSuppressor {

    public void addSuppressed(Throwable cause, Throwable exception) {
        Method method;
        try {
            f_2.f(cause, "cause");
            f_2.f(exception, "exception");
            // Reading this field first triggers the holder's static lookup, so the reflective scan
            // runs once, on first use, not when ThrowableSuppressor loads.
            method = AddSuppressedMethodHolder.addSuppressedMethod;
            // When no matching method was found, the exception is quietly not attached.
            if (method == null) {
                return;
            }
            method.invoke(cause, new Object[]{exception});
        } catch (Throwable thrown) {
            // Exceptions from invoke, such as InvocationTargetException, pass through as they are
            // and are not unwrapped.
            throw rethrow(thrown);
        }
    }

    public SuppressionStrategy createStrategy() {
        return new ReflectionSuppressionStrategy();
    }

    /**
     * The cast to T is erased, so the original throwable leaves unchanged without a throws clause;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Looks up Throwable.addSuppressed(Throwable) reflectively; null when unavailable.
    public static final class AddSuppressedMethodHolder {

        public static final Method addSuppressedMethod;

        static {
            Method[] methods = Throwable.class.getMethods();
            f_2.e(methods, "throwableMethods");
            int length = methods.length;
            Method method = null;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Method candidate = methods[i];
                boolean matches;
                if (f_2.a(candidate.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = candidate.getParameterTypes();
                    f_2.e(parameterTypes, "it.parameterTypes");
                    // Only a one-parameter candidate contributes its parameter type; a candidate
                    // with any other number of parameters compares null instead.
                    matches = f_2.a(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class);
                } else {
                    matches = false;
                }
                if (matches) {
                    // The first match in getMethods order wins, and the scan stops there.
                    method = candidate;
                    break;
                }
                i++;
            }
            addSuppressedMethod = method;
            // Scans for getSuppressed; the result is not used.
            int length2 = methods.length;
            for (int i2 = 0; i2 < length2 && !f_2.a(methods[i2].getName(), "getSuppressed"); i2++) {
            }
        }
    }
}
