package o;

/**
 * A function taking any number of arguments, passed as an Object array.
 */
public interface VarargFunction<R> extends setOnFitSystemWindowsListener<R> {
  R invoke(Object... args);
}
