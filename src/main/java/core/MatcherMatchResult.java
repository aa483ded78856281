/*
 * Wraps a java.util.regex.Matcher that holds a successful match and presents it as a MatchResult.
 * The group collection and the list of group values are views that read the matcher on every
 * access instead of copying it. The value list is built on first request and cached. next()
 * searches the same input again from just past this match with a fresh matcher from the same
 * pattern, passing the search to RegexKt.findNext.
 */
package core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractList;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;

final class MatcherMatchResult implements MatchResult {
    private List<String> groupValues;
    private final MatchGroupCollection groups;
    private final CharSequence input;
    private final Matcher matcher;

    public MatcherMatchResult(Matcher matcher2, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(matcher2, "");
        Intrinsics.checkNotNullParameter(charSequence, "");
        this.matcher = matcher2;
        this.input = charSequence;
        // Sized groupCount() + 1 so that index 0 is the whole match and 1 to n are the capturing
        // groups.
        final class MatchGroups extends AbstractCollection<MatchGroup> implements MatchGroupCollectionImpl {
            MatchGroups() {
            }

            @Override
            public final boolean contains(Object obj) {
                // Null is accepted and searched for, because get returns null for a group that
                // took no part in the match, so the collection can hold null elements.
                if (obj == null || (obj instanceof MatchGroup)) {
                    return contains((MatchGroup) obj);
                }
                return false;
            }

            public boolean contains(MatchGroup matchGroup) {
                return super.contains(matchGroup);
            }

            @Override
            public int getSize() {
                return MatcherMatchResult.this.matchResult().groupCount() + 1;
            }

            private static final MatchGroup getMatchGroup(MatchGroups matchGroups, int i) {
                return matchGroups.get(i);
            }

            @Override
            public Iterator<MatchGroup> iterator() {
                // Walks indices 0 to size - 1 and maps each through get, so groups that did not
                // take part appear as null elements.
                return SequencesKt.map(CollectionsKt.asSequence((Iterable) CollectionsKt.getIndices((Collection) this)),
                        index -> getMatchGroup(this, (Integer) index)).iterator();
            }

            @Override
            public MatchGroup get(int i) {
                // A negative start marks a group with no match in this result, and such an index
                // yields null instead of a MatchGroup.
                IntRange onActivityLayout = RegexKt.range(MatcherMatchResult.this.matchResult(), i);
                if (onActivityLayout.getStart().intValue() < 0) {
                    return null;
                }
                String group = MatcherMatchResult.this.matchResult().group(i);
                Intrinsics.checkNotNullExpressionValue(group, "");
                return new MatchGroup(group, onActivityLayout);
            }

            @Override
            public boolean isEmpty() {
                return false;
            }
        }
        this.groups = new MatchGroups();
    }

    /**
     * The matcher itself serves as the match result, so every read sees whatever match the matcher
     * currently holds.
     */
    private final java.util.regex.MatchResult matchResult() {
        return this.matcher;
    }

    @Override
    public IntRange getRange() {
        return RegexKt.range(matchResult());
    }

    @Override
    public MatchGroupCollection getGroups() {
        return this.groups;
    }

    @Override
    public List<String> getGroupValues() {
        // Built on the first call and cached; later calls return the same view.
        if (this.groupValues == null) {
            this.groupValues = new AbstractList<String>() {
                @Override
                public final boolean contains(Object obj) {
                    if (!(obj instanceof String)) {
                        return false;
                    }
                    return contains((String) obj);
                }

                public boolean contains(String str) {
                    return super.contains(str);
                }

                @Override
                public final int indexOf(Object obj) {
                    if (!(obj instanceof String)) {
                        return -1;
                    }
                    return indexOf((String) obj);
                }

                public int indexOf(String str) {
                    return super.indexOf(str);
                }

                @Override
                public final int lastIndexOf(Object obj) {
                    if (!(obj instanceof String)) {
                        return -1;
                    }
                    return lastIndexOf((String) obj);
                }

                public int lastIndexOf(String str) {
                    return super.lastIndexOf(str);
                }

                @Override
                public int getSize() {
                    return MatcherMatchResult.this.matchResult().groupCount() + 1;
                }

                @Override
                public String get(int i) {
                    String group = MatcherMatchResult.this.matchResult().group(i);
                    // A group that did not take part reads as an empty string here, whereas
                    // getGroups gives null for it.
                    return group == null ? "" : group;
                }
            };
        }
        List<String> list = this.groupValues;
        Intrinsics.checkNotNull(list);
        return list;
    }

    @Override
    public MatchResult next() {
        // After an empty match the search moves one extra character on so the same empty match
        // cannot be found again: an empty match at 3 resumes at 4, and a match spanning 2 to 5
        // resumes at 5.
        int end = matchResult().end() + (matchResult().end() == matchResult().start() ? 1 : 0);
        // A resume index equal to the input length is still tried, since an empty match can occur
        // at the very end; anything past that ends the chain with null.
        if (end <= this.input.length()) {
            // A new matcher from the same pattern leaves this result's matcher, and so this
            // result's data, untouched.
            Matcher matcher2 = this.matcher.pattern().matcher(this.input);
            Intrinsics.checkNotNullExpressionValue(matcher2, "");
            return RegexKt.findNext(matcher2, end, this.input);
        }
        return null;
    }
}
