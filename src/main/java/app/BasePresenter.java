/*
 * The three collaborators arrive once through the constructor and stay fixed; country and
 * isChangingPin are left for subclasses to set per screen.
 */
package app;

import o.Country;
import o.PinSession;
import o.Presenter;
import o.SecureFactory;
import o.TwoChannelEnrolManager;

/**
 * Base of the presenters that set a new PIN: the enrolment the PIN finishes, the SDK's wrapping of
 * a typed PIN, and the PIN session that changes an existing PIN; the screen's country and whether
 * it changes a PIN rather than enrolling.
 */
public abstract class BasePresenter<V> extends Presenter<V> {
    protected final TwoChannelEnrolManager enrolmentFlow;
    protected final SecureFactory environment;
    protected final PinSession identifier;
    /**
     * Mutable and null until a subclass sets it.
     */
    protected Country country;
    /**
     * Defaults to false, that is, enrolling.
     */
    protected boolean isChangingPin;

    /**
     * All three are stored as given; nothing here checks them for null.
     */
    protected BasePresenter(TwoChannelEnrolManager enrolmentFlow, SecureFactory environment, PinSession identifier) {
        this.enrolmentFlow = enrolmentFlow;
        this.environment = environment;
        this.identifier = identifier;
    }

    /** Whether a view is attached; every view call is guarded by it. */
    public boolean isActive() {
        return isViewAttached();
    }
}
