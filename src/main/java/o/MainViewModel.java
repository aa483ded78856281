package o;

import com.cydalia.mobiletoken.di.AppModule;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;


/**
 * The main screen's state that outlives its fragment: the last order result, the consent and
 * version prompts, the network state and the order polling. Nothing in the app posts an order
 * result, a consent or a version prompt, or an order state yet: only the network state is refreshed.
 */
public class MainViewModel extends AndroidViewModel {
    // A cleared result is held as null and not handed to the observers.
    private final MutableLiveData<OrderResult> orderResult = new MutableLiveData<OrderResult>() {
        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super OrderResult> observer) {
            super.observe(owner, result -> {
                if (result != null) {
                    observer.onChanged(result);
                }
            });
        }
    };
    private final MutableLiveData<Boolean> consentRequired = new MutableLiveData<>();
    private final MutableLiveData<Boolean> versionCheck = new MutableLiveData<>();
    private final MutableLiveData<Boolean> offlineToggle = new MutableLiveData<>();
    private final MutableLiveData<OrderPolling.OrderState> orderState = new MutableLiveData<>();
    private final DeviceInfoProvider platformUtils;
    private boolean pollingEnabled;
    private long pollingInterval;

    public MainViewModel(@NonNull Application application) {
        super(application);
        this.platformUtils = new DeviceInfoProvider(application, AppModule.INSTANCE.provideAppEnvironmentMode());
    }

    public LiveData<OrderResult> getOrderResult() {
        return orderResult;
    }

    public LiveData<Boolean> getConsentRequired() {
        return consentRequired;
    }

    public LiveData<Boolean> getVersionCheck() {
        return versionCheck;
    }

    public LiveData<Boolean> getOfflineToggle() {
        return offlineToggle;
    }

    /** The order states of the active user; polled only when polling is on. */
    public LiveData<OrderPolling.OrderState> observeOrderState(boolean pollingEnabled) {
        this.pollingEnabled = pollingEnabled;
        return orderState;
    }

    public void setPollingInterval(long interval) {
        this.pollingInterval = interval;
    }

    public void dismissOrder() {
        orderResult.setValue(null);
    }

    /** Reports whether the network is up, so the screen switches between online and offline. */
    public void refresh() {
        offlineToggle.setValue(platformUtils.isDeviceCheckSatisfied());
    }
}
