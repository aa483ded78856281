/*
 * Maps a getActivityIconWithCache<Integer> to a Flow<updateIntent>. A nested holder exposes two
 * shared, prebuilt implementations and a factory that builds checkIconCache from two longs, and
 * onActivityResized_3 points at that holder's single instance.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public interface SuggestionsAdapter {
    public static final onActivityResized onActivityResized_3 = onActivityResized.ICustomTabsCallback;

    Flow<updateIntent> onActivityLayout(getActivityIconWithCache<Integer> getactivityiconwithcache);

    public static final class onActivityResized {
        static final onActivityResized ICustomTabsCallback = new onActivityResized();
        private static final SuggestionsAdapter onActivityLayout = new formatUrl();
        private static final SuggestionsAdapter onActivityResized = new ShareActionProviderShareActivityChooserModelPolicy();

        private onActivityResized() {
        }

        /**
         * Bit 1 of i replaces j with 0 and bit 2 replaces j2 with Long.MAX_VALUE. So i = 3 yields
         * checkIconCache(0, Long.MAX_VALUE), whatever longs were passed.
         */
        public static SuggestionsAdapter onActivityLayout(onActivityResized holder, long j, long j2, int i, Object obj) {
            if ((i & 1) != 0) {
                j = 0;
            }
            if ((i & 2) != 0) {
                j2 = 9223372036854775807L;
            }
            return holder.ICustomTabsCallback(j, j2);
        }

        public final SuggestionsAdapter ICustomTabsCallback() {
            return onActivityLayout;
        }

        public final SuggestionsAdapter extraCallback() {
            return onActivityResized;
        }

        public final SuggestionsAdapter ICustomTabsCallback(long j, long j2) {
            return new checkIconCache(j, j2);
        }
    }
}
