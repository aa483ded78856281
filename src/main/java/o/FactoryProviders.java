/*
 * Builds view-model factories for an activity or fragment by fetching an entry-point object
 * through EntryPoints.get and asking its FactoryBuilder for a factory. Both builder paths ignore
 * the activity or fragment and end in build. build wraps the caller's delegate factory, the
 * injected class-keyed map and the injected DefaultFactoryProvider into a
 * DelegatingViewModelFactory.
 */
package o;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;

public final class FactoryProviders {

  /** Returns the view model factory for the given activity. */
  public static ViewModelProvider.Factory createForActivity(
      ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
    return EntryPoints.get(activity, ActivityEntryPoint.class)
        .factoryBuilder()
        .create(activity, delegateFactory);
  }

  /** Returns the view model factory for the given fragment. */
  public static ViewModelProvider.Factory createForFragment(
      Fragment fragment, ViewModelProvider.Factory delegateFactory) {
    return EntryPoints.get(fragment, FragmentEntryPoint.class)
        .factoryBuilder()
        .createForFragment(fragment, delegateFactory);
  }

  public interface ActivityEntryPoint {
    FactoryBuilder factoryBuilder();
  }

  public interface FragmentEntryPoint {
    FactoryBuilder factoryBuilder();
  }

  public static final class FactoryBuilder {
    private final Map<Class<?>, Boolean> keys;
    private final DefaultFactoryProvider delegateFactory;

    @Inject
    FactoryBuilder(
        Map<Class<?>, Boolean> keys, DefaultFactoryProvider delegateFactory) {
      this.keys = keys;
      this.delegateFactory = delegateFactory;
    }

    ViewModelProvider.Factory create(
        ComponentActivity activity,
        ViewModelProvider.Factory delegateFactory
    ) {
      return build(delegateFactory);
    }

    ViewModelProvider.Factory createForFragment(
        Fragment fragment,
        ViewModelProvider.Factory delegateFactory
    ) {
      return build(delegateFactory);
    }

    /**
     * The parameter shadows the field of the same name: the caller's factory goes second, after a
     * non-null check, and the injected provider goes third through this.delegateFactory.
     */
    private ViewModelProvider.Factory build(ViewModelProvider.Factory delegateFactory) {
      return new DelegatingViewModelFactory(
          keys,
          Preconditions.checkNotNull(delegateFactory),
          this.delegateFactory);
    }
  }
}
