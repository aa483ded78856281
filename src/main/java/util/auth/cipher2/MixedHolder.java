package util.auth.cipher2;

public class MixedHolder {
    public char charA;
    public char charB;
    public int intA;
    public int intB;
    public int intC;
    public int intD;
    public int intE;
}
