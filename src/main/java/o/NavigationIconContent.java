/*
 * Composable body that draws one icon, loaded from a drawable resource id with painterResource,
 * through Material Icon with a null content description. BaseMtaTopAppBar creates it with the icon
 * id and uses it as the content of the navigation IconButton.
 */
package o;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;

final class NavigationIconContent implements ComposeLambda2 {
   final int iconRes;
   NavigationIconContent(int iconRes) {
      this.iconRes = iconRes;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      int changed = ((Number)changedArg).intValue();
      this.iconContent((Composer)composerArg, changed);
      return Unit.INSTANCE;
   }

   public final void iconContent(Composer composer, int changed) {
      // The body runs unless the low two flag bits are exactly 2 (unchanged, not forced) while the
      // composer is skipping, in which case the previously drawn icon stays.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-198997438, changed, -1, "com.cydalia.mobiletoken.cc.view.BaseMtaTopAppBar.<anonymous>.<anonymous>.<anonymous> (MtaTopAppBar.kt:73)");
         }

         IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(this.iconRes, composer, 0), null, null, 0L, composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
