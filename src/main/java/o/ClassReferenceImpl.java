/*
 * Wraps a Java class as a class reference whose equality, hashing and text all come from the
 * wrapped class; both constructor arguments must be non-null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReferenceImpl implements ClassReferenceProvider {
	private final Class<?> jClass;
	private final String name;

	public ClassReferenceImpl(Class<?> jClass, String name) {
		Intrinsics.checkNotNullParameter(jClass, "");
		Intrinsics.checkNotNullParameter(name, "");
		this.jClass = jClass;
		this.name = name;
	}


	@Override
	public Class<?> getJClass() {
		return jClass;
	}

	@Override
	public boolean equals(Object other) {
		// Two references with the same class but different names compare equal, which keeps this
		// consistent with hashCode using the class alone.
		return other instanceof ClassReferenceImpl && Intrinsics.areEqual(getJClass(), ((ClassReferenceImpl) other).getJClass());
	}

	@Override
	public int hashCode() {
		return getJClass().hashCode();
	}

	@Override
	public String toString() {
		return getJClass().toString() + " (Kotlin reflection is not available)";
	}
}
