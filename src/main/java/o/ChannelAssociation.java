/*
 * Models three mutually exclusive kinds of channel association as immutable value objects. A
 * disassociation and an association each carry a required Channel and an optional id, while an
 * anonymous association carries only a required id and a ChannelType. The private no-argument
 * constructor is reached only through the public one that takes an ignored marker argument. Each
 * variant builds equals, hashCode and toString from all of its own fields, so two instances
 * holding the same values compare equal and hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ChannelAssociation {
    /**
     * The marker argument is unused; passing null, as every variant here does, simply chains to
     * the private constructor.
     */
    public ChannelAssociation(DefaultConstructorMarker marker) {
        this();
    }

    private ChannelAssociation() {
    }

    public static final class Disassociated extends ChannelAssociation {
        private final Channel channel;
        private final String channelId;

        /**
         * Throws if channel2 is null before any field is set; channelId2 may be null, which
         * hashCode and equals treat as a value of its own.
         */
        public Disassociated(Channel channel2, String channelId2) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(channel2, "");
            this.channel = channel2;
            this.channelId = channelId2;
        }

        /**
         * Bit value 2 in i forces channelId to null whatever str holds, so i = 2 gives
         * Disassociated(channel, null); any i without that bit keeps str.
         */
        public Disassociated(Channel channel, String str, int i, DefaultConstructorMarker marker) {
            this(channel, (i & 2) != 0 ? null : str);
        }

        public final Channel getChannel() {
            return this.channel;
        }

        public final String getChannelId() {
            return this.channelId;
        }

        public String toString() {
            return "Disassociated(channel=" + this.channel + ", channelId=" + this.channelId + ')';
        }

        public int hashCode() {
            // A null channelId contributes 0, so a channel whose hash is 5 with no id hashes to 5
            // * 31 = 155.
            return (this.channel.hashCode() * 31) + (this.channelId == null ? 0 : this.channelId.hashCode());
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Checks the exact variant, so an Associate holding the same channel and id is never
            // equal to a Disassociated.
            if (!(obj instanceof Disassociated)) {
                return false;
            }
            Disassociated disassociated = (Disassociated) obj;
            if (!Intrinsics.areEqual(this.channel, disassociated.channel) || !Intrinsics.areEqual(this.channelId, disassociated.channelId)) {
                return false;
            }
            return true;
        }
    }

    public static final class AssociateAnon extends ChannelAssociation {
        private final String channelId;
        private final ChannelType channelType;

        /**
         * Both arguments are required; either being null throws before any field is assigned.
         */
        public AssociateAnon(String channelId2, ChannelType channelType2) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(channelId2, "");
            Intrinsics.checkNotNullParameter(channelType2, "");
            this.channelId = channelId2;
            this.channelType = channelType2;
        }

        public final ChannelType getChannelType() {
            return this.channelType;
        }

        public final String getChannelId() {
            return this.channelId;
        }

        public String toString() {
            return "AssociateAnon(channelId=" + this.channelId + ", channelType=" + this.channelType + ')';
        }

        public int hashCode() {
            return (this.channelId.hashCode() * 31) + this.channelType.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AssociateAnon)) {
                return false;
            }
            AssociateAnon associateAnon = (AssociateAnon) obj;
            // channelType is compared by reference rather than with equals, while channelId uses
            // value equality.
            if (!Intrinsics.areEqual(this.channelId, associateAnon.channelId) || this.channelType != associateAnon.channelType) {
                return false;
            }
            return true;
        }
    }

    public static final class Associate extends ChannelAssociation {
        private final Channel channel;
        private final String channelId;

        /**
         * Same null rules as Disassociated: channel is required and channelId is optional.
         */
        public Associate(Channel channel2, String channelId2) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(channel2, "");
            this.channel = channel2;
            this.channelId = channelId2;
        }

        /**
         * As in Disassociated, bit 2 of i replaces str with null, and all other bits are ignored.
         */
        public Associate(Channel channel, String str, int i, DefaultConstructorMarker marker) {
            this(channel, (i & 2) != 0 ? null : str);
        }

        public final Channel getChannel() {
            return this.channel;
        }

        public final String getChannelId() {
            return this.channelId;
        }

        public String toString() {
            return "Associate(channel=" + this.channel + ", channelId=" + this.channelId + ')';
        }

        public int hashCode() {
            return (this.channel.hashCode() * 31) + (this.channelId == null ? 0 : this.channelId.hashCode());
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Associate)) {
                return false;
            }
            Associate associate = (Associate) obj;
            if (!Intrinsics.areEqual(this.channel, associate.channel) || !Intrinsics.areEqual(this.channelId, associate.channelId)) {
                return false;
            }
            return true;
        }
    }
}
