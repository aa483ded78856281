package o;

public interface OutputConfigurationCompatApi24ImplOutputConfigurationParamsApi24 {
    util.a.y.dy.cancel EMPTY = new util.a.y.dy.cancel("");
}
