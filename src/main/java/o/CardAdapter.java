/*
 * RecyclerView adapter that lays out cards from a CardDataSource in columns sized to the parent.
 * getItemViewType asks the source for each position's type, checks it against strict mode and maps
 * it to a view type. buildCardView maps that type back to a source-made custom card or a default
 * card with a forced height. bindCard sizes the card, lets the source fill it and routes close
 * clicks back to the source. At least one holder must be created before any bind, because only
 * creation sets the width function.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class CardAdapter extends RecyclerView.Adapter {
    private final CardDataSource cardSource;
    /**
     * Height forced onto every card when it is created.
     */
    private final int cardHeight;
    /**
     * Set lazily by the first buildCardView; bindCard throws if it is still unset.
     */
    private Function0<Integer> itemWidthProvider;
    /**
     * -1 marks "not measured yet". It is captured once from the first parent and never reset, so
     * later width changes are not picked up.
     */
    private int measuredWidth;
    /**
     * Chooses which card types are allowed and is passed to getColumnCount as wideCards, which
     * halves the column count when true.
     */
    private final boolean strict;

    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        private final CardItemView card;

        public CardViewHolder(CardItemView card) {
            super(card);
            Intrinsics.checkNotNullParameter(card, "");
            this.card = card;
        }

        public final CardItemView getCard() {
            return this.card;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindCard((CardViewHolder) viewHolder, position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return buildCardView(viewGroup, viewType);
    }

    public CardAdapter(CardDataSource cardSource, int cardHeight, boolean strict) {
        Intrinsics.checkNotNullParameter(cardSource, "");
        this.cardSource = cardSource;
        this.cardHeight = cardHeight;
        this.strict = strict;
        this.measuredWidth = -1;
    }

    public CardViewHolder buildCardView(ViewGroup viewGroup, int viewType) {
        CardItemView card;
        Intrinsics.checkNotNullParameter(viewGroup, "");
        CardDataSource.CardType cardType = CardViewTypes.fromViewType(viewType);
        // Runs only for the first holder, since the parent is measured by the time holders are
        // created.
        if (this.measuredWidth == -1) {
            this.measuredWidth = viewGroup.getMeasuredWidth();
            Resources resources = viewGroup.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "");
            // Gap between columns is the small margin, start padding the medium margin and end
            // padding medium plus small.
            Function0<Integer> createItemWidthProvider = createItemWidthProvider(this.measuredWidth, DimensionUtils.getColumnCount(resources, this.strict), viewGroup.getResources().getDimensionPixelOffset(com.cydalia.ncc.R.dimen.ncc_margin_small), DimensionUtils.getMediumMarginPixels(viewGroup.getResources()), DimensionUtils.getMediumPlusSmallMarginPixels(viewGroup.getResources()));
            this.itemWidthProvider = createItemWidthProvider;
        }
        // Custom types are built by the source from their content; any other type gets a
        // DefaultCardItemView.
        if (cardType instanceof CardDataSource.CardType.Custom) {
            card = this.cardSource.createCard(((CardDataSource.CardType.Custom) cardType).getContent());
        } else {
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            card = new DefaultCardItemView(context, cardType);
        }
        card.setForcedHeight$ncc_release(this.cardHeight);
        return new CardViewHolder(card);
    }

    public void bindCard(CardViewHolder cardViewHolder, final int position) {
        Intrinsics.checkNotNullParameter(cardViewHolder, "");
        final CardItemView card = cardViewHolder.getCard();
        Function0<Integer> widthProvider = this.itemWidthProvider;
        // Reached only if bindCard runs before any holder was created; the Kotlin helper throws.
        if (widthProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            widthProvider = null;
        }
        // Width is recomputed on every bind because computeItemWidth depends on the current item
        // count; -2 is WRAP_CONTENT for height.
        card.setLayoutParams(new RecyclerView.LayoutParams(widthProvider.invoke().intValue(), -2));
        this.cardSource.bindCard(card, position);
        ImageButton closeButton = card.getCloseButton();
        // Visibility 0 is VISIBLE; only a visible close button gets a listener.
        if (closeButton != null && ((View) closeButton).getVisibility() == 0) {
            ImageButton closeButton2 = card.getCloseButton();
            if (closeButton2 != null) {
                closeButton2.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        CardAdapter.onCardClick(CardAdapter.this, card, view);
                    }
                });
                return;
            }
            return;
        }
        // Clears the listener so a recycled holder whose button is hidden or gone keeps no stale
        // handler.
        ImageButton closeButton3 = card.getCloseButton();
        if (closeButton3 != null) {
            closeButton3.setOnClickListener(null);
        }
    }

    private static final void onCardClick(CardAdapter cardAdapter, CardItemView card, View view) {
        cardAdapter.cardSource.onCloseClicked(card);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.cardSource.getCardCount();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Strict mode rejects Placeholder. Non-strict mode accepts only Placeholder or Custom.
        // Both failures throw IllegalArgumentException.
        CardDataSource.CardType cardType = this.cardSource.getCardType(position);
        if (this.strict) {
            if (Intrinsics.areEqual(cardType, CardDataSource.CardType.Placeholder.INSTANCE)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        } else if (!Intrinsics.areEqual(cardType, CardDataSource.CardType.Placeholder.INSTANCE) && !(cardType instanceof CardDataSource.CardType.Custom)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return CardViewTypes.toViewType(cardType);
    }

    private final Function0<Integer> createItemWidthProvider(final int totalWidth, final int columnCount, final int itemSpacing, final int startPadding, final int endPadding) {
        // The lambda fixes the measurements now but reads the item count each time it is invoked.
        return () -> computeItemWidth(this, totalWidth, startPadding, endPadding, itemSpacing, columnCount);
    }

    // Splits the width left after the paddings between the columns, minus the gaps between them.
    private static final int computeItemWidth(CardAdapter cardAdapter, int totalWidth, int startPadding, int endPadding, int itemSpacing, int columnCount) {
        // A single card spans the inner width plus one gap. Example: width 1080, paddings 32 and
        // 48, gap 16 gives 1016.
        if (cardAdapter.getItemCount() == 1) {
            return ((totalWidth - startPadding) - endPadding) + itemSpacing;
        }
        // Integer division truncates. Example: width 1080, paddings 32 and 48, gap 16, two
        // columns: (1000 - 16) / 2 = 492.
        return (((totalWidth - startPadding) - endPadding) - ((columnCount - 1) * itemSpacing)) / columnCount;
    }
}
