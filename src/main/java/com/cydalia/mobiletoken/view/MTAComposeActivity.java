/*
 * Base for screens drawn with Jetpack Compose. After the base onCreate, it gives the content
 * insets to the Compose view (the base class skips the container because shouldApplyContentInsets
 * returns false) and sets its content to a ComposeScaffold screen that wraps the subclass's
 * Content.
 */
package com.cydalia.mobiletoken.view;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import shared.ComposeScaffold;
import o.VoidResult;
import shared.WindowInsetsHelper;

public abstract class MTAComposeActivity extends MTABaseActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      WindowInsetsHelper.applyContentInsets(this.composeView);
      this.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2134345037, true, new Function2() {
         @Override
         public Object invoke(Object composerArg, Object changedArg) {
            drawContent((Composer) composerArg, ((Number) changedArg).intValue());
            return VoidResult.INSTANCE;
         }

         public final void drawContent(Composer $composer, int $changed) {
            // Recomposition is skipped when the changed flags report no change and the composer
            // allows skipping; otherwise the scaffold is emitted, with trace markers only while
            // tracing is on.
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(2134345037, $changed, -1, "com.cydalia.mobiletoken.view.MTAComposeActivity.onCreate.<anonymous> (MTAComposeActivity.kt:16)");
               }

               ComposeScaffold.Screen(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(163912547, true, new Function2() {
                  @Override
                  public Object invoke(Object composerArg, Object changedArg) {
                     drawInnerContent((Composer) composerArg, ((Number) changedArg).intValue());
                     return VoidResult.INSTANCE;
                  }

                  public final void drawInnerContent(Composer $composer, int $changed) {
                     if (($changed & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                     } else {
                        if (ComposerKt.isTraceInProgress()) {
                           ComposerKt.traceEventStart(163912547, $changed, -1, "com.cydalia.mobiletoken.view.MTAComposeActivity.onCreate.<anonymous>.<anonymous> (MTAComposeActivity.kt:17)");
                        }

                        // Content is called with changed set to 0, so the subclass's composable
                        // works out its own recomposition state.
                        MTAComposeActivity.this.Content($composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                           ComposerKt.traceEventEnd();
                        }

                     }
                  }
               }, $composer, 54), $composer, 384, 3);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            }
         }
      }));
   }

   /**
    * The screen body that each subclass must supply; it runs inside the scaffold on every
    * composition of the inner lambda.
    */
   protected abstract void Content(Composer composer, int changed);

   /**
    * Overrides the base hook with an empty body, so destruction only clears the secure screen
    * state.
    */
   @Override
   protected void onReleaseResources() {
   }

   @Override
   public boolean shouldApplyContentInsets() {
      return false;
   }
}
