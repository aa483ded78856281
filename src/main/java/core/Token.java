package core;

/**
 * The token that a TokenHolder holds; DefaultTokenHolder makes a fresh one each time.
 */
public class Token {
}
