/*
 * Picks the DelayProvider once, at class initialization. The main dispatcher is used only when the
 * system property is set to true and that dispatcher implements DelayProvider; in every other case
 * BackgroundExecutor.INSTANCE is used.
 */
package coroutines.core;

import base.DefaultDispatcher;

import threadcontext.MainDispatcherHolder;
import threadcontext.SystemConfig;

public final class MainDispatcherLoader {
    public static final DelayProvider MAIN;

    static {
        int processorCount = SystemConfig.processorCount;
        String property = null;
        try {
            // A SecurityException is treated the same as an unset property.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        DelayProvider delay;
        // Boolean.parseBoolean accepts only "true", ignoring case, so any other text keeps the
        // background executor.
        if (property != null ? Boolean.parseBoolean(property) : false) {
            DefaultDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
            MainCoroutineDispatcher mainCoroutineDispatcher = MainDispatcherHolder.dispatcher;
            mainCoroutineDispatcher.getImmediate();
            if (mainCoroutineDispatcher instanceof DelayProvider) {
                delay = (DelayProvider) mainCoroutineDispatcher;
            } else {
                delay = BackgroundExecutor.INSTANCE;
            }
        } else {
            delay = BackgroundExecutor.INSTANCE;
        }
        MAIN = delay;
    }
}
