// Stand-in for the Tealium SDK's resource ids (not served here): the message ids that the code logs; no resources lie behind them.
package com.tealium.library;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int publish_settings_retriever_fetching = 0x7e0d0001;
        public static final int publish_settings_retriever_malformed_json = 0x7e0d0002;
        public static final int publish_settings_retriever_no_mps = 0x7e0d0003;
        public static final int publish_settings_retriever_no_change = 0x7e0d0004;
        public static final int publish_settings_retriever_disabled = 0x7e0d0005;
        public static final int visitor_profile_retriever_fetching = 0x7e0d0006;
        public static final int profile_retriever_error_bad_profile = 0x7e0d0007;
        public static final int profile_retriever_error_http = 0x7e0d0008;
    }
}
