/*
 * Sharing strategy that returns a command flow built from START whatever subscription count it is
 * given.
 */
package o;

final class EagerlyStartedStrategy implements SharingStrategy {
    public EagerlyStartedStrategy() {}

    @Override
    public SharingFlow<SharingCommand> command(SubscriptionCount<Integer> subscriptionCount) {
        return SharingFactory.start(SharingCommand.START);
    }

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
