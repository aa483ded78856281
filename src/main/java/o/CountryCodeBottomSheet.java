/*
 * Shows a bottom sheet of country codes under two headings and reports the tapped code to a
 * caller-supplied listener. Factory.create puts the two heading strings into the fragment
 * arguments and stores the selection and cancel callbacks. onCreate reads the headings back,
 * onCreateView inflates the binding and builds the adapter, and onViewCreated wires the
 * RecyclerView and fills it. Items go to the adapter in this order: nordic heading, region codes,
 * world heading, then all value codes. A tap calls the selection listener and dismisses the sheet,
 * while a user cancel calls the cancel callback.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountryCodeBottomSheet extends BottomSheetDialogFragment {
    /**
     * Build sheets through FACTORY.create so that the arguments onCreate requires are present.
     */
    public static final Factory FACTORY = new Factory(null);
    public static final int ITEM_LIMIT = 8;
    private CountryCodeAdapter adapter;
    private ContentBinding binding;
    private Function0<Unit> onCancelCallback;
    /**
     * Set in onCreate from the arguments; populateAdapter throws an uninitialized-property
     * exception if it reads them before then.
     */
    private String nordicHeading;
    private String worldHeading;
    private Function1<? super String, Unit> selectionListener;

    /**
     * Returns the view binding and throws IllegalStateException outside the window from
     * onCreateView to onDestroyView, where the field is non-null.
     */
    private final ContentBinding binding() {
        ContentBinding contentBinding = this.binding;
        if (contentBinding == null) {
            throw new IllegalStateException();
        }
        return contentBinding;
    }

    public final void setSelectionListener(Function1<? super String, Unit> selectionCallback) {
        this.selectionListener = selectionCallback;
    }

    public final void setOnCancelCallback(Function0<Unit> action) {
        this.onCancelCallback = action;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // A sheet created without any arguments fails here, because Factory.create always sets
        // them.
        if (arguments == null) {
            throw new IllegalArgumentException("need args");
        }
        // A missing key falls back to the empty string, so each heading field is non-null once
        // onCreate has run.
        String nordic = arguments.getString("nordic_heading", "");
        this.nordicHeading = nordic;
        String world = arguments.getString("world_heading", "");
        this.worldHeading = world;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNull(dialog, "");
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        // Opens at the half-expanded state (6), 70% of the height, and skipCollapsed makes a
        // downward drag go straight to hidden instead of stopping at a collapsed peek.
        bottomSheetDialog.getBehavior().setHalfExpandedRatio(0.7f);
        bottomSheetDialog.getBehavior().setState(6);
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);
        return bottomSheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // attachToParent is false because the fragment machinery adds the returned root view
        // itself.
        this.binding = ContentBinding.inflate(layoutInflater, viewGroup, false);
        // onDestroyView nulls the adapter, so each new view gets a fresh adapter here.
        if (this.adapter == null) {
            createAdapter();
        }
        // The binding's root is the RecyclerView itself, and it becomes the fragment's view.
        RecyclerView recyclerView = binding().getRoot();
        Intrinsics.checkNotNullExpressionValue(recyclerView, "");
        return recyclerView;
    }

    /**
     * Drops the adapter and binding together so nothing outlives the view; the listener is kept
     * until onDestroy so a rebuilt view still reports selections.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.adapter = null;
        this.binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.selectionListener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = binding().recyclerView;
        // Divider orientation 1 is vertical, which matches the vertical LinearLayoutManager set
        // next.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
        // Runs after the adapter is attached and reads the headings, so it relies on onCreate
        // having stored them.
        populateAdapter();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "");
        super.onCancel(dialogInterface);
        // Runs when the user cancels the dialog, not when onItemClicked dismisses it, so a
        // selection never also fires the cancel callback.
        Function0<Unit> action = this.onCancelCallback;
        if (action != null) {
            action.invoke();
        }
    }

    /**
     * Registers two row types, String for headings and CountryCode for codes, each with its own
     * layout and view holder; only CountryCode rows get a click binder.
     */
    private final void createAdapter() {
        EdgeToEdge viewTypeRegistry = new EdgeToEdge();
        viewTypeRegistry.register(String.class, com.cydalia.mobiletoken.R.layout.country_code_bottom_sheet_content_region, StringViewHolder.class);
        viewTypeRegistry.register(CountryCode.class, com.cydalia.mobiletoken.R.layout.country_code_bottom_sheet_content_value, CountryCodeViewHolder.class);
        final CountryCodeBottomSheet sheet = this;
        // The lambda captures the sheet so the static handler can reach its current selection
        // listener.
        ViewBinder<CountryCode> binder = (view, countryCode) -> onItemClicked(sheet, view, countryCode);
        viewTypeRegistry.setProvider(CountryCode.class, (ViewBinder) new ViewBinderWrapper(binder));
        this.adapter = new CountryCodeAdapter(viewTypeRegistry);
    }

    // Reports the picked country code and closes the sheet.
    private static final void onItemClicked(CountryCodeBottomSheet countryCodeBottomSheet, View view, CountryCode countryCode) {
        Intrinsics.checkNotNullParameter(view, "");
        Function1<? super String, Unit> selectionCallback = countryCodeBottomSheet.selectionListener;
        if (selectionCallback != null) {
            selectionCallback.invoke(countryCode.getCode());
        }
        // The sheet dismisses even when no listener is set, so a tap always closes it.
        countryCodeBottomSheet.dismiss();
    }

    /**
     * Does nothing while the adapter is null. It clears the adapter, then makes four setItems
     * calls: the nordic heading, one CountryCode per regions() entry, the world heading, and one
     * per values() entry. For example, two regions and three values yield seven items across those
     * calls.
     */
    private final void populateAdapter() {
        CountryCodeAdapter countryCodeAdapter = this.adapter;
        if (countryCodeAdapter != null) {
            countryCodeAdapter.clear();
            String nordicHeading = this.nordicHeading;
            if (nordicHeading == null) {
                // This call always throws, so the null assignment after it never takes effect.
                Intrinsics.throwUninitializedPropertyAccessException("");
                nordicHeading = null;
            }
            countryCodeAdapter.setItems(CollectionsKt.listOf(nordicHeading));
            Iterable regions = CountryCodes.regions();
            // Pre-sizes the list to the source's size, or to 10 when the iterable is not a
            // Collection.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(regions, 10));
            Iterator it = regions.iterator();
            while (it.hasNext()) {
                // Wrapping each raw code string as a CountryCode selects the code layout and the
                // click binder rather than the heading row.
                arrayList.add(new CountryCode((String) it.next()));
            }
            List list = (List) arrayList;
            countryCodeAdapter.setItems(list);
            String worldHeading = this.worldHeading;
            if (worldHeading == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                worldHeading = null;
            }
            countryCodeAdapter.setItems(CollectionsKt.listOf(worldHeading));
            Iterable values = CountryCodes.values();
            Collection valueCodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
            Iterator valueIterator = values.iterator();
            while (valueIterator.hasNext()) {
                valueCodes.add(new CountryCode((String) valueIterator.next()));
            }
            countryCodeAdapter.setItems((List) valueCodes);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        // Bit 4 of the mask drops the selection callback, bit 8 the cancel callback.
        public static CountryCodeBottomSheet create$default(Factory factory, String nordicHeading, String worldHeading, Function1<? super String, Unit> selectionCallback, Function0<Unit> action, int mask, Object obj) {
            if ((mask & 4) != 0) {
                selectionCallback = null;
            }
            if ((mask & 8) != 0) {
                action = null;
            }
            return factory.create(nordicHeading, worldHeading, selectionCallback, action);
        }

        /**
         * The headings travel in the arguments bundle and are restored when the fragment is
         * recreated. The two callbacks live only in fields, so a recreated sheet has neither until
         * the setters are called again.
         */
        public final CountryCodeBottomSheet create(String nordicHeading, String worldHeading, Function1<? super String, Unit> selectionCallback, Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(nordicHeading, "");
            Intrinsics.checkNotNullParameter(worldHeading, "");
            CountryCodeBottomSheet countryCodeBottomSheet = new CountryCodeBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putString("nordic_heading", nordicHeading);
            bundle.putString("world_heading", worldHeading);
            countryCodeBottomSheet.setArguments(bundle);
            countryCodeBottomSheet.setSelectionListener(selectionCallback);
            countryCodeBottomSheet.setOnCancelCallback(action);
            return countryCodeBottomSheet;
        }
    }
}
