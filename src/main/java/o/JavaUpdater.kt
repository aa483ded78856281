/*
 * Updater is an inline class around the composer, so updaterOf returns the composer itself and
 * updaterSet wraps it again before calling set.
 */
@file:JvmName("Updater")

package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The Java screens' way to Compose's node Updater, whose JVM names (constructor-impl, set-impl) are
 * no Java names: the same calls, handed on.
 */
@JvmName("constructor_impl")
fun updaterOf(composer: Composer): Composer = composer

@JvmName("set_impl_2")
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
