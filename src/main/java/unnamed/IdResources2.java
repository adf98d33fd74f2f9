/*
 * View ID constants for a navigation host container, a sliding pane layout and its detail
 * container.
 */
package unnamed;

public final class IdResources2
{
  public static final int nav_host_fragment_container = 2131297285;
  public static final int sliding_pane_detail_container = 2131297554;
  public static final int sliding_pane_layout = 2131297555;
}
