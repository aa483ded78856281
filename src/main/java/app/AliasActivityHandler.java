package app;

import com.cydalia.mobiletoken.alias.AliasActivity;

public interface AliasActivityHandler {
    void handleActivity(AliasActivity aliasActivity);
}
