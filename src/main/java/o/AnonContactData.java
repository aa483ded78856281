/*
 * Bundles four collections into one value with final fields: tag groups, attributes, subscription
 * lists and associated channels. toJsonValue writes them under fixed keys, and Companion.fromJson
 * reads the same keys back, rebuilding the nested collections and dropping entries it cannot
 * parse. isEmpty, equals and hashCode look at exactly these four fields.
 */
package o;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class AnonContactData implements JsonConvertible  {
   /**
    * Group name mapped to its tags; fromJson fills each group as a set, so repeated tags collapse
    * to one.
    */
   private final Map<String, Set<String>> tagGroups;
   /**
    * Key from the subscription_lists object mapped to the scopes parsed for it; fromJson leaves
    * out scopes it cannot parse.
    */
   private final Map<String, Set<SubscriptionScope>> subscriptionLists;
   /**
    * Channels in list order; fromJson omits any entry its parser returns null for.
    */
   private final List<AssociatedChannel> associatedChannels;
   /**
    * Raw JSON values keyed by attribute name, kept without conversion.
    */
   private final Map<String, JsonValue> attributes;
   /**
    * Singleton holder for fromJson, reached as AnonContactData.Companion.
    */
   public static final AnonContactData.Companion Companion = new AnonContactData.Companion((DefaultConstructorMarker)null);

   /**
    * Rejects any null argument through Kotlin's null checks, then keeps the caller's collections
    * by reference rather than copying them, so later changes the caller makes show through this
    * object.
    */
   public AnonContactData(Map<String, ? extends Set<String>> tagGroups, Map<String, ? extends JsonValue> attributes, Map<String, ? extends Set<? extends SubscriptionScope>> subscriptionLists, List<AssociatedChannel> associatedChannels) {
      Intrinsics.checkNotNullParameter(tagGroups, "");
      Intrinsics.checkNotNullParameter(attributes, "");
      Intrinsics.checkNotNullParameter(subscriptionLists, "");
      Intrinsics.checkNotNullParameter(associatedChannels, "");
      this.tagGroups = (Map)tagGroups;
      this.attributes = (Map)attributes;
      this.subscriptionLists = (Map)subscriptionLists;
      this.associatedChannels = associatedChannels;
   }

   // Arguments whose bit is set in mask are replaced by empty collections.
   public AnonContactData(Map tagGroups, Map attributes, Map subscriptionLists, List associatedChannels, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? MapsKt.emptyMap() : tagGroups,
            (mask & 2) != 0 ? MapsKt.emptyMap() : attributes,
            (mask & 4) != 0 ? MapsKt.emptyMap() : subscriptionLists,
            (mask & 8) != 0 ? CollectionsKt.emptyList() : associatedChannels);
   }

   public final Map<String, Set<String>> getTagGroups() {
      return this.tagGroups;
   }

   public final Map<String, JsonValue> getAttributes() {
      return this.attributes;
   }

   public final Map<String, Set<SubscriptionScope>> getSubscriptionLists() {
      return this.subscriptionLists;
   }

   public final List<AssociatedChannel> getAssociatedChannels() {
      return this.associatedChannels;
   }

   /**
    * Writes the four collections under tag_groups, attributes, subscription_lists and
    * associated_channels, the same keys fromJson reads.
    */
   @Override
   public JsonValue toJsonValue() {
      try {
         JsonValue json = JsonMaps.jsonMapOf(TuplesKt.to("tag_groups", this.tagGroups), TuplesKt.to("attributes", this.attributes), TuplesKt.to("subscription_lists", this.subscriptionLists), TuplesKt.to("associated_channels", this.associatedChannels)).toJsonValue();
         Intrinsics.checkNotNullExpressionValue(json, "");
         return json;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * True only when all four collections are empty; a single tag group, even one holding an empty
    * tag set, makes it false.
    */
   public final boolean isEmpty() {
      if (this.attributes.isEmpty() && this.tagGroups.isEmpty() && this.associatedChannels.isEmpty() && this.subscriptionLists.isEmpty()) {
         return true;
      } else {
         return false;
      }
   }

   public String toString() {
      return "AnonContactData(tagGroups=" + this.tagGroups + ", attributes=" + this.attributes + ", subscriptionLists=" + this.subscriptionLists + ", associatedChannels=" + this.associatedChannels + ")";
   }

   /**
    * Combines the four field hashes with multiplier 31, over the same fields equals compares, so
    * equal objects hash equally.
    */
   public int hashCode() {
      return ((this.tagGroups.hashCode() * 31 + this.attributes.hashCode()) * 31 + this.subscriptionLists.hashCode()) * 31 + this.associatedChannels.hashCode();
   }

   /**
    * Compares the four collections with Intrinsics.areEqual and returns false at the first one
    * that differs.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnonContactData)) {
         return false;
      } else {
         AnonContactData that = (AnonContactData)other;
         if (!Intrinsics.areEqual(this.tagGroups, that.tagGroups)) {
            return false;
         } else if (!Intrinsics.areEqual(this.attributes, that.attributes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subscriptionLists, that.subscriptionLists)) {
            return false;
         } else if (!Intrinsics.areEqual(this.associatedChannels, that.associatedChannels)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public AnonContactData() {
      // Mask 15 sets bits 1, 2, 4 and 8, so all four collections become empty and the null
      // arguments are never used.
      this((Map)null, (Map)null, (Map)null, (List)null, 15, (DefaultConstructorMarker)null);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Reads tag_groups, attributes and subscription_lists as maps and associated_channels as a
       * list. Tag and scope lists are rebuilt into fresh sets, while the attributes map is kept as
       * returned.
       */
      public final AnonContactData fromJson(JsonValue json) throws JsonException {
         Intrinsics.checkNotNullParameter(json, "");
         Map tagGroupsJson = json.asInterface().ICustomTabsCallback("tag_groups").asInterface().ICustomTabsCallback();
         Intrinsics.checkNotNullExpressionValue(tagGroupsJson, "");
         // A LinkedHashMap sized for the source entry count keeps groups in the order the source
         // map iterates them.
         Map tagGroups = (Map)(new LinkedHashMap(MapsKt.mapCapacity(tagGroupsJson.size())));
         Iterator tagEntries = ((Set)tagGroupsJson.entrySet()).iterator();

         while(tagEntries.hasNext()) {
            Map.Entry entry = (Map.Entry)tagEntries.next();
            Object key = entry.getKey();
            JsonValueList tagList = ((JsonValue)entry.getValue()).ICustomTabsCallback_Parcel();
            Intrinsics.checkNotNullExpressionValue(tagList, "");
            Iterable tagItems = (Iterable)tagList;
            Collection tags = (Collection)(new ArrayList());
            Iterator tagIterator = tagItems.iterator();

            while(tagIterator.hasNext()) {
               JsonValue item = (JsonValue)tagIterator.next();
               // Items whose onActivityResized() gives null are skipped rather than stored.
               String tag = item.onActivityResized();
               if (tag != null) {
                  tags.add(tag);
               }
            }

            // toSet drops repeats, so an item list yielding tags a, a, b stores the set {a, b}.
            tagGroups.put(key, CollectionsKt.toSet((Iterable)((List)tags)));
         }

         Map attributes = json.asInterface().ICustomTabsCallback("attributes").asInterface().ICustomTabsCallback();
         Intrinsics.checkNotNullExpressionValue(attributes, "");
         Map subscriptionsJson = json.asInterface().ICustomTabsCallback("subscription_lists").asInterface().ICustomTabsCallback();
         Intrinsics.checkNotNullExpressionValue(subscriptionsJson, "");
         Map subscriptionLists = (Map)(new LinkedHashMap(MapsKt.mapCapacity(subscriptionsJson.size())));
         Iterator subscriptionEntries = ((Set)subscriptionsJson.entrySet()).iterator();

         while(subscriptionEntries.hasNext()) {
            Map.Entry entry = (Map.Entry)subscriptionEntries.next();
            Object key = entry.getKey();
            JsonValueList scopeList = ((JsonValue)entry.getValue()).ICustomTabsCallback_Parcel();
            Intrinsics.checkNotNullExpressionValue(scopeList, "");
            Iterable scopeItems = (Iterable)scopeList;
            Collection scopes = (Collection)(new ArrayList());
            Iterator scopeIterator = scopeItems.iterator();

            while(scopeIterator.hasNext()) {
               // Scopes that SubscriptionScope.fromJson cannot produce come back null and are left
               // out, so a key may end up with an empty set.
               SubscriptionScope scope = SubscriptionScope.fromJson((JsonValue)scopeIterator.next());
               if (scope != null) {
                  scopes.add(scope);
               }
            }

            subscriptionLists.put(key, CollectionsKt.toSet((Iterable)((List)scopes)));
         }

         // Unlike the three maps, this entry is turned into a list directly from the field value.
         JsonValueList channelsJson = json.asInterface().ICustomTabsCallback("associated_channels").ICustomTabsCallback_Parcel();
         Intrinsics.checkNotNullExpressionValue(channelsJson, "");
         Iterable channelItems = (Iterable)channelsJson;
         Collection channels = (Collection)(new ArrayList());
         Iterator channelIterator = channelItems.iterator();

         while(channelIterator.hasNext()) {
            JsonValue item = (JsonValue)channelIterator.next();
            AssociatedChannel.Companion channelParser = AssociatedChannel.Companion;
            // Throws if the list holds a null element rather than passing it to the channel
            // parser.
            Intrinsics.checkNotNull(item);
            AssociatedChannel channel = channelParser.fromJson(item);
            // Channels whose parser returns null are dropped, so the list can be shorter than the
            // JSON array.
            if (channel != null) {
               channels.add(channel);
            }
         }

         List channelList = (List)channels;
         return new AnonContactData(tagGroups, attributes, subscriptionLists, channelList);
      }
   }
}
