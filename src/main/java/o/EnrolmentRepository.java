/*
 * Declares the enrolment store as Kotlin suspend functions, each taking a Continuation and
 * returning Object so an implementation can either return its value or signal suspension. Values
 * are written through the overloaded register calls, setSegment and updateState, read one at a
 * time through the getters, or watched together through observe, whose Flow emits
 * EnrolmentParameters snapshots. EnrolmentParameters is a value type whose equality and hash cover
 * all six fields.
 */
package o;

import app.Enrolment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface EnrolmentRepository {
    Object clear(Continuation<? super Unit> continuation);

    Object getAlias(Continuation<? super String> continuation);

    Object getLanguage(Continuation<? super Language> continuation);

    Object getMethod(Continuation<? super String> continuation);

    Object getState(Continuation<? super Enrolment.State> continuation);

    Flow<EnrolmentParameters> observe();

    /**
     * Unlike the other overloads, this register takes no value and resumes with a Country.
     */
    Object register(Continuation<? super Country> continuation);

    Object register(Country country, Continuation<? super Unit> continuation);

    Object register(Language language, Continuation<? super Unit> continuation);

    Object register(String str, Continuation<? super Unit> continuation);

    /**
     * The no-argument remove resumes with a String, while remove(String) resumes with Unit.
     */
    Object remove(Continuation<? super String> continuation);

    Object remove(String str, Continuation<? super Unit> continuation);

    Object setSegment(String str, Continuation<? super Unit> continuation);

    Object updateState(Enrolment.State enrolmentState, Continuation<? super Unit> continuation);

    /**
     * Immutable snapshot of the enrolment fields; any field may be null, since hashCode and equals
     * both handle null.
     */
    final class EnrolmentParameters {
        private final String alias;
        private final Country country;
        private final String method;
        private final Language language;
        private final String segment;
        private final Enrolment.State state;

        /**
         * Arguments come in the order alias, segment, language, country, method, state, which
         * differs from the field declaration order, so positional calls must follow this list.
         */
        public EnrolmentParameters(String str, String str2, Language language, Country country, String str3,
                Enrolment.State enrolmentState) {
            this.alias = str;
            this.segment = str2;
            this.language = language;
            this.country = country;
            this.method = str3;
            this.state = enrolmentState;
        }

        @Override
        public String toString() {
            String str = this.alias;
            String str2 = this.segment;
            Language language = this.language;
            Country country = this.country;
            String str3 = this.method;
            Enrolment.State enrolmentState = this.state;
            return "EnrolmentParameters(alias=" + str + ", segment=" + str2 + ", language=" + language + ", country=" + country + ", method=" + str3 + ", state=" + enrolmentState + ")";
        }

        @Override
        public int hashCode() {
            String str = this.alias;
            int i = 0;
            // Folds each field into the hash as hash*31 plus the field's hash, with null counting
            // as 0; with all six fields null every step stays 0 and the result is 0.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.segment;
            int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            Language language = this.language;
            int hashCode3 = (hashCode2 + (language == null ? 0 : language.hashCode())) * 31;
            Country country = this.country;
            int hashCode4 = (hashCode3 + (country == null ? 0 : country.hashCode())) * 31;
            String str3 = this.method;
            int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
            Enrolment.State enrolmentState = this.state;
            if (enrolmentState != null) {
                i = enrolmentState.hashCode();
            }
            return hashCode5 + i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EnrolmentParameters)) {
                return false;
            }
            EnrolmentParameters enrolmentParameters = (EnrolmentParameters) obj;
            // Strings are compared by value through Intrinsics.areEqual, which treats two nulls as
            // equal, while language, country and state are compared by reference.
            if (!Intrinsics.areEqual(this.alias, enrolmentParameters.alias) || !Intrinsics.areEqual(this.segment, enrolmentParameters.segment) || this.language != enrolmentParameters.language || this.country != enrolmentParameters.country || !Intrinsics.areEqual(this.method, enrolmentParameters.method) || this.state != enrolmentParameters.state) {
                return false;
            }
            return true;
        }
    }
}
