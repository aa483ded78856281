package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Map;
import java.util.Set;

/**
 * Channel and contact tag sets.
 */
public abstract class TagSet {

    /**
     * The no-arg constructor is private, so subclasses must go through the marker constructor.
     */
    private TagSet() {
    }

    /**
     * Called by the subclasses through {@code super(null)}.
     */
    public TagSet(DefaultConstructorMarker marker) {
        // The marker value is ignored, and subclasses pass null.
        this();
    }

    /**
     * Set of channel tags.
     *
     * @property tags Set of tags.
     */
    public static final class ChannelTags extends TagSet {

        /**
         * The set is kept by reference. Later changes to the caller's set show here and change
         * hashCode.
         */
        private final Set<String> tags;

        /**
         * Constructor for ChannelTags.
         *
         * @param tags The set of tags.
         */
        public ChannelTags(Set<String> tags) {
            super(null);
            NullChecks.checkNotNullParameter(tags, "");

            this.tags = tags;

        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof TagSet.ChannelTags)) {
                return false;
            } else {
                TagSet.ChannelTags other = (TagSet.ChannelTags) o;
                // Equality follows Set.equals, so equal contents are equal even if the set types
                // differ.
                if (!NullChecks.areEqual(this.tags, other.tags)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.tags.hashCode();
        }

        public String toString() {
            return "ChannelTags(tags=" + this.tags + ')';
        }
    }

    /**
     * Set of channel tag groups.
     *
     * @property tags Map of tag group updates.
     */
    public static final class ChannelTagGroups extends TagSet {
        private final Map<String, Set<String>> tags;

        /**
         * Constructor for ChannelTagGroups.
         *
         * @param tags Map of tag group updates.
         */
        public ChannelTagGroups(Map<String, ? extends Set<String>> tags) {
            super(null);
            NullChecks.checkNotNullParameter(tags, "");
            // The double cast only changes the generic type. The same map object is stored,
            // without a copy.
            this.tags = (Map<String, Set<String>>) (Map) tags;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof TagSet.ChannelTagGroups)) {
                return false;
            } else {
                TagSet.ChannelTagGroups other = (TagSet.ChannelTagGroups) o;
                if (!NullChecks.areEqual(this.tags, other.tags)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.tags.hashCode();
        }

        public String toString() {
            return "ChannelTagGroups(tags=" + this.tags + ')';
        }
    }

    /**
     * Set of contact tag update groups.
     *
     * @property tags Map of tag group updates.
     */
    public static final class ContactTagGroups extends TagSet {
        /**
         * The rules match ChannelTagGroups, but a ContactTagGroups is never equal to a
         * ChannelTagGroups holding the same map.
         */
        private final Map<String, Set<String>> tags;

        /**
         * Constructor for ContactTagGroups.
         *
         * @param tags Map of tag group updates.
         */
        public ContactTagGroups(Map<String, ? extends Set<String>> tags) {
            super(null);
            NullChecks.checkNotNullParameter(tags, "");

            this.tags = (Map<String, Set<String>>) (Map) tags;

        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof TagSet.ContactTagGroups)) {
                return false;
            } else {
                TagSet.ContactTagGroups other = (TagSet.ContactTagGroups) o;
                if (!NullChecks.areEqual(this.tags, other.tags)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.tags.hashCode();
        }

        public String toString() {
            return "ContactTagGroups(tags=" + this.tags + ')';
        }
    }
}
