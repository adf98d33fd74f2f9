/*
 * Abstract data-binding class for a drawer-based activity layout. It exposes the layout's views
 * and included sub-bindings as final fields, which the constructor sets once. It also declares two
 * bindable variables, drawerState and clickListener, whose setters an implementing subclass
 * provides to push them into the views. The constructor only stores the references in the order
 * they are passed; it does not inflate or look up any views itself.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityDrawerBinding extends ViewDataBinding {

    public final NavItemBinding navHeader;

    public final LinearLayoutCompat navContainer;

    public final FragmentContainerView fragmentContainer;

    public final FragmentHostBinding contentBinding;

    public final NavItemBinding sideBinding;

    public final NavItemBinding sideBindingSecond;

    public final DrawerLayout drawerLayout;

    public final AppCompatTextView navTitle;

    public final MaterialToolbar toolbar;

    public final AppBarLayout appBar;

    public final ToolbarBinding bottomBinding;

    public final DrawerContentBinding contentBindingExtra;

    public MemberState drawerState;

    public View.OnClickListener clickListener;

    /**
     * Parameters map onto fields by position, and several are renamed on the way:
     * drawerItemCategory goes into navHeader, drawerItemHome into sideBinding, drawerItemLogout
     * into sideBindingSecond and contentMain into contentBindingExtra. Callers must therefore keep
     * this exact argument order.
     */
    public ActivityDrawerBinding(Object obj, View view, int i, NavItemBinding drawerItemCategory, LinearLayoutCompat navContent, FragmentContainerView navHostContent, FragmentHostBinding includeVwContentFragmentHost, NavItemBinding drawerItemHome, NavItemBinding drawerItemLogout, DrawerLayout navDrawerMain, AppCompatTextView navTitle, MaterialToolbar topAppBar, AppBarLayout topContainer, ToolbarBinding bottomNavView, DrawerContentBinding contentMain) {
        super(obj, view, i);
        this.navHeader = drawerItemCategory;
        this.navContainer = navContent;
        this.fragmentContainer = navHostContent;
        this.contentBinding = includeVwContentFragmentHost;
        this.sideBinding = drawerItemHome;
        this.sideBindingSecond = drawerItemLogout;
        this.drawerLayout = navDrawerMain;
        this.navTitle = navTitle;
        this.toolbar = topAppBar;
        this.appBar = topContainer;
        this.bottomBinding = bottomNavView;
        this.contentBindingExtra = contentMain;
    }

    public abstract void setDrawerState(MemberState drawerState);

    public abstract void setClick(View.OnClickListener onClickListener);
}
