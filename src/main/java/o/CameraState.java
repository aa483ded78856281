/*
 * Holds a camera state's name, numeric code and kind, plus a flag recording whether the code is
 * nonzero, and defines value equality and hashing over those four values. equals and hashCode read
 * name, code and flag through their getters. Each method and getter remixes two static counters
 * shared by every instance, and their parity selects branches.
 */
package o;

public abstract class CameraState {

    // Counters mixed on every call; their parity selects between branches.
    private static int mixSeed = 1;
    private static int mixState = 0;
    private boolean codeSet;
    private String name;
    private int kind;
    private int code;

    public CameraState(String name, int code, int kind) {
        this.name = name;
        this.code = code;
        // Derived once here: code 0 leaves the flag false, and any other code sets it.
        this.codeSet = code != 0;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object obj) {
        int state = (mixState + 41) % 128;
        mixSeed = state;
        if (this == obj) {
            int next = (state + 11) % 128;
            mixState = next;
            mixSeed = (next + 67) % 128;
            return true;
        } else if (!(obj instanceof CameraState)) {
            mixState = (state + 87) % 128;
            return false;
        } else {
            CameraState other = (CameraState) obj;
            // The cheaper int and boolean checks run before the string comparison, and the first
            // mismatch returns false.
            if (getCode() != other.getCode()) {
                mixState = (mixSeed + 115) % 128;
                return false;
            }
            if (isCodeSet() != other.isCodeSet()) {
                int next = (mixSeed + 33) % 128;
                mixState = next;
                mixSeed = (next + 49) % 128;
                return false;
            }
            if (this.kind != other.kind) {
                int current = mixState;
                mixSeed = (current + 65) % 128;
                int next = current + 103;
                mixSeed = next % 128;
                if (next % 2 == 0) {
                    int trap = 7 / 0;
                }
                return false;
            }
            // A null name throws NullPointerException here and in hashCode, since the constructor
            // stores it unchecked.
            boolean equals = getName().equals(other.getName());
            int next = mixState + 19;
            mixSeed = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return equals;
        }
    }

    @Override
    public int hashCode() {
        mixState = (mixSeed + 57) % 128;
        // Folds the values with the usual multiply-by-31 pattern: with name hash h, code 3, flag 1
        // and kind 2 the result is ((h*31+3)*31+1)*31+2, wrapping on int overflow.
        int result = getName().hashCode() * 31 + getCode();
        int flag;
        if (isCodeSet()) {
            int next = mixState + 79;
            mixSeed = next % 128;
            flag = next % 2 == 0 ? 0 : 1;
        } else {
            int next = mixSeed + 97;
            mixState = next % 128;
            if (next % 2 != 0) {
                int unused = 3 / 4;
            }
            flag = 0;
        }
        result = (result * 31 + flag) * 31;
        int next = mixState + 35;
        mixSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 58 / 0;
        }
        // Kind is added last, without a further multiply.
        return result + this.kind;
    }

    public String getName() {
        int seed = mixSeed;
        mixState = (seed + 19) % 128;
        String name = this.name;
        int next = seed + 71;
        mixState = next % 128;
        if (next % 2 != 0) {
            int trap = 12 / 0;
        }
        return name;
    }

    public int getCode() {
        int next = mixState + 57;
        int seed = next % 128;
        mixSeed = seed;
        int code;
        if (next % 2 == 0) {
            code = this.code;
            int trap = 77 / 0;
        } else {
            code = this.code;
        }
        mixState = (seed + 69) % 128;
        return code;
    }

    public boolean isCodeSet() {
        int next = mixState + 101;
        int seed = next % 128;
        mixSeed = seed;
        boolean codeSet;
        if (next % 2 == 0) {
            codeSet = this.codeSet;
            int trap = 93 / 0;
        } else {
            codeSet = this.codeSet;
        }
        mixState = (seed + 3) % 128;
        return codeSet;
    }
}
