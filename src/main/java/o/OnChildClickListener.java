package o;

/**
 * Callback that receives a clicked child item and its position.
 */
public interface OnChildClickListener {
    void onChildClick(ChildItem<?> item, int position);
}
