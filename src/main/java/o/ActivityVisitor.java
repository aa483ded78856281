package o;

import com.cydalia.mobiletoken.view.MTABaseActivity;

/**
 * Operation applied to an MTABaseActivity passed in by the caller.
 */
public interface ActivityVisitor {
    void visit(MTABaseActivity activity);
}
