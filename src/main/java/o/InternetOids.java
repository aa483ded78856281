package o;

public interface InternetOids {

    /**
     * Each constant is its parent plus one arc, so parents must be declared before their branches.
     */
    public static final ObjectIdentifier INTERNET = new ObjectIdentifier("1.3.6.1");
    /**
     * Declaration order need not follow arc order: MAIL, arc 6, precedes MGMT, arc 1, which
     * matters nowhere because siblings do not refer to each other.
     */
    public static final ObjectIdentifier MAIL = INTERNET.branch("6");
    public static final ObjectIdentifier MGMT = INTERNET.branch("1");
    public static final ObjectIdentifier ENTERPRISE = INTERNET.branch("4");
    public static final ObjectIdentifier EXPERIMENTAL = INTERNET.branch("2");
    public static final ObjectIdentifier PRIVATE = INTERNET.branch("3");
    public static final ObjectIdentifier SECURITY = INTERNET.branch("5");
    public static final ObjectIdentifier DIRECTORY = INTERNET.branch("7");
    /**
     * SECURITY_ALGORITHMS is 1.3.6.1.5.5, so SECURITY_SUB6 is 1.3.6.1.5.5.6, unlike SECURITY_OTHER
     * at 1.3.6.1.5.6.
     */
    public static final ObjectIdentifier SECURITY_ALGORITHMS = SECURITY.branch("5");
    public static final ObjectIdentifier SECURITY_SUB6 = SECURITY_ALGORITHMS.branch("6");
    public static final ObjectIdentifier SECURITY_OTHER = SECURITY.branch("6");
    /**
     * Like SECURITY_SUB6, this branches from SECURITY_ALGORITHMS rather than SECURITY, so its path
     * holds two 5 arcs.
     */
    public static final ObjectIdentifier SECURITY_SUB8 = SECURITY_ALGORITHMS.branch("8");
    /**
     * SECURITY_SUB8_1_1 to _4 are 1.3.6.1.5.5.8.1.1 to 1.3.6.1.5.5.8.1.4.
     */
    public static final ObjectIdentifier SECURITY_SUB8_1 = SECURITY_SUB8.branch("1");
    public static final ObjectIdentifier SECURITY_SUB8_1_1 = SECURITY_SUB8_1.branch("1");
    public static final ObjectIdentifier SECURITY_SUB8_1_2 = SECURITY_SUB8_1.branch("2");
    public static final ObjectIdentifier SECURITY_SUB8_1_3 = SECURITY_SUB8_1.branch("3");
    public static final ObjectIdentifier SECURITY_SUB8_1_4 = SECURITY_SUB8_1.branch("4");

}
