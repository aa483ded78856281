/*
 * Provider of ConsentSource that, on each get(), pulls a Context, a checkOnClickListener and a
 * Gson from its three providers and passes them to DataModule.Companion.provideConsentSource. The
 * result goes through shouldApplyFrameworkTintUsingColorFilter.onActivityLayout before it is
 * returned. Nothing is cached in this class, so each get() repeats the whole chain.
 */
package o;

import android.content.Context;

import com.google.gson.Gson;
import com.cydalia.mobiletoken.di.DataModule;

public final class getJob implements setSupportCompoundDrawablesTintList<ConsentSource> {
    private readProperties<Context> contextProvider;
    private readProperties<checkOnClickListener> listenerProvider;
    private readProperties<Gson> gsonProvider;

    public getJob(readProperties<Context> contextProvider, readProperties<checkOnClickListener> listenerProvider, readProperties<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override // o.readProperties
    public Object get() {
        return provideInstance();
    }

    public ConsentSource provideInstance() {
        return provide(this.contextProvider.get(), this.listenerProvider.get(), this.gsonProvider.get());
    }

    public static ConsentSource provide(Context context, checkOnClickListener listener, Gson gson) {
        return shouldApplyFrameworkTintUsingColorFilter.onActivityLayout(DataModule.Companion.provideConsentSource(context, listener, gson));
    }
}
