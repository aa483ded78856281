/*
 * Provides three serializable marker objects, each of its own subclass, under one shared abstract
 * base.
 */
package o;

import java.io.Serializable;

public abstract class TripleSentinel implements Serializable {
   /**
    * Three distinct singleton markers. Each has its own subclass, so instanceof or identity tells
    * them apart.
    */
   public static final TripleSentinel FIRST = new TripleSentinel.First();
   public static final TripleSentinel SECOND = new TripleSentinel.Second();
   public static final TripleSentinel THIRD = new TripleSentinel.Third();

   public static class Third extends TripleSentinel.Base {
   }

   public static class First extends TripleSentinel.Base {
   }

   public static class Second extends TripleSentinel.Base {
   }

   /**
    * The common abstract parent of the three marker classes, so a check against Base matches all
    * three and nothing else declared here.
    */
   public abstract static class Base extends TripleSentinel {
   }
}
