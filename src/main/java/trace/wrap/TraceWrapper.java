/*
 * Delegates c to the wrapped entry's f inside an Android Trace section labelled with the stored
 * string. The finally block ends the section even when that call throws.
 */
package trace.wrap;

import a7.b_2;
import a7.e;
import a7.w_2;

import android.os.Trace;

public final class TraceWrapper implements e {

    public final String name;
    public final b_2 component;

    public TraceWrapper(String name, b_2 component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public final Object c(w_2 container) {
        String name = this.name;
        b_2 component = this.component;
        try {
            Trace.beginSection(name);
            return component.f.c(container);
        } finally {
            Trace.endSection();
        }
    }
}
