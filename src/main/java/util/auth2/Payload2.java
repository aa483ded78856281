/*
 * Turns a byte array, an AuthMethod and named parameters into an AuthRequestFactory payload.
 * Callers fill a Builder, which starts with AuthMethod.AuthMode and an empty map, then call
 * create() or build(). The builder can produce a payload only once, and afterwards its method and
 * parameter values are cleared. The Payload2 constructor copies the parameters only when
 * StateGuard.isBlocked() is false, and otherwise throws IllegalArgumentException. Most methods
 * also advance static mod-128 counters that all instances share and branch on their parity: status
 * and domain in Payload2, and seq and a separate domain in Builder.
 */
package util.auth2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.auth.session.AuthMethod;
import util.auth.session.AuthRequestFactory;
import util.auth.state.StateGuard;

/**
 * Read-only view of what a Builder collected. Instances are made only through Builder.create(),
 * because the constructor is private.
 */
public final class Payload2 extends AuthRequestFactory {
    private static char[] table = {};
    /**
     * XORed with the character position in decrypt, together with the table entry and k.
     */
    private static long key = 128796918445864832L;
    /**
     * Together with domain, holds counter state that every Payload2 instance and every static call
     * shares. Each update is reduced modulo 128.
     */
    private static int status = 1;
    private static int domain;
    /**
     * Holds the same array the Builder was given, not a copy, so changes the caller makes to it
     * later show through getInput().
     */
    private final byte[] input;
    private final AuthMethod method;
    /**
     * This payload's own map, filled entry by entry, so Builder.create() nulling its own parameter
     * map does not reach these values.
     */
    private final Map<String, Object> values;

    private Payload2(Builder builder) {
        // The fields are set only on this branch. A blocked state ends construction with an
        // exception, and the builder stays unbuilt because create() sets built only after this
        // constructor returns.
        if (!StateGuard.isBlocked()) {
            this.input = Builder.inputOf(builder);
            this.method = Builder.methodOf(builder);
            // The source map's size is passed only as an initial capacity hint for the new map.
            this.values = new HashMap<>(Builder.paramsOf(builder).size());
            for (Map.Entry<String, Object> entry : Builder.paramsOf(builder).entrySet()) {
                this.values.put(entry.getKey(), entry.getValue());
            }
            return;
        }
        char k = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int negated = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int common = negated & 0x1a;
        // rest and carry are the carry-free sum and the carry of negated and 0x1a, so the length
        // passed below equals negated + 0x1a, which is 26 minus the shifted fling velocity.
        int rest = (negated | 0x1a) & ~common;
        int carry = common << 1;
        throw new IllegalArgumentException(decrypt(k, (rest ^ carry) + ((rest & carry) << 1),
                ExpandableListView.getPackedPositionType(0L)).intern());
    }

    public byte[] getInput() {
        int current = domain;
        // The mask arithmetic reduces to next = domain + 0x1f. With domain at 0, next is 31, which
        // is odd, so the method goes on to the blocked check.
        int doubled = (current | 0x1f) << 1;
        int negated = -(current ^ 0x1f);
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        status = next % 128;
        if (next % 2 == 0) {
            StateGuard.isBlocked();
            throw null;
        }
        if (StateGuard.isBlocked()) {
            char k = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int shift = KeyEvent.getMaxKeyCode() >> 16;
            throw new IllegalArgumentException(decrypt(k, ((shift | 0x1a) << 1) - (shift ^ 0x1a),
                    ViewConfiguration.getTouchSlop() >> 8).intern());
        }
        // The stored reference is returned directly, with no defensive copy.
        byte[] result = input;
        int state = domain;
        int common = state & 0x21;
        // doubledState is 2·(state|0x21) and negatedState is −(state^0x21), so status becomes
        // (domain + 0x21) % 128 and domain itself is unchanged.
        int doubledState = (state ^ 0x21 | common) << 1;
        int negatedState = -((state | 0x21) & ~common);
        status = ((doubledState & negatedState) + (negatedState | doubledState)) % 128;
        return result;
    }

    public AuthMethod getMethod() {
        int current = status;
        // This is the add-by-masks identity, so next = status + 0x3d. With status 1, next is 62,
        // domain becomes 62, and the even value skips the branch below.
        int next = (current ^ 0x3d) + ((current & 0x3d) << 1);
        domain = next % 128;
        AuthMethod authMethod = this.method;
        if (next % 2 != 0) {
            int trap = 20 / 0;
        }
        return authMethod;
    }

    public Object get(String key) {
        // The lookup returns null both for a missing key and for a key stored with a null value,
        // because values is a HashMap.
        domain = (status + 23) % 128;
        Object obj = this.values.get(key);
        int current = status;
        // Twice (status|0x65) minus (status^0x65) equals status + 0x65, so domain becomes (status
        // + 101) % 128.
        domain = (((current ^ 0x65 | current & 0x65) << 1)
                - (current & ~0x65 | ~current & 0x65)) % 128;
        return obj;
    }

    // Decodes a string from the character table, starting at the given offset.
    private static String decrypt(char k, int len, int start) {
        status = (domain + 59) % 128;
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The character cast keeps only the low 16 bits of the long XOR of the table entry,
            // i·key and k.
            chars[i] = (char) (int) (table[start + i] ^ i * key ^ k);
        }
        String decoded = new String(chars);
        int next = status + 35;
        domain = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return decoded;
    }

    /**
     * Builder methods read and write Builder.seq and Builder.domain. Inside this class the name
     * domain refers to the field declared here, which hides the outer Payload2 domain.
     */
    public static class Builder implements AuthRequestFactory.RequestBuilder {
        private static int seq;
        private static int domain = 1;
        /**
         * Subtracted from each shifted character in Builder.decrypt.
         */
        private static int charOffset = 124;
        /**
         * Set by create() and checked by ensureNotBuilt(), which turns any later mutation or
         * second create into an IllegalStateException.
         */
        private boolean built = false;
        private final byte[] input;
        private AuthMethod method;
        private Map<String, Object> params;

        /**
         * Package-level accessors like this one let the Payload2 constructor read the private
         * builder fields, and each of them also steps the counters.
         */
        static byte[] inputOf(Builder builder) {
            int current = seq;
            int doubled = (current | 0x71) << 1;
            int inverted = ~current;
            int negated = -(current & ~0x71 | inverted & 0x71);
            domain = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
            byte[] result = builder.input;
            domain = (((current | 0x49) << 1) - (current & ~0x49 | inverted & 0x49)) % 128;
            return result;
        }

        static Map<String, Object> paramsOf(Builder builder) {
            int current = seq;
            domain = (((current | 0xf) << 1) - (current ^ 0xf)) % 128;
            Map<String, Object> result = builder.params;
            int doubled = (current | 5) << 1;
            int negated = -(current ^ 5);
            domain = ((doubled & negated) + (negated | doubled)) % 128;
            return result;
        }

        static AuthMethod methodOf(Builder builder) {
            int current = seq;
            // ((seq|6)<<1) − (seq^6) equals seq + 6, so domain = seq + 5. For example, seq 0 gives
            // domain 5 and then seq (5 + 0x5d) = 98.
            int next = (((current | 6) << 1) - (current ^ 6) - 1) % 128;
            domain = next;
            AuthMethod result = builder.method;
            seq = (((next | 0x5d) << 1) - (next ^ 0x5d)) % 128;
            return result;
        }

        @Override
        public AuthRequestFactory.RequestBuilder method(AuthMethod authMethod) {
            int current = seq;
            domain = ((current ^ 0x55) + ((current & 0x55) << 1)) % 128;
            Builder builder = setMethod(authMethod);
            int state = domain;
            int common = state & 0x3d;
            int combined = -(-(state ^ 0x3d | common));
            int next = (common & combined) + (combined | common);
            seq = next % 128;
            if (next % 2 != 0) {
                int trap = 92 / 0;
            }
            return builder;
        }

        @Override
        public AuthRequestFactory.RequestBuilder put(String key, Object value) {
            int current = domain;
            int next = (current ^ 0x21) + ((current & 0x21) << 1);
            seq = next % 128;
            if (next % 2 != 0) {
                addParam(key, value);
                throw null;
            }
            Builder builder = addParam(key, value);
            int state = domain;
            // (a&b) + (a|b) equals a + b, so after = domain + 0x3b.
            int after = (state & 0x3b) + (state | 0x3b);
            seq = after % 128;
            if (after % 2 != 0) {
                ((Builder) null).superHashCode();
                throw null;
            }
            return builder;
        }

        @Override
        public AuthRequestFactory build() {
            int current = domain;
            int next = ((current | 0x3f) << 1) - (current ^ 0x3f);
            seq = next % 128;
            if (next % 2 != 0) {
                create();
                throw null;
            }
            Payload2 payload = create();
            int state = domain;
            int common = state & 0x3d;
            int combined = state | 0x3d;
            seq = ((common & combined) + (combined | common)) % 128;
            return payload;
        }

        /**
         * The input array is kept by reference. The method defaults to AuthMode, so a builder that
         * never calls setMethod still produces a non-null method.
         */
        public Builder(byte[] input) {
            this.input = input;
            this.method = AuthMethod.AuthMode;
            this.params = new HashMap<>();
        }

        public Builder setMethod(AuthMethod method) {
            int current = seq;
            // -2 - ~x equals x - 1, so domain = seq + 0x2e - 1 = seq + 45.
            domain = (-2 - ~((current ^ 0x2e) + ((current & 0x2e) << 1))) % 128;
            ensureNotBuilt();
            // A null argument is ignored, and the builder keeps its previous method.
            if (method != null) {
                int state = seq;
                int common = state & 0x29;
                int combined = -(-(state ^ 0x29 | common));
                // common + combined equals state + 0x29, so domain becomes (seq + 41) % 128.
                int next = ((common | combined) << 1) - (common ^ combined);
                domain = next % 128;
                if (next % 2 == 0) {
                    this.method = method;
                    throw null;
                }
                this.method = method;
                int low = state & 9;
                int high = state ^ 9 | low;
                domain = ((low & high) + (low | high)) % 128;
            }
            int last = seq;
            int common = last & 0x2f;
            int rest = (last | 0x2f) & ~common;
            int carry = -(-(common << 1));
            int next = ((rest | carry) << 1) - (rest ^ carry);
            domain = next % 128;
            if (next % 2 == 0) {
                int trap = 59 / 0;
            }
            return this;
        }

        public Builder addParam(String key, Object value) {
            int current = domain;
            // This reduces to seq = domain + 0x77. The double negation and the ~ followed by -1
            // cancel each other.
            seq = ((current & ~0x77 | ~current & 0x77) - ~-(-((current & 0x77) << 1)) - 1) % 128;
            ensureNotBuilt();
            // HashMap accepts null keys and values, and a repeated key replaces the earlier value.
            this.params.put(key, value);
            int state = seq;
            int doubled = (state | 0x2d) << 1;
            int negated = -(state & ~0x2d | ~state & 0x2d);
            int next = (doubled ^ negated) + ((negated & doubled) << 1);
            domain = next % 128;
            if (next % 2 == 0) {
                ((Builder) null).superHashCode();
                throw null;
            }
            return this;
        }

        public Payload2 create() {
            // Fails if create() already ran, so each builder yields at most one payload.
            ensureNotBuilt();
            Payload2 message = new Payload2(this);
            this.built = true;
            this.method = null;
            // The value for each existing key is replaced by put inside the iteration. HashMap
            // does not count that as a structural change, so the iterator does not throw
            // ConcurrentModificationException.
            Iterator<String> iterator = this.params.keySet().iterator();
            int current = seq;
            int diff = current & ~0x11 | ~current & 0x11;
            int carry = (current & 0x11) << 1;
            domain = ((diff & carry) + (carry | diff)) % 128;
            // Clears every parameter value once the payload has been created.
            while (iterator.hasNext()) {
                int state = seq;
                int common = state & 0x7b;
                int combined = state ^ 0x7b | common;
                int next = (common ^ combined) + ((combined & common) << 1);
                domain = next % 128;
                if (next % 2 == 0) {
                    String name = iterator.next();
                    this.params.put(name, null);
                    int trap = 98 / 0;
                } else {
                    String name = iterator.next();
                    this.params.put(name, null);
                }
                int after = domain;
                int afterCommon = after & 0x53;
                int afterCombined = -(-(after ^ 0x53 | afterCommon));
                seq = (((afterCommon | afterCombined) << 1) - (afterCombined ^ afterCommon)) % 128;
            }
            // The map reference is dropped after its values are cleared, so later mutation calls
            // reach ensureNotBuilt and stop there.
            this.params = null;
            int last = seq;
            int diffLast = last ^ 0x55;
            int carryLast = (last & 0x55) << 1;
            domain = ((diffLast ^ carryLast) + ((carryLast & diffLast) << 1)) % 128;
            return message;
        }

        private void ensureNotBuilt() {
            int current = domain;
            int common = current & 0xf;
            int rest = (current | 0xf) & ~common;
            int carry = common << 1;
            // (rest&carry) + (rest|carry) equals rest + carry, which is domain + 0xf, and that
            // value is stored as seq.
            int sum = (rest & carry) + (rest | carry);
            int next = sum % 128;
            seq = next;
            if (sum % 2 != 0) {
                ((Builder) null).superHashCode();
                throw null;
            }
            // Unbuilt builders return normally, and built ones fall through to the
            // IllegalStateException.
            if (!this.built) {
                int shared = next & 0x4d;
                domain = (((next | 0x4d) & ~shared) - ~(shared << 1) - 1) % 128;
                return;
            }
            int blue = -(-Color.blue(0));
            int blueCommon = blue & 0xd6;
            int mode = -(-View.MeasureSpec.getMode(0));
            int index = -TextUtils.indexOf("", '0', 0, 0);
            throw new IllegalStateException(decrypt("",
                    blueCommon - ~(blue ^ 0xd6 | blueCommon) - 1, -2 - ~(4 - ~mode),
                    (index & 0x32) - ~(index | 0x32) - 1, true).intern());
        }

        // Decodes a string by shifting each character, rotating the result and optionally reversing it.
        private static String decrypt(String str, int shift, int rotation, int length, boolean reverse) {
            Object source = str;
            if (str != null) {
                int next = seq + 87;
                domain = next % 128;
                if (next % 2 == 0) {
                    str.toCharArray();
                    throw null;
                }
                source = str.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] buffer = new char[length];
            int reverseIndex = 0;
            int i = 0;
            while (i < length) {
                int step = domain + 59;
                seq = step % 128;
                if (step % 2 != 0) {
                    buffer[i] = (char) ((buffer[i] = (char) (chars[i] * shift)) % charOffset);
                    continue;
                }
                // Each character becomes its value plus shift minus charOffset, and the char cast
                // wraps the result to 16 bits.
                buffer[i] = (char) ((buffer[i] = (char) (chars[i] + shift)) - charOffset);
                i++;
            }
            if (rotation > 0) {
                domain = (seq + 75) % 128;
                char[] temporary = new char[length];
                System.arraycopy(buffer, 0, temporary, 0, length);
                // The characters from rotation onward move to the front, and the first rotation
                // characters move to the end.
                int split = length - rotation;
                System.arraycopy(temporary, 0, buffer, split, rotation);
                System.arraycopy(temporary, rotation, buffer, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (; reverseIndex < length; reverseIndex++) {
                    // Copies into a new array, because reversing in place would overwrite
                    // characters before they are read.
                    reversed[reverseIndex] = buffer[length - reverseIndex - 1];
                }
                buffer = reversed;
            }
            return new String(buffer);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
