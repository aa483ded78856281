package o;

/**
 * The context an enrolment runs in, kept in EnrolmentParams and handed to Enroller.enrol. The
 * token SDK reads it; the project's own code only passes it on.
 */
public class EnrolmentContext {
}
