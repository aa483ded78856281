/*
 * Serializable request base that holds a binding, a class map keyed by MappedClassKey, a name, a
 * default class and a holder. One constructor starts from a context and binding, with no name or
 * default class and an empty holder. The other copies each field from an existing request and
 * passes a new int to the superclass.
 */
package o;

import java.io.Serializable;
import java.util.Map;

public abstract class PendingRequest<CFG extends Config, T extends PendingRequest<CFG, T>> extends BaseRequest<T> implements Serializable {
    private static final long serialVersionUID = 6062961959359172474L;
    private static final int MARKER_ID = classId(Marker.class);
    protected final Binding binding;
    protected final Map<MappedClassKey, Class<?>> classMap;
    protected final Class<?> defaultClass;
    protected final Holder holder;
    protected final String name;

    protected PendingRequest(RequestContext requestContext, Binding binding, Map<MappedClassKey, Class<?>> map) {
        super(requestContext, MARKER_ID);
        this.classMap = map;
        this.binding = binding;
        this.name = null;
        this.defaultClass = null;
        this.holder = Holder.empty();
    }

    protected PendingRequest(PendingRequest<CFG, T> pendingRequest, int i) {
        super(pendingRequest.requestContext, i);
        // The copy shares the same map object rather than duplicating it.
        this.classMap = pendingRequest.classMap;
        this.binding = pendingRequest.binding;
        this.name = pendingRequest.name;
        this.defaultClass = pendingRequest.defaultClass;
        this.holder = pendingRequest.holder;
    }

    @Override
    public final Class<?> findMappedClass(Class<?> cls) {
        // Returns null both when no map was given and when the class has no entry.
        Map<MappedClassKey, Class<?>> map = this.classMap;
        if (map == null) {
            return null;
        }
        return map.get(new MappedClassKey(cls));
    }
}
