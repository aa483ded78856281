/*
 * Builds the list of enrolment methods offered for a country and customer segment, and turns the
 * user's choice into a view navigation. showMethods stores the country that getCountry,
 * onBackPressed and onMethodSelected later read, so it must run before them or getCountry throws.
 * The segment comes from the TwoChannelEnrolManager params, and featureToggles gates some options.
 * Each method id added as a MethodItem in showMethods is a string that onMethodSelected switches
 * on, so any new id needs a matching case there or selection throws IllegalStateException.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EnrolmentMethodsPresenter extends BasePresenter<EnrolmentMethodsView> implements EnrolmentMethodsContract.Presenter {
   private final TwoChannelEnrolManager enrolmentState;
   /**
    * Stays null until setCountry or showMethods assigns it; read it through getCountry rather than
    * directly.
    */
   public Country country;
   private final FeatureConfig featureToggles;

   public EnrolmentMethodsPresenter(TwoChannelEnrolManager enrolmentState, FeatureConfig featureToggles) {
      super();
      Intrinsics.checkNotNullParameter(enrolmentState, "");
      Intrinsics.checkNotNullParameter(featureToggles, "");
      this.enrolmentState = enrolmentState;
      this.featureToggles = featureToggles;
   }

   /**
    * Throws through the Kotlin uninitialized-property intrinsic when no country has been set yet,
    * so it never hands back null.
    */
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
   public boolean onBackPressed() {
      if (this.isViewAttached()) {
         if (this.getCountry().getFeature(this.enrolmentState.getParams().getSegment()).getInAppEnrolTermsEnabled()) {
            this.getValue().onAcceptTerms(this.getCountry());
         } else if (this.getCountry().isFlagB()) {
            this.getValue().onSegment(this.getCountry());
         } else {
            this.getValue().onLanguageSelection(this.getCountry());
         }
      }

      return true;
   }

   @Override
   public void onViewReleased() {
   }

   public final void showMethods(Country country) {
      Intrinsics.checkNotNullParameter(country, "");
      this.setCountry(country);
      EnrolmentParams info = this.enrolmentState.getParams();
      String customerType;
      // A missing params object or a null segment both fall back to "corporate-cn", which then
      // selects the yes/no layout below.
      if (info == null || (customerType = info.getSegment()) == null) {
         customerType = "corporate-cn";
      }

      List items = (List) new ArrayList<>();
      // The "corporate-cn" segment gets a yes/no question: "yes" maps to activation_code and "no"
      // maps to order_activation_code.
      if (Intrinsics.areEqual(customerType, "corporate-cn")) {
         items.add(new MethodHeaderItem(com.cydalia.mobiletoken.R.string.ACTIVATION_METHOD_CN_SUB_TITLE));
         int titleRes = com.cydalia.mobiletoken.R.string.GEN_BTN_YES;
         int descriptionRes = com.cydalia.mobiletoken.R.string.ACTIVATION_METHOD_CN_YES_DESCRIPTION;
         int iconRes = com.cydalia.mobiletoken.R.drawable.ic_checkmark;
         int iconSizeRes = com.cydalia.ncc.R.dimen.ncc_icon_size;
         items.add(new MethodItem("activation_code", titleRes, descriptionRes, iconRes, iconSizeRes));
         titleRes = com.cydalia.mobiletoken.R.string.GEN_BTN_NO;
         descriptionRes = com.cydalia.mobiletoken.R.string.ACTIVATION_METHOD_CN_NO_DESCRIPTION;
         iconRes = com.cydalia.mobiletoken.R.drawable.ic_remove;
         iconSizeRes = com.cydalia.ncc.R.dimen.ncc_icon_size;
         items.add(new MethodItem("order_activation_code", titleRes, descriptionRes, iconRes, iconSizeRes));
      } else {
         // For other segments the entries appear in a fixed order: header, qr, one in-app option
         // chosen by country, idv, codecalc, activation_code, then order_activation_code. Only the
         // last two are added unconditionally.
         items.add(new MethodHeaderItem(com.cydalia.mobiletoken.R.string.ENROLMENT_METHOD_SELECTION_NEW_USER));
         if (country.getFeature(this.enrolmentState.getParams().getSegment()).getQrEnrolEnabled()) {
            items.add(new MethodItem("qr", com.cydalia.mobiletoken.R.string.ENROLMENT_METHOD_SELECTION_ALREADY_USING_CODES, 0, com.cydalia.mobiletoken.R.drawable.ic_qr_code, 0));
         }

         if (country.getFeature(this.enrolmentState.getParams().getSegment()).getInAppEnrolEnabled()) {
            // Only FI, NO and DK have an in-app method; for any other country this switch adds
            // nothing.
            switch (country) {
            case FI: {
               // For example, segment "corporate" gives "inapp_ftn_bb" and segment "private" gives
               // "inapp_ftn". onMethodSelected handles the two ids differently.
               String method = Intrinsics.areEqual("corporate", this.enrolmentState.getParams().getSegment()) ? "inapp_ftn_bb" : "inapp_ftn";
               items.add(new MethodItem(method, com.cydalia.mobiletoken.R.string.ENROLMENT_METHOD_SELECTION_OTHER_BANKS_AUTHENTICATION, 0, com.cydalia.mobiletoken.R.drawable.ic_bank, 0));
               break;
            }
            case NO:
               items.add(new MethodItem("inapp_bidno", com.cydalia.mobiletoken.R.string.GEN_BANK_ID, 0, com.cydalia.mobiletoken.R.drawable.ic_bankid_logo, 0));
               break;
            case DK:
               items.add(new MethodItem("inapp_idpdk", com.cydalia.mobiletoken.R.string.ENROLMENT_METHOD_SELECTION_BANK_CREDENTIALS_TITLE_DK, 0, com.cydalia.mobiletoken.R.drawable.ic_mitid_icon, 0));
               break;
            default:
               break;
            }
         }

         // The idv entry needs both the country feature for this segment and the global IDV
         // toggle.
         if (country.getFeature(customerType).isIdvEnrolmentAvailable() && this.featureToggles.isIdvEnabled()) {
            items.add(new MethodItem("idv", com.cydalia.mobiletoken.R.string.ENROLMENT_METHOD_SELECTION_IDENTITY_DOCUMENT_TITLE, 0, com.cydalia.mobiletoken.R.drawable.passport, 0));
         }

         if (this.featureToggles.isCodeCalculatorEnabled(country, this.enrolmentState.getParams().getSegment())) {
            items.add(new MethodItem("codecalc", com.cydalia.mobiletoken.R.string.GEN_CODE_CALCULATOR, com.cydalia.mobiletoken.R.string.ENROLMENT_METHOD_SELECTION_USE_CODE_CALCULATOR, com.cydalia.mobiletoken.R.drawable.ic_code_calculator, 0));
         }

         items.add(new MethodItem("activation_code", com.cydalia.mobiletoken.R.string.V01_METHOD_ACTIVATION_CODE_BUTTON, 0, com.cydalia.mobiletoken.R.drawable.ic_codes_text, 0));
         int descriptionRes;
         int iconRes;
         // The description and icon of the order entry follow the country's order channel.
         // SELF_SERVICE uses the order text with the email icon, PHONE uses a call text with the
         // headphones icon, and any other channel passes 0 for both.
         if (country.getFeature(customerType).getActivationCodeOrderMethod() == ActivationChannel.SELF_SERVICE) {
            descriptionRes = com.cydalia.mobiletoken.R.string.ACTIVATION_METHOD_OTHER_DESC_ORDER;
            iconRes = com.cydalia.mobiletoken.R.drawable.ic_email;
         } else if (country.getFeature(customerType).getActivationCodeOrderMethod() == ActivationChannel.PHONE) {
            // The call text is chosen by segment, then country. For example, PHONE with
            // "corporate" in NO gives CALL_BB_NO, the same segment in DK gives CALL_BB, and
            // "private" in any country gives CALL_PEB.
            if (Intrinsics.areEqual(customerType, "private")) {
               descriptionRes = com.cydalia.mobiletoken.R.string.ACTIVATION_METHOD_OTHER_DESC_CALL_PEB;
            } else if (country == Country.NO) {
               descriptionRes = com.cydalia.mobiletoken.R.string.ACTIVATION_METHOD_OTHER_DESC_CALL_BB_NO;
            } else {
               descriptionRes = com.cydalia.mobiletoken.R.string.ACTIVATION_METHOD_OTHER_DESC_CALL_BB;
            }
            iconRes = com.cydalia.mobiletoken.R.drawable.ic_headphones;
         } else {
            descriptionRes = 0;
            iconRes = 0;
         }

         items.add(new MethodItem("order_activation_code", com.cydalia.mobiletoken.R.string.ACTIVATION_METHOD_OTHER_TITLE, descriptionRes, iconRes, 0));
      }

      // The list is always built, but it reaches the view only while one is attached.
      if (this.isViewAttached()) {
         ((EnrolmentMethodsView) this.getValue()).showMethods(items);
      }

   }

   @Override
   public void onMethodSelected(String method) {
      Intrinsics.checkNotNullParameter(method, "");
      if (this.isViewAttached()) {
         this.enrolmentState.setEnrolmentMethod(method);
         String customerType = this.enrolmentState.getParams().getSegment();
         Intrinsics.checkNotNull(customerType);
         switch (method) {
         case "codecalc":
            this.getValue().trackElement(TrackingElementId.ENROL_METHOD_CCALC, null, null);
            this.getValue().onInAppEnrol(this.getCountry(), "codecalc", customerType);
            return;
         case "qr":
            this.getValue().trackElement(TrackingElementId.ENROL_METHOD_QRCODE, null, null);
            this.getValue().onTransferUser(this.getCountry());
            return;
         case "idv":
            this.getValue().trackElement(TrackingElementId.ENROL_METHOD_IDV, null, null);
            this.getValue().onIdv(this.getCountry());
            return;
         case "inapp_ftn":
            this.getValue().trackElement(TrackingElementId.ENROL_METHOD_FTN, null, null);
            this.getValue().onInAppEnrol(this.getCountry(), "inapp_ftn", customerType);
            return;
         case "activation_code":
            this.getValue().trackElement(TrackingElementId.ENROL_METHOD_ACTIVATION_CODE, null, null);
            this.getValue().onEnrolment(this.getCountry(), app.Enrolment.State.ENROL_WITH_ACTIVATION_CODE);
            return;
         case "inapp_ftn_bb":
            // When the external toggle is on, this id goes to the BankID invite and skips both
            // tracking and in-app enrolment.
            if (this.featureToggles.isExternalFtnBbEnabled()) {
               this.getValue().onBankIdInviteNeeded("inapp_ftn_bb");
               return;
            }

            this.getValue().trackElement(TrackingElementId.ENROL_METHOD_FTN_BB, null, null);
            this.getValue().onInAppEnrol(this.getCountry(), "inapp_ftn_bb", customerType);
            return;
         case "order_activation_code": {
            this.getValue().trackElement(TrackingElementId.ENROL_METHOD_ACTIVATION_CODE_OPTIONS, null, null);
            // The channel is looked up again for this segment, so routing matches the label
            // showMethods built. SELF_SERVICE opens an order flow (its email-disabled variant when
            // email ordering is off), PHONE dials the number from numberResId, CORPORATE_NETBANK
            // shows instructions, and any other channel throws.
            ActivationChannel channel = this.getCountry().getFeature(customerType).getActivationCodeOrderMethod();
            switch (channel) {
            case SELF_SERVICE: {
               app.Enrolment.State flow = this.featureToggles.isEmailOrderEnabled()
                       ? app.Enrolment.State.ORDER_ACTIVATION_CODE
                       : app.Enrolment.State.ORDER_ACTIVATION_CODE_EMAIL_DISABLED;
               this.getValue().onEnrolment(this.getCountry(), flow);
               return;
            }
            case PHONE:
               this.getValue().onCallNumber(this.numberResId(customerType));
               return;
            case CORPORATE_NETBANK:
               this.getValue().onEnrolment(this.getCountry(), app.Enrolment.State.ORDER_ACTIVATION_CODE_INSTRUCTIONS);
               return;
            default:
               throw new IllegalStateException("Illegal state for " + channel);
            }
         }
         case "inapp_bidno":
            this.getValue().trackElement(TrackingElementId.ENROL_METHOD_BANKIDNO, null, null);
            this.getValue().onInAppEnrol(this.getCountry(), "inapp_bidno", customerType);
            return;
         case "inapp_idpdk":
            this.getValue().trackElement(TrackingElementId.ENROL_METHOD_IDPDK, null, null);
            this.getValue().onInAppEnrol(this.getCountry(), "inapp_idpdk", customerType);
            return;
         default:
            break;
         }

         // Reached only through the default branch, which covers any id that showMethods never
         // produces.
         throw new IllegalStateException("Unknown method " + method);
      }

   }

   /**
    * Maps the current country and segment to a service phone number string resource, or returns 0
    * when there is no match. For example, DK with "private" gives the DK private number, FI gives
    * the corporate number for every segment, and NO with a segment other than "private" or
    * "corporate" falls through to default.
    */
   private final int numberResId(String cn) {
      Country country = this.getCountry();
      switch (country) {
      case DK:
         if (Intrinsics.areEqual(cn, "private")) {
            return com.cydalia.mobiletoken.R.string.V19_DK_PRIVATE_SERVICE_1_NUM;
         } else {
            return Intrinsics.areEqual(cn, "corporate") ? com.cydalia.mobiletoken.R.string.V19_DK_CORPORATE_SERVICE_1_NUM : 0;
         }
      case FI:
         return com.cydalia.mobiletoken.R.string.V19_FI_CORPORATE_SERVICE_1_NUM;
      case NO:
         if (Intrinsics.areEqual(cn, "private")) {
            return com.cydalia.mobiletoken.R.string.V19_NO_PRIVATE_SERVICE_1_NUM;
         }

         if (Intrinsics.areEqual(cn, "corporate")) {
            return com.cydalia.mobiletoken.R.string.V19_NO_CORPORATE_SERVICE_1_NUM;
         }
      // Also reached by the NO case when its segment matched neither check.
      default:
         return 0;
      }
   }
}
