package shared;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The warnings every screen but the splash observes: a call in progress, and a message when an
 * accessibility service blocks the app (null while none does).
 */
public class DemoModeViewModel extends ViewModel {
    private final MutableLiveData<Boolean> callWarning = new MutableLiveData<>(false);
    private final MutableLiveData<String> accessibilityBlock = new MutableLiveData<>();

    public LiveData<Boolean> getCallWarning() {
        return callWarning;
    }

    public LiveData<String> getAccessibilityBlock() {
        return accessibilityBlock;
    }
}
