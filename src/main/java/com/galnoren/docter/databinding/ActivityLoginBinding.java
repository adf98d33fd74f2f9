/*
 * A typed view holder for activity_login, created by the data-binding runtime. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which builds the concrete subclass and
 * returns it cast to this type. Its view fields are set once in the constructor, and the click
 * listener variable sits beside them.
 */
package com.galnoren.docter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base binding for the login activity's layout: the toolbar with its title above the login
 * graph's fragment container. Subclasses implement setClick.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragment;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarLayout;
    /**
     * Null until a listener is assigned.
     */
    @Nullable
    public View.OnClickListener click;

    protected ActivityLoginBinding(Object component, View root, int localFieldCount, FragmentContainerView fragment, ConstraintLayout layout, AppCompatTextView title, MaterialToolbar toolbar, AppBarLayout toolbarLayout) {
        super(component, root, localFieldCount);
        this.fragment = fragment;
        this.layout = layout;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return click;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component that DataBindingUtil holds by default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type of the returned binding follows from the layout id, so this works only while
        // activity_login maps to this class.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.activity_login, root, attachToRoot, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_login; any other view makes the lookup
        // or the cast fail.
        return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.activity_login);
    }
}
