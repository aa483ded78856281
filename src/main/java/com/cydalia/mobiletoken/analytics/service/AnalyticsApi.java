package com.cydalia.mobiletoken.analytics.service;

import o.AppCompatTextViewAutoSizeHelperApi23Impl;
import o.applyResolutionSelectionOrderRelatedWorkarounds;
import o.getRecordSizeByHasProfile;
import o.getSurfaceConfigListAndFpsCeiling;
import o.isVisibleToUser;
import o.updateUltraMaximumSizeByFormat;

/**
 * The path argument is substituted into "/b/ss/{path}"; the remaining strings travel under the
 * short parameter keys given in each annotation, e.g. netId as "v164" and version as "c21".
 */
public interface AnalyticsApi {

    /**
     * The continuation parameter makes this a suspending call whose result type is given by the
     * continuation's type argument.
     */
    @getRecordSizeByHasProfile(onActivityLayout = "/b/ss/{path}")
    @getSurfaceConfigListAndFpsCeiling(ICustomTabsCallback = "Content-Type: application/json")
    Object trackConsentAcceptance(
        @applyResolutionSelectionOrderRelatedWorkarounds(
            extraCallback = true,
            onActivityResized = "path") String path,
        @updateUltraMaximumSizeByFormat(ICustomTabsCallback = "pageName") String pageName,
        @updateUltraMaximumSizeByFormat(ICustomTabsCallback = "vid") String vid,
        @updateUltraMaximumSizeByFormat(ICustomTabsCallback = "v164") String netId,
        @updateUltraMaximumSizeByFormat(ICustomTabsCallback = "c21") String version,
        @updateUltraMaximumSizeByFormat(ICustomTabsCallback = "v67") String policyName,
        @updateUltraMaximumSizeByFormat(ICustomTabsCallback = "v173") String policyVersion,
        AppCompatTextViewAutoSizeHelperApi23Impl<? super isVisibleToUser> continuation
    );

}
