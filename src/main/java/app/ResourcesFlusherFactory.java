package app;

import android.content.Context;

import com.cydalia.mobiletoken.di.AppModule;

public final class ResourcesFlusherFactory implements setSupportCompoundDrawablesTintList<ResourcesFlusher> {
    private readProperties<installViewFactory> factoryProvider;
    private readProperties<flushLollipops> lollipopsProvider;
    private readProperties<Context> contextProvider;
    private readProperties<onCreateDialog> dialogProvider;
    private readProperties<createCheckBox> boxProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ResourcesFlusher provide() {
        return createResources(this.contextProvider.get(), this.dialogProvider.get(), this.factoryProvider.get(), this.boxProvider.get(), this.lollipopsProvider.get());
    }

    public static ResourcesFlusher createResources(Context app, onCreateDialog dialog, installViewFactory inflater, createCheckBox drawableInflater, flushLollipops lollipops) {
        return shouldApplyFrameworkTintUsingColorFilter.onActivityLayout(AppModule.ICustomTabsCallback.extraCallback(app, dialog, inflater, drawableInflater, lollipops));
    }
}
