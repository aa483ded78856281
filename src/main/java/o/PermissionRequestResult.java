/*
 * Value object pairing a permission status with a silent-denial flag. The static factories build
 * the three usual outcomes, and equals, hashCode and toString all use both fields.
 */
package o;

import androidx.core.util.ObjectsCompat;

public class PermissionRequestResult {
    private PermissionStatus permissionStatus;
    /**
     * Among the factories, only denied can set this flag to true.
     */
    private final boolean isSilentlyDenied;

    PermissionRequestResult(PermissionStatus permissionStatus, boolean isSilentlyDenied) {
        this.permissionStatus = permissionStatus;
        this.isSilentlyDenied = isSilentlyDenied;
    }

    public static PermissionRequestResult granted() {
        return new PermissionRequestResult(PermissionStatus.GRANTED, false);
    }

    public static PermissionRequestResult denied(boolean isSilentlyDenied) {
        return new PermissionRequestResult(PermissionStatus.DENIED, isSilentlyDenied);
    }

    public static PermissionRequestResult permissionRequested() {
        // A freshly requested permission maps to NOT_DETERMINED rather than to a grant or a
        // denial.
        return new PermissionRequestResult(PermissionStatus.NOT_DETERMINED, false);
    }

    public boolean isSilentlyDenied() {
        return this.isSilentlyDenied;
    }

    public PermissionStatus getPermissionStatus() {
        return this.permissionStatus;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The classes must match exactly, so a subclass instance never equals a base instance even
        // when the fields agree.
        if (object != null && getClass() == object.getClass()) {
            PermissionRequestResult permissionRequestResult = (PermissionRequestResult) object;
            return this.isSilentlyDenied == permissionRequestResult.isSilentlyDenied && this.permissionStatus == permissionRequestResult.permissionStatus;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal results always produce the
        // same hash.
        return ObjectsCompat.hash(this.permissionStatus, Boolean.valueOf(this.isSilentlyDenied));
    }

    public String toString() {
        return "PermissionRequestResult{permissionStatus=" + this.permissionStatus + ", isSilentlyDenied=" + this.isSilentlyDenied + '}';
    }
}
