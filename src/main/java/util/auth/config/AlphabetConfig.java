/*
 * Validates and stores a character set and a list of permitted short values for PIN-style input.
 * The constructor that takes lists runs setAlphabet before setAllowedValues, so a rejected
 * alphabet leaves the values unset. setAlphabet checks the characters, then has PinValidator
 * produce one key per character and combine those keys with the characters into the stored
 * alphabet. A static helper looks up a static method with one int parameter by reflection, caches
 * it in ReflectionCache.methodCache and rethrows whatever the call throws.
 */
package util.auth.config;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import util.auth.policy.AuthErrorMessages;
import util.auth.cipher.reflect.ReflectionCache;
import util.security.pin.PinValidator;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AlphabetConfig {

    private static final int offset;

    private char[] alphabet;
    private char[] keys;
    private List<String> allowedValues;

    private static final byte[] encodedBytes = {};

    static {
        offset = 26;
    }

    public AlphabetConfig() {}

    public AlphabetConfig(List<Character> alphabetChars, List<String> pinValues) {
        setAlphabet(alphabetChars);
        setAllowedValues(pinValues);
    }

    public char[] getAlphabet() {
        return this.alphabet;
    }

    public char[] getKeys() {
        return this.keys;
    }

    public void setAlphabet(List<Character> charactersAsList) {
        if (charactersAsList == null || charactersAsList.isEmpty()) {
            throw new IllegalArgumentException(AuthErrorMessages.emptyAlphabet());
        }

        if (charactersAsList.size() > 36) {
            throw new IllegalArgumentException(AuthErrorMessages.alphabetTooLong());
        }

        StringBuilder validInput = new StringBuilder();

        for (Character c : charactersAsList) {
            // Linear search of the characters accepted so far; for a, b, a the third entry throws
            // before anything is stored.
            if (validInput.toString().indexOf(c) >= 0) {
                throw new IllegalArgumentException(AuthErrorMessages.duplicateCharacter());
            }
            validInput.append(c);
        }

        // Both fields change only after every check has passed, so a rejected list leaves the
        // earlier alphabet and keys in place.
        this.keys = PinValidator.generate(charactersAsList.size());
        this.alphabet = PinValidator.combine(validInput.toString().toCharArray(), this.keys);
    }

    public List<String> getAllowedValues() {
        return this.allowedValues;
    }

    public void setAllowedValues(List<String> listOfAllowedPinValues) {
        if (listOfAllowedPinValues == null || listOfAllowedPinValues.isEmpty()) {
            return;
        }

        // Validation runs before the old list is replaced, so one entry such as 12345 (five
        // characters) rejects the whole call and keeps the previous list, while 1234 is accepted.
        validateAllowedValues(listOfAllowedPinValues);
        this.allowedValues = new ArrayList<>();
        for (String value : listOfAllowedPinValues) {
            // Null entries pass validation and are dropped here, so the stored list can be shorter
            // than the input.
            if (value != null) {
                this.allowedValues.add(value);
            }
        }
    }

    private void validateAllowedValues(List<String> listOfAllowedPinValues) throws IllegalArgumentException {
        for (String pin : listOfAllowedPinValues) {
            if (pin != null && pin.length() > 4) {
                throw new IllegalArgumentException(AuthErrorMessages.valueTooLong());
            }
        }
    }

    // resolves the target method once, caches it under a fixed key and invokes it statically
    public static int invokeByReflection(int c) {
        try {
            try {
                Object[] args = new Object[]{c};
                // The fixed number is only a cache key; once the method is stored, later calls
                // skip class loading and the name lookup.
                Object method = ReflectionCache.methodCache.get(599796050);
                if (method == null) {
                    Class clazz = (Class) ReflectionCache.loadClass(18 - View.MeasureSpec.getMode(0),
                           (char) TextUtils.getTrimmedLength(""), Drawable.resolveOpacity(0, 0) + 202);

                    byte b = 0;
                    final byte copy = b;
                    Object[] result = new Object[1];
                    decryptString(b, copy, (byte) copy, result);
                    String methodName = (String) result[0];
                    // getMethod finds only public methods, and the null receiver passed to invoke
                    // below requires the method to be static.
                    method = clazz.getMethod(methodName, int.class);
                    ReflectionCache.methodCache.put(599796050, method);
                }

                return (int) ((Method) method).invoke((Object) null, args);
            } catch (Throwable throwable) {
                // Method.invoke wraps the target's own exception in InvocationTargetException;
                // rethrowing its cause surfaces that exception, while throwables without a cause
                // are rethrown as they are.
                Throwable cause = throwable.getCause();
                if (cause != null) throw cause;
                else throw throwable;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only satisfies the compiler, and checked
            // exceptions leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }


    // rebuilds a string from encodedBytes, starting from a value derived from the arguments
    private static void decryptString(short o, short u, int v, Object[] result) {

        byte[] e = AlphabetConfig.encodedBytes;

        int k = 3 - (v * 2);
        int s = 1 - (u * 4) ;
        int b = 109 + 6 + (o * 3);

        byte[] f = new byte[s];

        int idx = 0, i = 0;
        if (e == null) {
            b += k;
        }
        while (true) {
            f[i++] = (byte) b;
            if (i == s) break;
            b = b + e[idx + (++k)];
        }
        result[0] = new String(f, 0);

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
