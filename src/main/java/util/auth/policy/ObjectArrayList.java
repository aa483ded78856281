/*
 * Stores elements in a growable Object array whose capacity starts at 10 and grows in fixed steps.
 * add, get, size and clear lock on the list; in its usual branch add makes room for one more slot
 * and writes at the current size, and get checks the index before reading. The static counters
 * stateA, stateB and shiftMask are shared by every instance, and most methods update them and
 * several branch on their parity. Text for exception messages is built by decodeString.
 */
package util.auth.policy;

public class ObjectArrayList<E> {

    private static int stateA, stateB, shiftMask;

    /**
     * The array length is the capacity; only the first size slots hold elements.
     */
    private Object[] elements;
    private int size;

    static {
        stateA = 0;
        stateB = 1;
        shiftMask = 97;
    }

    public ObjectArrayList() {
        this(10);
    }

    public ObjectArrayList(int initialCapacity) {
        // A negative capacity is rejected in computeCapacity before any array is made.
        this.elements = new Object[computeCapacity(initialCapacity)];
    }

    public boolean add(E e) {
        synchronized (this) {
            boolean added;
            stateA = (stateB + 107) % 128;
            if (stateA % 2 != 0) {
                ensureCapacity(size);
                int index = size;
                size = index << 1;
                elements[index] = e;
                added = false;
            } else {
                // Room is made for size + 1 before writing, so the store below stays within the
                // array.
                ensureCapacity(size + 1);
                elements[size++] = e;
                added = true;
            }

            stateA = (stateB + 111) % 128;
            if (stateA % 2 == 0) {
                return added;
            }
            throw new NullPointerException();
        }

    }

    public void clear() {
        int i = 0;

        synchronized (this) {
            stateB = (stateA + 79) % 128;
            // Slots are nulled instead of the array being replaced, so capacity is kept while the
            // old elements are no longer reachable through the list.
            while (i < size) {
                stateB = (stateA + 125) % 128;
                if (stateB % 2 == 0) {
                    elements[i] = null;
                    i += 43;
                } else {
                    elements[i] = null;
                    i ++ ;
                }

            }

            size = 0;
        }
    }

    public E get(int index) {
        synchronized (this) {
            stateB = (stateA + 9) % 128;
            if (stateB % 2 != 0) {
                // rangeCheck rejects only indexes at or above size; a negative index reaches the
                // array and fails there with ArrayIndexOutOfBoundsException.
                rangeCheck(index);
                E element = elementAt(index);
                stateB = (stateA + 117) % 128;
                return element;
            } else {
                rangeCheck(index);
                elementAt(index);
                throw new NullPointerException();
            }


        }
    }

    public boolean contains(Object object) {
        Object[] a = elements;
        int s = size;
        if (object != null) {
            for (int i = 0; i < s; i++) {
                stateB = (stateA + 115) % 128;
                if (stateB % 2 == 0) {
                    object.equals(a[i]);
                    throw new NullPointerException();
                }
                // The argument's equals decides a match, so a stored null is tested as
                // object.equals(null); a null argument is matched by identity in the loop below.
                if (object.equals(a[i])) {
                    return true;
                }

            }
        } else {
            for (int i = 0; i < s; i++) {
                if (a[i] == null) {
                    stateA = (stateB + 121) % 128;
                    stateB = (stateA + 53) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    public int size() {
        synchronized (this) {
            stateB = (stateA + 3) % 128;
            if (stateB % 2 != 0) {
                int count = size;
                stateB = (stateA + 53) % 128;
                if (stateB % 2 != 0) {
                    return count;
                }
                throw new ArithmeticException("/ by zero");
            }
            throw new NullPointerException();
        }
    }

    E elementAt(int index) {
        stateA = (stateB + 107) % 128;
        if (stateA % 2 != 0) {
            Object element = elements[index];
            throw new NullPointerException();
        } else {
            return ((E) elements[index]);
        }

    }

    /**
     * Copies element by element; both arguments must be Object arrays or the casts throw
     * ClassCastException.
     */
    private void arraycopy(Object src, int srcPos, Object dst, int dstPos, int length) {
        stateB = (stateA + 125) % 128;
        final Object[] s = (Object[]) src;
        final Object[] d = (Object[]) dst;
        for (int i = 0; i < length; i++) {
            d[dstPos + i] = s[srcPos + i];
            stateA = (stateB + 57) % 128;
        }
    }

    private void ensureCapacity(int minCapacity) {
        // Growth happens only when minCapacity exceeds the current length; an equal value leaves
        // the array as it is.
        if (minCapacity - elements.length > 0) {
            stateA = (stateB + 41) % 128;
            grow(computeCapacity(minCapacity), elements.length);
        }

        stateA = (stateB + 81) % 128;
    }

    private void grow(int capacity, int length) {
        stateA = (stateB + 105) % 128;
        if (stateA % 2 != 0) {
            Object[] copy = new Object[capacity];
            // Only the first length slots are copied; the rest of the new array starts as null.
            arraycopy(elements, 0, copy, 0, length);
            this.elements = copy;
        } else {
            Object[] copy = new Object[capacity];
            arraycopy(elements, 0, copy, 0, length);
            this.elements = copy;
        }

        stateB = (stateA + 31) % 128;
    }

    private int computeCapacity(int initialCapacity) {
        stateB = (stateA + 125) % 128;
        if (initialCapacity < 0) {
            throw new IllegalArgumentException(decodeString(187, 18, "", 9, true).intern()
                    + initialCapacity);

        }

        // Capacity never drops below 10; in the usual branch it rises in steps of 10, so a request
        // of 25 gives 30 and 0 gives 10.
        int capacity = 10;
        while (capacity < initialCapacity) {
            stateB = (stateA + 101) % 128;
            if (stateB % 2 == 0) {
                capacity += 48;
            } else {
                capacity += 10;
            }

        }

        return capacity;
    }

    private String outOfBoundsMessage(int index) {
        // The message is two decoded texts joined with the requested index and the current size.
        String errorMessage = decodeString(181, 7, "", 7, true).intern() + index
                + decodeString(169, 8, "", 1, true).intern() + size;

        stateB = (stateA + 67) % 128;
        if (stateB % 2 == 0) {
            throw new NullPointerException();
        }

        return errorMessage;
    }

    private void rangeCheck(int index) {
        stateA = (stateB + 43) % 128;
        if (index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        stateA = (stateB + 91) % 128;
        if (stateA % 2 != 0) {
            throw new NullPointerException();
        }

    }

    /**
     * Each character is first shifted by d minus shiftMask; the buffer is then rotated left by s
     * places and, when remove is set, reversed. With l = 5 and s = 2, abcde rotates to cdeab and
     * reverses to baedc. The input must hold at least l characters.
     */
    private static String decodeString(int d, int l, String a, int s, boolean remove) {
        stateA = (stateB + 111) % 128;
        char[] array = a != null ? a.toCharArray() : null;
        char[] buffer = new char[l];
        stateA = (stateB + 21) % 128;

        for (int i = 0; i < l; ) {
            stateB = (stateA + 97) % 128;
            if (stateB % 2 == 0) {
                buffer[i] = (char) (d >> array[i]);
                buffer[i] = (char) (buffer[i] >>> shiftMask);
                i += 73;
            } else {
                buffer[i] = (char) (array[i] + d);
                buffer[i] = (char) (buffer[i] - shiftMask);
                i++;
            }

        }

        if (s > 0) {
            stateA = (stateB + 69) % 128;
            char[] tmp = new char[l];
            System.arraycopy(buffer, 0, tmp, 0, l);
            System.arraycopy(tmp, 0, buffer, l - s, s);
            System.arraycopy(tmp, s, buffer, 0, l - s);
        }

        if (remove) {
            char[] tmp = new char[l];
            for (int i = 0; i < l; i++) {
                tmp[i] = buffer[l - i - 1];
            }
            buffer = tmp;

        }

        return new String(buffer);
    }

}
