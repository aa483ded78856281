package sdk;

/**
 * The key of an entry that SessionManager.lookup resolves through the SDK runtime.
 */
public interface EntryKey {
}
