/*
 * Overrides branch so appending arcs keeps returning ObjectId; new ObjectId("1.2").branch("3")
 * gives "1.2.3".
 */
package o;

/**
 * An object identifier whose arcs stay of this type (ObjectIdArcs); an ObjectIdentifier.
 */
public class ObjectId extends ObjectIdentifier {

    public ObjectId(String identifier) {
        super(identifier);
    }

    @Override
    public ObjectId branch(String branchId) {
        return new ObjectId(getId() + "." + branchId);
    }
}
