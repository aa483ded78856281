package o;

/**
 * A buildCustomTabsIntent whose constructor passes a new NotificationApiHelperForM to the
 * superclass.
 */
public class getImpl extends buildCustomTabsIntent {
   public getImpl() {
      super(new NotificationApiHelperForM());
   }
}
