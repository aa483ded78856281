/*
 * Models configuration events as two final-field holders, Contact and Channel. Each holds nullable
 * lists of tags, attributes and subscriptions, and Contact adds channels. Both subclasses pass
 * null to the public marker constructor, which forwards to the private no-argument one. An
 * instance is built either from explicit lists or through the bitmask overload that nulls selected
 * arguments, and the no-argument constructors pass a mask with every bit set. toString, hashCode
 * and equals all walk the fields in the same order, tags, attributes, subscriptions, then
 * channels, so equal events also hash alike.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

/**
 * Closed set of event kinds: the no-argument constructor is private, so subclasses outside this
 * file must go through the DefaultConstructorMarker overload.
 */
public abstract class ConfigEvent {
    private ConfigEvent() {
    }

    /**
     * The marker is never read, so passing null is enough, as both subclasses do.
     */
    public ConfigEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Contact extends ConfigEvent {
        /**
         * Declared before tags, but the constructor parameters and the bit mask treat it as the
         * third list.
         */
        private final List<ContactSubscription> subscriptions;
        private final List<Tag> tags;
        private final List<Attribute> attributes;
        private final List<ContactChannel> channels;

        // Default-arguments constructor: each set bit in i replaces the matching list with null.
        public Contact(List list, List list2, List list3, List list4, int i, DefaultConstructorMarker marker) {
            // Bits follow parameter order: 1 tags, 2 attributes, 4 subscriptions, 8 channels. For
            // example, i = 5 drops tags and subscriptions and keeps attributes and channels.
            this((i & 1) != 0 ? null : list, (i & 2) != 0 ? null : list2, (i & 4) != 0 ? null : list3, (i & 8) != 0 ? null : list4);
        }

        public final List<Tag> getTags() {
            return this.tags;
        }

        public final List<Attribute> getAttributes() {
            return this.attributes;
        }

        public final List<ContactSubscription> getSubscriptions() {
            return this.subscriptions;
        }

        public final List<ContactChannel> getChannels() {
            return this.channels;
        }

        public Contact() {
            // Mask 15 sets all four bits, so every list ends up null whatever arguments are
            // passed.
            this(null, null, null, null, 15, null);
        }

        public Contact(List<? extends Tag> list, List<? extends Attribute> list2, List<? extends ContactSubscription> list3, List<? extends ContactChannel> list4) {
            super(null);
            // The caller's list reference is stored as is, so later changes to that list show
            // through the getters, equals and hashCode. The unchecked cast only changes the
            // declared element type.
            this.tags = (List<Tag>) list;
            this.attributes = (List<Attribute>) list2;
            this.subscriptions = (List<ContactSubscription>) list3;
            this.channels = (List<ContactChannel>) list4;
        }

        public String toString() {
            return "Contact(tags=" + this.tags + ", attributes=" + this.attributes + ", subscriptions=" + this.subscriptions + ", channels=" + this.channels + ")";
        }

        /**
         * Computes ((h(tags)*31 + h(attributes))*31 + h(subscriptions))*31 + h(channels), with a
         * null list counting as 0. An event with every list null therefore hashes to 0.
         */
        public int hashCode() {
            List<Tag> list = this.tags;
            int i = 0;
            int hashCode = (list == null ? 0 : list.hashCode()) * 31;
            List<Attribute> list2 = this.attributes;
            int hashCode2 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
            List<ContactSubscription> list3 = this.subscriptions;
            int hashCode3 = (hashCode2 + (list3 == null ? 0 : list3.hashCode())) * 31;
            List<ContactChannel> list4 = this.channels;
            if (list4 != null) {
                i = list4.hashCode();
            }
            return hashCode3 + i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Contact and Channel are separate final classes, so a Channel never equals a Contact
            // even when their shared lists match.
            if (!(obj instanceof Contact)) {
                return false;
            }
            Contact contact = (Contact) obj;
            if (!Equality.areEqual(this.tags, contact.tags) || !Equality.areEqual(this.attributes, contact.attributes) || !Equality.areEqual(this.subscriptions, contact.subscriptions) || !Equality.areEqual(this.channels, contact.channels)) {
                return false;
            }
            return true;
        }
    }

    public static final class Channel extends ConfigEvent {
        private final List<ChannelSubscription> subscriptions;
        private final List<Tag> tags;
        private final List<Attribute> attributes;

        // Default-arguments constructor: each set bit in i replaces the matching list with null.
        public Channel(List list, List list2, List list3, int i, DefaultConstructorMarker marker) {
            // Same scheme with three bits: 1 tags, 2 attributes, 4 subscriptions.
            this((i & 1) != 0 ? null : list, (i & 2) != 0 ? null : list2, (i & 4) != 0 ? null : list3);
        }

        public final List<Tag> getTags() {
            return this.tags;
        }

        public final List<Attribute> getAttributes() {
            return this.attributes;
        }

        public final List<ChannelSubscription> getSubscriptions() {
            return this.subscriptions;
        }

        public Channel() {
            // Mask 7 sets all three bits, so every list is null.
            this(null, null, null, 7, null);
        }

        public Channel(List<? extends Tag> list, List<? extends Attribute> list2, List<? extends ChannelSubscription> list3) {
            super(null);
            this.tags = (List<Tag>) list;
            this.attributes = (List<Attribute>) list2;
            this.subscriptions = (List<ChannelSubscription>) list3;
        }

        public String toString() {
            return "Channel(tags=" + this.tags + ", attributes=" + this.attributes + ", subscriptions=" + this.subscriptions + ")";
        }

        /**
         * Three-field form of Contact's hash: (h(tags)*31 + h(attributes))*31 + h(subscriptions),
         * with nulls as 0.
         */
        public int hashCode() {
            List<Tag> list = this.tags;
            int i = 0;
            int hashCode = (list == null ? 0 : list.hashCode()) * 31;
            List<Attribute> list2 = this.attributes;
            int hashCode2 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
            List<ChannelSubscription> list3 = this.subscriptions;
            if (list3 != null) {
                i = list3.hashCode();
            }
            return hashCode2 + i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Channel)) {
                return false;
            }
            Channel channel = (Channel) obj;
            if (!Equality.areEqual(this.tags, channel.tags) || !Equality.areEqual(this.attributes, channel.attributes) || !Equality.areEqual(this.subscriptions, channel.subscriptions)) {
                return false;
            }
            return true;
        }
    }
}
