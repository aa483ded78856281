/*
 * Analytics event of type INSTALL_ATTRIBUTION. It carries only the referrer, under
 * "google_play_referrer", and ignores the user argument.
 */
package app;

public class InstallReferrerEvent extends AnalyticsEvent {

    private final String referrer;
    public InstallReferrerEvent(String referrer) {
        this.referrer = referrer;
    }

    @Override
    public EventType getType() {
        return EventType.INSTALL_ATTRIBUTION;
    }

    @Override
    public EventProperties getProperties(EventUser brazeUser) {
        return EventProperties.builder()
                .put("google_play_referrer", referrer)
                .build();
    }
}
