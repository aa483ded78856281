/*
 * Wires two system services into the LiveData a screen observes. TelephonyCallStateProvider reads
 * the call state from the TelephonyManager, and BlockAccessibilityServiceImpl checks services
 * against the rule that its config supplier returns; both run on the view model's scope.
 * StatusViewModel then turns the two into the fields that the getters return. The factory is how a
 * screen gets an instance, because the constructor needs the application and a crash reporter,
 * which a default factory cannot supply.
 */
package shared;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import app.CrashReporter;
import app.StatusViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import o.BlockAccessibilityServiceImpl;
import o.TelephonyCallStateProvider;

/**
 * The warnings every screen but the splash observes: a call in progress (TelephonyCallStateProvider),
 * and the name of an accessibility service that blocks the app (BlockAccessibilityServiceImpl; null
 * while none does), which StatusViewModel turns into LiveData. Both are collected only while the
 * screen observes them.
 */
public class DemoModeViewModel extends ViewModel {
    /**
     * The accessibility rule's JSON would come from remote config, which the app does not hold: the
     * rule is empty, so it matches no service until a source for it is wired in.
     */
    private static final String ACCESSIBILITY_RULE_JSON = "";

    private final LiveData<Boolean> callWarning;
    private final LiveData<String> accessibilityBlock;

    public DemoModeViewModel(Application application, CrashReporter crashReporter) {
        // viewModelScope is cancelled when the view model is cleared, so the work of both
        // providers on it ends with the view model and does not outlive the screen.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // The ongoing-call flag (FeatureToggleService.isOngoingCallNotificationEnabled) and the
        // blocking policy (DeviceInfoProvider.isAccessibilityServiceBlockingEnabled, true in release)
        // are on.
        TelephonyCallStateProvider callState = new TelephonyCallStateProvider(Dispatchers.getDefault(),
                (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE), () -> true, scope);
        // The config supplier wraps the rule in a flow that emits it once and then completes.
        BlockAccessibilityServiceImpl blocker = new BlockAccessibilityServiceImpl(application,
                (AccessibilityManager) application.getSystemService(Context.ACCESSIBILITY_SERVICE), new Gson(),
                crashReporter, () -> true, () -> FlowKt.flowOf(ACCESSIBILITY_RULE_JSON), scope);
        // StatusViewModel turns the two flows into LiveData: its text is the blocker's, its status
        // the call state.
        StatusViewModel status = new StatusViewModel(blocker::blockedServices, callState::observeCallActive);
        // Both fields are set once here, and the getters always return these same objects. A
        // screen that observes again after rotation therefore gets the last value each LiveData
        // holds.
        this.callWarning = status.status();
        this.accessibilityBlock = status.text();
    }

    /** Builds the view model for a screen, with the application and the screen's crash reporter. */
    public static ViewModelProvider.Factory factory(Application application, CrashReporter crashReporter) {
        // A new anonymous factory is made on each call. It ignores modelClass and always builds a
        // DemoModeViewModel, so callers must ask for that class: the cast is unchecked, and a
        // request for any other class only fails where the result is used as that class.
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new DemoModeViewModel(application, crashReporter);
            }
        };
    }

    public LiveData<Boolean> getCallWarning() {
        return callWarning;
    }

    public LiveData<String> getAccessibilityBlock() {
        return accessibilityBlock;
    }
}
