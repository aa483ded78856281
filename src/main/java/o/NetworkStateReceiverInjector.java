/*
 * Declares the one call that fills a NetworkStateReceiver's injected fields; whatever implements
 * it performs the injection.
 */
package o;

import com.cydalia.mobiletoken.utils.NetworkStateReceiver;

/**
 * Injector for {@link NetworkStateReceiver}: the application's component sets its fields when the
 * receiver's DI base ({@link InjectingBroadcastReceiver}) gets its first broadcast.
 */
public interface NetworkStateReceiverInjector {
    void injectNetworkStateReceiver(NetworkStateReceiver receiver);
}
