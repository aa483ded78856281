/*
 * Algorithm parameter spec that carries only a name string.
 */
package o;

import java.security.spec.AlgorithmParameterSpec;

public class NamedParams implements AlgorithmParameterSpec {
   private String name;

   public NamedParams(String name) {
      this.name = name;
   }

   public String getName() {
      return this.name;
   }
}
