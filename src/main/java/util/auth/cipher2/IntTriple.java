package util.auth.cipher2;

public class IntTriple {
    public int first;
    public int second;
    public int third;
}
