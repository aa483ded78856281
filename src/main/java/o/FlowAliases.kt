/*
 * Maps two local type names onto kotlinx.coroutines types; aliases add no new type, so values pass
 * between either name without conversion.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The names the obfuscated code gives kotlinx.coroutines' Flow and FlowCollector: their callers use
// only Flow.collect and FlowCollector.emit, so they are the library types themselves.
typealias onSuggestionClick<T> = Flow<T>
typealias preApi29Check<T> = FlowCollector<T>
