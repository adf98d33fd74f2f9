package unnamed;

/** An {@link Evaluator} that passes a fixed text and resolver on to {@link ComponentRegistrars#createProvider}. */
public final class StringEvaluator implements Evaluator {

  public final String text;
  public final ComponentRegistrars.StringResolver resolver;


  /**
   * Both values are stored as given; neither is checked for null here.
   */
  public StringEvaluator(String text , ComponentRegistrars.StringResolver stringResolver) {
    this.text = text;
    this.resolver = stringResolver;
  }

  /**
   * Creates a new instance.
   *
   * @param text     The text value to resolve.
   * @param resolver The {@link ComponentRegistrars.StringResolver} passed on together with the text.
   */
  public static Evaluator of(String text , ComponentRegistrars.StringResolver resolver) {
    return new StringEvaluator(text , resolver);
  }

  /** {@inheritDoc} */
  @Override
  public Object resolve(ComponentContainer container) {
    // createProvider runs again on every call, so nothing is cached between resolves.
    return ComponentRegistrars.createProvider(text, resolver, container);
  }
}
