package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher2.IndexPair;
import util.auth.cipher.reflect.ReflectionCache;

public class AeFpsRangeOptions {

   private static long key;
   private static byte[] table;
   private static int seed;
   private static int stateA;
   private static int stateB;
   private static int stateC;
   private static int stateD;
   private static int stateE;
   private static int stateF;
   private NativeMemory binderMemory;
   private NativeMemory channelMemory;
   private NativeMemory defaultMemory;
   private NativeMemory parcelMemory;
   private NativeMemory stubMemory;
   private NativeMemory unminimizedMemory;
   private int warmupCompleted;

   static {
      seed = 0;
      initTable();
      stateA = 0;
      stateB = 1;
      stateC = 0;
      stateD = 1;
      initKey();
      stateE = 0;
      stateF = 1;
      int i = stateC + 25;
      stateD = i % 128;
      if (i % 2 == 0) {
         throw null;
      }
   }

   public AeFpsRangeOptions() {
      this.warmupCompleted = 0;
      this.defaultMemory = null;
      this.stubMemory = null;
      this.parcelMemory = null;
      this.channelMemory = null;
      this.unminimizedMemory = null;
      this.binderMemory = null;
   }

   public static Object dispatchAlt(Object[] os, int i, int i1, int i2) {
      return resolveD(os);
   }

   // Picks a handler from a value mixed out of the three keys.
   public static Object dispatch(Object[] os, int i, int i1, int i2) {
      stateC = (stateD + 91) % 128;
      int i3 = ~i;
      int i4 = ~i1;
      int i5 = ~i2;
      switch (i * 69 + i1 * -67 + (~(i | i1) | ~(i3 | i4 | i5) | ~(i2 | i1)) * -68 + ~(i3 | i5 | i1) * -68
            + (~(i4 | i5) | i3) * 68) {
      case 1:
         return resolveC(os);
      case 2:
         return newMemory(os);
      case 3:
         return resolveA(os);
      case 4:
         Object o1;
         Object o2 = o1 = dispatchAlt(new Object[]{os}, 1751018597, -1751018597, (int) System.currentTimeMillis());
         Object o3 = (Object) o1;
         int i7 = stateD + 109;
         stateC = i7 % 128;
         if (i7 % 2 != 0) {
            int i8 = 2 / 5;
         }

         return o2;
      case 5:
         return resolveB(os);
      default:
         return allocLong(os);
      }
   }

   @Override
   protected void finalize() {
      int i = (stateD + 47) % 128;
      stateC = i;
      int stateF = AeFpsRangeOptions.stateF;
      int i1 = stateF & ~0x6d | ~stateF & 0x6d;
      int i2 = -(-((stateF & 0x6d) << 1));
      int i3 = (i1 & i2) + (i2 | i1);
      stateE = i3 % 128;
      if (i3 % 2 != 0) {
         reset();
         ((Object) null).hashCode();
         throw null;
      }
      i += 3;
      stateD = i % 128;
      reset();
   }

   // Decodes the characters of s with the given key into os[0].
   private static void decodeChars(String s, int i, Object[] os) {
      try {
         int i1 = stateB + 45;
         stateA = i1 % 128;
         if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
         }
         Object o1;
         if (s != null) {
            o1 = s.toCharArray();
            int i2 = stateB + 47;
            stateA = i2 % 128;
            int i3 = i2 % 2;
         } else {
            o1 = s;
         }
         char[] cs = (char[]) o1;
         IndexPair pair = new IndexPair();
         pair.AuthMode = i;
         int length = cs.length;
         long[] ls = new long[length];
         pair.AuthInput = 0;
         Throwable e;
         while (true) {
            if (pair.AuthInput >= cs.length) {
               char[] cs1 = new char[length];
               pair.AuthInput = 0;
               while (true) {
                  if (pair.AuthInput >= cs.length) {
                     os[0] = new String(cs1);
                     return;
                  }
                  cs1[pair.AuthInput] = (char) (int) ls[pair.AuthInput];
                  try {
                     Object[] os1 = {pair, pair};
                     Object o2 = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                     if (o2 == null) {
                        Class cls = (Class) ReflectionCache.valueOf(View.MeasureSpec.makeMeasureSpec(0, 0) + 18,
                              (char) (android.os.Process.myTid() >> 22), 220 - TextUtils.indexOf("", ""));
                        byte b = (byte) (seed & 7);
                        byte b1 = (byte) (b - 1);
                        Object[] os2 = new Object[1];
                        decodeString(b, b1, (byte) b1, os2);
                        o2 = cls.getMethod((String) os2[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(1874772395, o2);
                     }
                     ((Method) o2).invoke(null, os1);
                  } catch (Throwable caught) {
                     e = caught;
                     break;
                  }
               }
               break;
            }
            int i2 = stateA + 23;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {
               int i3 = pair.AuthInput;
               char c = cs[pair.AuthInput];
               long longValue;
               try {
                  Object[] os1 = new Object[3];
                  os1[2] = pair;
                  os1[1] = pair;
                  os1[0] = (int) c;
                  Object o2 = ReflectionCache.BioFingerprintAuthInput.get(-2079016300);
                  if (o2 == null) {
                     Class cls = (Class) ReflectionCache.valueOf(Color.rgb(0, 0, 0) + 16777235,
                           (char) KeyEvent.getDeadChar(0, 0),
                           (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 110);
                     byte b = (byte) 0;
                     byte b1 = (byte) b;
                     Object[] os2 = new Object[1];
                     decodeString(b, b1, (byte) b1, os2);
                     o2 = cls.getMethod((String) os2[0], int.class, Object.class, Object.class);
                     ReflectionCache.BioFingerprintAuthInput.put(-2079016300, o2);
                  }
                  longValue = (Long) ((Method) o2).invoke(null, os1);
               } catch (Throwable caught) {
                  e = caught;
                  break;
               }
               ls[i3] = longValue - (key | 0x40f474881a8b556dL);
               try {
                  Object[] os1 = {pair, pair};
                  Object o2 = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                  if (o2 == null) {
                     Class cls = (Class) ReflectionCache.valueOf(Color.alpha(0) + 18,
                           (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                           View.MeasureSpec.getSize(0) + 220);
                     byte b = (byte) (seed & 7);
                     byte b1 = (byte) (b - 1);
                     Object[] os2 = new Object[1];
                     decodeString(b, b1, (byte) b1, os2);
                     o2 = cls.getMethod((String) os2[0], Object.class, Object.class);
                     ReflectionCache.BioFingerprintAuthInput.put(1874772395, o2);
                  }
                  ((Method) o2).invoke(null, os1);
                  continue;
               } catch (Throwable caught) {
                  e = caught;
               }
            } else {
               int i3 = pair.AuthInput;
               char c = cs[pair.AuthInput];
               long longValue;
               try {
                  Object[] os1 = new Object[3];
                  os1[2] = pair;
                  os1[1] = pair;
                  os1[0] = (int) c;
                  Object o2 = ReflectionCache.BioFingerprintAuthInput.get(-2079016300);
                  if (o2 == null) {
                     Class cls = (Class) ReflectionCache.valueOf(TextUtils.indexOf("", '0') + 20,
                           (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                           109 - TextUtils.lastIndexOf("", '0'));
                     byte b = (byte) 0;
                     byte b1 = (byte) b;
                     Object[] os2 = new Object[1];
                     decodeString(b, b1, (byte) b1, os2);
                     o2 = cls.getMethod((String) os2[0], int.class, Object.class, Object.class);
                     ReflectionCache.BioFingerprintAuthInput.put(-2079016300, o2);
                  }
                  longValue = (Long) ((Method) o2).invoke(null, os1);
               } catch (Throwable caught) {
                  e = caught;
                  break;
               }
               ls[i3] = longValue ^ (key ^ 0x40f474881a8b556dL);
               try {
                  Object[] os1 = {pair, pair};
                  Object o2 = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                  if (o2 == null) {
                     Class cls = (Class) ReflectionCache.valueOf((ViewConfiguration.getScrollDefaultDelay() >> 16) + 18,
                           (char) Color.blue(0), MotionEvent.axisFromString("") + 221);
                     byte b = (byte) (seed & 7);
                     byte b1 = (byte) (b - 1);
                     Object[] os2 = new Object[1];
                     decodeString(b, b1, (byte) b1, os2);
                     o2 = cls.getMethod((String) os2[0], Object.class, Object.class);
                     ReflectionCache.BioFingerprintAuthInput.put(1874772395, o2);
                  }
                  ((Method) o2).invoke(null, os1);
                  continue;
               } catch (Throwable caught) {
                  e = caught;
               }
            }
            break;
         }
         Throwable cause = e.getCause();
         if (cause != null) {
            throw cause;
         }
         throw e;
      } catch (Throwable thrown) {
         throw createCancel(thrown);
      }
   }

   private static Object resolveA(Object[] os) {
      int stateD = AeFpsRangeOptions.stateD;
      int i = stateD + 85;
      stateC = i % 128;
      if (i % 2 != 0) {
         AeFpsRangeOptions options = (AeFpsRangeOptions) os[0];
      } else {
         AeFpsRangeOptions options = (AeFpsRangeOptions) os[0];
      }
      int stateF = AeFpsRangeOptions.stateF;
      int i1 = stateF + 19;
      stateE = i1 % 128;
      int i2;
      if (i1 % 2 != 0) {
         stateC = (stateD + 29) % 128;
         i2 = 37;
      } else {
         i2 = 105;
      }
      int i3 = (stateF ^ 0xb) + ((stateF & 0xb) << 1);
      stateE = i3 % 128;
      if (i3 % 2 != 0) {
         stateD += 77;
         stateC = stateD % 128;
         ((Object) null).hashCode();
         throw null;
      }
      return i2;
   }

   private static Object resolveB(Object[] os) {
      AeFpsRangeOptions options = (AeFpsRangeOptions) os[0];
      int stateF = AeFpsRangeOptions.stateF;
      int i = stateF & 0x13;
      int i1 = -(-(stateF | 0x13));
      int i2 = (i ^ i1) + ((i & i1) << 1);
      stateE = i2 % 128;
      if (i2 % 2 != 0) {
         stateC = (stateD + 61) % 128;
      }
      int i3 = stateF & 0x1d;
      int i4 = -(-(stateF ^ 0x1d | i3));
      int i5 = (i3 & i4) + (i4 | i3);
      stateE = i5 % 128;
      if (i5 % 2 != 0) {
         stateC = (stateD + 37) % 128;
         ((Object) null).hashCode();
         throw null;
      }
      stateD = (stateC + 13) % 128;
      return 78;
   }

   private static Object resolveC(Object[] os) {
      AeFpsRangeOptions options = (AeFpsRangeOptions) os[0];
      int i = stateC + 31;
      int i1 = i % 128;
      stateD = i1;
      if (i % 2 == 0) {
         int stateE = AeFpsRangeOptions.stateE;
         stateF = stateE - 13522;
         if ((stateE - 16) * 2 == 0) {
            i1 += 3;
            stateD = ((stateC = i1 % 128) + 95) % 128;
         }
      } else {
         int i2 = AeFpsRangeOptions.stateE + 7;
         stateF = i2 % 128;
         if (i2 % 2 == 0) {
            i1 += 3;
            stateD = ((stateC = i1 % 128) + 95) % 128;
         }
      }
      int i2 = (stateC + 73) % 128;
      stateD = i2;
      int i3 = stateF + 81;
      AeFpsRangeOptions.stateE = i3 % 128;
      if (i3 % 2 != 0) {
         int i4 = 36 / 0;
      } else {
         i2 += 85;
         stateD = ((stateC = i2 % 128) + 61) % 128;
      }
      return 105;
   }

   private static Object resolveD(Object[] os) {
      Object[] os1 = (Object[]) os[0];
      int stateC = AeFpsRangeOptions.stateC;
      int i = stateC + 91;
      stateD = i % 128;
      if (i % 2 == 0) {
         AeFpsRangeOptions options = (AeFpsRangeOptions) os1[0];
      } else {
         AeFpsRangeOptions options = (AeFpsRangeOptions) os1[0];
      }
      int stateE = AeFpsRangeOptions.stateE;
      int i1 = stateE & 0x5f;
      int i2 = -(-(stateE | 0x5f));
      int i3 = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
      stateF = i3;
      stateD = (stateC + 107) % 128;
      int i4 = (i3 ^ 6) + ((i3 & 6) << 1) - 1;
      AeFpsRangeOptions.stateE = i4 % 128;
      if (i4 % 2 != 0) {
         stateC += 119;
         stateD = stateC % 128;
         if (stateC % 2 != 0) {
            throw null;
         }
      }
      AeFpsRangeOptions.stateC = (stateD + 87) % 128;
      return 92;
   }

   private static Object allocLong(Object[] os) {
      try {
         AeFpsRangeOptions options = (AeFpsRangeOptions) os[0];
         long longValue = ((Number) os[1]).longValue();
         NativeMemory result = options.new NativeMemory(Native.getNativeSize(long.class));
         byte[] bs = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
         AeFpsRangeOptions.stateF = (AeFpsRangeOptions.stateE + 123) % 128;
         int i = 0;
         while (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int stateE = AeFpsRangeOptions.stateE;
            int i1 = stateE & 0x47;
            int i2 = i1 + (stateE ^ 0x47 | i1);
            AeFpsRangeOptions.stateF = i2 % 128;
            if (i2 % 2 == 0) {
               int i3 = (i ^ 0x6e | i & 0x6e) << 1;
               int i4 = ~i;
               int i5 = -(i & ~0x6e | i4 & 0x6e);
               bs[i] = (byte) (int) (longValue % (255L << (i3 ^ i5) + ((i3 & i5) << 1)) >>> (i >> 102));
               int i6 = (i & 0x3c | i4 & ~0x3c) - ~((i & ~0x3c) << 1) - 1;
               int i7 = i6 & 0x6a;
               int i8 = i6 ^ 0x6a | i7;
               i = ((i7 | i8) << 1) - (i7 ^ i8);
               continue;
            }
            AeFpsRangeOptions.stateC = (AeFpsRangeOptions.stateD + 61) % 128;
            int i3 = i * 8;
            bs[i] = (byte) (int) ((255L << i3 & longValue) >> i3);
            int i4 = i & 1;
            i = ((i | 1) & ~i4) + (i4 << 1);
         }
         int i1 = AeFpsRangeOptions.stateD + 123;
         AeFpsRangeOptions.stateC = i1 % 128;
         if (i1 % 2 != 0) {
            int stateE = AeFpsRangeOptions.stateE;
            int i2 = stateE & 0x69;
            int i3 = -(-(stateE ^ 0x69 | i2));
            int i4 = (i2 ^ i3) * (i3 & i2);
            AeFpsRangeOptions.stateF = i4 << 7274;
            int i5 = i4 / 5;
         } else {
            int stateE = AeFpsRangeOptions.stateE;
            int i2 = stateE & 0x55;
            int i3 = -(-(stateE ^ 0x55 | i2));
            AeFpsRangeOptions.stateF = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
         }
         int i2 = 1522880982;
         int i3 = 0;
         while (i3 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            AeFpsRangeOptions.stateE = (AeFpsRangeOptions.stateF + 29) % 128;
            byte b = bs[i3];
            int i4 = b & 0xff;
            byte b1 = (byte) (i2 & 0xff);
            int i5 = ~b1 & b;
            int i6 = ~b & b1;
            bs[i3] = (byte) (i6 ^ i5 | i6 & i5);
            int i7 = i2 << i3 % (Native.getNativeSize(int.class) * 8);
            int i8 = Native.getNativeSize(int.class) * 8;
            int i9 = ~i8;
            int i10 = ((i8 | i9) << 1) - i9;
            int i11 = -(i3 % (Native.getNativeSize(int.class) * 8));
            int identityHashCode = System.identityHashCode(options);
            int i12 = i11 * 755;
            int i13 = i10 * -753;
            int i14 = i12 & i13;
            int i15 = ~i11;
            int i16 = i15 ^ i10;
            int i17 = i15 & i10;
            int i18 = ~(i16 ^ i17 | i16 & i17);
            int i19 = ~identityHashCode;
            int i20 = i15 & i19 | ~i15 & identityHashCode;
            int i21 = i15 & identityHashCode;
            int i22 = i20 ^ i21 | i20 & i21;
            int i23 = ~i22;
            int i24 = (i22 | i23) & i23;
            int i25 = i18 ^ i24;
            int i26 = i24 & i18;
            int i27 = i26 ^ i25 | i26 & i25;
            int i28 = i10 & identityHashCode;
            int i29 = ~(i28 | ~i28 & (i10 | identityHashCode));
            int i30 = ~i27 & i29 | ~i29 & i27;
            int i31 = i27 & i29;
            int i32 = i14 + (i12 ^ i13 | i14) - ~((i31 ^ i30 | i31 & i30) * -754) - 1;
            int i33 = i16 | i17;
            int i34 = i33 & identityHashCode;
            int i35 = (i33 | identityHashCode) & ~i34;
            int i36 = i35 ^ i34 | i35 & i34;
            int i37 = ~i36;
            int i38 = (i36 | i37) & i37;
            int i39 = i19 ^ i11 | i19 & i11;
            int i40 = ~i10 & i39 | ~i39 & i10;
            int i41 = i39 & i10;
            int i42 = ~(i41 ^ i40 | i41 & i40);
            int i43 = i38 & i42;
            int i44 = (i38 | i42) & ~i43;
            int i45 = -~-(-((i44 ^ i43 | i44 & i43) * -754));
            int i46 = i15 & (i15 | i11);
            int i47 = i19 & (i19 | identityHashCode);
            int i48 = i46 ^ i47;
            int i49 = i46 & i47;
            int i50 = (i32 & i45) + (i45 | i32) - 1 - ~((i49 ^ i48 | i49 & i48) * 754);
            int i51 = i2 >>> ~i50 + (i50 << 1);
            int i52 = ~i4;
            i2 = (i51 ^ i7 | i51 & i7) * (i52 & (i4 | i52));
            int i53 = (i3 ^ 0xffffffaa) + ((i3 & ~0x55) << 1);
            i3 = (i53 ^ 0x57) + ((i53 & 0x57) << 1);
            int stateE = AeFpsRangeOptions.stateE;
            int i54 = stateE & 9;
            int i55 = stateE ^ 9 | i54;
            int i56 = (i54 & i55) + (i55 | i54);
            AeFpsRangeOptions.stateF = i56 % 128;
            if (i56 % 2 == 0) {
               AeFpsRangeOptions.stateC = (AeFpsRangeOptions.stateD + 115) % 128;
            }
         }
         int stateC = AeFpsRangeOptions.stateC;
         AeFpsRangeOptions.stateD = (stateC + 49) % 128;
         int stateE = AeFpsRangeOptions.stateE;
         int i4 = stateE & 0x31;
         int i5 = -(-(stateE | 0x31));
         int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
         AeFpsRangeOptions.stateF = i6 % 128;
         if (i6 % 2 == 0) {
            stateC += 99;
            AeFpsRangeOptions.stateD = stateC % 128;
         }
         long l = 0L;
         int i7 = 0;
         while (i7 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int i8 = (AeFpsRangeOptions.stateE + 15) % 128;
            AeFpsRangeOptions.stateF = i8;
            l |= (long) (bs[i7] & 0xff) << i7 * 8;
            int i9 = (i7 | 1) << 1;
            int i10 = -(i7 ^ 1);
            i7 = (i10 & i9) + (i10 | i9);
            int stateD = AeFpsRangeOptions.stateD;
            AeFpsRangeOptions.stateC = (stateD + 47) % 128;
            int i11 = i8 & 0x2f;
            int i12 = -(-(i8 ^ 0x2f | i11));
            int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
            AeFpsRangeOptions.stateE = i13 % 128;
            if (i13 % 2 != 0) {
               stateD += 19;
               AeFpsRangeOptions.stateC = stateD % 128;
            }
         }
         AeFpsRangeOptions.stateC = (AeFpsRangeOptions.stateD + 79) % 128;
         try {
            Object[] os1 = new Object[2];
            os1[1] = l;
            os1[0] = 0L;
            NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(result, os1);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         int stateF = AeFpsRangeOptions.stateF;
         int i8 = stateF ^ 0x63;
         int i9 = (stateF & 0x63) << 1;
         int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
         AeFpsRangeOptions.stateE = i10 % 128;
         if (i10 % 2 != 0) {
            throw null;
         }
         return result;
      } catch (Throwable thrown) {
         throw createCancel(thrown);
      }
   }

   protected void disposeMemories() {
      int stateC = AeFpsRangeOptions.stateC;
      int i = stateC + 91;
      stateD = i % 128;
      if (i % 2 == 0) {
         int i1 = AeFpsRangeOptions.stateF / 58;
         AeFpsRangeOptions.stateE = i1 % 5839;
         if (i1 << 5 != 0) {
            throw null;
         }
      } else {
         int i1 = AeFpsRangeOptions.stateF + 3;
         AeFpsRangeOptions.stateE = i1 % 128;
         if (i1 % 2 != 0) {
            throw null;
         }
      }
      NativeMemory result = defaultMemory;
      if (result != null) {
         int stateF = AeFpsRangeOptions.stateF;
         AeFpsRangeOptions.stateE = ((stateF & 0x76) + (stateF | 0x76) - 1) % 128;
         try {
            result.dispose();
         } finally {
            defaultMemory = null;
         }
         int stateE = AeFpsRangeOptions.stateE;
         int i1 = stateE & ~9 | ~stateE & 9;
         int i2 = (stateE & 9) << 1;
         AeFpsRangeOptions.stateF = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
      } else {
         stateC += 99;
         stateD = stateC % 128;
      }
      NativeMemory result1 = stubMemory;
      l1: {
         if (result1 == null) {
            int i1 = stateD + 19;
            AeFpsRangeOptions.stateC = i1 % 128;
            if (i1 % 2 == 0) {
               break l1;
            }
         }
         int stateF = AeFpsRangeOptions.stateF;
         int i1 = stateF & 0x47;
         int i2 = (stateF ^ 0x47 | i1) << 1;
         int i3 = -((stateF | 0x47) & ~i1);
         AeFpsRangeOptions.stateE = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
         try {
            result1.dispose();
         } finally {
            stubMemory = null;
         }
         int stateF1 = AeFpsRangeOptions.stateF;
         int i4 = stateF1 & 0xf;
         int i5 = (stateF1 ^ 0xf | i4) << 1;
         int i6 = -((stateF1 | 0xf) & ~i4);
         AeFpsRangeOptions.stateE = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
      }
      NativeMemory result2 = parcelMemory;
      if (result2 != null) {
         int stateF = AeFpsRangeOptions.stateF;
         int i1 = (stateF & 0x7b) + (stateF | 0x7b);
         AeFpsRangeOptions.stateE = i1 % 128;
         int i2 = i1 % 2;
         l2: {
            try {
               if (i2 == 0) {
                  result2.dispose();
                  break l2;
               }
               result2.dispose();
            } finally {
               parcelMemory = null;
            }
            ((Object) null).hashCode();
            throw null;
         }
      }
      int stateF = AeFpsRangeOptions.stateF;
      AeFpsRangeOptions.stateE = ((stateF & 0x70) + (stateF | 0x70) - 1) % 128;
   }

   private static Object newMemory(Object[] os) {
      try {
         stateC = (AeFpsRangeOptions.stateD + 17) % 128;
         AeFpsRangeOptions options = (AeFpsRangeOptions) os[0];
         long longValue = ((Number) os[1]).longValue();
         NativeMemory result = options.new NativeMemory(Native.getNativeSize(long.class));
         try {
            Object[] os1 = new Object[2];
            os1[1] = longValue ^ 0x5f0be957L;
            os1[0] = 0L;
            NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(result, os1);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         int stateE = AeFpsRangeOptions.stateE;
         int i = (stateE ^ 0x75 | stateE & 0x75) << 1;
         int i1 = -(stateE & ~0x75 | ~stateE & 0x75);
         int i2 = (i ^ i1) + ((i1 & i) << 1);
         stateF = i2 % 128;
         if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
         }
         int stateD = AeFpsRangeOptions.stateD;
         stateC = (stateD + 39) % 128;
         stateC = (stateD + 5) % 128;
         stateC = (stateD + 103) % 128;
         return result;
      } catch (Throwable thrown) {
         throw createCancel(thrown);
      }
   }

   protected void releaseMemories() {
      try {
         int stateC = AeFpsRangeOptions.stateC;
         stateD = (stateC + 39) % 128;
         int stateF = AeFpsRangeOptions.stateF;
         int i = stateF & 0x43;
         AeFpsRangeOptions.stateE = ((~i & (stateF | 0x43)) + (i << 1)) % 128;
         NativeMemory channelMemory = this.channelMemory;
         l1: {
            if (channelMemory != null) {
               stateC += 77;
               stateD = stateC % 128;
               if (stateC % 2 == 0) {
                  break l1;
               }
            } else {
               stateC += 97;
               stateD = stateC % 128;
               if (stateC % 2 != 0) {
                  break l1;
               }
            }
            int i1 = stateF & 0x55;
            int i2 = stateF ^ 0x55 | i1;
            int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
            AeFpsRangeOptions.stateE = i3 % 128;
            int i4 = i3 % 2;
            l2: {
               try {
                  if (i4 == 0) {
                     channelMemory.dispose();
                     break l2;
                  }
                  channelMemory.dispose();
               } finally {
                  this.channelMemory = null;
               }
               ((Object) null).hashCode();
               throw null;
            }
         }
         NativeMemory unminimizedMemory = this.unminimizedMemory;
         if (unminimizedMemory != null) {
            int i1 = AeFpsRangeOptions.stateC + 61;
            int i2 = i1 % 128;
            stateD = i2;
            int i3 = i1 % 2;
            int stateF1 = AeFpsRangeOptions.stateF;
            int i4 = (stateF1 ^ 0x2d) + ((stateF1 & 0x2d) << 1);
            AeFpsRangeOptions.stateE = i4 % 128;
            Throwable e;
            if (i4 % 2 != 0) {
               i2 += 113;
               AeFpsRangeOptions.stateC = i2 % 128;
               try {
                  unminimizedMemory.dispose();
               } catch (Throwable caught) {
                  e = caught;
                  this.unminimizedMemory = null;
                  throw e;
               }
               this.unminimizedMemory = null;
               throw null;
            }
            try {
               unminimizedMemory.dispose();
            } catch (Throwable caught) {
               e = caught;
               this.unminimizedMemory = null;
               throw e;
            }
            this.unminimizedMemory = null;
         }
         NativeMemory binderMemory = this.binderMemory;
         if (binderMemory != null) {
            int stateF1 = AeFpsRangeOptions.stateF;
            AeFpsRangeOptions.stateE = (((stateF1 ^ 0xd | stateF1 & 0xd) << 1)
                  - ~-(stateF1 & ~0xd | ~stateF1 & 0xd) - 1) % 128;
            try {
               binderMemory.dispose();
            } finally {
               this.binderMemory = null;
            }
            AeFpsRangeOptions.stateC = (stateD + 125) % 128;
            int stateF2 = AeFpsRangeOptions.stateF;
            int i1 = stateF2 & 0x7b;
            int i2 = (stateF2 ^ 0x7b | i1) << 1;
            int i3 = -((stateF2 | 0x7b) & ~i1);
            AeFpsRangeOptions.stateE = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
         } else {
            AeFpsRangeOptions.stateC = (stateD + 7) % 128;
         }
         int stateE = AeFpsRangeOptions.stateE;
         int i1 = stateE & 0x7d;
         int i2 = stateE ^ 0x7d | i1;
         AeFpsRangeOptions.stateF = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
      } catch (Throwable thrown) {
         throw createCancel(thrown);
      }
   }

   public void init(int warmupCompleted) {
      try {
         int stateE = AeFpsRangeOptions.stateE;
         AeFpsRangeOptions.stateF = ((stateE & 0x12) + (stateE | 0x12) - 1) % 128;
         this.warmupCompleted = warmupCompleted;
         NativeMemory result = defaultMemory;
         if (result != null) {
            int i = stateE & 0x59;
            int i1 = stateE ^ 0x59 | i;
            int i2 = ((i | i1) << 1) - (i1 ^ i);
            AeFpsRangeOptions.stateF = i2 % 128;
            int stateD = AeFpsRangeOptions.stateD;
            Throwable e;
            if (i2 % 2 == 0) {
               int i3 = stateD + 1;
               AeFpsRangeOptions.stateC = i3 % 128;
               if (i3 % 2 == 0) {
                  try {
                     result.dispose();
                  } catch (Throwable caught) {
                     e = caught;
                     defaultMemory = null;
                     throw e;
                  }
                  defaultMemory = null;
                  throw null;
               }
            } else {
               stateD += 31;
               AeFpsRangeOptions.stateC = stateD % 128;
            }
            try {
               result.dispose();
            } catch (Throwable caught) {
               e = caught;
               defaultMemory = null;
               throw e;
            }
            defaultMemory = null;
            AeFpsRangeOptions.stateD = ((AeFpsRangeOptions.stateC = (AeFpsRangeOptions.stateD + 47) % 128) + 57) % 128;
         }
         int i = Native.getNativeSize(byte.class) * warmupCompleted;
         int i1 = -(-((Integer) dispatch(new Object[]{this}, -1603751993, 1603751996,
               System.identityHashCode(this))).intValue());
         int i2 = i & i1;
         int i3 = i1 | i;
         defaultMemory = new NativeMemory((i2 ^ i3) + ((i3 & i2) << 1));
         NativeMemory result1 = stubMemory;
         if (result1 != null) {
            int stateF = AeFpsRangeOptions.stateF;
            int i4 = stateF & 0x3d;
            int i5 = ((stateF | 0x3d) & ~i4) + (i4 << 1);
            AeFpsRangeOptions.stateE = i5 % 128;
            Throwable e;
            if (i5 % 2 != 0) {
               AeFpsRangeOptions.stateD = (AeFpsRangeOptions.stateC + 47) % 128;
               try {
                  result1.dispose();
               } catch (Throwable caught) {
                  e = caught;
                  stubMemory = null;
                  throw e;
               }
               stubMemory = null;
               ((Object) null).hashCode();
               throw null;
            }
            try {
               result1.dispose();
            } catch (Throwable caught) {
               e = caught;
               stubMemory = null;
               throw e;
            }
            stubMemory = null;
            int stateE1 = AeFpsRangeOptions.stateE;
            AeFpsRangeOptions.stateF = ((stateE1 ^ 0x3b) + ((stateE1 & 0x3b) << 1)) % 128;
         }
         NativeMemory result2 = stubMemory = new NativeMemory(Native.getNativeSize(long.class));
         NativeMemory result3 = defaultMemory;
         Throwable e;
         l1: {
            long longValue;
            try {
               Object[] os = {result3};
               longValue = (Long) Class.forName("")
                     .getMethod("nativeValue", Class.forName("")).invoke(null, os);
            } catch (Throwable caught) {
               e = caught;
               break l1;
            }
            long l = ((Integer) dispatch(new Object[]{this}, -1884142231, 1884142236,
                  System.identityHashCode(this))).intValue();
            try {
               Object[] os = {longValue + l};
               Object o1 = Class.forName("").getDeclaredConstructor(long.class).newInstance(os);
               Object[] os1 = new Object[2];
               os1[1] = o1;
               os1[0] = 0L;
               NativeMemory.class
                     .getMethod("setPointer", long.class, Class.forName(""))
                     .invoke(result2, os1);
            } catch (Throwable caught) {
               e = caught;
               break l1;
            }
            NativeMemory result4 = parcelMemory;
            l2: {
               if (result4 != null) {
                  int stateC = AeFpsRangeOptions.stateC;
                  AeFpsRangeOptions.stateD = (stateC + 71) % 128;
                  int i4 = AeFpsRangeOptions.stateF + 41;
                  AeFpsRangeOptions.stateE = i4 % 128;
                  Throwable disposeError;
                  if (i4 % 2 == 0) {
                     stateC += 61;
                     AeFpsRangeOptions.stateD = stateC % 128;
                     if (stateC % 2 != 0) {
                        try {
                           result4.dispose();
                        } catch (Throwable caught) {
                           disposeError = caught;
                           parcelMemory = null;
                           throw disposeError;
                        }
                        parcelMemory = null;
                        break l2;
                     }
                  }
                  try {
                     result4.dispose();
                  } catch (Throwable caught) {
                     disposeError = caught;
                     parcelMemory = null;
                     throw disposeError;
                  }
                  parcelMemory = null;
                  int i5 = 52 / 0;
               }
            }
            NativeMemory result5 = stubMemory;
            AeFpsRangeOptions.stateC = (AeFpsRangeOptions.stateD + 89) % 128;
            long longValue1;
            try {
               Object[] os = {result5};
               longValue1 = (Long) Class.forName("")
                     .getMethod("nativeValue", Class.forName("")).invoke(null, os);
            } catch (Throwable caught) {
               e = caught;
               break l1;
            }
            parcelMemory = (NativeMemory) dispatch(new Object[]{this,
                  Long.valueOf(longValue1)}, -1444355506, 1444355508, System.identityHashCode(this));
            int stateF = AeFpsRangeOptions.stateF;
            int i4 = stateF & 0xf;
            int i5 = (stateF | 0xf) & ~i4;
            int i6 = i4 << 1;
            AeFpsRangeOptions.stateE = ((i5 & i6) + (i5 | i6)) % 128;
            return;
         }
         Throwable cause = e.getCause();
         if (cause != null) {
            throw cause;
         }
         throw e;
      } catch (Throwable thrown) {
         throw createCancel(thrown);
      }
   }

   public void setPointer(Pointer pointer) {
      try {
         AeFpsRangeOptions.stateC = (stateD + 117) % 128;
         int stateE = AeFpsRangeOptions.stateE;
         int i = (stateE ^ 0x76) + ((stateE & 0x76) << 1);
         stateF = (~i + (i << 1)) % 128;
         init(Native.POINTER_SIZE);
         NativeMemory result = stubMemory;
         int stateC = AeFpsRangeOptions.stateC;
         stateD = (stateC + 29) % 128;
         stateD = (stateC + 67) % 128;
         try {
            Object[] os = new Object[2];
            os[1] = pointer;
            os[0] = 0L;
            NativeMemory.class.getMethod("setPointer", long.class, Class.forName(""))
                  .invoke(result, os);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         int identityHashCode = System.identityHashCode(this);
         int i1 = ~identityHashCode;
         int i2 = ~i1 & 0xf223c13 | 0xf0ddc3ec & i1 | i1 & 0xf223c13;
         int i3 = i2 ^ 0x8d85de20;
         int i4 = i2 & 0x8d85de20;
         int i5 = i4 ^ i3 | i4 & i3;
         int i6 = ~i5;
         int i7 = ((i5 | i6) & i6) * 433 + 1991767040;
         int i8 = ~(i1 & 0x727a21df | 0x8d85de20 & identityHashCode | identityHashCode & 0x727a21df);
         int i9 = -(-((i8 ^ 0xf223c13 | i8 & 0xf223c13) * -433));
         int i10 = i7 & i9;
         int i11 = -(-(i9 ^ i7 | i10));
         int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
         int i13 = identityHashCode ^ 0xf223c13;
         int i14 = identityHashCode & 0xf223c13;
         int i15 = ~(i14 ^ i13 | i14 & i13);
         int i16 = i15 ^ 0x2222013;
         int i17 = i15 & 0x2222013;
         int i18 = -(-((i17 ^ i16 | i17 & i16) * 433));
         int i19 = i12 ^ i18;
         int identityHashCode1 = System.identityHashCode(this);
         int i20 = ~(0x4f44ea24 | identityHashCode1);
         int i21 = i20 ^ 0x901011db;
         int i22 = i20 & 0x901011db;
         int i23 = -(-((i22 ^ i21 | i22 & i21) * 104));
         int i24 = ~i23 & 0x1172114a | 0xee8deeb5 & i23;
         int i25 = -(-((i23 & 0x1172114a) << 1));
         int i26 = ((i24 | i25) << 1) - (i25 ^ i24);
         int i27 = ~identityHashCode1;
         int i28 = i27 & (i27 | identityHashCode1);
         int i29 = i28 & 0xd5503bff;
         int i30 = (i28 | 0xd5503bff) & ~i29;
         int i31 = i30 ^ i29 | i30 & i29;
         int i32 = i31 ^ 0xb0bb15db | i31 & 0xb0bb15db;
         int i33 = ~i32;
         int i34 = ((i32 | i33) & i33) * -104;
         int i35 = (i26 ^ i34) + ((i34 & i26) << 1);
         int i36 = -~((identityHashCode1 ^ 0xd5503bff | identityHashCode1 & 0xd5503bff) * 104);
         if (((i18 & i12 | i19) << 1) - i19 <= (i35 ^ i36) + ((i36 & i35) << 1) - 1) {
            ((Object) null).hashCode();
            throw null;
         }
         stateD = (AeFpsRangeOptions.stateC + 59) % 128;
      } catch (Throwable thrown) {
         throw createCancel(thrown);
      }
   }

   public int readInt() throws IOException {
      try {
         int stateF = AeFpsRangeOptions.stateF;
         int i = stateF + 93;
         AeFpsRangeOptions.stateE = i % 128;
         l1: {
            if (i % 2 != 0) {
               NativeMemory result = parcelMemory;
               int i1 = 78 / 0;
               if (result == null) {
                  break l1;
               }
            } else if (parcelMemory == null) {
               break l1;
            }
            int i1 = stateF ^ 9;
            int i2 = -(-((stateF & 9) << 1));
            int i3 = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
            AeFpsRangeOptions.stateE = i3;
            int stateD = AeFpsRangeOptions.stateD;
            stateC = (stateD + 49) % 128;
            int i4 = ((i3 | 0x46) << 1) - (i3 ^ 0x46);
            int i5 = ~i4 + (i4 << 1);
            int i6 = i5 % 128;
            AeFpsRangeOptions.stateF = i6;
            if (i5 % 2 != 0) {
               stateC = (stateD + 97) % 128;
            }
            NativeMemory channelMemory = this.channelMemory;
            if (channelMemory != null) {
               int i7 = (i6 & 0x53) + (i6 | 0x53);
               AeFpsRangeOptions.stateE = i7 % 128;
               Throwable e;
               if (i7 % 2 != 0) {
                  stateD += 11;
                  stateC = stateD % 128;
                  try {
                     channelMemory.dispose();
                  } catch (Throwable caught) {
                     e = caught;
                     this.channelMemory = null;
                     throw e;
                  }
                  this.channelMemory = null;
                  ((Object) null).hashCode();
                  throw null;
               }
               stateD += 81;
               stateC = stateD % 128;
               try {
                  channelMemory.dispose();
               } catch (Throwable caught) {
                  e = caught;
                  this.channelMemory = null;
                  throw e;
               }
               this.channelMemory = null;
               int stateF1 = AeFpsRangeOptions.stateF;
               int i8 = stateF1 ^ 0x43;
               AeFpsRangeOptions.stateE = (((stateF1 & 0x43 | i8) << 1) - ~-i8 - 1) % 128;
            } else {
               AeFpsRangeOptions.stateD = (stateC + 113) % 128;
            }
            int nativeSize = Native.getNativeSize(int.class);
            int i7 = -(-((Integer) dispatch(new Object[]{this}, 1884209147, -1884209146,
                  System.identityHashCode(this))).intValue());
            int i8 = nativeSize ^ i7;
            int i9 = (nativeSize & i7 | i8) << 1;
            int i10 = -i8;
            this.channelMemory = new NativeMemory((i9 & i10) + (i9 | i10));
            NativeMemory unminimizedMemory = this.unminimizedMemory;
            if (unminimizedMemory != null) {
               int stateE = AeFpsRangeOptions.stateE;
               AeFpsRangeOptions.stateF = ((stateE ^ 0x13) + ((stateE & 0x13) << 1)) % 128;
               try {
                  unminimizedMemory.dispose();
               } finally {
                  this.unminimizedMemory = null;
               }
               int i11 = AeFpsRangeOptions.stateE + 53;
               AeFpsRangeOptions.stateF = i11 % 128;
               if (i11 % 2 != 0) {
                  AeFpsRangeOptions.stateD = (stateC + 115) % 128;
               }
            }
            NativeMemory result = this.unminimizedMemory = new NativeMemory(Native.getNativeSize(long.class));
            NativeMemory channelMemory1 = this.channelMemory;
            AeFpsRangeOptions.stateD = (stateC + 49) % 128;
            Throwable e;
            l2: {
               long longValue;
               try {
                  Object[] os = {channelMemory1};
                  longValue = (Long) Class.forName("")
                        .getMethod("nativeValue", Class.forName("")).invoke(null, os);
               } catch (Throwable caught) {
                  e = caught;
                  break l2;
               }
               long l = ((Integer) dispatch(new Object[]{this}, -1761165797, 1761165801,
                     System.identityHashCode(this))).intValue();
               try {
                  Object[] os = {longValue + l};
                  Object o1 = Class.forName("").getDeclaredConstructor(long.class)
                        .newInstance(os);
                  Object[] os1 = new Object[2];
                  os1[1] = o1;
                  os1[0] = 0L;
                  NativeMemory.class
                        .getMethod("setPointer", long.class, Class.forName(""))
                        .invoke(result, os1);
               } catch (Throwable caught) {
                  e = caught;
                  break l2;
               }
               NativeMemory binderMemory = this.binderMemory;
               if (binderMemory != null) {
                  int stateE = AeFpsRangeOptions.stateE;
                  int i11 = stateE & 0x13;
                  int i12 = (stateE ^ 0x13 | i11) << 1;
                  int i13 = -((stateE | 0x13) & ~i11);
                  int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
                  AeFpsRangeOptions.stateF = i14 % 128;
                  if (i14 % 2 != 0) {
                     AeFpsRangeOptions.stateD = (stateC + 69) % 128;
                  }
                  try {
                     binderMemory.dispose();
                  } finally {
                     this.binderMemory = null;
                  }
                  int stateF1 = AeFpsRangeOptions.stateF;
                  int i15 = (stateF1 ^ 0xc) + ((stateF1 & 0xc) << 1) - 1;
                  AeFpsRangeOptions.stateE = i15 % 128;
                  if (i15 % 2 != 0) {
                     AeFpsRangeOptions.stateD = (stateC + 95) % 128;
                  }
               }
               NativeMemory unminimizedMemory1 = this.unminimizedMemory;
               long longValue1;
               try {
                  Object[] os = {unminimizedMemory1};
                  longValue1 = (Long) Class.forName("")
                        .getMethod("nativeValue", Class.forName("")).invoke(null, os);
               } catch (Throwable caught) {
                  e = caught;
                  break l2;
               }
               this.binderMemory = (NativeMemory) dispatch(new Object[]{this,
                     Long.valueOf(longValue1)}, 2061121041, -2061121041, System.identityHashCode(this));
               ExcludedSupportedSizesContainer.instance.transform(this.binderMemory,
                     parcelMemory);
               int[] is = new int[1];
               NativeMemory channelMemory2 = this.channelMemory;
               int intValue = ((Integer) dispatch(new Object[]{this}, -1761165797, 1761165801,
                     System.identityHashCode(this))).intValue();
               int identityHashCode = System.identityHashCode(this);
               int i12 = intValue * -337;
               int i13 = i12 << 1;
               int i14 = -i12;
               int i15 = (i13 ^ i14) + ((i14 & i13) << 1);
               int i16 = ~intValue;
               int i17 = (i16 | intValue) & i16;
               int i18 = ~identityHashCode;
               int i19 = ~i18 & i17 | ~i17 & i18;
               int i20 = i17 & i18;
               int i21 = ~(i20 ^ i19 | i20 & i19);
               int i22 = ~(i16 & intValue | i16 ^ intValue);
               int i23 = i21 & i22;
               int i24 = (i21 | i22) & ~i23 | i23;
               int i25 = intValue & identityHashCode;
               int i26 = ~i25 & (intValue | identityHashCode);
               int i27 = ~(i26 ^ i25 | i25 & i26);
               int i28 = ~i24 & i27 | ~i27 & i24;
               int i29 = i24 & i27;
               int i30 = -(-((i28 ^ i29 | i29 & i28) * -338));
               int i31 = i15 & i30;
               int i32 = ((i30 | i15) & ~i31) + (i31 << 1) - ~-~(~i16 * 338) - 2;
               int i33 = ~(i16 | i18);
               int i34 = intValue ^ identityHashCode;
               int i35 = ~(i34 ^ i25 | i25 & i34);
               int i36 = ~i35 & i33 | ~i33 & i35;
               int i37 = i35 & i33;
               int i38 = -(-((i37 ^ i36 | i37 & i36) * 338));
               int i39 = i32 & i38;
               int i40 = i38 ^ i32 | i39;
               long l1 = (i39 ^ i40) + ((i40 & i39) << 1);
               try {
                  Object[] os = new Object[4];
                  os[3] = 1;
                  os[2] = 0;
                  os[1] = is;
                  os[0] = l1;
                  NativeMemory.class.getMethod("read", long.class, int[].class, int.class, int.class)
                        .invoke(channelMemory2, os);
               } catch (Throwable caught) {
                  e = caught;
                  break l2;
               }
               int i41 = is[0];
               int identityHashCode1 = System.identityHashCode(this);
               int i42 = ~identityHashCode1;
               int i43 = 0x7efbf6f7 & identityHashCode1 | 0x81040908 & i42;
               int i44 = 0x81040908 & identityHashCode1;
               int i45 = i43 ^ i44 | i43 & i44;
               int i46 = -(-((i45 ^ 0x14701022 | i45 & 0x14701022) * 376));
               int i47 = (0xf33e688d & i46) + (i46 | 0xf33e688d);
               int i48 = 0xc1870d08 & i42;
               int i49 = (i42 | 0xc1870d08) & ~i48;
               int i50 = ~(i49 ^ i48 | i49 & i48);
               int i51 = i50 & 0x14701022;
               int i52 = ((i50 | 0x14701022) & ~i51 | i51) * -376;
               int i53 = i47 ^ i52;
               int i54 = ((i52 & i47 | i53) << 1) - i53;
               int i55 = ~(identityHashCode1 ^ 0x3e78f2f7 | 0x3e78f2f7 & identityHashCode1);
               int i56 = 0xab0cebdd & i55;
               int i57 = (i55 | 0xab0cebdd) & ~i56;
               int i58 = (i57 ^ i56 | i57 & i56) * 376;
               int i59 = i54 & i58;
               int identityHashCode2 = System.identityHashCode(this);
               int i60 = ~identityHashCode2;
               int i61 = 0x5027bfa1 & i60;
               int i62 = identityHashCode2 & 0xafd8405e | i61;
               int i63 = 0x5027bfa1 & identityHashCode2;
               int i64 = ~(i62 ^ i63 | i62 & i63);
               int i65 = 0x6ffdc1df & i60;
               int i66 = ~i60;
               int i67 = i66 & 0x90023e20 | i65;
               int i68 = i60 & 0x90023e20;
               int i69 = ~(i67 & i68 | i67 ^ i68);
               int i70 = i64 & i69;
               int i71 = -1416468115 - ~-~(((i64 | i69) & ~i70 | i70) * -1808);
               int i72 = ~i71 + (i71 << 1);
               int i73 = 0x7fffffff & identityHashCode2;
               int i74 = ~i73 & (0x7fffffff | identityHashCode2);
               int i75 = ~(i74 ^ i73 | i74 & i73);
               int i76 = i60 & 0xafd8405e;
               int i77 = (i60 | 0xafd8405e) & ~i76;
               int i78 = i77 & i76 | i77 ^ i76;
               int i79 = i78 & 0x90023e20;
               int i80 = (i78 | 0x90023e20) & ~i79;
               int i81 = i80 ^ i79 | i80 & i79;
               int i82 = ~i81;
               int i83 = (i81 | i82) & i82;
               int i84 = i75 ^ i83;
               int i85 = i83 & i75;
               int i86 = (i85 ^ i84 | i85 & i84) * 904;
               int i87 = i72 & i86;
               int i88 = ((i86 | i72) & ~i87) + (i87 << 1);
               int i89 = ~(identityHashCode2 & 0x6ffdc1df | (identityHashCode2 & 0x90023e20 | i65));
               int i90 = 0x2fd8405e & i89;
               int i91 = (i89 | 0x2fd8405e) & ~i90;
               int i92 = i91 ^ i90 | i91 & i90;
               int i93 = 0xafd8405e & i66 | i61;
               int i94 = ~(i93 ^ i76 | i76 & i93);
               int i95 = i92 & i94;
               int i96 = (i92 | i94) & ~i95;
               int i97 = -(-((i96 ^ i95 | i96 & i95) * 904));
               int i98 = i88 & i97;
               int i99 = (i97 | i88) & ~i98;
               int i100 = i98 << 1;
               if (i59 + (i58 ^ i54 | i59) <= ((i99 | i100) << 1) - (i99 ^ i100)) {
                  stateC = (AeFpsRangeOptions.stateD + 39) % 128;
                  ((Object) null).hashCode();
                  throw null;
               }
               return i41;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
         Object[] os = new Object[1];
         decodeChars("",
               51427 - (pressedStateDuration >> 16), os);
         throw new IOException(((String) os[0]).intern());
      } catch (Throwable thrown) {
         throw createCancel(thrown);
      }
   }

   public void reset() {
      int stateD = AeFpsRangeOptions.stateD;
      stateC = (stateD + 91) % 128;
      int i = stateD + 59;
      stateC = i % 128;
      int i1;
      if (i % 2 != 0) {
         int stateF = AeFpsRangeOptions.stateF;
         int i2 = stateF & 8;
         int i3 = (stateF ^ 8 | i2) + 1;
         int i4 = -((stateF | 8) & ~i2);
         i1 = (i3 & i4) - (i4 | i3) - 20612;
      } else {
         int stateF = AeFpsRangeOptions.stateF;
         int i2 = stateF & 0x69;
         int i3 = (stateF ^ 0x69 | i2) << 1;
         int i4 = -((stateF | 0x69) & ~i2);
         i1 = ((i3 & i4) + (i4 | i3)) % 128;
      }
      AeFpsRangeOptions.stateE = i1;
      disposeMemories();
      releaseMemories();
      int i2 = (AeFpsRangeOptions.stateD + 21) % 128;
      stateC = i2;
      int stateE = AeFpsRangeOptions.stateE;
      int i3 = stateE & 0x45;
      int i4 = (stateE | 0x45) & ~i3;
      int i5 = -(-(i3 << 1));
      int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
      AeFpsRangeOptions.stateF = i6 % 128;
      if (i6 % 2 == 0) {
         i2 += 15;
         AeFpsRangeOptions.stateD = i2 % 128;
         if (i2 % 2 == 0) {
            int i7 = 5 / 3;
         }
      }
   }

   static void initKey() {
      key = -8205652639907998769L;
   }

   static void initTable() {
      table = new byte[]{};
      seed = 249;
   }

   // Builds a reflective method name from the lookup table into os[0].
   private static void decodeString(short s, int i, int i1, Object[] os) {
      byte[] table = AeFpsRangeOptions.table;
      int i2 = 114 - s;
      int i3 = 4 - i * 3;
      int i4 = i1 * 4;
      byte[] bs = new byte[1 - i4];
      int i5;
      if (table == null) {
         i2 += i3;
         i3++;
         i5 = 0;
      } else {
         i5 = 0;
      }
      while (true) {
         bs[i5] = (byte) i2;
         if (i5 == 0 - i4) {
            os[0] = new String(bs, 0);
            return;
         }
         byte b = table[i3];
         i5++;
         i2 = b + i2;
         i3++;
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException createCancel(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public class NativeMemory extends Memory {
      private static int disposeState;
      private static int disposeSeed = 1;

      public NativeMemory(long size) {
         super(size);
      }

      @Override
      public void dispose() {
         int seedValue = disposeSeed;
         int i = (seedValue ^ 0x5c) + ((seedValue & 0x5c) << 1) - 1;
         disposeState = i % 128;
         if (i % 2 != 0) {
            super.dispose();
            throw null;
         }
         super.dispose();
         int i1 = disposeSeed + 15;
         disposeState = i1 % 128;
         if (i1 % 2 != 0) {
            throw null;
         }
      }
   }
}
