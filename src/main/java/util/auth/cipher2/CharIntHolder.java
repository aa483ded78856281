package util.auth.cipher2;

public class CharIntHolder {
    public char firstChar;
    public char secondChar;
    public int firstInt;
    public int secondInt;
}
