/*
 * Supplies a Gson through setSupportCompoundDrawablesTintList's get. get calls gson, which calls
 * createGson, which passes AppModule.INSTANCE.provideGson() through
 * shouldApplyFrameworkTintUsingColorFilter.onActivityLayout and returns the result.
 */
package o;

import com.google.gson.Gson;
import com.cydalia.mobiletoken.di.AppModule;

public final class GsonProvider implements setSupportCompoundDrawablesTintList<Gson> {
    @Override
    public Gson get() {
        return gson();
    }

    public final Gson gson() {
        return createGson();
    }

    public static final Gson createGson() {
        return shouldApplyFrameworkTintUsingColorFilter.onActivityLayout(AppModule.INSTANCE.provideGson());
    }
}
