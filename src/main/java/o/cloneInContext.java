/*
 * Defines a contract keyed by a generateSmsOtpHintForCharacterPosition value: extraCallback
 * returns a list of AsyncLayoutInflaterInflateRequest entries for it, and extraCallbackWithResult
 * accepts such a list for it. NO_COOKIES is a shared implementation whose lookup returns
 * AppCompatTextHelper1.emptyList() and whose store call ignores its arguments. Companion exposes
 * the single holder instance.
 */
package o;

import java.util.List;

public abstract interface cloneInContext
{
  extraCallback Companion = extraCallback.$$INSTANCE;
  
  // implementation that stores nothing and returns no entries
  cloneInContext NO_COOKIES = new extraCallback.extraCallbackWithResult();
  
  public abstract List<AsyncLayoutInflaterInflateRequest> extraCallback(generateSmsOtpHintForCharacterPosition url);
  
  public abstract void extraCallbackWithResult(generateSmsOtpHintForCharacterPosition url, List<AsyncLayoutInflaterInflateRequest> cookies);
  
  public static final class extraCallback
  {
    /**
     * Sole instance; the private constructor prevents any other.
     */
    static final extraCallback $$INSTANCE = new extraCallback();
    
    private extraCallback() {}
    
    static final class extraCallbackWithResult
      implements cloneInContext
    {
      public extraCallbackWithResult() {}
      
      @Override
      public List<AsyncLayoutInflaterInflateRequest> extraCallback(generateSmsOtpHintForCharacterPosition url)
      {
        return AppCompatTextHelper1.emptyList();
      }
      
      @Override
      public void extraCallbackWithResult(generateSmsOtpHintForCharacterPosition url, List<AsyncLayoutInflaterInflateRequest> cookies) {}
    }
  }
}
