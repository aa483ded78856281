package o;

/**
 * The data that a BaseRecord holds.
 */
public class RecordData {
}
