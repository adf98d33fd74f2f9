/*
 * Creates one ReflectionFactory when the class is initialized, preferring a reflectively built
 * ReflectionFactoryImpl, and forwards every static getter to it unchanged. Results therefore
 * depend on which of the two was built, and that choice is fixed for as long as the class is
 * loaded.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public class FactoryHolder {
  /** The singleton that will be used. */
  public static final ReflectionFactory factory;

  static {
    ReflectionFactory impl = null;
    try {
      // Only the three caught exception types lead to the fallback; anything else thrown here
      // escapes the static block and class initialization fails.
      impl = (ReflectionFactory) ReflectionFactoryImpl.class.newInstance();
    } catch (ClassCastException | InstantiationException | IllegalAccessException e) {
    }
    // falls back to the base factory when the implementation can't be created
    factory = impl == null ? new ReflectionFactory() : impl;
  }

  public static us1 getMessageFactory(t41 messageInfo) {
    return factory.a(messageInfo);
  }

  public static KClass getFieldFactory(Class<?> clazz) {
    return factory.b(clazz);
  }

  public static KDeclarationContainer getSchemaForClass(Class<?> clazz) {
    // Equivalent to getSchemaForClassNamed(clazz, "").
    return factory.c(clazz, "");
  }

  public static KDeclarationContainer getSchemaForClassNamed(Class<?> clazz, String classNamed) {
    return factory.c(clazz, classNamed);
  }

  public static at1 getSerializerFor(vd2 input) {
    return factory.d(input);
  }

  public static it1 getDeserializerFor(
      at2 input) {
    return factory.e(input);
  }

  public static kt1 getEnumFactory(ct2 input) {
    return factory.f(input);
  }

  public static String getDescriptorName(l41 input) {
    return factory.g(input);
  }

  public static String getTypeName(Lambda input) {
    return factory.h(input);
  }

  public static final KClass[] emptyArray = new KClass[0];
}
