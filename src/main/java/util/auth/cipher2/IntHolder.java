package util.auth.cipher2;

public class IntHolder {
    public int value;
}
