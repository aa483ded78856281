/*
 * Holds override records in an expiring list and merges them on request with results from optional
 * callbacks the caller supplies. addShared and addApp each wrap their lists in an Overrides entity
 * and store it in a Record under an identifier. Each then calls bumpVersion, so the counter behind
 * version() moves. sharedOverrides and appOverrides pick the records whose identifier matches and
 * append the provider output after them. They also turn empty lists into null. The callbacks are
 * plain fields, so each read uses whichever callbacks are set when it runs.
 */
package o

class OverridesCache(timeProvider: TimeProvider = TimeProvider.DEFAULT) {
    private val records: ExpiringList<Record<*>> =
        ExpiringList(timeProvider)
    /**
     * Each provider stays null until its setter runs, and a null provider adds nothing to a merge.
     */
    private var sharedProvider: ((String) -> Overrides.Shared?)? = null
    private var appProvider: ((String?) -> Overrides.App?)? =
        null
    /**
     * Starts at zero and goes up by one for each add.
     */
    private val counter: setActivityChooserPolicyIfNeeded<getVerticalOffset> =
        getActivityIcon.ICustomTabsCallback(getVerticalOffset.box_impl(0))
    private val versionFlow: setShareHistoryFileName<getVerticalOffset> =
        SearchViewPreQAutoCompleteTextViewReflector.onActivityLayout(counter)
    /**
     * Consulted only when a read gets a null shared key; because this callback suspends, both read
     * methods suspend too.
     */
    private var sharedKeyProvider: (suspend () -> String?)? = null

    fun setSharedKeyProvider(callback: (suspend () -> String?)?) {
        sharedKeyProvider = callback
    }

    fun setAppProvider(callback: ((String?) -> Overrides.App?)?) {
        appProvider = callback
    }

    fun setSharedProvider(callback: ((String) -> Overrides.Shared?)?) {
        sharedProvider = callback
    }

    fun version() = versionFlow

    // Retries the compare-and-set until the increment lands.
    fun bumpVersion() {
        while (true) {
            // Reads the current value and asks counter to swap it for that value plus one, so 4
            // becomes 5. A false result means another add moved the counter first, so the loop
            // reads it again.
            val current = counter.extraCallbackWithResult()
            val updated =
                counter.extraCallback(current, getVerticalOffset.box_impl(getVerticalOffset.constructor_impl(current.unbox_impl() + 1)))
            if (!updated) continue
            else break
        }
    }

    fun addShared(
        identifier: String,
        rules: List<RuleOverride>?,
        flags: List<FlagOverride>?,
        typed: List<TypedOverride>?,
        extra: ExtraOverride?
    ) {
        val entity = Overrides.Shared(
            rules,
            flags,
            typed,
            extra?.let { listOf<ExtraOverride>(it) })
        // Every record gets the same lifetime value, 600000L, passed to ExpiringList. Nothing here
        // replaces an earlier record with the same identifier, so later reads merge all of the
        // records the list still returns.
        records.add(Record(identifier, entity), 600000L)
        // Bumped only after the record is stored, so a new version always has its record in place.
        bumpVersion()
    }

    fun addApp(
        identifier: String,
        rules: List<RuleOverride>?,
        flags: List<FlagOverride>?,
        appOverrides: List<AppOverride>?
    ) {
        val entity = Overrides.App(
            rules,
            flags,
            appOverrides
        )
        records.add(Record(identifier, entity), 600000L)
        bumpVersion()
    }

    // Keeps only the entries typed APP, converted to app overrides.
    private fun toAppOverrides(items: List<TypedOverride>): List<AppOverride> {
        // Given three typed items of which one is APP, the result holds one AppOverride with that
        // item's key, value and source.
        return items.flatMap {
            when (it.type()) {
                OverrideType.APP ->
                    listOf(
                        AppOverride(
                            it.key(),
                            it.value(),
                            it.source()
                        )
                    )

                else -> listOf()
            }
        }
    }

    public suspend fun sharedOverrides(key: String?): Overrides.Shared? {
        var sharedKey: String? = key
        if (sharedKey == null) sharedKey = sharedKeyProvider?.invoke()
        // With no key from either source, this returns a Shared whose fields are all null, not
        // null itself.
        if (sharedKey === null) return Overrides.Shared()
        var provided = this.sharedProvider?.invoke(sharedKey)
        val rules: MutableList<RuleOverride> = mutableListOf()
        val flags: MutableList<FlagOverride> = mutableListOf()
        val typed: MutableList<TypedOverride> = mutableListOf()
        val extras: MutableList<ExtraOverride> = mutableListOf()
        // Cached records come first, in items() order, and provider results are appended after
        // them. For example, two cached rules plus one provided rule yield three rules with the
        // provided one last.
        records.items().forEach {
            if (it.overrides() is Overrides.Shared && it.identifier() == sharedKey) {
                rules.addAll((it.overrides() as Overrides.Shared).rules() ?: listOf())
                flags.addAll((it.overrides() as Overrides.Shared).flags() ?: listOf())
                typed.addAll((it.overrides() as Overrides.Shared).typed() ?: listOf())
                extras.addAll((it.overrides() as Overrides.Shared).extras() ?: listOf())
            }
        }
        provided?.also {
            rules.addAll(it.rules() ?: listOf())
            flags.addAll(it.flags() ?: listOf())
            typed.addAll(it.typed() ?: listOf())
            extras.addAll(it.extras() ?: listOf())
        }
        // ifEmpty maps each empty list to null, so any category nothing contributed to reads as
        // null rather than an empty list.
        return Overrides.Shared(
            rules.ifEmpty {null}, flags.ifEmpty { null }, typed.ifEmpty { null },
            extras.ifEmpty { null }
        )
    }

    // Shared records and provider results under the shared key are folded in as well.
    public suspend fun appOverrides(identifier: String?, sharedKey: String? = null): Overrides.App? {
        var sharedKey: String? = sharedKey
        if (sharedKey == null) sharedKey = sharedKeyProvider?.invoke()

        // appProvider receives the identifier even when it is null. Record identifiers are
        // non-null, so a null identifier matches no cached App record.
        var appProvided = appProvider?.invoke(identifier)
        // Without a shared key the shared provider is not called, and no Shared record can match
        // either.
        var sharedProvided = sharedKey?.let { sharedProvider?.invoke(it) }
        val rules: MutableList<RuleOverride> = mutableListOf()
        val flags: MutableList<FlagOverride> = mutableListOf()
        val apps: MutableList<AppOverride> = mutableListOf()
        records.items().forEach {
            // App and Shared records are merged in the order the list returns them.
            when (val overrides = it.overrides()) {
                is Overrides.App ->
                    if (it.identifier() == identifier) {
                        rules.addAll(overrides.rules()?: listOf())
                        flags.addAll(overrides.flags() ?: listOf())
                        apps.addAll(overrides.appOverrides() ?: listOf())
                    }
                is Overrides.Shared ->
                    if (it.identifier() == sharedKey) {
                        rules.addAll(overrides.rules() ?: listOf())
                        flags.addAll(overrides.flags() ?: listOf())
                        // Only APP-typed entries from the shared typed lists reach apps, and
                        // shared extras are dropped here.
                        apps.addAll(toAppOverrides(overrides.typed() ?: listOf()))
                    }
            }
        }
        appProvided?.also {
            rules.addAll(it.rules() ?: listOf())
            flags.addAll(it.flags() ?: listOf())
            apps.addAll(it.appOverrides() ?: listOf())
        }
        // Shared provider output is appended last, after the app provider's.
        sharedProvided?.also {
            rules.addAll(it.rules() ?: listOf())
            flags.addAll(it.flags() ?: listOf())
            apps.addAll(toAppOverrides(it.typed() ?: listOf()))
        }

        return Overrides.App(
            rules.ifEmpty { null },
            flags.ifEmpty { null },
            apps.ifEmpty { null }
        )
    }

    private class Record<T : Overrides>(
        private val identifier: String,
        private val overrides: T
    ) {
        public fun identifier(): String = identifier
        public fun overrides(): T = overrides
        override fun toString(): String {
            return "Record(identifier=$identifier, overrides=$overrides)"
        }

        /**
         * For identifier "a", whose String hash is 97, the result is 97 * 31 plus the overrides
         * hash.
         */
        override fun hashCode(): Int = identifier.hashCode() * 31 + overrides.hashCode()

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                // Records compare by identifier and overrides alone, so the type argument T plays
                // no part.
                other !is Record<*> -> false
                else -> {
                    val record = other as Record<*>
                    return identifier == record.identifier &&
                            overrides == record.overrides
                }
            }
        }
    }

    companion object
}
