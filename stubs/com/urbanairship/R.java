// Stand-in for the Airship SDK (not served here): the one resource id the code names; no resource lies behind it.
package com.urbanairship;

public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static final int ua_default_actions = 0x7e140001;
    }
}
