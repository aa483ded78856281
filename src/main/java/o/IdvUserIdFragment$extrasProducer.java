/*
 * Supplies CreationExtras when the view model is looked up. If a producer was given and it returns
 * non-null extras, those extras are used. Otherwise the hosting activity's default creation extras
 * are returned. requireActivity throws IllegalStateException when the fragment is not attached, so
 * this must run after attachment.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdvUserIdFragment$extrasProducer extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Fragment $this_viewModels;

    public IdvUserIdFragment$extrasProducer(Function0 producer, Fragment fragment) {
        super(0);
        this.$extrasProducer = producer;
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return produceExtras();
    }

    public final CreationExtras produceExtras() {
        Function0 producer = this.$extrasProducer;
        if (producer != null) {
            CreationExtras creationExtras = (CreationExtras) producer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
