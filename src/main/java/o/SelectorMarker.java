package o;

public interface SelectorMarker {
}
