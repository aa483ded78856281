/*
 * Permission backed by a set of names, which the constructor seeds with the permission's own name.
 * Equality and hashing follow that set, and getActions shows the set as text.
 */
package o;

import java.security.Permission;
import java.util.HashSet;
import java.util.Set;

public class NameSetPermission extends Permission{
    private final Set<String> names = new HashSet<String>();
    @Override
    public String getActions() {
        return names.toString();
    }

    @Override
    public int hashCode() {
        return names.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof NameSetPermission)){
            return false;
        }
        NameSetPermission another = (NameSetPermission) obj;
        return names.equals(another.names);
    }

    @Override
    public boolean implies(Permission obj) {
        if(!(obj instanceof NameSetPermission)){
            return false;
        }
        final NameSetPermission another = (NameSetPermission) obj;
        // Returns true when the names match, or when this set contains every name in the other
        // set. Any other Permission type is never implied.
        if (getName().equals(another.getName())) {
            return true;
        }
        return names.containsAll(another.names);
    }

    public NameSetPermission(String name){
        super(name);
        names.add(name);
    }
}
