/*
 * Builds Compose top app bars on Material's TopAppBar. One public MtaTopAppBar overload draws a
 * given title string as Text, and the other uses MtaTopAppBarDefaults.title(); both fill in
 * omitted parameters and delegate to BaseMtaTopAppBar. The base adds a navigation IconButton only
 * when an icon resource is given, and it sets the bar's background from a color resource. Each
 * function records per-parameter change bits in a dirty mask and skips its body when every input
 * is reported unchanged. On exit it registers a restart lambda that calls it again with the same
 * arguments.
 */
package o;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MtaTopAppBarKt {
   /**
    * The defaults mask marks omitted arguments: bit 1 title, bit 2 iconRes, bit 4 actions, bit 8
    * onIconClick. An omitted iconRes becomes null, omitted actions come from MtaTopAppBarDefaults,
    * and an omitted onIconClick becomes a remembered no-op.
    */
   public static final void MtaTopAppBar(final String title, Integer iconRes, ComposeSlotWithScope<? super RowScope, ? super Composer, ? super Integer, Unit> actions, ComposeAction<Unit> onIconClick, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(title, "");
      composer = composer.startRestartGroup(793365070);
      // Bits of dirty record which parameters changed since the last composition.
      int dirty;
      // Each parameter owns a three-bit slot: title uses mask 6, iconRes 48, actions 384 and
      // onIconClick 3072. The code sets the low flag (2, 16, 128, 1024) when a value equals last
      // time's and the next one (4, 32, 256, 2048) when it differs. A defaulted parameter gets
      // both flags, and a slot the caller already filled in changed is kept without asking the
      // composer.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else {
         dirty = changed;
         if ((changed & 6) == 0) {
            byte titleFlag;
            // changed compares the string by equality with the value stored at this position in
            // the previous composition.
            if (composer.changed(title)) {
               titleFlag = 4;
            } else {
               titleFlag = 2;
            }

            dirty = changed | titleFlag;
         }
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         byte iconFlag;
         // iconRes is a boxed Integer, so it is compared by value and null is a valid, comparable
         // state.
         if (composer.changed(iconRes)) {
            iconFlag = 32;
         } else {
            iconFlag = 16;
         }

         dirty |= iconFlag;
      }

      int flag;
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         // Lambdas are compared with changedInstance, by reference, so a caller passing a freshly
         // built lambda each time reports a change every time.
         if (composer.changedInstance(actions)) {
            flag = 256;
         } else {
            flag = 128;
         }

         dirty |= flag;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         if (composer.changedInstance(onIconClick)) {
            flag = 2048;
         } else {
            flag = 1024;
         }

         dirty |= flag;
      }

      // The mask 1171 covers force bit 1 plus each slot's unchanged flag, and 1170 means not
      // forced with every parameter unchanged or defaulted. Example: nothing changed gives
      // 2|16|128|1024 = 1170, so the body is skipped if the composer allows it; a new title yields
      // 4 instead of 2, the test fails and the bar recomposes.
      if ((dirty & 1171) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Defaults are resolved only on the executing path, after the skip test, so a skipped
         // call never reads MtaTopAppBarDefaults.
         if ((defaults & 2) != 0) {
            iconRes = null;
         }

         if ((defaults & 4) != 0) {
            // With a title, omitted actions fall back to actions(), as in the untitled overload.
            actions = MtaTopAppBarDefaults.INSTANCE.actions();
         }

         // The no-op click handler is created once inside its own replace group and stored in the
         // slot table. Later compositions read the same instance back, so changedInstance in
         // BaseMtaTopAppBar sees no change and skipping keeps working.
         if ((defaults & 8) != 0) {
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (ComposeAction<Unit>) () -> ignoreIconClick();
               composer.updateRememberedValue(remembered);
            }

            onIconClick = (ComposeAction) remembered;
            composer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(793365070, dirty, -1, "com.cydalia.mobiletoken.cc.view.MtaTopAppBar (MtaTopAppBar.kt:26)");
         }

         // The title string is captured by a remembered composable lambda, giving BaseMtaTopAppBar
         // a title slot like the one the untitled overload passes. The flags argument reorders the
         // dirty slots for the base: actions move from bits 7-9 to 4-6 (>> 3 & 112), iconRes from
         // 4-6 to 7-9 (<< 3 & 896), and onIconClick stays at 10-12 (& 7168). The value 6 fills the
         // title slot, so the base neither asks the composer about the title nor counts it as
         // changed.
         MtaTopAppBarKt.BaseMtaTopAppBar((ComposeLambda2) ComposableLambdaKt.rememberComposableLambda(315257731, true, new ComposeLambda2() {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               titleContent((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void titleContent(Composer titleComposer, int titleChanged) {
               // The text keeps its last output only when the low two bits equal 2 (unchanged, not
               // forced) and the composer is skipping; values 0, 1 and 3 redraw it.
               if ((titleChanged & 3) != 2 || !titleComposer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(315257731, titleChanged, -1, "com.cydalia.mobiletoken.cc.view.MtaTopAppBar.<anonymous> (MtaTopAppBar.kt:32)");
                  }

                  TextStyle style = ThemeHolder.INSTANCE.typography();
                  Modifier modifier = Modifiers.padded(Modifier.Companion, titleComposer, 6);
                  // The defaults mask 65532 sets bits 2 to 15, covering the 14 zero, null and
                  // false arguments between modifier and style; title, modifier and style are
                  // passed explicitly.
                  TextKt.Text__4IGK_g(title, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, titleComposer, 0, 1572864, 65532);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  titleComposer.skipToGroupEnd();
               }

            }
         }, composer, 54), actions, iconRes, onIconClick, composer, dirty >> 3 & 112 | 6 | dirty << 3 & 896 | dirty & 7168, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // These are copied into new locals because Java lambdas capture only effectively final
      // variables, and the parameters may have been reassigned to defaults above.
      Integer finalIconRes = iconRes;
      ComposeSlotWithScope finalActions = actions;
      ComposeAction finalOnIconClick = onIconClick;
      // A null scope means there is nothing to restart. Otherwise the restart lambda replays the
      // call with the original changed and defaults values, not the computed dirty mask.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((scopeComposer, scopeChanged) -> restartMtaTopAppBar(title, finalIconRes, finalActions, finalOnIconClick, changed, defaults, scopeComposer, (int) scopeChanged));
      }

   }

   /**
    * This is the body of the remembered default click handler for the titled overload, and it does
    * nothing.
    */
   private static final Unit ignoreIconClick() {
      return Unit.INSTANCE;
   }

   /**
    * Follows the same flow as the titled overload with one slot fewer: the defaults bits are 1 for
    * iconRes, 2 for actions and 4 for onIconClick, and the dirty masks are 6, 48 and 384.
    */
   public static final void MtaTopAppBar(Integer iconRes, ComposeSlotWithScope<? super RowScope, ? super Composer, ? super Integer, Unit> actions, ComposeAction<Unit> onIconClick, Composer composer, int changed, int defaults) {
      composer = composer.startRestartGroup(716840301);
      int dirty = changed;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         byte iconFlag;
         if (composer.changed(iconRes)) {
            iconFlag = 4;
         } else {
            iconFlag = 2;
         }

         dirty = changed | iconFlag;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         byte actionsFlag;
         if (composer.changedInstance(actions)) {
            actionsFlag = 32;
         } else {
            actionsFlag = 16;
         }

         dirty |= actionsFlag;
      }

      int flag;
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         if (composer.changedInstance(onIconClick)) {
            flag = 256;
         } else {
            flag = 128;
         }

         dirty |= flag;
      }

      // 147 is 1+2+16+128, and 146 drops the force bit, so the call skips only when none of the
      // three slots reports a change and no restart forced it.
      if ((dirty & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if ((defaults & 1) != 0) {
            iconRes = null;
         }

         if ((defaults & 2) != 0) {
            actions = MtaTopAppBarDefaults.INSTANCE.actions();
         }

         if ((defaults & 4) != 0) {
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (ComposeAction<Unit>) () -> ignoreIconClickDefaultTitle();
               composer.updateRememberedValue(remembered);
            }

            onIconClick = (ComposeAction) remembered;
            composer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(716840301, dirty, -1, "com.cydalia.mobiletoken.cc.view.MtaTopAppBar (MtaTopAppBar.kt:45)");
         }

         // The title slot gets the default title from MtaTopAppBarDefaults. The flags keep actions
         // at bits 4-6 (& 112), move iconRes from 1-3 to 7-9 (<< 6 & 896) and move onIconClick
         // from 7-9 to 10-12 (<< 3 & 7168).
         MtaTopAppBarKt.BaseMtaTopAppBar(MtaTopAppBarDefaults.INSTANCE.title(), actions, iconRes, onIconClick, composer, dirty & 112 | 6 | dirty << 6 & 896 | dirty << 3 & 7168, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      Integer finalIconRes = iconRes;
      ComposeSlotWithScope finalActions = actions;
      ComposeAction finalOnIconClick = onIconClick;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((scopeComposer, scopeChanged) -> restartMtaTopAppBar(finalIconRes, finalActions, finalOnIconClick, changed, defaults, scopeComposer, (int) scopeChanged));
      }

   }

   private static final Unit ignoreIconClickDefaultTitle() {
      return Unit.INSTANCE;
   }

   private static final Unit ignoreBaseIconClick() {
      return Unit.INSTANCE;
   }

   /**
    * Both overloads end up in this base bar. title and actions are final because the restart
    * lambda captures them directly, while iconRes and onIconClick may be replaced by defaults and
    * are copied before capture. The defaults bits are 1 for title, 2 for actions, 4 for iconRes
    * and 8 for onIconClick.
    */
   private static final void BaseMtaTopAppBar(final ComposeLambda2<? super Composer, ? super Integer, Unit> title, final ComposeSlotWithScope<? super RowScope, ? super Composer, ? super Integer, Unit> actions, Integer iconRes, ComposeAction<Unit> onIconClick, Composer composer, int changed, int defaults) {
      int dirty = changed;
      composer = composer.startRestartGroup(910960765);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         byte titleFlag;
         // The title lambda is compared by instance, like actions and onIconClick, while iconRes
         // is compared by value.
         if (composer.changedInstance(title)) {
            titleFlag = 4;
         } else {
            titleFlag = 2;
         }

         dirty = changed | titleFlag;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         byte actionsFlag;
         if (composer.changedInstance(actions)) {
            actionsFlag = 32;
         } else {
            actionsFlag = 16;
         }

         dirty |= actionsFlag;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         short iconFlag;
         if (composer.changed(iconRes)) {
            iconFlag = 256;
         } else {
            iconFlag = 128;
         }

         dirty |= iconFlag;
      }

      int flag;
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         if (composer.changedInstance(onIconClick)) {
            flag = 2048;
         } else {
            flag = 1024;
         }

         dirty |= flag;
      }

      if ((dirty & 1171) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if ((defaults & 4) != 0) {
            iconRes = null;
         }

         if ((defaults & 8) != 0) {
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (ComposeAction<Unit>) () -> ignoreBaseIconClick();
               composer.updateRememberedValue(remembered);
            }

            onIconClick = (ComposeAction) remembered;
            composer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(910960765, dirty, -1, "com.cydalia.mobiletoken.cc.view.BaseMtaTopAppBar (MtaTopAppBar.kt:68)");
         }

         Object navigationIcon;
         // The conditional icon sits in its own replace group, so switching between a null and a
         // non-null iconRes changes only this group's content and not the slot positions of the
         // code after it.
         composer.startReplaceGroup(-740024377);
         // The navigation icon is only shown when an icon resource is given.
         if (iconRes == null) {
            navigationIcon = null;
         } else {
            // iconRes is unboxed into a final int and onIconClick is copied, so the anonymous
            // lambda can capture both; iconRes is non-null on this branch.
            final int iconId = iconRes;
            final ComposeAction clickAction = onIconClick;
            navigationIcon = ComposableLambdaKt.rememberComposableLambda(170186590, true, new ComposeLambda2() {
               @Override
               public Object invoke(Object composerArg, Object changedArg) {
                  iconContent((Composer) composerArg, ((Number) changedArg).intValue());
                  return Unit.INSTANCE;
               }

               public final void iconContent(Composer iconComposer, int iconChanged) {
                  if ((iconChanged & 3) != 2 || !iconComposer.getSkipping()) {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(170186590, iconChanged, -1, "com.cydalia.mobiletoken.cc.view.BaseMtaTopAppBar.<anonymous>.<anonymous> (MtaTopAppBar.kt:72)");
                     }

                     // The button runs clickAction and draws NavigationIconContent with the same
                     // icon id. Flags 24576 put 6 in the content argument's slot, and defaults 14
                     // cover the three null and false arguments before it.
                     IconButtonKt.IconButton(clickAction, null, false, null, (ComposeLambda2) ComposableLambdaKt.rememberComposableLambda(-198997438, true, new NavigationIconContent(iconId), iconComposer, 54), iconComposer, 24576, 14);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  } else {
                     iconComposer.skipToGroupEnd();
                  }

               }
            }, composer, 54);
         }

         composer.endReplaceGroup();
         // The flags pass the title slot through (& 14) and move actions from bits 4-6 to
         // TopAppBar's fourth slot at bits 10-12 (<< 6 & 7168). The defaults mask 98 (bits 1, 5
         // and 6) covers the null, 0L and 0.0F arguments in those positions.
         AppBarKt.TopAppBar_xWeB9_s(title, null, (ComposeLambda2) navigationIcon, actions, ColorResources_androidKt.colorResource(com.cydalia.ncc.R.color.ncc_colorPrimary, composer, 0), 0L, 0.0F, composer, dirty & 14 | dirty << 6 & 7168, 98);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Integer finalIconRes = iconRes;
         ComposeAction finalOnIconClick = onIconClick;
         scope.updateScope((scopeComposer, scopeChanged) -> restartBaseMtaTopAppBar(title, actions, finalIconRes, finalOnIconClick, changed, defaults, scopeComposer, (int) scopeChanged));
      }

   }

   // Recomposes the bar without a title text when its scope is invalidated.
   private static final Unit restartMtaTopAppBar(Integer iconRes, ComposeSlotWithScope actions, ComposeAction onIconClick, int changed, int defaults, Composer composer, int ignoredFlags) {
      // changed | 1 sets the force bit that the 147 skip test checks, so the replayed call runs
      // its body even when its arguments are the same.
      MtaTopAppBar(iconRes, actions, onIconClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   // Recomposes the bar with a title text when its scope is invalidated.
   private static final Unit restartMtaTopAppBar(String title, Integer iconRes, ComposeSlotWithScope actions, ComposeAction onIconClick, int changed, int defaults, Composer composer, int ignoredFlags) {
      // This is the same forced replay for the titled overload, where the force bit defeats the
      // 1171 skip test.
      MtaTopAppBar(title, iconRes, actions, onIconClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Replays BaseMtaTopAppBar with its original arguments, flags and defaults, with the force bit
    * set as in the other restart helpers.
    */
   private static final Unit restartBaseMtaTopAppBar(ComposeLambda2 title, ComposeSlotWithScope actions, Integer iconRes, ComposeAction onIconClick, int changed, int defaults, Composer composer, int ignoredFlags) {
      BaseMtaTopAppBar(title, actions, iconRes, onIconClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
