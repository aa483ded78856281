package core;

/**
 * One entry of the list that ListCallback receives.
 */
public class ListEntry {
}
