/*
 * Rebuilds a ComponentRegistrar's component list in the same order. An entry whose a field is null
 * is kept as it is. Any other entry is copied with its f replaced by a TraceWrapper that keeps the
 * original entry.
 */
package trace.wrap;

import a7.b_2;
import a7.f_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class TraceRegistrar implements f_2 {

    @Override
    public final List<b_2<?>> a(ComponentRegistrar registrar) {
        final List<b_2<?>> components = new ArrayList<>();
        for (b_2<?> comp : registrar.getComponents()) {
            final String name = comp.a;
            if (name == null) {
                components.add(comp);
                continue;
            }
            // Wrap the factory so creation is traced under the component name
            TraceWrapper factory = new TraceWrapper(name, comp);
            // The copy takes every field from comp except f, which becomes the wrapper, and the
            // wrapper still calls comp.f.
            components.add(new b_2<>(name, comp.b, comp.c, comp.d,
                    comp.e, factory, comp.g));
        }
        return components;
    }
}
