/*
 * Concrete data binding for the member centre screen: it wires a header (title, version text, four
 * icons and an action button) and twelve included item rows to a MemberInfo value and a shared
 * click listener. Setters and child-change callbacks only set bits in dirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits in one step and updates only
 * the views whose inputs changed. Bits 1 to 2048 each stand for one included item binding, 4096
 * for memberInfo, 8192 for the click listener and 16384 for a full refresh. Lifecycle owner,
 * invalidation, pending checks and execution are all forwarded to the twelve child bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Extends the abstract member centre binding, whose fields it uses as inherited: item bindings,
 * icons, texts, memberInfo and click. This class adds the bind logic and the memberInfoLayout
 * view.
 */
public class MemberCentreBinding
    extends FragmentMemberCentreBinding {

    /**
     * Describes the layouts included in this one; mapBindings reads it to create the child
     * bindings and place them in the view array at the given slots.
     */
    public static final ViewDataBinding.IncludedLayouts
        includedLayouts;

    /**
     * Maps view ids to slots in the view array for views that have an id but no binding
     * expression; filled once in the static block.
     */
    public static final SparseIntArray
        viewsWithIds;

    @NonNull
    public final LinearLayoutCompat
        memberInfoLayout;

    /**
     * Wrapper installed on the action button. It is created on first need in executeBindings and
     * then reused, so each rebind only swaps its target instead of allocating a new listener.
     */
    @Nullable
    public MemberCentreBinding.ClickHandler
        clickHandler;

    /**
     * Bit set of pending changes, read and written only inside synchronized (this). It starts at
     * -1 (all bits set), but the constructor ends with invalidateAll, which replaces it with
     * 16384.
     */
    public long
        dirtyFlags = -1L;

    static {
        // 24 is the number of view slots (0 to 23) that mapBindings fills; the constructor passes
        // the same count.
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        // Slot 7 (the LinearLayoutCompat later kept as memberInfoLayout) hosts twelve includes of
        // the same item layout. The three arrays are parallel: the i-th name, slot and layout id
        // describe one include, so the first include goes into slot 9 and the last into slot 20.
        includedLayouts.setIncludes(
            7,
            new String[]{
                "layout_member_centre_item",
                "layout_member_centre_item",
                "layout_member_centre_item",
                "layout_member_centre_item",
                "layout_member_centre_item",
                "layout_member_centre_item",
                "layout_member_centre_item",
                "layout_member_centre_item",
                "layout_member_centre_item",
                "layout_member_centre_item",
                "layout_member_centre_item",
                "layout_member_centre_item"
            },
            new int[]{
                9,
                10,
                11,
                12,
                13,
                14,
                15,
                16,
                17,
                18,
                19,
                20
            },
            new int[]{
                R.layout.layout_member_centre_item,
                R.layout.layout_member_centre_item,
                R.layout.layout_member_centre_item,
                R.layout.layout_member_centre_item,
                R.layout.layout_member_centre_item,
                R.layout.layout_member_centre_item,
                R.layout.layout_member_centre_item,
                R.layout.layout_member_centre_item,
                R.layout.layout_member_centre_item,
                R.layout.layout_member_centre_item,
                R.layout.layout_member_centre_item,
                R.layout.layout_member_centre_item
            }
        );
        // Slots 21 to 23 follow the include slots 9 to 20; these three views carry no expressions
        // and are only located by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(
            R.id.top_layout,
            21
        );
        viewsWithIds.put(
            R.id.div,
            22
        );
        viewsWithIds.put(
            R.id.scrollView,
            23
        );
    }

    public MemberCentreBinding(
        @NonNull final
        DataBindingComponent bindingComponent,
        @NonNull final
        View view
    ) {
        // Locates every view once via mapBindings into a 24-element array, then delegates to the
        // array constructor, which casts each slot to its type.
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                24,
                MemberCentreBinding.includedLayouts,
                MemberCentreBinding.viewsWithIds
            )
        );
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock first. Only if none are set does it ask the
        // children, so a change pending in any single item row still reports true.
        synchronized (this) {
            if (
                this.dirtyFlags != 0
            ) {
                return true;
            }
        }
        return this.checkFirmwareItem.hasPendingBindings() ||
            this.monitorItem.hasPendingBindings() ||
            this.fellItem.hasPendingBindings() ||
            this.notificationItem.hasPendingBindings() ||
            this.antiLostItem.hasPendingBindings() ||
            this.sitRemindItem.hasPendingBindings() ||
            this.modifyPasswordItem.hasPendingBindings() ||
            this.logoutItem.hasPendingBindings() ||
            this.privacyPolicyItem.hasPendingBindings() ||
            this.howToUseItem.hasPendingBindings() ||
            this.aboutItem.hasPendingBindings() ||
            this.linePartnerItem.hasPendingBindings();
    }

    /**
     * Change callback for local field 2. Only property id 0, the id data binding uses for a change
     * of the whole observed object, sets bit 4 (1 << 2) and returns true; any other id returns
     * false and schedules nothing.
     */
    public final boolean onChangeTopItem(
        final DrawableTextBinding DrawableTextBinding,
        final int n
    ) {
        boolean b = false;
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                b = true;
                break;
        }
        return b;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a full refresh makes the single bits redundant, and 16384
            // (0x4000) lies inside all three masks executeBindings tests (0x4000, 0x5000 and
            // 0x6000).
            this.dirtyFlags = 16384;
        }
        // Children are invalidated before the rebind request, so their own flags are already set
        // when executeBindings runs them.
        this.checkFirmwareItem.invalidateAll();
        this.monitorItem.invalidateAll();
        this.fellItem.invalidateAll();
        this.notificationItem.invalidateAll();
        this.antiLostItem.invalidateAll();
        this.sitRemindItem.invalidateAll();
        this.modifyPasswordItem.invalidateAll();
        this.logoutItem.invalidateAll();
        this.privacyPolicyItem.invalidateAll();
        this.howToUseItem.invalidateAll();
        this.aboutItem.invalidateAll();
        this.linePartnerItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        final int n,
        final Object o,
        final int n2
    ) {
        final boolean b = false;
        switch (n) {
            case 11:
                return this.onChangeFellItem(
                    (DrawableTextBinding) o,
                    n2
                );
            case 10:
                return this.onChangeNotificationItem(
                    (DrawableTextBinding) o,
                    n2
                );
            case 9:
                return this.onChangeSettingsItem(
                    (DrawableTextBinding) o,
                    n2
                );
            case 8:
                return this.onChangeSitRemindItem(
                    (DrawableTextBinding) o,
                    n2
                );
            case 7:
                return this.onChangeWatchItem(
                    (DrawableTextBinding) o,
                    n2
                );
            case 6:
                return this.onChangeLogoutItem(
                    (DrawableTextBinding) o,
                    n2
                );
            case 5:
                return this.onChangeMonitorItem(
                    (DrawableTextBinding) o,
                    n2
                );
            case 4:
                return this.onChangePrivacyItem(
                    (DrawableTextBinding) o,
                    n2
                );
            case 3:
                return this.onChangeFirmwareItem(
                    (DrawableTextBinding) o,
                    n2
                );
            case 2:
                return this.onChangeTopItem(
                    (DrawableTextBinding) o,
                    n2
                );
            case 1:
                return this.onChangeAboutItem(
                    (DrawableTextBinding) o,
                    n2
                );
            case 0:
                return this.onChangeHeaderItem(
                    (DrawableTextBinding) o,
                    n2
                );
            default:
                return b;
        }
    }

    @Override
    public void setLifecycleOwner(
        @Nullable
        final LifecycleOwner lifecycleOwner
    ) {
        // After the base call the owner is forwarded to each included row, so all twelve observe
        // with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.checkFirmwareItem.setLifecycleOwner(lifecycleOwner);
        this.monitorItem.setLifecycleOwner(lifecycleOwner);
        this.fellItem.setLifecycleOwner(lifecycleOwner);
        this.notificationItem.setLifecycleOwner(lifecycleOwner);
        this.antiLostItem.setLifecycleOwner(lifecycleOwner);
        this.sitRemindItem.setLifecycleOwner(lifecycleOwner);
        this.modifyPasswordItem.setLifecycleOwner(lifecycleOwner);
        this.logoutItem.setLifecycleOwner(lifecycleOwner);
        this.privacyPolicyItem.setLifecycleOwner(lifecycleOwner);
        this.howToUseItem.setLifecycleOwner(lifecycleOwner);
        this.aboutItem.setLifecycleOwner(lifecycleOwner);
        this.linePartnerItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Same pattern as onChangeTopItem, for local field 9 and bit 512.
     */
    public final boolean onChangeSettingsItem(
        final DrawableTextBinding DrawableTextBinding,
        final int n
    ) {
        boolean b = false;
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                b = true;
                break;
        }
        return b;
    }

    /**
     * Same pattern, for local field 1 and bit 2.
     */
    public final boolean onChangeAboutItem(
        final DrawableTextBinding DrawableTextBinding,
        final int n
    ) {
        boolean b = false;
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                b = true;
                break;
        }
        return b;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into locals so the whole pass uses one consistent value even if a setter runs
        // meanwhile.
        MemberInfo memberInfo = this.memberInfo;
        View.OnClickListener click = this.click;
        // Example: after only setMemberInfo the snapshot is 4096 (0x1000), so n is 0x1000 and
        // visibilities are recomputed, while 0x1000 & 0x6000 and 0x1000 & 0x4000 are both 0, so
        // listeners and labels are left as they are.
        final long n = dirtyFlags & 0x5000;
        boolean hasWatch;
        boolean showThirdIcon;
        String string;
        int watchVisibility;
        int thirdIconVisibility;
        int fourthIconVisibility;
        int firstIconVisibility;
        String s;
        boolean showFourthIcon;
        if (n != 0L) {
            String version;
            boolean showFirstIcon;
            // A null memberInfo makes every flag false and title and version null, so all
            // switchable views end up GONE.
            if (memberInfo != null) {
                version = memberInfo.getVersion();
                hasWatch = memberInfo.hasWatch();
                showThirdIcon = memberInfo.isThirdIconVisible();
                s = memberInfo.getTitle();
                showFourthIcon = memberInfo.isFourthIconVisible();
                showFirstIcon = memberInfo.isFirstIconVisible();
            } else {
                showFirstIcon = false;
                version = null;
                hasWatch = false;
                showThirdIcon = false;
                s = null;
                showFourthIcon = false;
            }
            if (n != 0L) {
                if (hasWatch) {
                    dirtyFlags |= 65536L;
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 32768L;
                    dirtyFlags |= 2097152L;
                }
            }
            if ((dirtyFlags & 0x5000L) != 0L) {
                dirtyFlags |= (showThirdIcon ? 1048576L : 524288L);
            }
            if ((dirtyFlags & 0x5000L) != 0L) {
                dirtyFlags |= (showFourthIcon ? 262144L : 131072L);
            }
            if ((dirtyFlags & 0x5000L) != 0L) {
                dirtyFlags |= (showFirstIcon ? 268435456L : 134217728L);
            }

            // The version text is formatted again on every memberInfo change, and a null version
            // is still passed as the format argument.
            string = this.versionText.getResources().getString(R.string.version, new Object[]{version});
            // 0 and 8 are View.VISIBLE and View.GONE, so hidden rows take no space. The watch flag
            // drives the firmware, fell, notification and sit-remind rows plus the second icon.
            if (hasWatch) {
                watchVisibility = 0;
            } else {
                watchVisibility = 8;
            }
            thirdIconVisibility = showThirdIcon ? 0 : 8;
            fourthIconVisibility = showFourthIcon ? 0 : 8;
            firstIconVisibility = showFirstIcon ? 0 : 8;
        } else {
            // These defaults only keep the locals assigned; they never reach a view, because every
            // block that uses them tests the same 0x5000 bits.
            firstIconVisibility = 0;
            string = null;
            hasWatch = false;
            s = null;
            watchVisibility = 0;
            thirdIconVisibility = 0;
            fourthIconVisibility = 0;
            showThirdIcon = false;
            showFourthIcon = false;
        }
        // Stays null when click is null, so the action button's listener is cleared rather than
        // left pointing at an old target.
        View.OnClickListener clickHandler = null;
        if ((dirtyFlags & 0x6000L) != 0L && click != null) {
            if (this.clickHandler == null) {
                clickHandler = new ClickHandler();
                this.clickHandler = (MemberCentreBinding.ClickHandler) clickHandler;
            } else {
                clickHandler = this.clickHandler;
            }
            // click is non-null on this path, so setListener returns the cached handler itself.
            clickHandler = ((ClickHandler) clickHandler).setListener(click);
        }
        // the monitor item is shown when any of the watch, third icon or fourth icon flags is set
        boolean watchOrThirdIcon;
        if ((dirtyFlags & 0x5000L) != 0L) {
            watchOrThirdIcon = hasWatch || showThirdIcon;
            dirtyFlags |= (watchOrThirdIcon ? 16777216L : 8388608L);
        } else {
            watchOrThirdIcon = false;
        }
        int monitorVisibility;
        if ((dirtyFlags & 0x5000L) != 0L) {
            // Example: hasWatch false, showThirdIcon false and showFourthIcon true give
            // showMonitor true and visibility 0, so the monitor row shows even without a watch.
            boolean showMonitor = watchOrThirdIcon || showFourthIcon;
            dirtyFlags |= (showMonitor ? 67108864L : 33554432L);
            monitorVisibility = showMonitor ? 0 : 8;
        } else {
            monitorVisibility = 0;
        }
        // Item rows get the raw listener, while the action button gets the ClickHandler wrapper;
        // with click null both end up null.
        if ((dirtyFlags & 0x6000L) != 0L) {
            this.aboutItem.setClick(click);
            this.checkFirmwareItem.setClick(click);
            this.fellItem.setClick(click);
            this.howToUseItem.setClick(click);
            this.actionButton.setOnClickListener((View.OnClickListener) clickHandler);
            this.linePartnerItem.setClick(click);
            this.logoutItem.setClick(click);
            this.modifyPasswordItem.setClick(click);
            this.monitorItem.setClick(click);
            this.notificationItem.setClick(click);
            this.privacyPolicyItem.setClick(click);
            this.sitRemindItem.setClick(click);
            this.antiLostItem.setClick(click);
        }
        // Icons and labels depend on no observed value, so only a full refresh loads them, from
        // the root view's context and resources.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.aboutItem.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_member_centre_about));
            this.aboutItem.setText(this.getRoot().getResources().getString(R.string.about));
            this.checkFirmwareItem.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_member_centre_check_firmware));
            this.checkFirmwareItem.setText(this.getRoot().getResources().getString(R.string.check_firmware));
            this.fellItem.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_member_centre_fell));
            this.fellItem.setText(this.getRoot().getResources().getString(R.string.fell));
            this.howToUseItem.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_member_centre_how_to_use));
            this.howToUseItem.setText(this.getRoot().getResources().getString(R.string.how_to_use));
            this.linePartnerItem.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_member_centre_line_partner));
            this.linePartnerItem.setText(this.getRoot().getResources().getString(R.string.kmuh));
            this.logoutItem.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_member_centre_logout));
            this.logoutItem.setText(this.getRoot().getResources().getString(R.string.logout));
            this.modifyPasswordItem.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_member_centre_modify_password));
            this.modifyPasswordItem.setText(this.getRoot().getResources().getString(R.string.modify_password));
            this.monitorItem.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_member_centre_monitor));
            this.monitorItem.setText(this.getRoot().getResources().getString(R.string.real_time_monitoring));
            this.notificationItem.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_member_centre_notification));
            this.notificationItem.setText(this.getRoot().getResources().getString(R.string.notification_settings));
            this.privacyPolicyItem.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_member_centre_privacy_policy));
            this.privacyPolicyItem.setText(this.getRoot().getResources().getString(R.string.privacy_policy));
            this.sitRemindItem.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_member_centre_sit_remind));
            this.sitRemindItem.setText(this.getRoot().getResources().getString(R.string.sit_remind));
            this.antiLostItem.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_member_centre_watch_anti_lost));
            this.antiLostItem.setText(this.getRoot().getResources().getString(R.string.watch_anti_lost));
        }
        // Applies the values computed above in one place, only when memberInfo changed or a full
        // refresh is pending.
        if ((dirtyFlags & 0x5000L) != 0L) {
            this.fourthIcon.setVisibility(fourthIconVisibility);
            this.checkFirmwareItem.getRoot().setVisibility(watchVisibility);
            this.fellItem.getRoot().setVisibility(watchVisibility);
            this.monitorItem.getRoot().setVisibility(monitorVisibility);
            TextViewBindingAdapter.setText(this.titleText, s);
            this.notificationItem.getRoot().setVisibility(watchVisibility);
            this.sitRemindItem.getRoot().setVisibility(watchVisibility);
            this.thirdIcon.setVisibility(thirdIconVisibility);
            TextViewBindingAdapter.setText(this.versionText, string);
            this.firstIcon.setVisibility(firstIconVisibility);
            this.secondIcon.setVisibility(watchVisibility);
        }
        // Each child runs its pending bindings after this binding pushed its values, so what was
        // set on the rows above can be applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.checkFirmwareItem);
        ViewDataBinding.executeBindingsOn(this.monitorItem);
        ViewDataBinding.executeBindingsOn(this.fellItem);
        ViewDataBinding.executeBindingsOn(this.notificationItem);
        ViewDataBinding.executeBindingsOn(this.antiLostItem);
        ViewDataBinding.executeBindingsOn(this.sitRemindItem);
        ViewDataBinding.executeBindingsOn(this.modifyPasswordItem);
        ViewDataBinding.executeBindingsOn(this.logoutItem);
        ViewDataBinding.executeBindingsOn(this.privacyPolicyItem);
        ViewDataBinding.executeBindingsOn(this.howToUseItem);
        ViewDataBinding.executeBindingsOn(this.aboutItem);
        ViewDataBinding.executeBindingsOn(this.linePartnerItem);
    }

    /**
     * Same pattern as onChangeTopItem, for local field 6 and bit 64.
     */
    public final boolean onChangeLogoutItem(
        final DrawableTextBinding DrawableTextBinding,
        final int n
    ) {
        boolean b = false;
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                b = true;
                break;
        }
        return b;
    }

    /**
     * Same pattern, for local field 4 and bit 16.
     */
    public final boolean onChangePrivacyItem(
        final DrawableTextBinding DrawableTextBinding,
        final int n
    ) {
        boolean b = false;
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                b = true;
                break;
        }
        return b;
    }

    /**
     * Same pattern, for local field 10 and bit 1024.
     */
    public final boolean onChangeNotificationItem(
        final DrawableTextBinding DrawableTextBinding,
        final int n
    ) {
        boolean b = false;
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                b = true;
                break;
        }
        return b;
    }

    /**
     * Same pattern, for local field 5 and bit 32.
     */
    public final boolean onChangeMonitorItem(
        final DrawableTextBinding DrawableTextBinding,
        final int n
    ) {
        boolean b = false;
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                b = true;
                break;
        }
        return b;
    }

    /**
     * Same pattern, for local field 0 and bit 1.
     */
    public final boolean onChangeHeaderItem(
        final DrawableTextBinding DrawableTextBinding,
        final int n
    ) {
        boolean b = false;
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                b = true;
                break;
        }
        return b;
    }

    @Override
    public void setClick(
        @Nullable
        final View.OnClickListener click
    ) {
        this.click = click;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Same pattern as onChangeTopItem, for local field 7 and bit 128.
     */
    public final boolean onChangeWatchItem(
        final DrawableTextBinding DrawableTextBinding,
        final int n
    ) {
        boolean b = false;
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                b = true;
                break;
        }
        return b;
    }

    /**
     * Same pattern, for local field 3 and bit 8.
     */
    public final boolean onChangeFirmwareItem(
        final DrawableTextBinding DrawableTextBinding,
        final int n
    ) {
        boolean b = false;
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                b = true;
                break;
        }
        return b;
    }

    /**
     * Same pattern, for local field 11 and bit 2048.
     */
    public final boolean onChangeFellItem(
        final DrawableTextBinding DrawableTextBinding,
        final int n
    ) {
        boolean b = false;
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                b = true;
                break;
        }
        return b;
    }

    /**
     * Same pattern, for local field 8 and bit 256.
     */
    public final boolean onChangeSitRemindItem(
        final DrawableTextBinding DrawableTextBinding,
        final int n
    ) {
        boolean b = false;
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                b = true;
                break;
        }
        return b;
    }

    @Override
    public void setMemberInfo(
        @Nullable
        final MemberInfo memberInfo
    ) {
        this.memberInfo = memberInfo;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    public MemberCentreBinding(
        @NonNull final
        DataBindingComponent bindingComponent,
        @NonNull final
        View view,
        @NonNull
        final Object[] array
    ) {
        super(
            bindingComponent,
            view,
            12,
            (DrawableTextBinding) array[19],
            (AppCompatImageView) array[5],
            (DrawableTextBinding) array[9],
            (View) array[22],
            (DrawableTextBinding) array[11],
            (DrawableTextBinding) array[18],
            (MaterialButton) array[6],
            (DrawableTextBinding) array[20],
            (DrawableTextBinding) array[16],
            (DrawableTextBinding) array[15],
            (DrawableTextBinding) array[10],
            (AppCompatTextView) array[1],
            (DrawableTextBinding) array[12],
            (DrawableTextBinding) array[17],
            (ConstraintLayout) array[0],
            (NestedScrollView) array[23],
            (DrawableTextBinding) array[14],
            (AppCompatImageView) array[4],
            (ConstraintLayout) array[21],
            (AppCompatTextView) array[8],
            (AppCompatImageView) array[2],
            (AppCompatImageView) array[3],
            (DrawableTextBinding) array[13]
        );
        // Registering each include as a contained binding links it to this binding as its parent,
        // so rebinding requests from the row pass through this binding.
        this.setContainedBinding(this.aboutItem);
        // Clearing a view's tag removes the marker data binding placed on views that carry
        // expressions.
        this.fourthIcon.setTag(null);
        this.setContainedBinding(this.checkFirmwareItem);
        this.setContainedBinding(this.fellItem);
        this.setContainedBinding(this.howToUseItem);
        this.actionButton.setTag(null);
        this.setContainedBinding(this.linePartnerItem);
        this.setContainedBinding(this.logoutItem);
        // The one view this class declares itself: slot 7, the container of the included rows.
        this.memberInfoLayout = (LinearLayoutCompat) array[7];
        this.memberInfoLayout.setTag(null);
        this.setContainedBinding(this.modifyPasswordItem);
        this.setContainedBinding(this.monitorItem);
        this.titleText.setTag(null);
        this.setContainedBinding(this.notificationItem);
        this.setContainedBinding(this.privacyPolicyItem);
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.sitRemindItem);
        this.thirdIcon.setTag(null);
        this.versionText.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.setContainedBinding(this.antiLostItem);
        // Associates this binding with the root view, so binding lookups on that view return this
        // instance.
        this.setRootTag(view);
        // Starts with a full refresh, so the first executeBindings populates every view.
        this.invalidateAll();
    }

    /**
     * Forwards each click to the listener last set, which lets executeBindings keep one object on
     * the action button and swap only its target.
     */
    public static class ClickHandler implements View.OnClickListener {
        public View.OnClickListener listener;

        /**
         * Returns null for a null listener so the caller installs no handler at all; onClick
         * assumes a non-null listener.
         */
        public ClickHandler setListener(View.OnClickListener click) {
            listener = click;
            if (click == null) {
                return null;
            } else {
                return this;
            }
        }

        @Override
        public void onClick(View v) {
            this.listener.onClick(v);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
