package o;

public interface X509ObjectIdentifiers {
    /**
     * Most constants pass through extraCallback(). q_, l_, f_ and the q_ children r_ to p_ do not.
     */
    public static final setPromptShowing b_ = new setPromptShowing("2.5.4.3").extraCallback();
    public static final setPromptShowing c_ = new setPromptShowing("2.5.4.6").extraCallback();
    public static final setPromptShowing t_ = new setPromptShowing("2.5.4.7").extraCallback();
    public static final setPromptShowing z_ = new setPromptShowing("2.5.4.8").extraCallback();
    public static final setPromptShowing v_ = new setPromptShowing("2.5.4.10").extraCallback();
    public static final setPromptShowing w_ = new setPromptShowing("2.5.4.11").extraCallback();
    public static final setPromptShowing k_ = new setPromptShowing("2.5.4.20").extraCallback();
    public static final setPromptShowing i_ = new setPromptShowing("2.5.4.41").extraCallback();
    public static final setPromptShowing j_ = new setPromptShowing("2.5.4.97").extraCallback();
    public static final setPromptShowing e_ = new setPromptShowing("1.3.14.3.2.26").extraCallback();
    public static final setPromptShowing x_ = new setPromptShowing("1.3.36.3.2.1").extraCallback();
    public static final setPromptShowing y_ = new setPromptShowing("1.3.36.3.3.1.2").extraCallback();
    public static final setPromptShowing m_ = new setPromptShowing("2.5.8.1.1").extraCallback();
    public static final setPromptShowing q_ = new setPromptShowing("1.3.6.1.5.5.7");
    /**
     * These are children of q_ formed from a dotted suffix, so q_ must stay declared above them.
     */
    public static final setPromptShowing r_ = q_.ICustomTabsCallback("6.30");
    public static final setPromptShowing s_ = q_.ICustomTabsCallback("6.31");
    public static final setPromptShowing n_ = q_.ICustomTabsCallback("6.32");
    public static final setPromptShowing o_ = q_.ICustomTabsCallback("6.33");
    public static final setPromptShowing p_ = q_.ICustomTabsCallback("1");
    public static final setPromptShowing l_ = new setPromptShowing("2.5.29");
    /**
     * f_ derives from q_, and g_ and h_ derive from f_, so this declaration order must hold.
     */
    public static final setPromptShowing f_ = q_.ICustomTabsCallback("48");
    public static final setPromptShowing g_ = f_.ICustomTabsCallback("2").extraCallback();
    public static final setPromptShowing h_ = f_.ICustomTabsCallback("1").extraCallback();
    /**
     * u_ and d_ are the same objects as h_ and g_, so identity checks match either name.
     */
    public static final setPromptShowing u_ = h_;
    public static final setPromptShowing d_ = g_;
}
