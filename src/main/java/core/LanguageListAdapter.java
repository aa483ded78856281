package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccSingleTextItem;

import java.util.List;

import o.Language;

/**
 * Lists languages by their names and hands the clicked one to the listener.
 */
public final class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.ItemHolder> {
    private final List<Language> languages;
    private final OnLanguageClickListener listener;

    public interface OnLanguageClickListener {
        void onLanguageClicked(Language language);
    }

    public LanguageListAdapter(List<Language> languages, OnLanguageClickListener listener) {
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.language_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final Language language = languages.get(position);
        holder.item.setPrimaryText(holder.item.getResources().getString(language.getStringRes()));
        holder.item.setOnClickListener(view -> listener.onLanguageClicked(language));
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    static final class ItemHolder extends RecyclerView.ViewHolder {
        final NccSingleTextItem item;

        ItemHolder(View view) {
            super(view);
            this.item = (NccSingleTextItem) view;
        }
    }
}
