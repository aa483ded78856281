/*
 * Describes a map-kind node with a name and a left and right child descriptor, and reports a fixed
 * size of two. Child lookup accepts any non-negative index and alternates between the two
 * children, so index 4 gives the left child and 7 gives the right. Negative indices raise
 * IllegalArgumentException. Equality and hashing combine the name and both children.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BinaryNode implements NodeDescriptor {
   private final String name;
   private final NodeDescriptor left;
   private final NodeDescriptor right;
   private final int size;

   private BinaryNode(String name, NodeDescriptor left, NodeDescriptor right) {
      this.name = name;
      this.left = left;
      this.right = right;
      // The size is always 2, whatever the children are.
      this.size = 2;
   }

   @Override
   public boolean isNullable() {
      return NodeDescriptor.Defaults.isNullable(this);
   }

   @Override
   public boolean isInline() {
      return NodeDescriptor.Defaults.isInline(this);
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public NodeKind getKind() {
      return (NodeKind)StructureKinds.MapKind.INSTANCE;
   }

   @Override
   public int getSize() {
      return this.size;
   }

   @Override
   public String getChildName(int index) {
      // A child's name is just its decimal index, so index 3 is named "3".
      return String.valueOf(index);
   }

   @Override
   public boolean isChildOptional(int index) {
      // No child is ever optional; this check only rejects negative indices.
      if (index >= 0) {
         return false;
      } else {
         throw new IllegalArgumentException(("Illegal index " + index + ", " + this.getName() + " expects only non-negative indices").toString());
      }
   }

   @Override
   public NodeDescriptor getChild(int index) {
      if (index >= 0) {
         // Even indices map to the left child, odd ones to the right child.
         switch(index % 2) {
         case 0:
            return this.left;
         case 1:
            return this.right;
         default:
            // For a non-negative index, index % 2 is 0 or 1, so this branch cannot be reached.
            throw new IllegalStateException("Unreached".toString());
         }
      } else {
         throw new IllegalArgumentException(("Illegal index " + index + ", " + this.getName() + " expects only non-negative indices").toString());
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BinaryNode)) {
         return false;
      } else if (!EqualityChecks.areEqual(this.getName(), ((BinaryNode)other).getName())) {
         return false;
      } else if (!EqualityChecks.areEqual(this.left, ((BinaryNode)other).left)) {
         return false;
      } else if (!EqualityChecks.areEqual(this.right, ((BinaryNode)other).right)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Uses the same three fields as equals, combined with the usual multiplier of 31.
      return (this.getName().hashCode() * 31 + this.left.hashCode()) * 31 + this.right.hashCode();
   }

   @Override
   public String toString() {
      return this.getName() + "(" + this.left + ", " + this.right + ")";
   }

   /**
    * The marker argument is ignored; this only forwards to the private constructor.
    */
   public BinaryNode(String name, NodeDescriptor left, NodeDescriptor right, DefaultConstructorMarker marker) {
      this(name, left, right);
   }
}
