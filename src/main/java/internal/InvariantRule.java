package internal;

import com.welrotec.idp.mobile.otp.dsformatting.FormattingRule;

/**
 * A formatting rule that takes no configuration.
 */
public interface InvariantRule extends FormattingRule {
}
