/*
 * Orders ResolveInfo entries. sortBrowsers sorts a copy by descending preferredOrder using
 * PreferredOrderComparator. It then finds the first com.android.chrome entry and the first
 * com.sec.android.app.sbrowser entry, and when the latter comes earlier it moves it to sit
 * directly after the former. The caller's list is not modified.
 */
package o;

import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResolveInfoSorter {
    public static final ResolveInfoSorter INSTANCE = new ResolveInfoSorter();

    private ResolveInfoSorter() {
    }

    public final ArrayList<ResolveInfo> sortBrowsers(ArrayList<ResolveInfo> resolveInfo) {
        Intrinsics.checkNotNullParameter(resolveInfo, "");
        // sortedWith is stable, so entries with equal preferredOrder keep their input order; for
        // example, orders 0, 5, 2 come out as 5, 2, 0.
        List<ResolveInfo> mutableList = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(resolveInfo, PreferredOrderComparator.INSTANCE));
        Iterator<ResolveInfo> chromeIterator = mutableList.iterator();
        int samsungIndex = -1;
        // Counts the entries before the first com.android.chrome match; if there is no match the
        // index becomes -1.
        int chromeIndex = 0;
        while (true) {
            if (!chromeIterator.hasNext()) {
                chromeIndex = -1;
                break;
            } else if (Intrinsics.areEqual(chromeIterator.next().activityInfo.packageName, "com.android.chrome")) {
                break;
            } else {
                chromeIndex++;
            }
        }
        Iterator<ResolveInfo> samsungIterator = mutableList.iterator();
        int index = 0;
        while (true) {
            if (!samsungIterator.hasNext()) {
                break;
            } else if (Intrinsics.areEqual(samsungIterator.next().activityInfo.packageName, "com.sec.android.app.sbrowser")) {
                samsungIndex = index;
                break;
            } else {
                index++;
            }
        }
        // Move the Samsung browser behind Chrome when it is listed first
        if (chromeIndex >= 0 && samsungIndex >= 0 && samsungIndex < chromeIndex) {
            // Removing first shifts the chrome entry down one place, so inserting at the old
            // chromeIndex lands directly after it. Example: S, X, C (samsung at 0, chrome at 2)
            // becomes X, C and then X, C, S.
            ResolveInfo remove = mutableList.remove(samsungIndex);
            mutableList.add(chromeIndex, remove);
        }
        return new ArrayList<>(mutableList);
    }

    static final class PreferredOrderComparator implements Comparator {
        public static final PreferredOrderComparator INSTANCE = new PreferredOrderComparator();

        @Override // java.util.Comparator
        public int compare(Object obj, Object obj2) {
            return comparePreferredOrder((ResolveInfo) obj, (ResolveInfo) obj2);
        }

        private PreferredOrderComparator() {
        }

        /**
         * Returns the second order minus the first, which gives descending order. Orders 5 and 2
         * compare as 2 - 5 = -3, so 5 comes first.
         */
        public int comparePreferredOrder(ResolveInfo resolveInfo, ResolveInfo resolveInfo2) {
            Intrinsics.checkNotNullParameter(resolveInfo, "");
            Intrinsics.checkNotNullParameter(resolveInfo2, "");
            return resolveInfo2.preferredOrder - resolveInfo.preferredOrder;
        }
    }
}
