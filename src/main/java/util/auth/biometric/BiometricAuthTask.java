/*
 * Starts a biometric prompt. run first gets a BiometricPrompt.CryptoObject by reflectively calling
 * a static AuthMode method with the stored input. It then calls authenticate with the stored
 * cancellation signal and callback. The resolved Method is cached in ReflectionHelper.methodCache,
 * so only the first run loads the class, and any failure, checked or not, leaves run
 * unthrown-declared.
 */
package util.auth.biometric;

import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

import o.ReflectionHelper;

public class BiometricAuthTask implements Runnable
{
	private static int resultCode;

	private static int resultDomain = 1;

	final Object input;
	final BiometricPrompt prompt;
	final CancellationSignal signal;
	final BiometricPrompt.AuthenticationCallback callback;

	public BiometricAuthTask (final Object input,
		final BiometricPrompt prompt,
		final CancellationSignal signal,
		final BiometricPrompt.AuthenticationCallback callback)
	{
		this.input = input;
		this.prompt = prompt;
		this.signal = signal;
		this.callback = callback;
	}

	@Override
	public void run ()
	{
		try
		{
			System.identityHashCode (this);
			System.identityHashCode (this);
			final BiometricPrompt biometricPrompt = prompt;
			final Object [] args = {input};
			// The cast keeps only the low 32 bits of the millisecond clock, so the value can be
			// negative.
			final int time = (int) System.currentTimeMillis ();
			Object crypto;
			try
			{
				final Object [] invokeArgs = new Object [4];
				invokeArgs [3] = time;
				invokeArgs [2] = 483420103;
				invokeArgs [1] = -483420103;
				invokeArgs [0] = args;
				// resolve the crypto object factory reflectively and cache the method
				Object method = ReflectionHelper.methodCache.get (-1306451770);
				if (method == null)
				{
					method = ((Class) ReflectionHelper.loadClass (Drawable.resolveOpacity (0, 0) + 36,
						(char) (2138 - TextUtils.indexOf ("", '0', 0)), View.MeasureSpec.makeMeasureSpec (0, 0) + 18))
						.getMethod ("AuthMode", Object [].class, int.class, int.class, int.class);
					ReflectionHelper.methodCache.put (-1306451770, method);
				}
				// The null receiver means a static call; the result is cast to CryptoObject below,
				// so any other type fails with ClassCastException.
				crypto = ((Method) method).invoke (null, invokeArgs);
			}
			catch (Throwable e)
			{
				// Method.invoke wraps target exceptions in InvocationTargetException, so
				// rethrowing the cause surfaces the original error; a throwable without a cause is
				// rethrown as is.
				Throwable cause = e.getCause ();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}

			// Each run creates its own single-thread executor, and the callback runs on that
			// executor's thread.
			biometricPrompt.authenticate ((BiometricPrompt.CryptoObject) crypto, signal, Executors.newSingleThreadExecutor (), callback);

			int domain = resultDomain;
			// These steps compute domain + 0x6b: doubled is twice (domain | 0x6b), negated is
			// minus (domain ^ 0x6b), and xor plus shifted carry adds them. With domain 1 that
			// gives 214 - 106 = 108, which is stored mod 128.
			int doubled = (domain ^ 0x6b | domain & 0x6b) << 1;
			int negated = -(domain & ~0x6b | ~domain & 0x6b);
			resultCode = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow (thrown);
		}
	}

	/**
	 * The generic cast is erased, so the throwable is rethrown unchanged without a checked
	 * declaration; the return type lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
