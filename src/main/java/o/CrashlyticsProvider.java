/*
 * Dagger factory that supplies a FirebaseCrashlytics instance built from a Context. The instance
 * methods get and provide read the context from the held provider. They then delegate to the
 * static provide, which asks the app module for the instance and passes it through
 * ProvisionChecks.checkNotNull before returning it.
 */
package o;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cydalia.mobiletoken.di.AppModule;
import dagger.internal.Factory;

public final class CrashlyticsProvider implements Factory<FirebaseCrashlytics> {
   private ValueProvider<Context> contextProvider;

   public CrashlyticsProvider(ValueProvider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public FirebaseCrashlytics get() {
      return provide();
   }

   public FirebaseCrashlytics provide() {
      return provide(this.contextProvider.get());
   }

   public static FirebaseCrashlytics provide(Context context) {
      return ProvisionChecks.checkNotNull(AppModule.Companion.provideFirebaseCrashlytics(context));
   }
}
