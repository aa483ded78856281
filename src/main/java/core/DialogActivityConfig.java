package core;

/**
 * One record that DialogActivityConfigDao stores, addressed by its string id.
 */
public class DialogActivityConfig {
}
