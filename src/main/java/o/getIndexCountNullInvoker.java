package o;

/**
 * Stateless ThreeArgFunction singleton whose invoke ignores its three arguments and returns null
 * through a Void-typed helper.
 */
final class getIndexCountNullInvoker implements ThreeArgFunction {
   public static final getIndexCountNullInvoker onActivityLayout = new getIndexCountNullInvoker();

   @Override
   public Object invoke(Object first, Object second, Object third) {
      return this.onActivityResized(first, second, third);
   }

   public final Void onActivityResized(Object first, Object second, Object third) {
      return null;
   }
}
