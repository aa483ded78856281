/*
 * Builds the list of customer segments offered for a country and sends the user's choice on to the
 * next enrolment screen. loadSegments must run first, because it stores the country that
 * getCountry, onBackPressed and onSegmentSelected read. getCountry throws until a country is set.
 * A choice is written to the shared TwoChannelEnrolManager, which also gets an enrolment method on
 * some routes. The view is driven only while it is attached.
 */
package o;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerSegmentPresenter extends BasePresenter<CustomerSegmentView> implements CustomerSegmentContract.Presenter {
   /**
    * Shared enrolment state that receives the chosen segment and, on some routes, the enrolment
    * method.
    */
   private final TwoChannelEnrolManager callback;
   /**
    * Stays null until loadSegments or setCountry runs, and getCountry throws while it is null.
    */
   public Country country;

   public CustomerSegmentPresenter(TwoChannelEnrolManager callback) {
      super();
      Intrinsics.checkNotNullParameter(callback, "");
      this.callback = callback;
   }

   public final Country getCountry() {
      Country current = this.country;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("");
         return null;
      }
   }

   public final void setCountry(Country country) {
      Intrinsics.checkNotNullParameter(country, "");
      this.country = country;
   }

   @Override
   public void onDestroy() {
   }

   @Override
   public boolean onBackPressed() {
      // Back always leads to language selection for the stored country. It returns true, marking
      // the press as handled, even when no view is attached.
      if (this.isViewAttached()) {
         this.getView().openLanguageSelection(this.getCountry());
      }

      return true;
   }

   public final void loadSegments(Country country) {
      Intrinsics.checkNotNullParameter(country, "");
      this.setCountry(country);
      // The list keeps insertion order, so private is always first. For example, NO gives private,
      // corporate and corporate-cn, then non-customer only if supportsNonCustomer is true.
      List segments = (List)(new ArrayList());
      segments.add(new SegmentItem("private", R.string.V01_CUSTOMER_SEGMENT_PRIVATE, 0));
      // Only FI offers the business-finance segment. Countries other than FI, NO and DK get a
      // single corporate entry with a description instead of the business and CN pair.
      switch (country) {
         case FI:
            segments.add(new SegmentItem("corporate", R.string.V01_CUSTOMER_SEGMENT_BUSINESS, 0));
            segments.add(new SegmentItem("corporate-cn", R.string.V01_CUSTOMER_SEGMENT_CN, 0));
            segments.add(new SegmentItem("corporate-business-finance", R.string.V01_CUSTOMER_SEGMENT_FINANCEBUSINESS, 0));
            break;
         case NO:
            segments.add(new SegmentItem("corporate", R.string.V01_CUSTOMER_SEGMENT_BUSINESS, 0));
            segments.add(new SegmentItem("corporate-cn", R.string.V01_CUSTOMER_SEGMENT_CN, 0));
            break;
         case DK:
            segments.add(new SegmentItem("corporate", R.string.V01_CUSTOMER_SEGMENT_BUSINESS, 0));
            segments.add(new SegmentItem("corporate-cn", R.string.V01_CUSTOMER_SEGMENT_CN, 0));
            break;
         default:
            segments.add(new SegmentItem("corporate", R.string.V01_CUSTOMER_SEGMENT_CORPORATE, R.string.CUSTOMER_SEGMENT_CORPORATE_DESCRIPTION));
            break;
      }

      // Non-customer is appended last, so it always follows the corporate entries.
      if (country.supportsNonCustomer()) {
         segments.add(new SegmentItem("non-customer", R.string.CUSTOMER_SEGMENT_CARDHOLDER_TITLE, R.string.CUSTOMER_SEGMENT_CARDHOLDER_DESCRIPTION));
      }

      // Without an attached view the list is dropped, but the country has already been stored.
      if (this.isViewAttached()) {
         ((CustomerSegmentView)this.getView()).showSegments(segments);
      }

   }

   @Override
   public void onSegmentSelected(String segment) {
      Intrinsics.checkNotNullParameter(segment, "");
      // The segment is recorded before the switch, so it is stored even when the view is detached
      // or the id is unknown and the method throws.
      this.callback.setSegment(segment);
      switch (segment) {
         // Business finance skips the feature checks and goes straight to activation-code
         // enrolment.
         case "corporate-business-finance":
            this.callback.setEnrolmentMethod("activation_code");
            if (this.isViewAttached()) {
               this.getView().trackElement(TrackingElementId.ENROL_CUSTOMER_SEGMENT, null, SegmentTracking.Companion.fromSegment(segment));
               this.getView().openEnrolment(this.getCountry());
            }

            return;
         // Private sets no enrolment method here. navigate chooses terms or method selection from
         // the country's feature flags.
         case "private":
            if (this.isViewAttached()) {
               this.getView().trackElement(TrackingElementId.ENROL_CUSTOMER_SEGMENT, null, SegmentTracking.Companion.fromSegment(segment));
               this.navigate(segment);
            }

            return;
         case "non-customer":
            // Non-customers enrol in-app with the fixed method ftn_non_customer, and the view is
            // given that method together with the segment.
            this.callback.setEnrolmentMethod("ftn_non_customer");
            if (this.isViewAttached()) {
               this.getView().trackElement(TrackingElementId.ENROL_CUSTOMER_SEGMENT, null, SegmentTracking.Companion.fromSegment(segment));
               this.getView().openInAppEnrol(this.getCountry(), "ftn_non_customer", segment);
            }

            return;
         case "corporate":
         case "corporate-cn":
            if (this.isViewAttached()) {
               this.getView().trackElement(TrackingElementId.ENROL_CUSTOMER_SEGMENT, null, SegmentTracking.Companion.fromSegment(segment));
               // Without identification the corporate segments enrol with an activation code
               if (this.getCountry().getFeature(segment).getInAppEnrolEnabled()) {
                  this.navigate(segment);
               } else {
                  this.callback.setEnrolmentMethod("activation_code");
                  this.getView().openEnrolment(this.getCountry());
               }
            }

            return;
         default:
            // Only the five ids handled above are accepted, and they match the ids loadSegments
            // creates.
            throw new IllegalStateException("Unknown method " + segment);
      }
   }

   /**
    * Shows the terms screen first when the segment's feature enables in-app enrol terms, otherwise
    * goes straight to method selection. Callers check that the view is attached before calling
    * this.
    */
   private final void navigate(String segment) {
      if (this.getCountry().getFeature(segment).getInAppEnrolTermsEnabled()) {
         this.getView().openAcceptTerms(this.getCountry());
      } else {
         this.getView().openMethodSelection(this.getCountry());
      }

   }
}
