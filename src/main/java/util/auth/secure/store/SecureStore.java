/*
 * Provides an abstract base for a store kept in its own SQLite database file, named by the
 * constructor's suffix name joined to two decoded fragments. A subclass calls openWritable or
 * openReadable, which builds a DatabaseHelper from the session singleton's context and keeps the
 * returned database in a field that getDatabase hands out and close releases. createSchema builds
 * its SQL from decoded fragments, the table name, keySuffix and secret, and hasEntry asks the
 * context through reflection for a list and checks it for the suffix. Text for SQL, messages and
 * reflected names is produced at run time by the private decode helpers from static tables filled
 * by the static initializer. Most methods also step the shared static counters stateA and stateB.
 */
package util.auth.secure.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import util.security.crypto.cipher.BlowfishBlock;
import util.auth.cipher2.CharSlot;
import util.auth.cipher.reflect.ReflectionCache;
import util.app.state.AuthException;

/**
 * Base for a store kept in its own SQLite database, named after the
 * suffix given to the constructor.
 */
abstract class SecureStore 
{
	/**
	 * Tables used to decode the class's strings.
	 */
	private static byte[] scrambleKey;
	/**
	 * Set to 179 by initScrambleKey; decodeChars masks it with 5, giving 1, to pick the shift
	 * passed to decodeMethodName.
	 */
	private static int keyOffset;
	/**
	 * Filled by initTables; the three-argument decode copies slices of it, so every data[0] and
	 * data[1] it receives must fit inside this array.
	 */
	private static char[] keyChars;
	/**
	 * Key schedule for the two-argument decode, which works on a clone so this array itself is
	 * left as initTables set it.
	 */
	private static int[] keyInts;
	/**
	 * keyInt, keyLong and keyChar are set by initSeeds and are XORed with one fixed mask and into
	 * every output char of decodeChars.
	 */
	private static int keyInt;
	private static long keyLong;
	private static char keyChar;
	/**
	 * stateA and stateB are static, so every instance and thread updates the same pair; nearly
	 * every method writes one from the other and reduces the sum modulo 128.
	 */
	private static int stateA;
	private static int stateB;
	/**
	 * Final, so it is assigned only in the static block; keyString reads it as its step table and
	 * hasEntry reads its entry 11.
	 */
	public static final byte[] keyBytes;
	public static final int keyMode;

    /**
     * Null until openWritable or openReadable succeeds; close does not reset it, so after close it
     * still holds the closed database.
     */
    private SQLiteDatabase database;

    /**
     * Replaced by a new helper on every open call; nothing else reads it.
     */
    private DatabaseHelper helper;

    /**
     * Database file name built by the constructor; DatabaseHelper passes it to SQLiteOpenHelper
     * and hasEntry searches for it.
     */
    private final String suffix;
    private final String table;

    /**
     * The init calls must run before any decode helper is used, because those helpers read
     * keyInts, keyChars, scrambleKey and the seeds set here; keyBytes and keyMode are final and
     * can only be assigned in this block.
     */
    static
    {
        initScrambleKey();
        initSeeds();
        stateA = 0;
        stateB = 1;
        initTables();
        keyBytes = new byte[]{};
        keyMode = 76;
        int next = stateA + 101;
        stateB = next % 128;
        if (next % 2 == 0)
        {
            int unused = 78 / 0;
        }
    }

    /**
     * Static accessor that lets DatabaseHelper.onUpgrade read the private table field straight
     * from the outer instance, unlike createSchema, which goes through the overridable getTable.
     */
    static String getTableName(SecureStore store)
    {
        int state = stateA;
        int inverted = ~state;
        int mixed = state & ~0x5d | inverted & 0x5d;
        int carry = -(-((state & 0x5d) << 1));
        // mixed is state XOR 0x5d, and the expression reduces to mixed plus the doubled common
        // bits, so stateB becomes (stateA + 0x5d) % 128 before it is overwritten further down.
        stateB = (((mixed | carry) << 1) - (mixed ^ carry)) % 128;
        String table = store.table;
        int doubled = (state ^ 0x73 | state & 0x73) << 1;
        int negated = -(state & ~0x73 | inverted & 0x73);
        int next = (doubled & negated) + (negated | doubled);
        stateB = next % 128;
        if (next % 2 == 0)
        {
            int unused = 89 / 0;
        }
        return table;
    }

    /**
     * Supplies the database name for DatabaseHelper's super constructor; besides returning suffix
     * it only updates stateA.
     */
    static String getSuffixName(SecureStore store)
    {
        int state = stateB;
        int low = state & 0x33;
        stateA = (low + (state ^ 0x33 | low)) % 128;
        String suffix = store.suffix;
        int both = state & 0x51;
        int either = (state | 0x51) & ~both;
        int carry = -(-(both << 1));
        stateA = (((either | carry) << 1) - (either ^ carry)) % 128;
        return suffix;
    }

    /**
     * Both arguments must be non-null and non-empty; otherwise an IllegalArgumentException
     * carrying a decoded message is thrown and no field is assigned.
     */
    SecureStore(String table, String suffixName)
    {
        if (table != null && table.length() != 0 && suffixName != null && suffixName.length() != 0)
        {
            int[] separatorData = {};
            int emptyIndex = TextUtils.indexOf("", "", 0);
            int lowBit = emptyIndex & 1;
            // x - ~y - 1 equals x + y, so the decoded length is lowBit + ((emptyIndex ^ 1) |
            // lowBit); an index of 0 gives length 1.
            String separator = decode(separatorData, lowBit - ~(emptyIndex ^ 1 | lowBit) - 1).intern();
            int[] extensionData = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // This gives 1 minus the timeout's sign, and (sign & 0xa) + (sign | 0xa) - 1 equals
            // sign + 9, so a positive timeout yields a 9-character fragment.
            int sign = -~-(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            suffix = suffixName + separator + decode(extensionData, (sign & 0xa) + (sign | 0xa) - 1).intern();
            this.table = table;
            return;
        }
        int[] messageData = {};
        float minVolume = AudioTrack.getMinVolume();
        int sign = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int mixed = ~sign & 0x25 | sign & ~0x25;
        int carry = (sign & 0x25) << 1;
        // mixed is sign XOR 0x25 and carry is its doubled common bits, so the length is sign + 37,
        // which is 37 when the minimum volume is zero.
        throw new IllegalArgumentException(decode(messageData, (mixed & carry) + (carry | mixed)).intern());
    }

    /**
     * Decodes a fragment through the keyChars path with reversal turned on; createSchema places it
     * between the values fragment and the separator.
     */
    protected final String keySuffix()
	{
		int state = stateA;
		int mixed = state ^ 0x75;
		// With mixed = state XOR 0x75, (state & 0x75 | mixed) is state | 0x75, and twice that
		// minus the XOR is the sum, so stateB = (stateA + 117) % 128; stateA 0 gives 117.
		int next = ((state & 0x75 | mixed) << 1) - mixed;
		stateB = next % 128;
		int[] data = {};
		int parity = next % 2;
		return decode("", true, data).intern();
	}

	protected final String secret()
	{
		int state = stateB;
		stateA = (((state | 0x7b) << 1) - (state ^ 0x7b)) % 128;
		// The nested negations reduce to 7 - (jumpTapTimeout >> 16), so any timeout under 65536
		// decodes a 7-character string.
		String column = decode(new int[]{},
				5 - ~-~-(-(ViewConfiguration.getJumpTapTimeout() >> 16))).intern();
		int current = stateA;
		int low = current & 1;
		// (current ^ 1 | low) is current | 1 and the subtrahend is current ^ 1, so stateB becomes
		// (stateA + 1) % 128.
		int next = ((current ^ 1 | low) << 1) - ((current | 1) & ~low);
		stateB = next % 128;
		if (next % 2 == 0)
		{
			throw null;
		}
		return column;
	}

    /**
     * Uses the context from util.auth.session.SecureStore, a different class with the same simple
     * name, which is why it is fully qualified.
     */
    protected void openWritable() throws AuthException
    {
	helper = new DatabaseHelper(util.auth.session.SecureStore.getInstance().getContext());

        try
        {
            database = helper.getWritableDatabase();
        }
        catch(SQLiteException e)
        {
            int[] messageData = {};
            int delay = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
            int both = delay & 0x39;
            int doubled = (delay ^ 0x39 | both) << 1;
            int negated = -((delay | 0x39) & ~both);
            // Wraps an open failure as AuthException code 10801 without chaining the
            // SQLiteException; the length works out to delay + 57, so 57 for any key repeat delay
            // under 65536.
            throw new AuthException(decode(messageData, (doubled ^ negated) + ((negated & doubled) << 1)).intern(), 10801);
        }
	int state = stateB;
	stateA = (((state | 0x41) << 1) - ~-(state & ~0x41 | ~state & 0x41) - 1) % 128;
	int both = state & 0x77;
	// Both lines reduce to stateB + 0x41 and stateB + 0x77; the second replaces the first, leaving
	// stateA = (stateB + 119) % 128.
	stateA = (((state | 0x77) & ~both) - ~-(-(both << 1)) - 1) % 128;
    }

    
    /**
     * Same sequence as openWritable but asks for a readable database; a failure becomes
     * AuthException code 10802.
     */
    protected void openReadable() throws AuthException
    {
	helper = new DatabaseHelper(util.auth.session.SecureStore.getInstance().getContext());
        
        try
        {
            database = helper.getReadableDatabase();
        }
        catch(final SQLiteException e)
        {
            int[] messageData = {};
            // View.resolveSize(0, 0) is 0 for an unspecified measure spec, so the message length
            // is 57.
            throw new AuthException(decode(messageData, 57 - View.resolveSize(0, 0)).intern(), 10802);
        }
		int state = stateA;
		int mixed = state & ~0x6f | ~state & 0x6f;
		int carry = (state & 0x6f) << 1;
		stateB = ((mixed ^ carry) + ((mixed & carry) << 1)) % 128;
		int next = state + 83;
		stateB = next % 128;
		if (next % 2 == 0)
		{
			int unused = 91 / 0;
		}
    }

    
    
    /**
     * Returns after only a counter update when no database has been opened; otherwise it ends any
     * open transaction and then closes the database if it is still open.
     */
    public void close()
    {
		int state = stateB;
		// (state ^ 0x40) + ((state & 0x40) << 1) is state + 0x40, so stateA becomes (stateB + 63)
		// % 128.
		int next = (state ^ 0x40) + ((state & 0x40) << 1) - 1;
		stateA = next % 128;
		if (next % 2 != 0)
		{
			SQLiteDatabase current = database;
			int unused = 86 / 0;
			if (current == null)
			{
				stateB = (stateA + 75) % 128;
				return;
			}
		}
		else if (database == null)
		{
			stateB = (stateA + 75) % 128;
			return;
		}

        try
        {
            if (database.inTransaction())
            {
                int current = stateA;
                stateB = ((current ^ 0x59) + ((current & 0x59) << 1)) % 128;
                // No setTransactionSuccessful call precedes this, so SQLite rolls back any work
                // still pending in the transaction.
                database.endTransaction();
                int after = stateA;
                stateB = ((after & 0x73) - ~(after | 0x73) - 1) % 128;
            }
        }
        catch (Exception e)
        {
            // A failed transaction check still closes the database
            if (database.isOpen())
            {
                database.close();
                int current = stateA;
                int both = current & 5;
                int either = -(-(current ^ 5 | both));
                stateB = (((both | either) << 1) - (either ^ both)) % 128;
            }
            stateB = (stateA + 75) % 128;
            return;
        }
        catch (Throwable e)
        {
            // Any non-Exception throwable still closes an open database before it is rethrown
            // unchanged.
            if (database.isOpen())
            {
                database.close();
                int current = stateB;
                stateA = (((current | 0x63) << 1) - (current ^ 0x63)) % 128;
            }
            throw e;
        }

        // Reached only when the transaction check succeeded; a database already closed, for
        // example by an earlier close call, is skipped.
        if (!database.isOpen())
        {
            stateB = (stateA + 75) % 128;
            return;
        }
        int current = stateB;
        int closing = (current ^ 0x1f) + ((current & 0x1f) << 1);
        stateA = closing % 128;
        int parity = closing % 2;
        database.close();
        if (parity != 0)
        {
            throw null;
        }
        int after = stateB;
        int both = after & 0x27;
        stateA = (((after | 0x27) & ~both) + (both << 1)) % 128;
        stateB = (stateA + 75) % 128;
    }

    // Decodes a string by running each character through reflected mixing steps
    private static void decodeChars(char seed, String tableText, int shift, String dataText, String keyText, Object[] result)
    {
        try
        {
            // Null texts stay null and fail on the later length reads, so all of key, data and
            // table must be given; key needs at least four chars because of index % 4, and table
            // at least three because entry 2 is shifted.
            char[] key = keyText != null ? keyText.toCharArray() : null;
            char[] data = dataText != null ? dataText.toCharArray() : null;
            char[] table = tableText != null ? tableText.toCharArray() : null;
            CharSlot slot = new CharSlot();
            int keyLength = key.length;
            // The key and table are copied because the loop overwrites entries of both; the seed
            // alters only the first key char, and shift only table entry 2.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] output = new char[dataLength];
            slot.index = 0;
            while (slot.index < dataLength)
            {
                int tableIndex;
                int keyIndex;
                try
                {
                    Object[] args = {slot};
                    // Each reflected Method is looked up once and then cached in
                    // ReflectionCache.methodCache under a fixed int key, so later chars and later
                    // calls skip the class loading and lookup.
                    Object method = ReflectionCache.methodCache.get(-1622664171);
                    if (method == null)
                    {
                        int classId = 19 - ExpandableListView.getPackedPositionType(0L);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (53852
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                53 - MotionEvent.axisFromString(""))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1622664171, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] nextArgs = {slot};
                    Object nextMethod = ReflectionCache.methodCache.get(275200900);
                    if (nextMethod == null)
                    {
                        int classId = View.MeasureSpec.getMode(0) + 17;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        nextMethod = ((Class) ReflectionCache.loadClass(classId,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(275200900, nextMethod);
                    }
                    keyIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                }
                catch (Throwable e)
                {
                    // Reflection wraps a target's exception in InvocationTargetException, so the
                    // cause, when present, is rethrown in its place.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                char keyValue = keyCopy[slot.index % 4];
                char tableValue = tableCopy[tableIndex];
                try
                {
                    Object[] args = new Object[3];
                    args[2] = (int) tableValue;
                    args[1] = keyValue * 32718;
                    args[0] = slot;
                    Object method = ReflectionCache.methodCache.get(-903523856);
                    if (method == null)
                    {
                        Class holder = (Class) ReflectionCache.loadClass(19 - View.getDefaultSize(0, 0),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                91 - (ViewConfiguration.getTapTimeout() >> 16));
                        // keyOffset 179 masked with 5 gives 1, and startByte is 0, so
                        // decodeMethodName gets count 0 and builds a one-byte name.
                        byte shiftByte = (byte) (keyOffset & 5);
                        byte startByte = (byte) (shiftByte - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(shiftByte, startByte, (byte) startByte, name);
                        method = holder.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-903523856, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                char keyEntry = keyCopy[keyIndex];
                char tableEntry = tableCopy[tableIndex];
                char mixed;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = (int) tableEntry;
                    args[0] = keyEntry * 32718;
                    Object method = ReflectionCache.methodCache.get(2137956263);
                    if (method == null)
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class holder = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 18, (char) View.MeasureSpec.getMode(0),
                                302 - (android.os.Process.myPid() >> 22));
                        byte shiftByte = (byte) 0;
                        byte startByte = (byte) shiftByte;
                        Object[] name = new Object[1];
                        decodeMethodName(shiftByte, startByte, (byte) startByte, name);
                        method = holder.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2137956263, method);
                    }
                    // The fourth step returns a char that replaces table entry keyIndex, so each
                    // output char also changes the state used for the following chars.
                    mixed = (Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[keyIndex] = mixed;
                keyCopy[keyIndex] = slot.value;
                int position = slot.index;
                char dataChar = data[slot.index];
                // Each output char is the updated key entry XOR the data char XOR the three masked
                // seeds, truncated to 16 bits.
                output[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (keyLong ^ 0x32400aa35a2e37e1L)
                        ^ (int) (keyInt ^ 0x32400aa35a2e37e1L)
                        ^ (char) (int) (keyChar ^ 0x32400aa35a2e37e1L));
                slot.index++;
            }
            // The result is returned through the one-element array, the same out-parameter style
            // decodeMethodName uses.
            result[0] = new String(output);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs a decoded statement first and then the assembled CREATE statement; fragments are
     * decoded in the order shown, so getTable, keySuffix and secret all run and update the
     * counters before execSQL.
     */
    protected void createSchema(SQLiteDatabase db)
    {
	db.execSQL(decode("", false, new int[]{}).intern());
	int[] createData = {};
	int measure = -~-View.MeasureSpec.makeMeasureSpec(0, 0);
	// makeMeasureSpec(0, 0) is 0, so measure is 1, and -2 - ~x equals x - 1 with x = measure + 28,
	// giving a 28-character fragment.
	final String create = decode(createData, -2 - ~((measure & 0x1c) + (measure | 0x1c))).intern();

	// Goes through getTable, so a subclass override changes the table created here.
	final String tableName = getTable();
	
	final String values = decode(new int[]{},
			42 - ~-(-TextUtils.lastIndexOf("", '0', 0, 0))).intern();

	final String keySuffix = keySuffix();

	int[] separatorData = {};
	int resolved = -~-(-View.resolveSizeAndState(0, 0, 0));

	db.execSQL(create + tableName + values + keySuffix
			+ decode(separatorData, (resolved ^ 0x10) + ((resolved & 0x10) << 1) - 1).intern() + secret()
			+ decode("", false, new int[]{}).intern());
	
	int next = stateA + 91;
	stateB = next % 128;
	if (next % 2 == 0)
	{
		int unused = 34 / 0;
	}
 }

    
    /**
     * Overridable accessor for the constructor's table name; it also sets stateB = (stateA + 57) %
     * 128 and then stateA to that value plus 45, modulo 128.
     */
    protected String getTable()
    {
	int next = (stateA + 57) % 128;
	stateB = next;

        final String table = this.table;
	int both = next & 0x2d;
	int either = -(-(next ^ 0x2d | both));
	stateA = (((both | either) << 1) - (either ^ both)) % 128;

	return table;
    }
    
    
    /**
     * Returns null before any open call, and a closed database after close, since the field is
     * never cleared.
     */
    protected final SQLiteDatabase getDatabase()
    {
	int state = stateA;
	int doubled = (state | 0x6b) << 1;
	int negated = -(state ^ 0x6b);
	stateB = ((doubled & negated) + (doubled | negated)) % 128;
        SQLiteDatabase database = this.database;
	int both = state & 0x27;
	int either = -(-(state ^ 0x27 | both));
	int next = (both & either) + (either | both);
	stateB = next % 128;
	if (next % 2 == 0)
	{
		int unused = 33 / 0;
	}
        return database;
    }

    
    /**
     * Gets an array of names from the context through reflected calls whose class and method names
     * are decoded at run time, wraps it in a List through a second reflected call, and reports
     * whether it contains suffix.
     */
    protected final boolean hasEntry(Context context)
    {
        try
        {
            int state = stateA;
            int mixed = state ^ 0x49;
            int carry = (state & 0x49) << 1;
            int next = (mixed & carry) + (carry | mixed);
            stateB = next % 128;
            int parity = next % 2;
            Object names = null;
            try
            {
                // Parity of stateA + 0x49 selects the branch; both decode a class and a method
                // name and invoke that method on the context, but only this branch keeps the
                // result.
                if (parity != 0)
                {
                    char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                    Object[] className = new Object[1];
                    decodeChars(seed, "", (scrollDefaultDelay >> 16) + 1843953003,
                            "",
                            "", className);
                    Class<?> contextClass = Class.forName((String) className[0]);
                    char nameSeed = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    int defaultSize = View.getDefaultSize(0, 0);
                    Object[] methodName = new Object[1];
                    decodeChars(nameSeed, "", defaultSize,
                            "",
                            "", methodName);
                    names = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
                }
                else
                {
                    char seed = (char) Color.blue(0);
                    int blue = Color.blue(0);
                    Object[] className = new Object[1];
                    decodeChars(seed, "", 1843953003 - blue,
                            "",
                            "", className);
                    Class<?> contextClass = Class.forName((String) className[0]);
                    char nameSeed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                    Object[] methodName = new Object[1];
                    decodeChars(nameSeed, "", packedPositionGroup,
                            "",
                            "", methodName);
                    contextClass.getMethod((String) methodName[0], null).invoke(context, null);
                }
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            if (parity == 0)
            {
                ((SecureStore) null).superHashCode();
                throw null;
            }
            int current = stateA;
            int both = current & 0x4b;
            int either = ~both & (current | 0x4b);
            int doubledBoth = both << 1;
            stateB = ((either ^ doubledBoth) + ((doubledBoth & either) << 1)) % 128;
            int flipped = current ^ 0x31;
            int shifted = -(-((current & 0x31) << 1));
            stateB = ((flipped & shifted) + (shifted | flipped)) % 128;
            List list;
            try
            {
                Object[] args = {names};
                byte[] table = keyBytes;
                byte first = (byte) -table[11];
                // Class and method names come from keyString driven by keyBytes entry 11; the
                // method is called statically with the names as its only Object[] argument.
                Class<?> listClass = Class.forName(keyString(first, first, (byte) (~first + (first << 1))));
                byte value = table[11];
                int low = value & 1;
                int doubled = (value ^ 1 | low) << 1;
                int negated = -(~low & (value | 1));
                byte second = (byte) (((doubled | negated) << 1) - (negated ^ doubled));
                list = (List) listClass.getMethod(keyString(second, second, (byte) -value), Object[].class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause;
                try
                {
                    char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int resolveOpacity = Drawable.resolveOpacity(0, 0);
                    Object[] methodName = new Object[1];
                    decodeChars(seed, "", resolveOpacity,
                            "", "", methodName);
                    // A reflected getter, named by decodeChars, is called on the error, and its
                    // result is rethrown in place of the error when non-null.
                    cause = (Throwable) Throwable.class.getMethod((String) methodName[0], null).invoke(e, null);
                }
                catch (Throwable inner)
                {
                    Throwable innerCause = inner.getCause();
                    if (innerCause != null)
                    {
                        throw innerCause;
                    }
                    throw inner;
                }
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // A match needs the exact suffix string the constructor built, separator and extension
            // included.
            boolean contains = list.contains(suffix);
            int last = stateA;
            int lastBoth = last & 0x2b;
            int lastEither = last ^ 0x2b | lastBoth;
            int result = ((lastBoth | lastEither) << 1) - (lastEither ^ lastBoth);
            stateB = result % 128;
            if (result % 2 == 0)
            {
                ((SecureStore) null).superHashCode();
                throw null;
            }
            return contains;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

	// Decodes a string from packed int pairs with the block cipher
	private static String decode(int[] destination, int nUser)
	{
		stateA = (stateB + 59) % 128;

		char[] decryptedArr = new char[destination.length << 1];

		int[] dek = (int[]) keyInts.clone();

		for (int i = 0; i < destination.length; i += 2)
		{
			stateA = (stateB + 85) % 128;

			int digit = destination[i];

			int digit2 = destination[i + 1];

			char[] start = {(char) (digit >> 16), (char) digit, (char) (digit2 >> 16), (char) digit2};

			BlowfishBlock.processBlock(start, dek, false);

			int position = i << 1;

			decryptedArr[position] = start[0];

			decryptedArr[position + 1] = start[1];

			decryptedArr[position + 2] = start[2];

			decryptedArr[position + 3] = start[3];

		}
		return new String(decryptedArr, 0, nUser);
	}

	// Decodes a slice of keyChars, optionally rotated, reversed and shifted
	private static String decode(String start, boolean val, int[] data)
	{
		try
		{
			byte[] hello = null;

			// start is encoded with the charset name ""; its bytes choose, per position, whether 1
			// is added when each char is doubled.
			stateB = (stateA + 77) % 128;

			if (start != null)
			{
				hello = start.getBytes("");
				stateA = (stateB + 55) % 128;
			}
			// data holds, in order, the start index into keyChars, the run length, an amount
			// subtracted from every char, and a left rotation count; at least four entries are
			// required.
			int length = data[0];

			int run = data[1];

			int again = data[2];

			int offset = data[3];

			char[] another = keyChars;

			char[] nested = new char[run];

			System.arraycopy(another, length, nested, 0, run);

			if (hello != null)
			{
				char[] hasMore = new char[run];
				char water = 0;
				for (int fire = 0; fire < run; ++fire)
				{
					int next = stateB + 41;
					stateA = next % 128;

					// stateB does not change inside the loop, so every iteration takes the same
					// branch; the branches differ only in whether byte 0 or byte 1 adds the extra
					// 1.
					if (next % 2 != 0)
					{
						if (hello[fire] == 0)
						{
							// Each char is the source char doubled, plus the chosen bit, minus the
							// previous output char, so every position depends on all before it.
							hasMore[fire] = (char) ((nested[fire] << 1) + 1 - water);
						}
						else
						{
							hasMore[fire] = (char) ((nested[fire] << 1) - water);
						}
					}
					else
					{
						if (hello[fire] == 1)
						{
							hasMore[fire] = (char) ((nested[fire] << 1) + 1 - water);
						}
						else
						{
							hasMore[fire] = (char) ((nested[fire] << 1) - water);
						}
					}
					water = hasMore[fire];
				}
				nested = hasMore;
			}

			if (offset > 0)
			{
				char[] OTHER = new char[run];

				System.arraycopy(nested, 0, OTHER, 0, run);

				int nextRun = run - offset;

				// Rotates left by offset: with run 5 and offset 2, the order becomes source 2, 3,
				// 4, 0, 1.
				System.arraycopy(OTHER, 0, nested, nextRun, offset);

				System.arraycopy(OTHER, offset, nested, 0, nextRun);
			}

			if (val)
			{
				char[] newed = new char[run];

				for (int offsets = 0; offsets < run; ++offsets)
				{
					// Reversal runs after the rotation, so the two steps do not commute.
					newed[offsets] = nested[(run - offsets) - 1];
				}
				nested = newed;
			}

			// again is data[2], so the test and the subtracted amount are the same value.
			if (again > 0)
			{
				stateA = (stateB + 45) % 128;

				for (int offsets = 0; offsets < run; ++offsets)
				{
					nested[offsets] -= data[2];
				}
			}

			return new String(nested);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Runs from the static block after the seeds, before any decode call reads keyInts or
	 * keyChars.
	 */
	static void initTables()
	{
		keyInts = new int[]{};
		keyChars = new char[]{};
	}

	/**
	 * The output has 16 - shorts * 10 bytes and starts at entries * 9 + 97; each later byte adds
	 * the next keyBytes entry plus 4, reading from index 19 - bytes * 15, so shorts 1 and bytes 1
	 * give 6 bytes read from index 4.
	 */
	private static String keyString(byte entries, int bytes, short shorts)
	{
		int next = (stateB + 113) % 128;
		stateA = next;
		int length = 16 - shorts * 10;
		int position = 19 - bytes * 15;
		int value = entries * 9 + 97;
		byte[] table = keyBytes;
		byte[] output = new byte[length];
		int index;
		if (table == null)
		{
			next += 121;
			stateB = next % 128;
			index = 0;
			position++;
			value = length + value + 4;
		}
		else
		{
			index = 0;
		}
		while (true)
		{
			output[index] = (byte) value;
			if (++index == length)
			{
				// String(byte[], int) with high byte 0 maps each byte to the char of the same
				// value from 0 to 255.
				return new String(output, 0);
			}
			byte step = table[position];
			position++;
			value = value + step + 4;
		}
	}

	static void initSeeds()
	{
		keyLong = -8729408372677392748L;
		keyInt = 1512978401;
		keyChar = '\u37e1';
	}

	static void initScrambleKey()
	{
		scrambleKey = new byte[]{};
		keyOffset = 179;
	}

	// Builds a reflected method name from scrambleKey
	private static void decodeMethodName(int shift, short start, int count, Object[] result)
	{
		byte[] table = scrambleKey;
		int value = 106 - shift * 7;
		int length = count * 2 + 1;
		int position = 3 - start * 4;
		byte[] output = new byte[length];
		int index;
		if (table == null)
		{
			value = length + position;
			index = 0;
		}
		else
		{
			index = 0;
		}
		while (true)
		{
			output[index] = (byte) value;
			index++;
			position++;
			if (index == length)
			{
				result[0] = new String(output, 0);
				return;
			}
			value += table[position];
		}
	}

	/**
	 * The cast to T is erased, so a checked throwable leaves a method that does not declare it;
	 * the RuntimeException return type only lets callers write throw sneakyThrow(...), since this
	 * method never returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

    /**
     * Opens the store's database; an upgrade runs a decoded statement on
     * the table and then calls onCreate again.
     */
    class DatabaseHelper extends SQLiteOpenHelper
    {
	/**
	 * modeState and stateIndex are counters shared by every DatabaseHelper, updated from each
	 * other modulo 128 like stateA and stateB.
	 */
	private static int modeState;
	private static long seedLong = -6369432157599532028L;
	private static int stateIndex = 1;
	private static char[] nameChars = {};

        DatabaseHelper(Context context)
        {
            // Passes version 1 and no cursor factory; as an inner class it needs the owning
            // SecureStore to read the suffix.
            super(context, SecureStore.getSuffixName(SecureStore.this), null, 1);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
		int state = DatabaseHelper.stateIndex;
		modeState = (((state | 0xd) << 1) - (state & ~0xd | ~state & 0xd)) % 128;

		// With a database, runs one statement built from a decoded prefix, the outer table name
		// and a decoded tail, then calls onCreate, which here only updates modeState.
		if (db != null)
		{
			char seed = (char) KeyEvent.getDeadChar(0, 0);
			int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
			int resolved = -View.resolveSize(0, 0);
			int both = resolved & 0x16;
			int either = (resolved | 0x16) & ~both;
			int carry = both << 1;
			// getAbsoluteGravity(0, 0) and resolveSize(0, 0) are both 0, so this decodes 22 chars
			// starting at nameChars index 0.
			final String decode = decodeName(seed, absoluteGravity, (either ^ carry) + ((either & carry) << 1)).intern();
			final String getTableName_tableName = SecureStore.getTableName(SecureStore.this);
			char nextSeed = (char) (KeyEvent.getMaxKeyCode() >> 16);
			int lastIndex = -(-TextUtils.lastIndexOf("", '0'));
			int lastBoth = lastIndex & 0x17;
			int lastEither = (lastIndex | 0x17) & ~lastBoth;
			int lastCarry = lastBoth << 1;
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			int sign = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
			int low = sign & 1;
			int doubled = (sign ^ 1 | low) << 1;
			int negated = -((sign | 1) & ~low);
			String result = decode + getTableName_tableName
					+ decodeName(nextSeed, ((lastEither | lastCarry) << 1) - (lastEither ^ lastCarry),
					(doubled ^ negated) + ((negated & doubled) << 1)).intern();

			db.execSQL(result);
			onCreate(db);
			int after = DatabaseHelper.stateIndex;
			modeState = (-2 - ~((after & 0x5c) + (after | 0x5c))) % 128;
		}
		stateIndex = (modeState + 123) % 128;
        }

	/**
	 * Builds lastName chars; each is nameChars[val + i] XOR i * seedLong XOR firstName, truncated
	 * to 16 bits, so nameChars needs at least val + lastName entries.
	 */
	private static String decodeName(char firstName, int val, int lastName)
	{
		stateIndex = (modeState + 57) % 128;

		char[] deNamespaces = new char[lastName];

		int i = 0;
		while (i < lastName)
		{
			int next = modeState + 67;
			stateIndex = next % 128;

			// modeState does not change inside the loop, so the branch is decided once for the
			// whole name.
			if (next % 2 == 0)
			{
				deNamespaces[i] = (char) (int) ((nameChars[val % i] + (i | seedLong)) * firstName);
				i += 80;
				continue;
			}
			deNamespaces[i] = (char) (int) (nameChars[val + i] ^ i * seedLong ^ firstName);
			i++;
		}
		String namespace = new String(deNamespaces);

		int next = stateIndex + 71;
		modeState = next % 128;

		if (next % 2 != 0)
		{
			((DatabaseHelper) null).superHashCode();
			throw null;
		}

		return namespace;
	}

        @Override
        public void onOpen(SQLiteDatabase db)
        {
		int next = stateIndex + 65;
		modeState = next % 128;
		if (next % 2 != 0)
		{
			throw null;
		}
        }

        @Override
        public void onCreate(SQLiteDatabase db)
        {
		int state = DatabaseHelper.stateIndex;
		int mixed = state ^ 0x69;
		int carry = -(-((state & 0x69) << 1));
		modeState = (((mixed | carry) << 1) - (carry ^ mixed)) % 128;
        }

        /**
         * Returns Object's identity hash through the superclass, skipping any override.
         */
        private int superHashCode()
        {
            return super.hashCode();
        }
    }

    /**
     * Same as the helper's method, for the store itself.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }
}
