// Stand-in for the Tealium SDK (not served here): the type of a remote command only; the stand-in runs none.
package com.tealium.remotecommands;

public class RemoteCommand {
}
