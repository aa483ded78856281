/*
 * A named marker value, printed in angle brackets such as "<CLOSED>".
 */
package o;

public final class Symbol {
   public final String name;

   public Symbol(String name) {
      super();
      this.name = name;
   }

   @Override
   public String toString() {
      return '<' + this.name + '>';
   }
}
