/*
 * Mutable public-field holder for text, counters and positions; depth limit and id start at -1.
 */
package o;

public final class IconTextState {

	public String text;
	public boolean enabled;
	public int count;
	public int end;
	public int length;
	public int offset;
	public int start;
	public int minDepth;
	public int maxDepth;
	public int depthLimit;
	public int id;

	public IconTextState() {
		minDepth = 1;
		maxDepth = 1;
		depthLimit = -1;
		id = -1;
	}
}
