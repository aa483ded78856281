/*
 * Models the credential used for a request as a fixed family of nested variants of an abstract
 * base. Each variant calls super(null), which reaches the private no-argument constructor through
 * the marker overload. BasicAuth, BearerToken, ChannelTokenAuth, ContactTokenAuth and
 * GeneratedChannelToken compare and hash by their string fields, in the manner of value classes.
 * Anonymous and NoAuth are singletons that keep Object's identity equality, which is enough
 * because each has only its INSTANCE.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthToken {

  public static final class BasicAuth extends o.AuthToken {

    private String user;
    private String password;

    public final String getPassword() {
      return this.password;
    }

    public final String getUser() {
      return this.user;
    }

    @Override
    public String toString() {
      return "BasicAuth(user=" + this.user + ", password=" + this.password + ')';
    }

    @Override
    public int hashCode() {
      // Combines the two field hashes with a multiplier of 31, for example user "a" (97) and
      // password "b" (98) give 97 * 31 + 98 = 3105.
      return this.user.hashCode() * 31 + this.password.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      // The instanceof test rejects null and every other variant, so a BasicAuth never equals a
      // BearerToken even when the strings match.
      if (!(obj instanceof AuthToken.BasicAuth)) {
        return false;
      }
      AuthToken.BasicAuth basicAuth = (AuthToken.BasicAuth) obj;
      // Intrinsics.areEqual compares with equals() and treats two nulls as equal.
      if (!Intrinsics.areEqual(this.user, basicAuth.user)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.password, basicAuth.password)) {
        return false;
      }
      return true;
    }

    protected BasicAuth() {
      super(null);
    }
  }

  /**
   * Equality and hashing rest on the token string alone.
   */
  public static final class BearerToken extends o.AuthToken {

    private String token;

    public final String getToken() {
      return this.token;
    }

    @Override
    public String toString() {
      return "BearerToken(token=" + this.token + ')';
    }

    @Override
    public int hashCode() {
      return this.token.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof AuthToken.BearerToken)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.token, ((AuthToken.BearerToken) obj).token)) {
        return false;
      }
      return true;
    }

    protected BearerToken() {
      super(null);
    }
  }

  public static final class ChannelTokenAuth extends o.AuthToken {

    private final String channelId;

    public final String getChannelId() {
      return this.channelId;
    }

    @Override
    public String toString() {
      return "ChannelTokenAuth(channelId=" + this.channelId + ')';
    }

    @Override
    public int hashCode() {
      return this.channelId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof AuthToken.ChannelTokenAuth)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.channelId,
          ((AuthToken.ChannelTokenAuth) obj).channelId)) {
        return false;
      }
      return true;
    }

    public ChannelTokenAuth(String str) {
      super(null);
      // The Kotlin null check throws on a null argument before assignment, so channelId is never
      // null and hashCode can call channelId.hashCode() directly.
      Intrinsics.checkNotNullParameter(str, "");
      this.channelId = str;
    }
  }

  public static final class ContactTokenAuth extends o.AuthToken {

    private final String contactId;

    public final String getContactId() {
      return this.contactId;
    }

    @Override
    public String toString() {
      return "ContactTokenAuth(contactId=" + this.contactId + ')';
    }

    @Override
    public int hashCode() {
      return this.contactId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof AuthToken.ContactTokenAuth)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.contactId,
          ((AuthToken.ContactTokenAuth) obj).contactId)) {
        return false;
      }
      return true;
    }

    public ContactTokenAuth(String str) {
      super(null);
      Intrinsics.checkNotNullParameter(str, "");
      this.contactId = str;
    }
  }

  /**
   * Holds a channelId like ChannelTokenAuth but is a separate class, so the same id in the two
   * variants does not compare equal.
   */
  public static final class GeneratedChannelToken extends o.AuthToken {

    private final String channelId;

    public final String getChannelId() {
      return this.channelId;
    }

    @Override
    public String toString() {
      return "GeneratedChannelToken(channelId=" + this.channelId + ')';
    }

    @Override
    public int hashCode() {
      return this.channelId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof AuthToken.GeneratedChannelToken)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.channelId,
          ((AuthToken.GeneratedChannelToken) obj).channelId)) {
        return false;
      }
      return true;
    }

    public GeneratedChannelToken(String str) {
      super(null);
      Intrinsics.checkNotNullParameter(str, "");
      this.channelId = str;
    }
  }

  public static final class Anonymous extends o.AuthToken {

    /**
     * Built once in the static initializer; the private constructor blocks any other instance.
     */
    public static final o.AuthToken.Anonymous INSTANCE;

    static {
      o.AuthToken.Anonymous anonymous = new AuthToken.Anonymous();
      INSTANCE = anonymous;
    }

    private Anonymous() {
      super(null);
    }
  }

  public static final class NoAuth extends o.AuthToken {

    /**
     * Like Anonymous, a single shared instance compared by identity, since equals is not
     * overridden.
     */
    public static final o.AuthToken.NoAuth INSTANCE;

    static {
      o.AuthToken.NoAuth noAuth = new AuthToken.NoAuth();
      INSTANCE = noAuth;
    }

    private NoAuth() {
      super(null);
    }
  }

  /**
   * The marker argument is ignored; this public overload exists so nested subclasses can reach the
   * private constructor through super(null).
   */
  public AuthToken(DefaultConstructorMarker defaultConstructorMarker) {
    this();
  }

  private AuthToken() {
  }
}
