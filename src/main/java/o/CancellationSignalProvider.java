/*
 * Represents an ordered sequence of setCryptoObject elements held in one array. Iteration,
 * enumeration, indexing, equality and hashing all read that array. Subclasses supply the abstract
 * conversions to other forms. getInstance and wrap create instances through FACTORY, either from a
 * byte array or from a wrapForBiometricPrompt. Equality and hashCode both compare elements through
 * their onMessageChannelReady values rather than through the elements themselves.
 */
package o;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class CancellationSignalProvider extends getFingerprintCancellationSignal implements getPreviewSize<setCryptoObject> {
    /**
     * The factory's callback returns the provider it is given unchanged.
     */
    static final setEncryptionPaddingPKCS7 FACTORY = new setEncryptionPaddingPKCS7(CancellationSignalProvider.class, 16) {
        @Override
        getFingerprintCancellationSignal ICustomTabsCallback(CancellationSignalProvider provider) {
            return provider;
        }
    };
    setCryptoObject[] elements;

    abstract BiometricViewModelNegativeButtonListener toNegativeButtonListener();

    abstract createFakeCryptoObject toFakeCryptoObject();

    @Override
    boolean extraCallbackWithResult() {
        return true;
    }

    abstract setClientCallback toClientCallback();

    abstract setAuthenticationError toAuthenticationError();

    /**
     * Joins each element's toString with ", " inside brackets; for example, two elements give "[a,
     * b]". The empty case returns early because the loop below always appends at least one
     * element.
     */
    @Override
    public String toString() {
        int size = size();
        if (size == 0) {
            return "[]";
        }
        StringBuffer stringBuffer = new StringBuffer("[");
        int i = 0;
        while (true) {
            stringBuffer.append(this.elements[i]);
            i++;
            if (i >= size) {
                return stringBuffer.append(']').toString();
            }
            stringBuffer.append(", ");
        }
    }

    @Override
    getFingerprintCancellationSignal onActivityResized() {
        return new BrowserActionsFallbackMenuAdapter2(this.elements, false);
    }

    @Override
    getFingerprintCancellationSignal onActivityLayout() {
        return new KeyguardUtilsApi23Impl(this.elements, false);
    }

    setCryptoObject[] getElements() {
        return this.elements;
    }

    public int size() {
        return this.elements.length;
    }

    @Override
    public Iterator<setCryptoObject> iterator() {
        return new calculatePreviewSize.extraCallbackWithResult<>(this.elements);
    }

    /**
     * Starts from length + 1 and folds elements from last to first, multiplying by 257 and then
     * XORing with each element's hash. An empty sequence gives 1; one element with hash h gives
     * 514 ^ h. Overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int length = this.elements.length;
        int i = length + 1;
        while (true) {
            length--;
            if (length < 0) {
                return i;
            }
            i = (i * 257) ^ this.elements[length].onMessageChannelReady().hashCode();
        }
    }

    /**
     * Each Enumeration keeps its own cursor and reads the live elements array on every call. Once
     * past the end, nextElement throws NoSuchElementException.
     */
    public Enumeration elementsEnumeration() {
        return new Enumeration() {
            private int index = 0;

            @Override
            public Object nextElement() {
                if (this.index < CancellationSignalProvider.this.elements.length) {
                    setCryptoObject[] items = CancellationSignalProvider.this.elements;
                    int i = this.index;
                    this.index = i + 1;
                    return items[i];
                }
                throw new NoSuchElementException();
            }

            @Override
            public boolean hasMoreElements() {
                return this.index < CancellationSignalProvider.this.elements.length;
            }
        };
    }

    /**
     * Only the array's own bounds check applies, so a bad index throws
     * ArrayIndexOutOfBoundsException.
     */
    public setCryptoObject get(int i) {
        return this.elements[i];
    }

    /**
     * Converts each element in order into an output array of the same length;
     * toAuthenticationErrors below works the same way.
     */
    BiometricViewModelNegativeButtonListener[] toNegativeButtonListeners() {
        int size = size();
        BiometricViewModelNegativeButtonListener[] listeners = new BiometricViewModelNegativeButtonListener[size];
        for (int i = 0; i < size; i++) {
            listeners[i] = BiometricViewModelNegativeButtonListener.onActivityResized(this.elements[i]);
        }
        return listeners;
    }

    setAuthenticationError[] toAuthenticationErrors() {
        int size = size();
        setAuthenticationError[] errors = new setAuthenticationError[size];
        for (int i = 0; i < size; i++) {
            errors[i] = setAuthenticationError.extraCallback(this.elements[i]);
        }
        return errors;
    }

    /**
     * Returns false for any other type or a different length. Otherwise it compares position by
     * position, treating identical references as equal without calling ICustomTabsCallback.
     */
    @Override
    boolean ICustomTabsCallback(getFingerprintCancellationSignal signal) {
        if (!(signal instanceof CancellationSignalProvider)) {
            return false;
        }
        CancellationSignalProvider other = (CancellationSignalProvider) signal;
        int size = size();
        if (other.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            getFingerprintCancellationSignal first = this.elements[i].onMessageChannelReady();
            getFingerprintCancellationSignal second = other.elements[i].onMessageChannelReady();
            if (first != second && !first.ICustomTabsCallback(second)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Passes both arguments to FACTORY and casts the result to this type.
     */
    public static CancellationSignalProvider wrap(wrapForBiometricPrompt prompt, boolean z) {
        return (CancellationSignalProvider) FACTORY.ICustomTabsCallback(prompt, z);
    }

    /**
     * Returns null for null and returns an instance of this type as is. A setCryptoObject whose
     * signal is not a provider falls through to the final throw. A byte[] that fails to load has
     * its IOException rethrown as IllegalArgumentException.
     */
    public static CancellationSignalProvider getInstance(Object obj) {
        if (obj == null || (obj instanceof CancellationSignalProvider)) {
            return (CancellationSignalProvider) obj;
        }
        if (obj instanceof setCryptoObject) {
            getFingerprintCancellationSignal signal = ((setCryptoObject) obj).onMessageChannelReady();
            if (signal instanceof CancellationSignalProvider) {
                return (CancellationSignalProvider) signal;
            }
        } else if (obj instanceof byte[]) {
            try {
                return (CancellationSignalProvider) FACTORY.ICustomTabsCallback((byte[]) obj);
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct sequence from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    /**
     * With z false the array is stored as given; with z true it first passes through
     * setClientExecutor.onActivityLayout.
     */
    CancellationSignalProvider(setCryptoObject[] items, boolean z) {
        this.elements = !z ? items : setClientExecutor.onActivityLayout(items);
    }

    /**
     * Throws when calculatePreviewSize.extraCallback reports true for the array; otherwise stores
     * the result of setClientExecutor.onActivityLayout.
     */
    protected CancellationSignalProvider(setCryptoObject[] items) {
        if (!calculatePreviewSize.extraCallback(items)) {
            this.elements = setClientExecutor.onActivityLayout(items);
            return;
        }
        throw new NullPointerException("'elements' cannot be null, or contain null");
    }

    /**
     * Takes its elements from executor.extraCallback() and rejects a null executor.
     */
    protected CancellationSignalProvider(setClientExecutor executor) {
        if (executor != null) {
            this.elements = executor.extraCallback();
            return;
        }
        throw new NullPointerException("'elementVector' cannot be null");
    }

    /**
     * Builds a one-element sequence and rejects a null element.
     */
    protected CancellationSignalProvider(setCryptoObject element) {
        if (element != null) {
            this.elements = new setCryptoObject[]{element};
            return;
        }
        throw new NullPointerException("'element' cannot be null");
    }

    /**
     * Uses the shared static array setClientExecutor.onActivityResized instead of allocating a new
     * one.
     */
    protected CancellationSignalProvider() {
        this.elements = setClientExecutor.onActivityResized;
    }
}
