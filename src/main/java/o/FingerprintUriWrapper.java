/*
 * Subclass of DelegatingBase whose no-argument constructor supplies a new DefaultDelegate.
 */
package o;

public class FingerprintUriWrapper extends DelegatingBase {

    public FingerprintUriWrapper(){
        super(new DefaultDelegate());
    }

}
