/*
 * Declares the views of the reminder layout for a subclass to fill, plus one ReminderSettings view
 * model. The subclass constructor passes eleven included item bindings and the scroll view, which
 * stay fixed afterwards. It also implements setViewModel, which has to store into the viewModel
 * field, because getViewModel reads only that field. The static helpers inflate or bind
 * fragment_member_centre_reminder through ViewDataBinding and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_member_centre_reminder.xml; ReminderPanelBinding implements the
 * variable setter.
 */
public abstract class FragmentReminderBinding extends ViewDataBinding {
    /**
     * Each ...Item field holds the binding of an included layout, not a view, so its views are
     * reached through that binding.
     */
    @NonNull
    public final MonitorItemBinding callInItem;
    @NonNull
    public final MonitorItemBinding appItem;
    @NonNull
    public final MonitorItemBinding facebookItem;
    @NonNull
    public final MonitorItemBinding instagramItem;
    @NonNull
    public final MonitorItemBinding lineItem;
    @NonNull
    public final MonitorItemBinding messageItem;
    @NonNull
    public final MonitorItemBinding qqItem;
    @NonNull
    public final MonitorItemBinding skypeItem;
    @NonNull
    public final MonitorItemBinding twitterItem;
    @NonNull
    public final MonitorItemBinding wechatItem;
    @NonNull
    public final MonitorItemBinding whatsappItem;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Written by the subclass's setViewModel; getViewModel only reads it.
     */
    @Nullable
    public ReminderSettings viewModel;

    /**
     * localFieldCount is how many observable fields the subclass registers; the views and included
     * bindings arrive already resolved.
     */
    protected FragmentReminderBinding(Object component, View root, int localFieldCount, MonitorItemBinding callInItem, MonitorItemBinding appItem, MonitorItemBinding facebookItem, MonitorItemBinding instagramItem, MonitorItemBinding lineItem, MonitorItemBinding messageItem, MonitorItemBinding qqItem, MonitorItemBinding skypeItem, MonitorItemBinding twitterItem, MonitorItemBinding wechatItem, MonitorItemBinding whatsappItem, NestedScrollView scrollView) {
        super(component, root, localFieldCount);
        this.callInItem = callInItem;
        this.appItem = appItem;
        this.facebookItem = facebookItem;
        this.instagramItem = instagramItem;
        this.lineItem = lineItem;
        this.messageItem = messageItem;
        this.qqItem = qqItem;
        this.skypeItem = skypeItem;
        this.twitterItem = twitterItem;
        this.wechatItem = wechatItem;
        this.whatsappItem = whatsappItem;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable ReminderSettings viewModel);

    @Nullable
    public ReminderSettings getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding generated for it, cast to this type;
        // component is passed through untyped.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_member_centre_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_member_centre_reminder, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReminderBinding bind(@NonNull View view) {
        // The cast holds only if view is the root of this layout.
        return (FragmentReminderBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_member_centre_reminder);
    }
}
