/*
 * Generic RecyclerView adapter that keeps its rows in its own list, sizes itself by that list and
 * binds each holder to the item at its position, with a listener field for subclasses.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, Listener> extends RecyclerView.Adapter<BaseViewHolder<T>>
{

    protected final List<T>   items           =   new ArrayList<>();

    protected Listener listener;


    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position)
    {
        bindHolder(holder, position);
    }


    public void bindHolder(BaseViewHolder<T> holder, int position)
    {
        holder.bindItem(items.get(position));
    }


    public void setItems(List<T> items)
    {
        // Copies into the owned list, so later changes to the caller's list are not seen; no
        // notify call is made here.
        this.items.clear();
        this.items.addAll(items);
    }


    public void setListener(Listener listener)
    {
        this.listener = listener;
    }


    @Override
    public int getItemCount()
    {
        return items.size();
    }
}
