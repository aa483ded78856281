/*
 * Declares an empty, deprecated subclass of the androidx Fragment that adds no behaviour of its
 * own.
 */
package o;

import androidx.fragment.app.Fragment;

@Deprecated
public class MediaControllerCompatMediaControllerImpl extends Fragment
{
}
