package o;

import java.io.Serializable;

public abstract class Sentinel implements Serializable {
   /**
    * Three distinct singleton markers. Each has its own subclass, so instanceof or identity tells
    * them apart.
    */
   public static final Sentinel FIRST = new Sentinel.First();
   public static final Sentinel SECOND = new Sentinel.Second();
   public static final Sentinel THIRD = new Sentinel.Third();

   public static class Third extends Sentinel.Base {
   }

   public static class First extends Sentinel.Base {
   }

   public static class Second extends Sentinel.Base {
   }

   public abstract static class Base extends Sentinel {
   }
}
