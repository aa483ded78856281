/*
 * format with the flow enrol yields Mobile token enrol; the flow is inserted unchanged.
 */
package o

/** The description that the app gives a token it enrols, for the enrolment flow named. */
object ScopeFormatter {
    fun format(flow: String): String = "Mobile token $flow"
}
