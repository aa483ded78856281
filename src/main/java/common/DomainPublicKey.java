/*
 * Public domain key that stores whatever the domain's validate call returns for the given element.
 */
package common;

public class DomainPublicKey extends DomainKey {
    private final DomainElement monitorListener;

    public DomainPublicKey(DomainElement element, KeyDomain domain) {
        super(false, domain);
        this.monitorListener = domain.validate(element);
    }
}
