// Stand-in for the Tealium SDK (not served here): a visitor profile read from JSON; the stand-in fetches none.
package com.tealium.collect.visitor;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.AudienceAttribute;
import com.tealium.collect.attribute.BadgeAttribute;
import com.tealium.collect.attribute.DateAttribute;
import com.tealium.collect.attribute.FlagAttribute;
import com.tealium.collect.attribute.MetricAttribute;
import com.tealium.collect.attribute.PropertyAttribute;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class VisitorProfile {
    private final AttributeGroup<AudienceAttribute> audiences;
    private final AttributeGroup<BadgeAttribute> badges;
    private final AttributeGroup<DateAttribute> dates;
    private final AttributeGroup<FlagAttribute> flags;
    private final AttributeGroup<MetricAttribute> metrics;
    private final AttributeGroup<PropertyAttribute> properties;

    private VisitorProfile(JSONObject json) throws JSONException {
        List<AudienceAttribute> audienceList = new ArrayList<>();
        List<BadgeAttribute> badgeList = new ArrayList<>();
        List<DateAttribute> dateList = new ArrayList<>();
        List<FlagAttribute> flagList = new ArrayList<>();
        List<MetricAttribute> metricList = new ArrayList<>();
        List<PropertyAttribute> propertyList = new ArrayList<>();
        JSONObject section = json.optJSONObject("audiences");
        for (String id : keys(section)) {
            audienceList.add(new AudienceAttribute(id, section.getString(id)));
        }
        section = json.optJSONObject("badges");
        for (String id : keys(section)) {
            if (section.getBoolean(id)) {
                badgeList.add(new BadgeAttribute(id));
            }
        }
        section = json.optJSONObject("dates");
        for (String id : keys(section)) {
            dateList.add(new DateAttribute(id, section.getLong(id)));
        }
        section = json.optJSONObject("flags");
        for (String id : keys(section)) {
            flagList.add(new FlagAttribute(id, section.getBoolean(id)));
        }
        section = json.optJSONObject("metrics");
        for (String id : keys(section)) {
            metricList.add(new MetricAttribute(id, section.getDouble(id)));
        }
        section = json.optJSONObject("properties");
        for (String id : keys(section)) {
            propertyList.add(new PropertyAttribute(id, section.getString(id)));
        }
        audiences = new AttributeGroup<>(audienceList);
        badges = new AttributeGroup<>(badgeList);
        dates = new AttributeGroup<>(dateList);
        flags = new AttributeGroup<>(flagList);
        metrics = new AttributeGroup<>(metricList);
        properties = new AttributeGroup<>(propertyList);
    }

    private static List<String> keys(JSONObject section) {
        List<String> keys = new ArrayList<>();
        if (section != null) {
            for (Iterator<String> it = section.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
        }
        return keys;
    }

    /** Reads a profile whose sections ("audiences", "badges", "dates", "flags", "metrics", "properties") map ids to values. */
    public static VisitorProfile fromJSON(String json) throws JSONException {
        return new VisitorProfile(new JSONObject(json));
    }

    public AttributeGroup<AudienceAttribute> getAudiences() {
        return audiences;
    }

    public AttributeGroup<BadgeAttribute> getBadges() {
        return badges;
    }

    public AttributeGroup<DateAttribute> getDates() {
        return dates;
    }

    public AttributeGroup<FlagAttribute> getFlags() {
        return flags;
    }

    public AttributeGroup<MetricAttribute> getMetrics() {
        return metrics;
    }

    public AttributeGroup<PropertyAttribute> getProperties() {
        return properties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VisitorProfile)) {
            return false;
        }
        VisitorProfile other = (VisitorProfile) o;
        return audiences.equals(other.audiences) && badges.equals(other.badges) && dates.equals(other.dates)
                && flags.equals(other.flags) && metrics.equals(other.metrics) && properties.equals(other.properties);
    }

    @Override
    public int hashCode() {
        return Objects.hash(audiences, badges, dates, flags, metrics, properties);
    }
}
