/*
 * Base for popup menus that show a menu builder through a list. It holds the popup's bounds, has
 * static helpers that size the list and unwrap header-wrapped adapters, and turns list item clicks
 * into menu item actions. Subclasses supply adding menus, anchoring, gravity, offsets and
 * dismissal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;

public abstract class MenuPopupBase implements ShowableMenu, MenuPresenter, AdapterView.OnItemClickListener {
    public Rect bounds;

    /**
     * Measures each item with unconstrained specs and returns the widest, stopping early at
     * maxWidth. Widths 120 then 300 with a maxWidth of 250 return 250 at the second item, and an
     * empty adapter returns 0.
     */
    public static int measureContentWidth(ListAdapter adapter, ViewGroup parent, Context context, int maxWidth) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();

        int width = 0;
        View itemView = null;
        int itemType = 0;

        for (int i = 0; i < count; ++i) {
            int positionType = adapter.getItemViewType(i);
            // A view is reused only for items of the same view type. A type change passes null, so
            // the adapter builds a new view.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            // A FrameLayout stands in as the parent when none is given, created once on the first
            // item.
            if (parent == null) {
                parent = new FrameLayout(context);
            }

            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxWidth) {
                return maxWidth;
            }

            if (itemWidth > width) {
                width = itemWidth;
            }
        }

        return width;
    }

    public static boolean hasVisibleIcons(MenuBuilder menu) {
        int count = menu.size();

        for (int i = 0; i < count; ++i) {
            MenuItem item = menu.getItem(i);
            // Hidden items don't count, even when they carry an icon.
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }

        return false;
    }

    public static MenuAdapter unwrapAdapter(ListAdapter adapter) {
        // A HeaderViewListAdapter is peeled to reach the menu adapter beneath it. Any other
        // adapter must already be a MenuAdapter, or the cast throws.
        return adapter instanceof HeaderViewListAdapter ? (MenuAdapter)((HeaderViewListAdapter)adapter).getWrappedAdapter() : (MenuAdapter)adapter;
    }

    public abstract void addMenu(MenuBuilder menu);

    @Override
    public boolean f(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean g(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
    }

    public Rect getBounds() {
        return this.bounds;
    }

    public boolean isIconSpaceReserved() {
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the outer adapter, whose positions include any header rows.
        ListAdapter adapter = (ListAdapter)parent.getAdapter();
        MenuAdapter menuAdapter = unwrapAdapter(adapter);
        // Since this base reports reserved icon space, the flag passed is 0. A subclass whose
        // isIconSpaceReserved returns false passes 4.
        menuAdapter.j.performItemAction((MenuItem)adapter.getItem(position), this, this.isIconSpaceReserved() ? 0 : 4);
    }

    public abstract void setAnchorView(View anchor);

    public void setBounds(Rect rect) {
        this.bounds = rect;
    }

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);
}
