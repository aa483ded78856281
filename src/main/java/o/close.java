/*
 * Provider-style factory: get() and ICustomTabsCallback() read a Context from the held
 * readProperties and pass it to the static extraCallbackWithResult. That method builds a value
 * with DataModule.ICustomTabsCallback and hands it to
 * shouldApplyFrameworkTintUsingColorFilter.onActivityLayout.
 */
package o;

import android.content.Context;

import com.cydalia.mobiletoken.di.DataModule;

public final class close
  implements setSupportCompoundDrawablesTintList<AppCompatDelegateExternalSyntheticLambda0>
{
  private readProperties<Context> extraCallbackWithResult;
  
  public close(readProperties<Context> extraCallbackWithResult)
  {
    this.extraCallbackWithResult = extraCallbackWithResult;
  }
  
  @Override
  public Object get()
  {
    return ICustomTabsCallback();
  }
  
  public static AppCompatDelegateExternalSyntheticLambda0 extraCallbackWithResult(Context context)
  {
    return shouldApplyFrameworkTintUsingColorFilter.onActivityLayout(DataModule.ICustomTabsCallback.ICustomTabsCallback(context));
  }
  
  public AppCompatDelegateExternalSyntheticLambda0 ICustomTabsCallback()
  {
    // The Context is fetched again on every call, so nothing is cached here.
    return extraCallbackWithResult(extraCallbackWithResult.get());
  }
}
