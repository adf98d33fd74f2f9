/*
 * Static helpers that call ListView's canScrollList and scrollListBy directly and add no checks.
 */
package unnamed;

import android.widget.ListView;

public final class ListViewScrollCompat {
  public static boolean canScrollList(ListView listView, int direction) {
    return listView.canScrollList(direction);
  }

  public static void scrollListBy(ListView listView, int y) {
    listView.scrollListBy(y);
  }
}
