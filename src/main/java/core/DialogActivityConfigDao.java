/*
 * Abstract storage contract for DialogActivityConfig records keyed by a string id; subclasses
 * supply every read, save and delete operation.
 */
package core;

import java.util.List;

public abstract class DialogActivityConfigDao {
    public abstract List<DialogActivityConfig> getAll();

    public abstract DialogActivityConfig getById(String id);

    public abstract List<String> getAllIds();

    public abstract void save(DialogActivityConfig dialogActivityConfig);

    public abstract void deleteAll();

    public abstract void deleteById(String id);
}
