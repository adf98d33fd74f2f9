/*
 * Evaluator that holds one fixed value; apply passes it with the container to
 * ComponentBuilder.provideValue and returns the result.
 */
package unnamed;

public final class ValueProvider4 implements Evaluator {
   public final Object value;

   public ValueProvider4(Object value) {
      this.value = value;
   }

   public static Evaluator of(Object value) {
      return new ValueProvider4(value);
   }

   @Override
   public Object apply(DependencyContainer container) {
      return ComponentBuilder.provideValue(value, container);
   }
}
