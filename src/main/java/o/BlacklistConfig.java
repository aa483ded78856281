/*
 * Immutable configuration holding two string lists, a blacklist and trusted sources, which Gson
 * maps from the keys "blacklist" and "trusted_sources". The constructor rejects null lists and
 * then runs validate, which hands each list to ListValidator, so instances built through the
 * constructor have passed that check. One shared EMPTY instance with two empty lists is built in
 * the static block, and both getEmpty methods return it. Equality and hash code compare both lists
 * in order.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BlacklistConfig
  implements Validatable
{
  public static final Companion Companion = new Companion(null);
  public static final int $stable;
  private static final BlacklistConfig EMPTY;
  @SerializedName("blacklist")
  private final List<String> blacklist;
  @SerializedName("trusted_sources")
  private final List<String> trustedSources;

  static
  {
    $stable = 8;
    List emptyBlacklist = CollectionsKt.emptyList();
    // The empty instance goes through the constructor too, so ListValidator has to accept empty
    // lists or class initialization fails.
    EMPTY = new BlacklistConfig(emptyBlacklist, CollectionsKt.emptyList());
  }

  public BlacklistConfig(List<String> blacklist, List<String> trustedSources)
  {
    Intrinsics.checkNotNullParameter(blacklist, "");
    Intrinsics.checkNotNullParameter(trustedSources, "");
    this.blacklist = blacklist;
    this.trustedSources = trustedSources;
    validate();
  }

  public static final BlacklistConfig getEmpty()
  {
    return EMPTY;
  }

  public final List<String> getBlacklist()
  {
    return this.blacklist;
  }

  public final List<String> getTrustedSources()
  {
    return this.trustedSources;
  }

  @Override
  public void validate()
  {
    ListValidator.validate(this.blacklist);
    ListValidator.validate(this.trustedSources);
  }

  @Override
  public String toString()
  {
    return "Blacklist(blacklist=" + this.blacklist + ", trustedSources=" + this.trustedSources + ")";
  }

  @Override
  public int hashCode()
  {
    // Uses the usual 31-multiplier pattern, so lists with hash codes 1 and 2 give 1 * 31 + 2 = 33,
    // and equal instances get equal hashes.
    return this.blacklist.hashCode() * 31 + this.trustedSources.hashCode();
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (!(other instanceof BlacklistConfig))
      return false;
    BlacklistConfig config = (BlacklistConfig)other;
    if (!Intrinsics.areEqual(this.blacklist, config.blacklist))
      return false;
    if (!Intrinsics.areEqual(this.trustedSources, config.trustedSources))
      return false;
    return true;
  }

  public static final class Companion
  {
    private Companion() {}

    public final BlacklistConfig getEmpty()
    {
      return BlacklistConfig.getEmpty();
    }

    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
