/*
 * Callback interface extending BaseListener that receives items, a name, a Rid, three sizes and
 * text.
 */
package o;

import java.util.List;

public interface ContentListener extends BaseListener {
    public void onItems(List<? extends Item> items);

    public void onName(String name);

    public void onResult(Rid rid);

    public void onSize(int first, int second, int third);

    public void onText(String text);
}
