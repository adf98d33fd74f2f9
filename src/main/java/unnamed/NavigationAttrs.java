/*
 * Attribute index tables. Each int array lists attribute resource ids, and each int constant is
 * the index of an attribute in its array, 0 in every case here.
 */
package unnamed;

public final class NavigationAttrs {
  public static final int[] DialogFragmentNavigator = new int[] {
      0x01010003
  };

  public static final int DialogFragmentNavigator_android_name = 0;

  public static final int[] FragmentNavigator = new int[] {
      0x01010003
  };

  public static final int FragmentNavigator_android_name = 0;

  public static final int[] NavHostFragment = new int[] {
      0x7f040176
  };

  public static final int NavHostFragment_defaultNavHost = 0;
}
