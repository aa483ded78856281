/*
 * Dependency provider that reads a context and four other dependencies from their providers and
 * passes them to AppModule; the result is then converted into a ResourcesFlusher. Nothing is
 * cached, so each get calls all five providers again and builds a new result.
 */
package app;

import android.content.Context;

import com.cydalia.mobiletoken.di.AppModule;

public final class ResourcesFlusherFactory implements setSupportCompoundDrawablesTintList<ResourcesFlusher> {
    private readProperties<installViewFactory> factoryProvider;
    private readProperties<flushLollipops> lollipopsProvider;
    private readProperties<Context> contextProvider;
    private readProperties<onCreateDialog> dialogProvider;
    private readProperties<createCheckBox> boxProvider;

    public ResourcesFlusherFactory(readProperties<Context> contextProvider, readProperties<onCreateDialog> dialogProvider, readProperties<installViewFactory> factoryProvider, readProperties<createCheckBox> boxProvider, readProperties<flushLollipops> lollipopsProvider) {
        this.contextProvider = contextProvider;
        this.dialogProvider = dialogProvider;
        this.factoryProvider = factoryProvider;
        this.boxProvider = boxProvider;
        this.lollipopsProvider = lollipopsProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public ResourcesFlusher provide() {
        return createResources(this.contextProvider.get(), this.dialogProvider.get(), this.factoryProvider.get(), this.boxProvider.get(), this.lollipopsProvider.get());
    }

    /**
     * Static, so code that already holds the dependencies can build a flusher without going
     * through any providers.
     */
    public static ResourcesFlusher createResources(Context app, onCreateDialog dialog, installViewFactory inflater, createCheckBox drawableInflater, flushLollipops lollipops) {
        return shouldApplyFrameworkTintUsingColorFilter.onActivityLayout(AppModule.ICustomTabsCallback.extraCallback(app, dialog, inflater, drawableInflater, lollipops));
    }
}
