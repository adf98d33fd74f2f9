/*
 * Menu builder whose `addSubMenu` creates the item through `addInternal` and attaches a new
 * `ItemSubMenu` tied to this menu and that item. The submenu is returned so callers can fill it.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public class SubMenuSupportMenu extends MenuBuilder {

    public SubMenuSupportMenu(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        // The cast relies on `addInternal` returning a `MenuItemImpl`, which `setSubMenu` needs.
        MenuItemImpl item = (MenuItemImpl) addInternal(group, id, categoryOrder, title);
        ItemSubMenu subMenu = new ItemSubMenu(getContext(), this, item);
        item.setSubMenu(subMenu);
        return subMenu;
    }

}
