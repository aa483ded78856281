// Stand-in for Firebase Remote Config (not served here): the keys of a config update; the stand-in has no remote, so none arrives.
package com.google.firebase.remoteconfig;

import java.util.Set;

public interface ConfigUpdate {
    Set<String> getUpdatedKeys();
}
