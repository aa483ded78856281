/*
 * A RecyclerView adapter over a list of Country items: onCreateViewHolder inflates a panel and
 * sizes its logo, and onBindViewHolder sets the panel's title, icon and click listener from the
 * country at that position. The title is the country's name resource wrapped in a LocaleSpan for
 * the country's language, and a click passes the Country to the OnCountryClickListener given at
 * construction. The list is held by reference, not copied, so changes to it show only once the
 * adapter is notified.
 */
package shared;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.LocaleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.ncc.NccPanel;

import java.util.List;
import java.util.Locale;

import o.Country;

/**
 * Lists countries as panels and hands the clicked Country to the listener.
 */
public class CountryAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<Country> countries;
    private final OnCountryClickListener listener;

    public interface OnCountryClickListener {
        void onCountryClicked(Country country);
    }

    public CountryAdapter(Context context, List<Country> items, OnCountryClickListener listener) {
        this.context = context;
        this.countries = items;
        this.listener = listener;
    }

    /**
     * The logo is resized from dimension resources. The cast drops any fractional pixels.
     */
    public CountryViewHolder createCardHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.cydalia.mobiletoken.R.layout.panel_layout, parent, false);
        CountryViewHolder result = new CountryViewHolder(view);
        // FIT_CENTER scales the whole logo into the resized box while keeping its aspect ratio.
        result.logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The params exist because the view was inflated with its parent; they are changed in
        // place and then set again so the view lays out anew.
        ViewGroup.LayoutParams params = result.logo.getLayoutParams();
        // getDimension gives pixels for the device density; e.g. 24dp at density 2.625 is 63.0
        // pixels.
        params.height = (int) this.context.getResources().getDimension(com.cydalia.mobiletoken.R.dimen.country_logo_height);
        params.width = (int) this.context.getResources().getDimension(com.cydalia.mobiletoken.R.dimen.country_logo_width);
        result.logo.setLayoutParams(params);
        return result;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder always returns a CountryViewHolder.
        bindCountry((CountryViewHolder) holder, pos);
    }

    public void bindCountry(CountryViewHolder holder, int position) {
        // get throws IndexOutOfBoundsException for a position outside the list; RecyclerView binds
        // only positions below getItemCount.
        final Country country = this.countries.get(position);
        // The title is tagged with the country's own language, so it is shaped and rendered for
        // that locale rather than the device one.
        Locale locale = Locale.forLanguageTag(country.getLanguage().getCode());
        // toString drops any styling of the resource text, so the LocaleSpan below is the only
        // span on the title.
        String text = this.context.getResources().getText(country.getNameRes()).toString();
        SpannableString ss = new SpannableString(text);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span covers exactly the current text.
        ss.setSpan(new LocaleSpan(locale), 0, ss.length(), 33);
        holder.panel.setTitle(ss);
        holder.panel.setIcon(ContextCompat.getDrawable(this.context, country.getLogoRes()));
        // Holders are recycled, so the listener is replaced on every bind to capture the country
        // now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CountryAdapter.this.onCountryClicked(country, view);
            }
        });
    }

    private void onCountryClicked(Country country, View v) {
        // Only the country is passed on, not the clicked view.
        this.listener.onCountryClicked(country);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same panel layout.
        return createCardHolder(parent, viewType);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        // The ID equals the position, so it follows the slot rather than the country.
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        List<Country> list = this.countries;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Both views are looked up once per holder, so each bind reuses them instead of searching the
     * view tree again.
     */
    static class CountryViewHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final NccPanel panel;

        public CountryViewHolder(View v) {
            super(v);
            // The panel id comes from the app's resources and the image id from the ncc library's.
            this.panel = (NccPanel) v.findViewById(com.cydalia.mobiletoken.R.id.panel_card);
            this.logo = (ImageView) v.findViewById(com.cydalia.ncc.R.id.card_image);
        }
    }
}
