/*
 * Builds an ActionAnimator for an ActionAnimation within an IntrospectionContext.
 */
package unnamed;

public interface ActionAnimationFactory {
   ActionAnimator create(ActionAnimation actionAnimation, IntrospectionContext context);
}
