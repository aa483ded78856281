/*
 * Lists languages as rows: RecyclerView creates each row through createHolder, binds it through
 * extraCallbackWithResult, and a tap hands that row's Language to the OnItemClickListener, which
 * LanguageSelectionPresenter implements.
 */
package o;

import android.text.SpannableString;
import android.text.style.LocaleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.ncc.NccPanel;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectionAdapter extends RecyclerView.Adapter<LanguageSelectionAdapter.ItemHolder> {
    private final List<Language> items;
    private final OnItemClickListener listener;

    public LanguageSelectionAdapter(List<? extends Language> items, OnItemClickListener listener) {
        Intrinsics.checkNotNullParameter(items, "");
        Intrinsics.checkNotNullParameter(listener, "");
        // Keeps the caller's list itself, not a copy, so binding and getItemCount read it as it is
        // now.
        this.items = (List<Language>) items;
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // RecyclerView passes its view type as the second argument; createHolder builds the same
        // layout for every type.
        return createHolder(viewGroup, position);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        extraCallbackWithResult(holder, position);
    }

    public ItemHolder createHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.cydalia.mobiletoken.R.layout.language_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new ItemHolder(inflate);
    }

    public void extraCallbackWithResult(ItemHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        // Position must be below the size of items.
        Language scroll = this.items.get(position);
        NccPanel panel = holder.onActivityResized();
        SpannableString spannableString = new SpannableString(holder.onActivityResized().getResources().getString(scroll.getStringRes()));
        // The LocaleSpan tags the whole name with the language's own locale, so the text can
        // render with that locale's shaping and fonts.
        spannableString.setSpan(new LocaleSpan(Locale.forLanguageTag(scroll.getCode())), 0, spannableString.length(), 33);
        panel.setTitle((CharSequence) spannableString);
        // The listener is set anew on every bind and captures this row's Language, so a recycled
        // view reports what it now shows.
        holder.onActivityResized().setOnClickListener(view -> onItemClick(this, scroll, view));
    }

    private static final void onItemClick(LanguageSelectionAdapter adapter, Language scroll, View view) {
        Intrinsics.checkNotNullParameter(view, "");
        adapter.listener.extraCallback(scroll);
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        private final NccPanel panel;

        public ItemHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
            // The inflated layout's root must be an NccPanel, or this cast throws.
            this.panel = (NccPanel) view;
        }

        public final NccPanel onActivityResized() {
            return this.panel;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface OnItemClickListener {
        void extraCallback(Language scroll);
    }
}
