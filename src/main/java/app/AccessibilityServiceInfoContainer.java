/*
 * Holds two lists of accessibility service descriptors, the enabled ones and the installed ones,
 * with equality, hashing and the string form all built from both lists. getAllServices merges the
 * two into a new list and leaves the stored lists untouched.
 */
package app;

import android.accessibilityservice.AccessibilityServiceInfo;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityServiceInfoContainer {
    private final List<AccessibilityServiceInfo> enabledServices;
    private final List<AccessibilityServiceInfo> installedServices;

    public AccessibilityServiceInfoContainer(List<? extends AccessibilityServiceInfo> enabledServices, List<? extends AccessibilityServiceInfo> installedServices) {
        // Both lists must be non-null; a null argument fails here before any field is set.
        Intrinsics.checkNotNullParameter(enabledServices, "");
        Intrinsics.checkNotNullParameter(installedServices, "");
        // The lists are stored by reference, not copied.
        this.enabledServices = (List<AccessibilityServiceInfo>) enabledServices;
        this.installedServices = (List<AccessibilityServiceInfo>) installedServices;
    }

    public final List<AccessibilityServiceInfo> getEnabledServices() {
        return this.enabledServices;
    }

    public final List<AccessibilityServiceInfo> getAllServices() {
        // plus builds a new list of the enabled entries followed by the installed ones. distinct
        // then keeps only the first occurrence of each element by equals, so a service in both
        // lists appears once, at its enabled position. Example: enabled [A] and installed [B, A]
        // give [A, B].
        return CollectionsKt.distinct(CollectionsKt.plus((Collection) this.enabledServices, (Iterable) this.installedServices));
    }

    @Override
    public final String toString() {
        List<AccessibilityServiceInfo> enabled = this.enabledServices;
        List<AccessibilityServiceInfo> installed = this.installedServices;
        StringBuilder sb = new StringBuilder();
        sb.append("AccessibilityServiceInfoContainer(enabledServices=");
        sb.append(enabled);
        sb.append(", installedServices=");
        sb.append(installed);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Multiplying the first hash by 31 makes the result depend on which list holds which
        // entries, matching equals, which compares each list only with its counterpart.
        return (this.enabledServices.hashCode() * 31) + this.installedServices.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityServiceInfoContainer)) {
            return false;
        }
        AccessibilityServiceInfoContainer accessibilityServiceInfoContainer = (AccessibilityServiceInfoContainer) obj;
        // areEqual is a null-safe equals, and lists compare element by element in order.
        if (!Intrinsics.areEqual(this.enabledServices, accessibilityServiceInfoContainer.enabledServices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installedServices, accessibilityServiceInfoContainer.installedServices)) {
            return false;
        }
        return true;
    }
}
