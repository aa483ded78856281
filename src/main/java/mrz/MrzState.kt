/*
 * Three plain states with no data, ordered from no zone, through too far, to usable.
 */
package mrz

/** Where the MRZ stands in the camera frame, as the analyzer tells the user. */
enum class MrzState {
    NoMrz,
    TooFar,
    GoodMrz,
}
