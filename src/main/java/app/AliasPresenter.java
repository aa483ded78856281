/*
 * Subclasses only supply where the starting name comes from and where a valid one goes; the view's
 * TextWatcher callbacks and the submit all run through isValid.
 */
package app;

import android.text.Editable;
import android.text.TextWatcher;

import com.cydalia.mobiletoken.R;

import o.BasePresenter;

/**
 * Shared logic of the alias screens: the typed name enables next once it holds more than blanks,
 * and an entered name is saved only when it is valid.
 */
public abstract class AliasPresenter<V extends AliasView> extends BasePresenter<V> implements TextWatcher {

    /** The name the input starts with, or null for an empty input. */
    protected abstract String getInitialAlias();

    /** Stores a valid, trimmed name. */
    protected abstract void saveAlias(String alias);

    /**
     * Fills the input and sets next from the starting name, so a null start leaves next disabled.
     */
    public void onViewReady() {
        if (!isViewAttached()) {
            return;
        }
        getView().applyLanguage();
        String alias = getInitialAlias();
        if (alias != null) {
            getView().setAlias(alias);
        }
        getView().setNextEnabled(isValid(alias));
    }

    /**
     * An invalid name marks the input as erroneous and is not saved; a valid one is trimmed first,
     * so "  Ann " is saved as "Ann".
     */
    public void onAliasEntered(String alias) {
        if (!isValid(alias)) {
            if (isViewAttached()) {
                getView().onInputStateChanged(true);
                getView().showAliasError(R.string.V38_NEW_NAME_ERR_INVALID_NAME);
            }
            return;
        }
        saveAlias(alias.trim());
        if (isViewAttached()) {
            getView().onAliasSaved();
        }
    }

    /**
     * Blank-only text fails: "   " trims to empty, while " a" passes.
     */
    protected boolean isValid(String alias) {
        return alias != null && !alias.trim().isEmpty();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Each edit clears the error state and recomputes next from the current text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (isViewAttached()) {
            getView().onInputStateChanged(false);
            getView().setNextEnabled(isValid(s == null ? null : s.toString()));
        }
    }
}
