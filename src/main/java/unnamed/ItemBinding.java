/*
 * Holds the view references of a data-binding layout. The constructor passes the binding
 * component, root view and localFieldCount to ViewDataBinding and stores the eleven views it is
 * given. clickListener and viewModel are not final and start null; subclasses assign them in
 * setClick and setViewModel and read them when rebinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zendavel.rtc.room.VideoView;

/**
 * Base for layouts bound to a CallingEntity. Subclasses supply the views and implement the two
 * setters.
 */
public abstract class ItemBinding extends ViewDataBinding {
    public final AppCompatImageView actionImage;
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView closeIcon;
    public View.OnClickListener clickListener;
    public final AppCompatImageView iconView;
    public final AppCompatImageView logoView;
    public final ConstraintLayout rootLayout;
    public final VideoView secondVideoView;

    public final AppCompatTextView timeText;

    public final AppCompatTextView titleView;
    /**
     * Null until a subclass's setViewModel stores an entity.
     */
    public CallingEntity viewModel;
    public final VideoView videoView;

    public final AppCompatTextView valueText;

    /**
     * Parameter order differs from field declaration order, with title first and container last,
     * so a subclass passing views by position must follow exactly this sequence.
     */
    public ItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView title, AppCompatImageView icon, AppCompatImageView logo, AppCompatImageView action, AppCompatTextView value, VideoView video, ConstraintLayout root, VideoView secondVideo, AppCompatImageView close, AppCompatTextView time, ConstraintLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = title;
        this.iconView = icon;
        this.logoView = logo;
        this.actionImage = action;
        this.valueText = value;
        this.videoView = video;
        this.rootLayout = root;
        this.secondVideoView = secondVideo;
        this.closeIcon = close;
        this.timeText = time;
        this.containerLayout = container;
    }

    public abstract void setClick(View.OnClickListener onClickListener);

    public abstract void setViewModel(CallingEntity callingState);
}
