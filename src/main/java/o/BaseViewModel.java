/*
 * Abstract Android ViewModel base that owns one StateRepository, checked for null at construction
 * and reachable by subclasses through getRepository.
 */
package o;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {

    private final StateRepository repository;

    public BaseViewModel(StateRepository repository) {
        super();
        NullChecks.checkNotNullParameter(repository, "");
        this.repository = repository;
    }

    /**
     * Returns the {@link #repository}.
     */
    protected final StateRepository getRepository() {return repository;}

    /**
     * Stream requests are forwarded to the repository unchanged, after the same null check.
     */
    public final DataStream<StreamItem> observe(StreamRequest state) {
        NullChecks.checkNotNullParameter(state, "");
        return repository.observe(state);
    }
}
