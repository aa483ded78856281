/*
 * Read-only value: channel, recipient and reference are fixed in the constructor, none is checked
 * for null, and the getters return them unchanged. Channel has only SMS and EMAIL, so a new
 * delivery route needs a new constant.
 */
package o;

/**
 * Where the second half of an activation code was sent: the channel (SMS or e-mail), the phone
 * number or address it went to, and the reference of the order.
 */
public final class ActivationChannelInfo {

    public enum Channel {
        SMS,
        EMAIL
    }

    private final Channel channel;
    private final String recipient;
    private final String reference;

    public ActivationChannelInfo(Channel channel, String recipient, String reference) {
        this.channel = channel;
        this.recipient = recipient;
        this.reference = reference;
    }

    public Channel getChannel() {
        return channel;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getReference() {
        return reference;
    }
}
