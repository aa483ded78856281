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

public final class AlertControllerAlertParams1 extends RecyclerView.Adapter<AlertControllerAlertParams1.onActivityResized> {
    private final List<Language> items;
    private final extraCallbackWithResult listener;

    public AlertControllerAlertParams1(List<? extends Language> items, extraCallbackWithResult listener) {
        Intrinsics.checkNotNullParameter(items, "");
        Intrinsics.checkNotNullParameter(listener, "");
        this.items = (List<Language>) items;
        this.listener = listener;
    }

    @Override
    public onActivityResized onCreateViewHolder(ViewGroup viewGroup, int position) {
        return createHolder(viewGroup, position);
    }

    @Override
    public void onBindViewHolder(onActivityResized holder, int position) {
        extraCallbackWithResult(holder, position);
    }

    public onActivityResized createHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.cydalia.mobiletoken.R.layout.language_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new onActivityResized(inflate);
    }

    public void extraCallbackWithResult(onActivityResized holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        Language scroll = this.items.get(position);
        NccPanel panel = holder.onActivityResized();
        SpannableString spannableString = new SpannableString(holder.onActivityResized().getResources().getString(scroll.getStringRes()));
        spannableString.setSpan(new LocaleSpan(Locale.forLanguageTag(scroll.getCode())), 0, spannableString.length(), 33);
        panel.setTitle((CharSequence) spannableString);
        holder.onActivityResized().setOnClickListener(view -> onItemClick(this, scroll, view));
    }

    private static final void onItemClick(AlertControllerAlertParams1 alertControllerAlertParams1, Language scroll, View view) {
        Intrinsics.checkNotNullParameter(view, "");
        alertControllerAlertParams1.listener.extraCallback(scroll);
    }

    public static final class onActivityResized extends RecyclerView.ViewHolder {
        private final NccPanel panel;

        public onActivityResized(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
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

    public interface extraCallbackWithResult {
        void extraCallback(Language scroll);
    }
}
