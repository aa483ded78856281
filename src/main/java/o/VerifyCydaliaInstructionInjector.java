/*
 * One-method entry point, passed the instruction object whose fields are to be filled with
 * dependencies.
 */
package o;

import com.cydalia.mobiletoken.view.VerifyCydaliaInstruction;

/** The activity component's entry point that injects VerifyCydaliaInstruction's fields. */
public interface VerifyCydaliaInstructionInjector {
    void injectVerifyCydaliaInstruction(VerifyCydaliaInstruction instruction);
}
