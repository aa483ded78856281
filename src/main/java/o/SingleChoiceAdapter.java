/*
 * RecyclerView adapter that shows each SelectableItem as one checkable text row and reports taps
 * to the adapter's listener. onCreateViewHolder and onBindViewHolder delegate to createItemHolder
 * and onBindItem, which pass the item at a position to an ItemHolder. The holder sets the text and
 * checked state and attaches the click handler. The listener inherited from the base class must be
 * an ItemListener, because each click casts it to that type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.ncc.NccSingleTextItem;

import kotlin.jvm.internal.Intrinsics;

public final class SingleChoiceAdapter extends BaseListAdapter {
   @Override
   public void onBindItem(BaseViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "");
      holder.bindData(this.items.get(position));
   }

   @Override
   public int getItemViewType(int position) {
      // There is only one row layout, so every position reports type 0.
      return 0;
   }

   public BaseViewHolder<SelectableItem> createItemHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "");
      // attachToParent is false because the RecyclerView adds the row to the parent itself.
      SingleTextItemBinding binding = SingleTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "");
      return (BaseViewHolder)(new SingleChoiceAdapter.ItemHolder(binding));
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.onBindItem((BaseViewHolder)holder, position);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return (RecyclerView.ViewHolder)this.createItemHolder(parent, viewType);
   }

   public interface ItemListener {
      void onItemSelected(String text);
   }

   /**
    * Declared as an inner class so that click handlers can reach the enclosing adapter's listener.
    */
   final class ItemHolder extends BaseViewHolder {
      private final SingleTextItemBinding binding;

      public ItemHolder(SingleTextItemBinding binding) {
         super((View)binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "");
         this.binding = binding;
      }

      @Override
      public void bindData(Object item) {
         this.bind((SelectableItem)item);
      }

      public void bind(final SelectableItem item) {
         Intrinsics.checkNotNullParameter(item, "");
         NccSingleTextItem textItem = this.binding.singleTextItem;
         final SingleChoiceAdapter adapter = SingleChoiceAdapter.this;
         textItem.setPrimaryText((CharSequence)item.getText());
         // The checked state comes only from the item, and a tap does not change it here.
         textItem.setItemChecked(item.isChecked());
         // The listener is read when the tap happens, not when the row is bound, and it receives
         // the item's text rather than its position.
         textItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               ((SingleChoiceAdapter.ItemListener)adapter.listener).onItemSelected(item.getText());
            }
         });
      }

      @Override
      protected void onUnbind() {
      }
   }
}
