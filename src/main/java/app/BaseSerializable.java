package app;

import java.io.Serializable;

public abstract class BaseSerializable implements Serializable
{
    private static final long serialVersionUID = 1L;    // Version UID for Serializable classes.
}
