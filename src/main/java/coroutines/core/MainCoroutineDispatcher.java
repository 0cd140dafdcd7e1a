/*
 * Base for main-thread dispatchers. toString prints "Dispatchers.Main" for the installed main
 * dispatcher and "Dispatchers.Main.immediate" for that dispatcher's immediate variant. Any other
 * instance prints its class name followed by '@' and an identity hex value.
 */
package coroutines.core;

import base.DefaultDispatcher;

import threadcontext.MainDispatcherHolder;

public abstract class MainCoroutineDispatcher extends DispatcherBase {
    public abstract MainCoroutineDispatcher getImmediate();

    @Override
    public String toString() {
        String str;
        DefaultDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        MainCoroutineDispatcher mainCoroutineDispatcher = MainDispatcherHolder.dispatcher;
        if (this == mainCoroutineDispatcher) {
            str = "Dispatchers.Main";
        } else {
            try {
                // A main dispatcher with no immediate variant throws
                // UnsupportedOperationException; that case is treated as having no match.
                mainCoroutineDispatcher = mainCoroutineDispatcher.getImmediate();
            } catch (UnsupportedOperationException e) {
                mainCoroutineDispatcher = null;
            }
            str = this == mainCoroutineDispatcher ? "Dispatchers.Main.immediate" : null;
        }
        return str != null ? str : getClass().getSimpleName() + '@' + DirectionsParser.identityHex(this);
    }
}
