/*
 * Contract that turns a password's characters into bytes under a named encoding.
 */
package o;

public interface PasswordEncoder
{
    String getName();
    
    byte[] encode(char[] array);
}
