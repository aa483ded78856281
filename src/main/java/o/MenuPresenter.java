/*
 * Picks a string out of two small type families by checking which subtype an object is. Each of
 * the four public methods hands its argument to one of four private helpers. The two showPopup
 * helpers unwrap the popup's nested MenuPopupHelper and pass it to a MenuPopupHelper helper,
 * except for the showPopup.ICustomTabsCallback case. A subtype that no branch lists ends in
 * NoWhenBranchMatchedException, so adding a subtype means adding a branch to each helper.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

public final class MenuPresenter {
    public static final String extraCallback(showPopup receiver) {
        return popupValue(receiver);
    }

    public static final String extraCallbackWithResult(MenuPopupHelper receiver) {
        return helperChain(receiver);
    }

    public static final String onActivityLayout(MenuPopupHelper receiver) {
        return helperValue(receiver);
    }

    public static final String onActivityResized(showPopup receiver) {
        return popupChain(receiver);
    }

    private static final String helperChain(MenuPopupHelper helper) {
        // Gives a string only when the inner value is the labelled kind for its outer kind:
        // Labeled under onActivityResized, ICustomTabsCallback under extraCallbackWithResult. Any
        // other inner kind gives null, not an exception.
        if (helper instanceof MenuPopupHelper.onActivityResized) {
            MenuPopupHelper.onActivityResized resized = (MenuPopupHelper.onActivityResized) helper;
            if (resized.onActivityResized() instanceof MenuPopupHelper.onActivityResized.onActivityLayout.Labeled) {
                return ((MenuPopupHelper.onActivityResized.onActivityLayout.Labeled) resized.onActivityResized()).onActivityLayout();
            }
            return null;
        } else if (helper instanceof MenuPopupHelper.extraCallbackWithResult) {
            MenuPopupHelper.extraCallbackWithResult result = (MenuPopupHelper.extraCallbackWithResult) helper;
            if (result.onActivityResized() instanceof MenuPopupHelper.extraCallbackWithResult.extraCallback.ICustomTabsCallback) {
                return ((MenuPopupHelper.extraCallbackWithResult.extraCallback.ICustomTabsCallback) result.onActivityResized()).extraCallback();
            }
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    private static final String helperValue(MenuPopupHelper helper) {
        if (helper instanceof MenuPopupHelper.onActivityResized) {
            MenuPopupHelper.onActivityResized resized = (MenuPopupHelper.onActivityResized) helper;
            if (resized.onActivityResized() instanceof MenuPopupHelper.onActivityResized.onActivityLayout.ICustomTabsCallback) {
                // Joins the inner value's text and the outer object's own text with a colon. For
                // example, "a" and "b" give "a:b".
                return ((MenuPopupHelper.onActivityResized.onActivityLayout.ICustomTabsCallback) resized.onActivityResized()).onActivityLayout() + ":" + resized.onActivityLayout();
            }
            return null;
        } else if (helper instanceof MenuPopupHelper.extraCallbackWithResult) {
            MenuPopupHelper.extraCallbackWithResult result = (MenuPopupHelper.extraCallbackWithResult) helper;
            if (result.onActivityResized() instanceof MenuPopupHelper.extraCallbackWithResult.extraCallback.Valued) {
                return ((MenuPopupHelper.extraCallbackWithResult.extraCallback.Valued) result.onActivityResized()).extraCallback();
            }
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The first two subtypes reach the joined or plain value of their wrapped helper through
     * helperValue. The third subtype has no such value and gives null.
     */
    private static final String popupChain(showPopup popup) {
        if (popup instanceof showPopup.extraCallbackWithResult) {
            return helperValue(((showPopup.extraCallbackWithResult) popup).extraCallbackWithResult());
        }
        if (popup instanceof showPopup.onActivityLayout) {
            return helperValue(((showPopup.onActivityLayout) popup).extraCallbackWithResult());
        }
        if (popup instanceof showPopup.ICustomTabsCallback) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }

    private static final String popupValue(showPopup popup) {
        if (popup instanceof showPopup.extraCallbackWithResult) {
            String label = ((showPopup.extraCallbackWithResult) popup).ICustomTabsCallback();
            // A label set on the popup itself wins. The wrapped helper is asked through
            // helperChain only when that label is null.
            return label == null ? helperChain(((showPopup.extraCallbackWithResult) popup).extraCallbackWithResult()) : label;
        } else if (popup instanceof showPopup.onActivityLayout) {
            String label = ((showPopup.onActivityLayout) popup).onActivityLayout();
            return label == null ? helperChain(((showPopup.onActivityLayout) popup).extraCallbackWithResult()) : label;
        } else if (popup instanceof showPopup.ICustomTabsCallback) {
            return ((showPopup.ICustomTabsCallback) popup).onActivityResized();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
