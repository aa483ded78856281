/*
 * Searches a given list of accessibility services for one that belongs to neither a system app nor
 * a package installed by one of a given set of installer packages. findEnabledService first
 * narrows the services to those whose id starts with one of the given prefixes, ignoring case, and
 * checks each match on its own through findServiceNotFromInstaller. findServiceByContext checks a
 * whole list at once. The installer name is read per package with the platform call that suits the
 * running API level, and a failed lookup counts as having no installer. getServiceLabel and
 * describeService build display text for a service the search returns.
 */
package o;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;

public final class AccessibilityServiceChecker
{
    /**
     * Single shared instance with no state; the methods call one another through it.
     */
    public static final AccessibilityServiceChecker INSTANCE;
    
    static {
        INSTANCE = new AccessibilityServiceChecker();
    }
    
    private AccessibilityServiceChecker() {
    }
    
    /**
     * Returns the first reported service, in prefix order and then in list order, or null when
     * either list is empty or nothing matches. Example: prefix "Com.Foo" matches id
     * "com.foo.app/.Svc" because both are lowercased with Locale.ROOT first. list3 holds the
     * installer package names that exempt a service.
     */
    public final AccessibilityServiceInfo findEnabledService(final Context context, final List<String> list, final List<? extends AccessibilityServiceInfo> list2, final List<String> list3) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(list2, "");
        Intrinsics.checkNotNullParameter(list3, "");
        if (list.isEmpty() || list2.isEmpty()) {
            return null;
        }
        final PackageManager packageManager = context.getPackageManager();
        for (final String s : list) {
            for (final AccessibilityServiceInfo next : list2) {
                final String id = next.getId();
                Intrinsics.checkNotNullExpressionValue(id, "");
                final String lowerCase = id.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "");
                final CharSequence charSequence = lowerCase;
                final String prefix = s.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(prefix, "");
                // The prefix goes into the pattern as regex syntax after the "^" anchor, so a "."
                // in it matches any character; containsMatchIn with the anchor tests whether the
                // id starts with a match.
                if (new Regex("^" + prefix).containsMatchIn(charSequence)) {
                    final AccessibilityServiceChecker instance = AccessibilityServiceChecker.INSTANCE;
                    Intrinsics.checkNotNull(packageManager);
                    // Each matching service is checked alone as a one-element list, so the loop
                    // order decides which match is returned first.
                    final AccessibilityServiceInfo serviceNotFromInstaller = instance.findServiceNotFromInstaller(packageManager, CollectionsKt.listOf(next), list3);
                    if (serviceNotFromInstaller != null) {
                        return serviceNotFromInstaller;
                    }
                }
            }
        }
        return null;
    }
    
    // Returns the first service that is neither a system app nor installed by one of the listed installers.
    public final AccessibilityServiceInfo findServiceNotFromInstaller(final PackageManager packageManager, final List<? extends AccessibilityServiceInfo> list, final List<String> list2) {
        Intrinsics.checkNotNullParameter(packageManager, "");
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(list2, "");
        final Iterable iterable = (Iterable)list;
        // An empty list returns null before the package manager is touched.
        if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
            return null;
        }
        AccessibilityServiceInfo found = null;
        for (final AccessibilityServiceInfo next : list) {
            final ServiceInfo serviceInfo = next.getResolveInfo().serviceInfo;
            final AccessibilityServiceChecker instance = AccessibilityServiceChecker.INSTANCE;
            Object value;
            try {
                final ResultBox.Companion companion = ResultBox.Companion;
                final String packageName = serviceInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "");
                // The lookup is wrapped so that any throwable, such as NameNotFoundException for
                // an unknown package, becomes a failure value instead of leaving the method.
                value = ResultBox.constructor_impl(instance.getInstallerPackageName(packageManager, packageName));
            }
            catch (Throwable e) {
                final ResultBox.Companion companion = ResultBox.Companion;
                value = ResultBox.constructor_impl(ResultKt.createFailure(e));
            }
            // A failed lookup is treated the same as an unknown installer: the name becomes null.
            if (ResultBox.isFailure_impl(value)) {
                value = null;
            }
            final String s = (String)value;
            final AccessibilityServiceChecker instance2 = AccessibilityServiceChecker.INSTANCE;
            Intrinsics.checkNotNull(serviceInfo);
            boolean trusted;
            // System apps are exempt whatever their installer is.
            if (!instance2.isSystemApp(serviceInfo)) {
                final CharSequence sequence = s;
                // A non-system service is exempt only when its installer name is non-null,
                // non-empty and listed. Example: installer "x.store" with list2 ["x.store"] skips
                // the service, while a null installer makes it the result.
                trusted = sequence != null && sequence.length() != 0 && list2.contains(s);
            }
            else {
                trusted = true;
            }
            if (!trusted) {
                found = next;
                break;
            }
        }
        return found;
    }
    
    /**
     * Returns null at once when either list is empty. Calling findServiceNotFromInstaller directly
     * with an empty installer list would instead return the first non-system service.
     */
    public final AccessibilityServiceInfo findServiceByContext(final Context context, final List<? extends AccessibilityServiceInfo> list, final List<String> list2) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(list2, "");
        if (list.isEmpty() || list2.isEmpty()) {
            return null;
        }
        final PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNull(packageManager);
        return this.findServiceNotFromInstaller(packageManager, list, list2);
    }
    
    /**
     * From API 30 the installing package comes from getInstallSourceInfo, which throws
     * NameNotFoundException for an unknown package; older versions use the older
     * getInstallerPackageName. Either path can return null.
     */
    public final String getInstallerPackageName(final PackageManager packageManager, final String s) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter(packageManager, "");
        Intrinsics.checkNotNullParameter(s, "");
        if (Build.VERSION.SDK_INT >= 30) {
            return packageManager.getInstallSourceInfo(s).getInstallingPackageName();
        }
        return packageManager.getInstallerPackageName(s);
    }
    
    private final boolean isSystemApp(final ServiceInfo serviceInfo) {
        // Tests bit 0x1 of the application flags, which is ApplicationInfo.FLAG_SYSTEM.
        return (serviceInfo.applicationInfo.flags & 0x1) != 0x0;
    }
    
    /**
     * Prefers the application label from the package manager. Without application info it falls
     * back in turn to the service id, the service class name, the provider name and the activity
     * name, and finally to an empty string.
     */
    public final String getServiceLabel(final AccessibilityServiceInfo accessibilityServiceInfo, final Context context) {
        Intrinsics.checkNotNullParameter(accessibilityServiceInfo, "");
        Intrinsics.checkNotNullParameter(context, "");
        final ApplicationInfo applicationInfo = accessibilityServiceInfo.getResolveInfo().serviceInfo.applicationInfo;
        if (applicationInfo != null) {
            return context.getPackageManager().getApplicationLabel(applicationInfo).toString();
        }
        String id;
        if ((id = accessibilityServiceInfo.getId()) == null && (id = accessibilityServiceInfo.getResolveInfo().serviceInfo.name) == null && (id = accessibilityServiceInfo.getResolveInfo().providerInfo.name) == null) {
            String name;
            if ((name = accessibilityServiceInfo.getResolveInfo().activityInfo.name) == null) {
                name = "";
            }
            return name;
        }
        return id;
    }
    
    /**
     * Formats the result as "[id, s]"; for example, id "a/.B" and s "Foo" give "[a/.B, Foo]".
     */
    public final String describeService(final AccessibilityServiceInfo accessibilityServiceInfo, final String s) {
        Intrinsics.checkNotNullParameter(accessibilityServiceInfo, "");
        Intrinsics.checkNotNullParameter(s, "");
        final StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(accessibilityServiceInfo.getId());
        sb.append(", ");
        sb.append(s);
        sb.append("]");
        return sb.toString();
    }
}
