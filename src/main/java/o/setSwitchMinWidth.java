/*
 * Picks the main coroutine dispatcher once, when the class is initialized, and holds it in
 * extraCallback. Factories come from getTrackDrawable.extraCallback or from a ServiceLoader scan
 * for MainDispatcherFactory, depending on a flag read under the key
 * "kotlinx.coroutines.fast.service.loader". The factory with the highest load priority and the
 * full list go to setEnforceSwitchWidth.ICustomTabsCallback. An empty list, a null dispatcher or
 * any Throwable yields a fallback from setEnforceSwitchWidth.access$6300 instead.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class setSwitchMinWidth {
    public static final setSwitchMinWidth onActivityResized = new setSwitchMinWidth();
    private static final boolean extraCallbackWithResult = setThumbPosition.onActivityLayout("kotlinx.coroutines.fast.service.loader", true);
    /**
     * Must stay below the flag field: static fields initialize top to bottom, so the flag has been
     * read before this call runs.
     */
    public static final getQueryHint extraCallback = onActivityResized.extraCallbackWithResult();

    private setSwitchMinWidth() {
    }

    private final getQueryHint extraCallbackWithResult() {
        List factories;
        Object obj;
        try {
            if (extraCallbackWithResult) {
                factories = getTrackDrawable.extraCallback.ICustomTabsCallback();
            } else {
                factories = setDropDownAlwaysVisible.toList(setDropDownAlwaysVisible.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
            }
            Iterator it = factories.iterator();
            if (!it.hasNext()) {
                obj = null;
            } else {
                obj = it.next();
                if (it.hasNext()) {
                    int loadPriority = ((MainDispatcherFactory) obj).getLoadPriority();
                    do {
                        Object obj2 = it.next();
                        int loadPriority2 = ((MainDispatcherFactory) obj2).getLoadPriority();
                        // Strict comparison keeps the earliest factory on ties: priorities 1, 3, 3
                        // select the second factory.
                        if (loadPriority < loadPriority2) {
                            obj = obj2;
                            loadPriority = loadPriority2;
                        }
                    } while (it.hasNext());
                }
            }
            MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) obj;
            getQueryHint dispatcher = mainDispatcherFactory != null ? setEnforceSwitchWidth.ICustomTabsCallback(mainDispatcherFactory, factories) : null;
            return dispatcher == null ? (getQueryHint) setEnforceSwitchWidth.access$6300(null, null, 3, null) : dispatcher;
        } catch (Throwable th) {
            return (getQueryHint) setEnforceSwitchWidth.access$6300(th, null, 2, null);
        }
    }
}
