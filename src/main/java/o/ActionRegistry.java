/*
 * Keeps a lock-guarded map from action names to entries, filled from XML resources through
 * ActionLoader and read back by getAction. Each entry can carry several names and yields either an
 * action stored for a situation code or a default built on demand. Registering a name takes it
 * away from any entry that held it, so the map and each entry's name list stay in agreement.
 */
package o;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionRegistry {
    private final Map<String, ActionEntry> actions = new HashMap<String, ActionEntry>();

    private ActionEntry registerAction(ActionEntry actionEntry) {
        List<String> names = actionEntry.getNames();
        // Every name is checked before the lock is taken, so one bad name rejects the whole entry
        // and leaves the map unchanged.
        for (String name : names) {
            if (NameUtils.isEmpty(name)) {
                throw new IllegalArgumentException("Unable to register action because one or more of the names was null or empty.");
            }
        }

        synchronized (actions) {
            // Loops over the copy from getNames, so removing a duplicate name from this same entry
            // cannot disturb the iteration.
            for (String name : names) {
                if (NameUtils.isEmpty(name)) {
                    continue;
                }
                // Example: entry A holds [x, y] and B registers [y]; y is dropped from A's list,
                // leaving A with [x], and the map sends y to B.
                ActionEntry entry = actions.remove(name);
                if (entry != null) {
                    entry.removeName(name);
                }

                actions.put(name, actionEntry);
            }

            return actionEntry;
        }
    }

    public ActionEntry getAction(String name) {
        if (NameUtils.isEmpty(name)) {
            return null;
        }

        synchronized (actions) {
            return actions.get(name);
        }
    }

    public void registerDefaults(Context context) {
        loadActions(context, com.urbanairship.R.xml.ua_default_actions);
    }

    public void loadActions(Context context, int resId) {
        // Entries register in load order, so a later entry that shares a name with an earlier one
        // takes that name.
        for (ActionEntry entry : ActionLoader.load(context, resId)) {
            registerAction(entry);
        }
    }

    public static final class ActionEntry {
        private final List<String> names;
        private final SparseArray<Action> actionsBySituation;
        private ActionPredicate predicate;
        private Action action;
        private Class actionClass;

        ActionEntry(Class actionClass, List<String> names) {
            this.actionsBySituation = new SparseArray<Action>();
            this.actionClass = actionClass;
            this.names = names;
        }

        public Action getActionForSituation(int situation) {
            Action action = actionsBySituation.get(situation);
            if (action != null) {
                return action;
            }

            return getDefaultAction();
        }

        public ActionPredicate getPredicate() {
            return this.predicate;
        }

        public void setPredicate(ActionPredicate predicate) {
            this.predicate = predicate;
        }

        public Action getDefaultAction() {
            // Built once by reflection on first use and reused after that; any failure to
            // instantiate is thrown as IllegalArgumentException.
            if (action == null) {
                try {
                    action = (Action) actionClass.newInstance();
                } catch (Exception e) {
                    throw new IllegalArgumentException("Unable to instantiate action class.");
                }
            }

            return action;
        }

        public List<String> getNames() {
            // Locks the same list that removeName changes and returns a copy, so later removals do
            // not change lists already handed out.
            synchronized (names) {
                return new ArrayList<String>(names);
            }
        }

        private void removeName(String name) {
            synchronized (names) {
                names.remove(name);
            }
        }

        @Override
        public String toString() {
            return "Action Entry: " + names;
        }
    }

    public interface ActionPredicate {
        boolean accept(ActionArguments arg);
    }
}
