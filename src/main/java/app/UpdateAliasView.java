package app;

/**
 * The settings screen that renames an enrolled user.
 */
public interface UpdateAliasView extends AliasView {
}
