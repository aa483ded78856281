/*
 * Builds the currency selection screen of a challenge. The constructor turns the template's
 * currency codes into display items sorted by name. createView inflates the layout, titles it by
 * challenge type and wires a vertical list whose row selection runs onCurrencySelected. A
 * selection resolves the currency, hands it with the template to an object reached through
 * reflective calls, and closes the challenge, or shows an internal-error dialog when the currency
 * is unknown or refused. clear empties and drops the item list.
 */
package o;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.view.BankApplication;
import com.cydalia.mobiletoken.view.ChallengeTemplateActivity;


import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class CurrencyListBuilder
{
    /**
     * Filled and sorted in the constructor; set to null by clear.
     */
    private ArrayList<CurrencyItem> currencies;
    private RecyclerView currencyList;
    private final ChallengeTemplateActivity activity;
    private final ChallengeTemplate source;
    /**
     * Platform helper that maps resource names to string resource ids for the keys built below.
     */
    private final DeviceInfoProvider currencySettings;


    /**
     * Pairs a currency code with its localized display name; the name is the sort key.
     */
    class CurrencyItem
    {

        final String code;
        final String name;


        public CurrencyItem(String codeParam, String nameParam)
        {
            code    =   codeParam;
            name    =   nameParam;
        }


        public String getName()
        {
            return name;
        }
    }

    public CurrencyListBuilder(ChallengeTemplateActivity activity, ChallengeTemplate source)
    {
        this.activity = activity;
        this.source = source;
        currencySettings = BankApplication.getInstance().platformUtils;

        Set<String> currencyCodes = source.getCurrencyCodes();
        currencies = new ArrayList();
        Iterator iterator = currencyCodes.iterator();

        while(iterator.hasNext())
        {
            String code = (String)iterator.next();
            // The code is upper-cased with Locale.ROOT so the resource key does not vary with the
            // device language; for example code "eur" looks up GEN_CUR_EUR, and that string
            // becomes the item's name.
            CurrencyListBuilder.CurrencyItem item = new CurrencyListBuilder.CurrencyItem(code, activity.getString(currencySettings.getStringResourceId("GEN_CUR_" + code.toUpperCase(Locale.ROOT))));
            currencies.add(item);
        }

        // Sorted by display name, not code, through String.compareTo, which orders by character
        // value: capitals come before lower case, so a name "Zloty" would precede "euro".
        Collections.sort((List)currencies, (Comparator)(new CurrencyListBuilder.CurrencyNameComparator()));
    }

    public final View createView()
    {
        View view = View.inflate(this.activity, com.cydalia.mobiletoken.R.layout.challenge_type_list, null);
        TextView description = (TextView)view.findViewById(com.cydalia.mobiletoken.R.id.listTypeDescription);
        // The numeric challenge type becomes an upper-case hex suffix, e.g. type 26 gives "1A", so
        // the keys are GEN_PRIM_TITLE_1A and GEN_PRIM_DESC_1A.
        String challengeTypeHex = Integer.toHexString(source.getChallengeType()).toUpperCase(Locale.getDefault());
        this.activity.setToolbarTitle(currencySettings.getStringResourceId("GEN_PRIM_TITLE_" + challengeTypeHex));
        description.setText(currencySettings.getStringResourceId("GEN_PRIM_DESC_" + challengeTypeHex));
        this.currencyList = (RecyclerView)view.findViewById(com.cydalia.mobiletoken.R.id.currency_list);

        // Orientation 1 is the vertical constant; false keeps the normal, non-reversed order.
        this.currencyList.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.activity, 1, false)));
        // Each row reports its currency code back to onCurrencySelected.
        CurrencyListAdapter adapter = new CurrencyListAdapter(this.currencies, currencyCode -> onCurrencySelected(currencyCode));
        this.currencyList.setAdapter((RecyclerView.Adapter)adapter);
        return view;
    }

    /**
     * Gets a registry from BankApplication.getInstance().currencyService by a reflective
     * no-argument call, resolves the code to a CurrencyInfo, and if the template accepts it passes
     * the info and template to the object returned by a second reflective call, then closes the
     * challenge. Any failure in a reflective step sets failure and leaves the labelled block for
     * the rethrow code after it.
     */
    private void onCurrencySelected(String currencyCode)
    {
        try
        {
            Object currencyService = BankApplication.getInstance().currencyService;
            Throwable failure;

            // The reflective calls below are resolved at runtime and cached by key
            selection:
            {
                CurrencyRegistry registry;
                try
                {
                    Object method = ReflectionHelper.methodCache.get(640619961);
                    // On a cache miss the class comes from ReflectionHelper.loadClass and the
                    // method is looked up by name with no parameters; the result is invoked on
                    // currencyService to yield the registry.
                    if (method == null)
                    {
                        method = ((Class)ReflectionHelper.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 163,
                                (char)(42369 - TextUtils.getCapsMode("", 0, 0)),
                                19 - View.getDefaultSize(0, 0))).getMethod("onActivityResized", null);
                        ReflectionHelper.methodCache.put(640619961, method);
                    }
                    registry = (CurrencyRegistry)((Method)method).invoke(currencyService, null);
                }
                catch (Throwable e)
                {
                    failure = e;
                    // Leaving the labelled block skips both the success path and the dialog and
                    // goes straight to the rethrow code.
                    break selection;
                }

                // A null result means the code is unknown; that, or a refusal by acceptsCurrency,
                // leads to the error dialog.
                CurrencyInfo currencyInfo = registry.findByCode(currencyCode);
                if (currencyInfo != null && this.source.acceptsCurrency(currencyInfo))
                {
                    Object mcInputType;
                    try
                    {
                        Object method = ReflectionHelper.methodCache.get(-1284440721);
                        if (method == null)
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class)ReflectionHelper.loadClass((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 89,
                                    (char)(TextUtils.getTrimmedLength("") + 5347),
                                    17 - ExpandableListView.getPackedPositionChild(0L))).getMethod("onMessageChannelReady", null);
                            ReflectionHelper.methodCache.put(-1284440721, method);
                        }
                        // Invoked with a null receiver, so the looked-up method is static and
                        // takes no arguments.
                        mcInputType = ((Method)method).invoke(null, null);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break selection;
                    }

                    try
                    {
                        // Order must match the parameter types in the lookup: the CurrencyInfo
                        // first, then the template.
                        Object[] arguments = {currencyInfo, this.source};
                        Object method = ReflectionHelper.methodCache.get(469607184);
                        if (method == null)
                        {
                            int classKey = 90 - Gravity.getAbsoluteGravity(0, 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class)ReflectionHelper.loadClass(classKey,
                                    (char)(5347 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                    19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("extraCallbackWithResult", CurrencyInfo.class,
                                    com.welrotec.idp.mobile.otp.dsformatting.extraCallback.class);
                            ReflectionHelper.methodCache.put(469607184, method);
                        }
                        ((Method)method).invoke(mcInputType, arguments);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break selection;
                    }

                    // Reached only after all three reflective calls succeed, so any failure above
                    // leaves the challenge open.
                    this.activity.closeChallenge(false);
                    return;
                }

                // Unknown or refused currency: an info dialog with the generic internal-error text
                // and a default button, while the challenge stays open.
                CommonDialogFragment currencyErrorDialog = (new CommonDialogFragment.Builder()).setIcon(com.cydalia.mobiletoken.R.drawable.ic_info).setMessage(com.cydalia.mobiletoken.R.string.GEN_ERR_INTERNAL).setDefaultButton().build();
                FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                currencyErrorDialog.show(fragmentManager);
                return;
            }

            // Reflection wraps the original exception, so that one is rethrown when present
            Throwable cause = failure.getCause();
            // When there is no cause, as with a failed method lookup, failure itself is thrown.
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable thrown)
        {
            // Everything caught here, including exceptions from findByCode or the dialog, leaves
            // the method unchanged and unwrapped without a throws clause.
            throw rethrow(thrown);
        }
    }

    public final void clear()
    {
        // A second call sees null and only reassigns it, so repeated calls do nothing more.
        ArrayList list = this.currencies;
        if (list != null)
        {
            list.clear();
        }

        this.currencies = (ArrayList)null;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to the type parameter is unchecked and erased, so any Throwable, checked or
        // not, is thrown as is; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T)thrown;
    }

    /**
     * Orders items by display name; as a raw Comparator it casts both arguments, so anything other
     * than a CurrencyItem fails with ClassCastException.
     */
    class CurrencyNameComparator implements Comparator
    {

        private CurrencyNameComparator()
        {
        }

        public int compare(Object first, Object second) { return this.compareItems((CurrencyListBuilder.CurrencyItem)first, (CurrencyListBuilder.CurrencyItem)second);
        }

        public int compareItems(CurrencyListBuilder.CurrencyItem lhs, CurrencyListBuilder.CurrencyItem rhs) {
            String lhsName = lhs.getName();
            String rhsName = rhs.getName();
            return lhsName.compareTo(rhsName);
        }
    }
}
