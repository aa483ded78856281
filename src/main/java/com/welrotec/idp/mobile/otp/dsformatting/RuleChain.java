package com.welrotec.idp.mobile.otp.dsformatting;

import java.util.List;

import internal.DataValue;
import internal.InvariantRule;
import internal.StringDataValue;

/**
 * An ordered chain of {@link FormattingRule}s with their configurations.
 */
public interface RuleChain {

    /**
     * Gets all added entries, in the order they were added.
     *
     * @return the list of the entries
     */
    List<Entry> items();

    /**
     * Adds a {@link TransformRule} with its configuration.
     *
     * @param DsensitiveData the {@link TransformRule} to be added
     * @param DsensitiveConfiguration the configuration of the {@link TransformRule}
     *
     * @return the builder itself
     */
    RuleChain withResult(final TransformRule DsensitiveData,
                         final DataValue DsensitiveConfiguration);

    /**
     * Adds an {@link InvariantRule}.
     *
     * @param invariantRule the rule to be added
     * @return the builder itself
     */
    RuleChain withInvariant(InvariantRule invariantRule);

    /**
     * Adds a {@link CheckRule} with its configuration.
     *
     * @param DsensitiveData the {@link CheckRule} to be added
     * @param DsensitiveConfiguration the configuration of the {@link CheckRule}
     * @return the builder itself
     */
    RuleChain withOutcome(CheckRule DsensitiveData,
                          final DataValue DsensitiveConfiguration);

    /**
     * A {@link FormattingRule} together with its configuration.
     */
    class Entry {

        /**
         * Typed as the common supertype so that all three rule kinds fit in one list.
         */
        private FormattingRule first;
        private DataValue second;

        /**
         * Separate constructors limit entries to the three rule kinds. Neither argument is checked
         * for null.
         */
        public Entry(final TransformRule rule,
                     final DataValue configuration) {
            first = rule;
            second = configuration;
        }

        /**
         * Same storage as the TransformRule constructor; only the accepted rule type differs.
         */
        public Entry(final CheckRule rule,
                     final DataValue configuration) {
            first = rule;
            second = configuration;
        }

        /**
         * Invariant rules take no configuration. An empty string value is stored, so getSecond
         * does not return null for these entries.
         */
        public Entry(final InvariantRule rule) {
            first = rule;
            second = new StringDataValue("");
        }

        /**
         * @return the rule
         */
        public FormattingRule getFirst() {
            return first;
        }

        /**
         * @return the configuration
         */
        public DataValue getSecond() {
            return second;
        }
    }
}
