/*
 * One-method contract taking the fragment whose dependencies are to be filled in.
 */
package o;

import com.cydalia.mobiletoken.enroll.view.VerifyUserIdFragment;

/**
 * Injects the verify user id fragment's dependencies; the fragment component implements it.
 */
public interface VerifyUserIdFragment_GeneratedInjector
{
    void injectVerifyUserIdFragment(VerifyUserIdFragment fragment);
}
