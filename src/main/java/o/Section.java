package o;

/** One section of a Segment; handed on to the token SDK as it is. */
public interface Section {
}
