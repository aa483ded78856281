/*
 * Shows a list of currencies in a RecyclerView, one row per item with its name. A tap on a row
 * passes that item's code to the listener.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccSingleTextItem;

import java.util.List;

public class CurrencyListAdapter extends RecyclerView.Adapter<CurrencyListAdapter.CurrencyViewHolder> {

    /**
     * The list is held by reference, as passed to the constructor.
     */
    private final List<CurrencyListBuilder.CurrencyItem> items;
    private final OnCurrencySelectedListener listener;

    public CurrencyListAdapter(List<CurrencyListBuilder.CurrencyItem> items, OnCurrencySelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public CurrencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CurrencyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.currency_row, parent, false));
    }

    @Override
    public void onBindViewHolder(CurrencyViewHolder holder, int position) {
        final CurrencyListBuilder.CurrencyItem item = items.get(position);

        holder.textItem.setPrimaryText(item.getName());
        // The listener is set on every bind because holders are reused; each new lambda captures
        // the current item, so a recycled row reports its present currency.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
    }

    private void onItemClicked(CurrencyListBuilder.CurrencyItem item, View view) {
        // The listener receives the item's code, not the displayed name.
        listener.onCurrencySelected(item.code);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CurrencyViewHolder extends RecyclerView.ViewHolder {
        final NccSingleTextItem textItem;

        public CurrencyViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder and reused on every bind.
            textItem = itemView.findViewById(R.id.currency);
        }
    }

    public interface OnCurrencySelectedListener {
        void onCurrencySelected(String inputCurrency);
    }
}
