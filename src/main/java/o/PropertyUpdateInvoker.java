/*
 * Turns a batch of attribute changes into per-attribute callbacks on a PropertyUpdateListener,
 * passing the previous value and then the new value, with null standing for absent. Removals are
 * reported first, then modifications, then additions, and any category whose collection is null is
 * skipped without a call.
 */
package o;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.PropertyAttribute;
import com.tealium.collect.listeners.PropertyUpdateListener;

final class PropertyUpdateInvoker extends AttributeChangeInvoker<PropertyUpdateListener, PropertyAttribute> {
    public PropertyUpdateInvoker(AttributeGroup<PropertyAttribute> attributeGroup, AttributeGroup<PropertyAttribute> attributeGroup2) {
        super(PropertyUpdateListener.class, attributeGroup, attributeGroup2);
    }

    @Override
    public void invoke(PropertyUpdateListener propertyUpdateListener) {
        if (getRemovedAttributes() != null) {
            for (PropertyAttribute propertyAttribute : getRemovedAttributes()) {
                propertyUpdateListener.onPropertyUpdate(propertyAttribute, null);
            }
        }
        if (getModifiedAttributes() != null) {
            for (PropertyAttribute propertyAttribute2 : getModifiedAttributes()) {
                // The previous value is looked up in the old attributes by the modified
                // attribute's id, so the listener receives the old and new versions of the same
                // property together.
                propertyUpdateListener.onPropertyUpdate((PropertyAttribute) getOldAttributes().get(propertyAttribute2.getId()), propertyAttribute2);
            }
        }
        if (getAddedAttributes() != null) {
            for (PropertyAttribute propertyAttribute3 : getAddedAttributes()) {
                propertyUpdateListener.onPropertyUpdate(null, propertyAttribute3);
            }
        }
    }
}
