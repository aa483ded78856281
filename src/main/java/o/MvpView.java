package o;

/** The view side of the screens' MVP pairs, the type a presenter is attached to. */
public interface MvpView {
}
