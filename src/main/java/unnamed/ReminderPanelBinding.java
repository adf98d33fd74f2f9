/*
 * Binds a scrolling panel of eleven included monitor-item rows to a ReminderSettings view model.
 * Each row gets a fixed icon and title on a full invalidation, and its enabled state from one
 * Boolean LiveData on the view model. Changes arrive through onFieldChange, which sets one bit in
 * mDirtyFlags per local field id; setViewModel sets 0x400000 and invalidateAll sets 0x800000.
 * executeBindings takes and clears the flags under the lock, then re-registers and reads only the
 * LiveData whose masks hit. It pushes those values into the rows and finally runs each row's own
 * pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galnoren.docter.BR;
import com.galnoren.docter.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.MutableLiveData;

public class ReminderPanelBinding extends FragmentReminderBinding {

    /**
     * includes中使用的布局
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * 视图id 与 binding id  的映射关系
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds one bit per local field id n (value 1 << n, ids 0 to 21), plus 0x400000 for a new view
     * model and 0x800000 for a full rebind. It starts at -1, with every bit set, until the
     * constructor's invalidateAll replaces it with 0x800000. Every read and write holds the lock
     * on this.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 1 of the mapped views, the container that setIncludes attaches the eleven rows to.
     */
    public final LinearLayoutCompat rootLayout;
    static {
        // Thirteen binding slots, the same count passed to mapBindings: slot 0 is the scroll view,
        // slot 1 is rootLayout, and slots 2 to 12 are the included rows.
        sIncludes = new IncludedLayouts(13);
        // The eleven rows are included under the view in slot 1 and land in slots 2 to 12 in list
        // order. The name, slot and layout arrays must stay the same length and stay aligned.
        sIncludes.setIncludes(1, new String[]{"layout_monitor_item",
                "layout_monitor_item", "layout_monitor_item", "layout_monitor_item", "layout_monitor_item",
                        "layout_monitor_item", "layout_monitor_item", "layout_monitor_item", "layout_monitor_item",
                        "layout_monitor_item", "layout_monitor_item"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{R.layout.layout_monitor_item, R.layout.layout_monitor_item,
                        R.layout.layout_monitor_item, R.layout.layout_monitor_item, R.layout.layout_monitor_item,
                        R.layout.layout_monitor_item, R.layout.layout_monitor_item, R.layout.layout_monitor_item,
                        R.layout.layout_monitor_item, R.layout.layout_monitor_item, R.layout.layout_monitor_item});
        // Null means no views are looked up by id beyond the tagged and included ones.
        sViewsWithIds = null;
    }

    public ReminderPanelBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 13-element array by slot, which the
        // other constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ReminderPanelBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // 22 is the number of local field ids, matching cases 0 to 21 of onFieldChange. Each row
        // binding is taken by its slot number from setIncludes, so reordering the included rows
        // means updating these indices as well.
        super(bindingComponent, view, 22, (MonitorItemBinding) objs[2], (MonitorItemBinding) objs[12],
                (MonitorItemBinding) objs[6], (MonitorItemBinding) objs[11], (MonitorItemBinding) objs[10],
                (MonitorItemBinding) objs[3], (MonitorItemBinding) objs[5],
                (MonitorItemBinding) objs[7], (MonitorItemBinding) objs[8], (MonitorItemBinding) objs[4],
                (MonitorItemBinding) objs[9], (NestedScrollView)objs[0]);
        this.rootLayout = (LinearLayoutCompat)objs[1];
        // Clears the tag that mapBindings used to find this view; the scroll view's tag is cleared
        // the same way below.
        this.rootLayout.setTag(null);



        // Attaches each included row binding to this binding as its container.
        setContainedBinding(callInItem);
        setContainedBinding(appItem);
        setContainedBinding(facebookItem);
        setContainedBinding(instagramItem);
        setContainedBinding(lineItem);
        setContainedBinding(messageItem);
        setContainedBinding(qqItem);
        setContainedBinding(skypeItem);
        setContainedBinding(twitterItem);
        setContainedBinding(wechatItem);
        setContainedBinding(whatsappItem);
        scrollView.setTag(null);
        // Stores this binding on the root view. invalidateAll then leaves only 0x800000 set, so
        // the first executeBindings sets every icon, title and enabled state.
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. The eleven row checks run after
        // the lock is released and stop at the first row that has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (callInItem.hasPendingBindings()) {
            return true;
        }
        if (messageItem.hasPendingBindings()) {
            return true;
        }
        if (wechatItem.hasPendingBindings()) {
            return true;
        }
        if (qqItem.hasPendingBindings()) {
            return true;
        }
        if (facebookItem.hasPendingBindings()) {
            return true;
        }
        if (skypeItem.hasPendingBindings()) {
            return true;
        }
        if (twitterItem.hasPendingBindings()) {
            return true;
        }
        if (whatsappItem.hasPendingBindings()) {
            return true;
        }
        if (lineItem.hasPendingBindings()) {
            return true;
        }
        if (instagramItem.hasPendingBindings()) {
            return true;
        }
        if (appItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirtyBit0((MonitorItemBinding) object, fieldId);
            case 1:
                return markDirtyBit1((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return markDirtyBit2((MonitorItemBinding) object, fieldId);
            case 3:
                return markDirtyBit3((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return markDirtyBit4((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return markDirtyBit5((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return markDirtyBit6((MonitorItemBinding) object, fieldId);
            case 7:
                return markDirtyBit7((MonitorItemBinding) object, fieldId);
            case 8:
                return markDirtyBit8((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return markDirtyBit9((MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return markDirtyBit10((MutableLiveData<Boolean>) object, fieldId);
            case 11:
                return markDirtyBit11((MutableLiveData<Boolean>) object, fieldId);
            case 12:
                return markDirtyBit12((MonitorItemBinding) object, fieldId);
            case 13:
                return markDirtyBit13((MonitorItemBinding) object, fieldId);
            case 14:
                return markDirtyBit14((MutableLiveData<Boolean>) object, fieldId);
            case 15:
                return markDirtyBit15((MutableLiveData<Boolean>) object, fieldId);
            case 16:
                return markDirtyBit16((MonitorItemBinding) object, fieldId);
            case 17:
                return markDirtyBit17((MonitorItemBinding) object, fieldId);
            case 18:
                return markDirtyBit18((MonitorItemBinding) object, fieldId);
            case 19:
                return markDirtyBit19((MonitorItemBinding) object, fieldId);
            case 20:
                return markDirtyBit20((MutableLiveData<Boolean>) object, fieldId);
            case 21:
                return markDirtyBit21((MonitorItemBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks anything; a change to one named field returns
     * false and leaves the flags alone. A true result reports that a rebind is needed. No mask in
     * executeBindings includes 0x1, so this bit only makes the flags nonzero.
     */
    public final boolean markDirtyBit0(MonitorItemBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Sets bit 0x2 for LiveData id 1; executeBindings reads it through mask 0xc00002 for
     * whatsappItem.
     */
    public final boolean markDirtyBit1(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * This is the row-binding bit 0x4; like 0x1, it appears in no mask that executeBindings tests.
     */
    public final boolean markDirtyBit2(MonitorItemBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Sets bit 0x8 for LiveData id 3; executeBindings reads it through mask 0xc00008 for
     * facebookItem.
     */
    public final boolean markDirtyBit3(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Sets bit 0x10 for LiveData id 4; executeBindings reads it through mask 0xc00010 for
     * skypeItem.
     */
    public final boolean markDirtyBit4(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Sets bit 0x20 for LiveData id 5; executeBindings reads it through mask 0xc00020 for
     * instagramItem.
     */
    public final boolean markDirtyBit5(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    public final boolean markDirtyBit6(MonitorItemBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    public final boolean markDirtyBit7(MonitorItemBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Sets bit 0x100 for LiveData id 8; executeBindings reads it through mask 0xc00100 for
     * twitterItem.
     */
    public final boolean markDirtyBit8(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Sets bit 0x200 for LiveData id 9; executeBindings reads it through mask 0xc00200 for
     * lineItem.
     */
    public final boolean markDirtyBit9(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Sets bit 0x400 for LiveData id 10; executeBindings reads it through mask 0xc00400 for
     * messageItem.
     */
    public final boolean markDirtyBit10(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Sets bit 0x800 for LiveData id 11; executeBindings reads it through mask 0xc00800 for
     * qqItem.
     */
    public final boolean markDirtyBit11(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    public final boolean markDirtyBit12(MonitorItemBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    public final boolean markDirtyBit13(MonitorItemBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Sets bit 0x4000 for LiveData id 14; executeBindings reads it through mask 0xc04000 for
     * callInItem.
     */
    public final boolean markDirtyBit14(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Sets bit 0x8000 for LiveData id 15; executeBindings reads it through mask 0xc08000 for
     * wechatItem.
     */
    public final boolean markDirtyBit15(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    public final boolean markDirtyBit16(MonitorItemBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    public final boolean markDirtyBit17(MonitorItemBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }
    public final boolean markDirtyBit18(MonitorItemBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        return true;
    }
    public final boolean markDirtyBit19(MonitorItemBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        return true;
    }
    /**
     * Sets bit 0x100000 for LiveData id 20; executeBindings reads it through mask 0xd00000 for
     * appItem.
     */
    public final boolean markDirtyBit20(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        return true;
    }
    /**
     * Bit 0x200000 is the highest field bit; 0x400000 and 0x800000 above it are used for the view
     * model and the full rebind.
     */
    public final boolean markDirtyBit21(MonitorItemBinding binding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800000L;
        }

        // Each row is invalidated too so that its own bindings rerun; requestRebind then schedules
        // executeBindings.
        callInItem.invalidateAll();
        messageItem.invalidateAll();
        wechatItem.invalidateAll();
        qqItem.invalidateAll();
        facebookItem.invalidateAll();
        skypeItem.invalidateAll();
        twitterItem.invalidateAll();
        whatsappItem.invalidateAll();
        lineItem.invalidateAll();
        instagramItem.invalidateAll();
        appItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every row, so LiveData bound inside the rows follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        callInItem.setLifecycleOwner(lifecycleOwner);
        messageItem.setLifecycleOwner(lifecycleOwner);
        wechatItem.setLifecycleOwner(lifecycleOwner);
        qqItem.setLifecycleOwner(lifecycleOwner);
        facebookItem.setLifecycleOwner(lifecycleOwner);
        skypeItem.setLifecycleOwner(lifecycleOwner);
        twitterItem.setLifecycleOwner(lifecycleOwner);
        whatsappItem.setLifecycleOwner(lifecycleOwner);
        lineItem.setLifecycleOwner(lifecycleOwner);
        instagramItem.setLifecycleOwner(lifecycleOwner);
        appItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 操心调用此方法将数据绑定到ViewModel，当数据变化时可以通知绑定的UI更新
     */
    @Override
    public void setViewModel(ReminderSettings vm) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // view model. A null view model is allowed and makes every row value null on that pass.
        viewModel = vm;
        synchronized (this) {
            // 0x400000 is in every per-LiveData mask, so all eleven LiveData are fetched again
            // from the new view model and their registrations are replaced.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Boolean whatsappEnabled, facebookEnabled, skypeEnabled, instagramEnabled;
        Boolean twitterEnabled, lineEnabled, messageEnabled, qqEnabled, callInEnabled, wechatEnabled;
        Boolean appReminderEnabled;

        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass, even if setViewModel runs
        // meanwhile.
        ReminderSettings reminderViewModel = viewModel;

        // Values start as null. A row whose mask did not hit keeps its old state, because each
        // setEnabled below is guarded by the same mask as the read.
        whatsappEnabled = facebookEnabled = skypeEnabled = instagramEnabled = twitterEnabled =
                lineEnabled = messageEnabled = qqEnabled = callInEnabled = wechatEnabled = appReminderEnabled = null;

        // 0xd0cf3a is the union of all eleven per-LiveData masks (0x800000, 0x400000, 0x100000 and
        // the field bits 0xcf3a), so the whole block is skipped when only row-binding bits are
        // set.
        if ((dirtyFlags & 0xd0cf3aL) != 0) {

            // Each mask combines the full-rebind bit, the new-view-model bit and that LiveData's
            // own bit. For example, flags of 0x2 match only 0xc00002, so just this LiveData is
            // refetched, while flags of 0x400000 match every mask.
            if ((dirtyFlags & 0xc00002L) != 0) {
                LiveData<Boolean> whatsappLiveData = null;
                if (reminderViewModel != null) {
                    whatsappLiveData = reminderViewModel.isWhatsAppChecked();
                }
                // Re-registers under id 1, the same id that onFieldChange casts to
                // MutableLiveData; with a null view model, null is passed for that id.
                updateLiveDataRegistration(1, whatsappLiveData);

                if (whatsappLiveData != null) {
                    // getValue may return null if the LiveData holds no value, and that null is
                    // passed on to setEnabled.
                    whatsappEnabled = whatsappLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                LiveData<Boolean> faceBookLiveData = null;
                if (reminderViewModel != null) {
                    faceBookLiveData = reminderViewModel.isFacebookChecked();
                }
                updateLiveDataRegistration(3, faceBookLiveData);

                if (faceBookLiveData != null) {
                    facebookEnabled = faceBookLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                LiveData<Boolean> skpeLiveData = null;
                if (reminderViewModel != null) {
                    skpeLiveData = reminderViewModel.isSkypeChecked();
                }
                updateLiveDataRegistration(4, skpeLiveData);

                if (skpeLiveData != null) {
                    skypeEnabled = skpeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                LiveData<Boolean> instaLiveData = null;
                if (reminderViewModel != null) {
                    instaLiveData = reminderViewModel.isInstagramChecked();
                }
                updateLiveDataRegistration(5, instaLiveData);

                if (instaLiveData != null) {
                    instagramEnabled = instaLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                LiveData<Boolean> twitterLiveData = null;
                if (reminderViewModel != null) {
                    twitterLiveData = reminderViewModel.isTwitterChecked();
                }
                updateLiveDataRegistration(8, twitterLiveData);

                if (twitterLiveData != null) {
                    twitterEnabled = twitterLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                LiveData<Boolean> lineLiveData = null;
                if (reminderViewModel != null) {
                    lineLiveData = reminderViewModel.isLineChecked();
                }
                updateLiveDataRegistration(9, lineLiveData);

                if (lineLiveData != null) {
                    lineEnabled = lineLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                LiveData<Boolean> messageLiveData = null;
                if (reminderViewModel != null) {
                    messageLiveData = reminderViewModel.isMessageChecked();
                }
                updateLiveDataRegistration(10, messageLiveData);

                if (messageLiveData != null) {
                    messageEnabled = messageLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                LiveData<Boolean> qqLiveData = null;
                if (reminderViewModel != null) {
                    qqLiveData = reminderViewModel.isQQChecked();
                }
                updateLiveDataRegistration(11, qqLiveData);

                if (qqLiveData != null) {
                    qqEnabled = qqLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                LiveData<Boolean> calinLiveData = null;
                if (reminderViewModel != null) {
                    calinLiveData = reminderViewModel.isCallInChecked();
                }
                updateLiveDataRegistration(14, calinLiveData);

                if (calinLiveData != null) {
                    callInEnabled = calinLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                LiveData<Boolean> wechatLiveData = null;
                if (reminderViewModel != null) {
                    wechatLiveData = reminderViewModel.isWechatChecked();
                }
                updateLiveDataRegistration(15, wechatLiveData);

                if (wechatLiveData != null) {
                    wechatEnabled = wechatLiveData.getValue();
                }
            }

            // Uses field bit 0x100000 (id 20), read through isDocterChecked.
            if ((dirtyFlags & 0xd00000L) != 0) {
                LiveData<Boolean> appReminderLiveData = null;
                if (reminderViewModel != null) {
                    appReminderLiveData = reminderViewModel.isDocterChecked();
                }
                updateLiveDataRegistration(20, appReminderLiveData);

                if (appReminderLiveData != null) {
                    appReminderEnabled = appReminderLiveData.getValue();
                }
            }
        }

        // Icons and titles come from fixed resources, so they are set only on a full rebind. After
        // invalidateAll the flags are exactly 0x800000, which also passes every setEnabled mask
        // below.
        if ((dirtyFlags & 0x800000L) != 0) {
            callInItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_call_in));
            callInItem.setTitle(getRoot().getResources().getString(R.string.reminder_call_in_text));

            appItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_reminder_docter_logo));
            appItem.setTitle(getRoot().getResources().getString(R.string.reminder_docter_text));

            facebookItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_facebook));
            facebookItem.setTitle(getRoot().getResources().getString(R.string.reminder_facebook_text));

            instagramItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_instagram));
            instagramItem.setTitle(getRoot().getResources().getString(R.string.reminder_instagram_text));

            lineItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_line));
            lineItem.setTitle(getRoot().getResources().getString(R.string.reminder_line_text));

            messageItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_message));
            messageItem.setTitle(getRoot().getResources().getString(R.string.reminder_mms_text));

            qqItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_qq));
            qqItem.setTitle(getRoot().getResources().getString(R.string.reminder_qq_text));

            skypeItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_skype));
            skypeItem.setTitle(getRoot().getResources().getString(R.string.reminder_skype_text));

            twitterItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_twitter));
            twitterItem.setTitle(getRoot().getResources().getString(R.string.reminder_twitter_text));

            wechatItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_wechat));
            wechatItem.setTitle(getRoot().getResources().getString(R.string.reminder_wechat_text));

            whatsappItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_whatsapp));
            whatsappItem.setTitle(getRoot().getResources().getString(R.string.reminder_whatsAPP_text));
        }

        // Each row is set only when its value was read above in this pass; the masks here repeat
        // the ones used for the reads.
        if ((dirtyFlags & 0xc04000L) != 0) callInItem.setEnabled(callInEnabled);

        if ((dirtyFlags & 0xd00000L) != 0) appItem.setEnabled(appReminderEnabled);

        if ((dirtyFlags & 0xc00008L) != 0) facebookItem.setEnabled(facebookEnabled);

        if ((dirtyFlags & 0xc00020L) != 0) instagramItem.setEnabled(instagramEnabled);

        if ((dirtyFlags & 0xc00200L) != 0) lineItem.setEnabled(lineEnabled);

        if ((dirtyFlags & 0xc00400L) != 0) messageItem.setEnabled(messageEnabled);

        if ((dirtyFlags & 0xc00800L) != 0) qqItem.setEnabled(qqEnabled);

        if ((dirtyFlags & 0xc00010L) != 0) skypeItem.setEnabled(skypeEnabled);

        if ((dirtyFlags & 0xc00100L) != 0) twitterItem.setEnabled(twitterEnabled);

        if ((dirtyFlags & 0xc08000L) != 0) wechatItem.setEnabled(wechatEnabled);

        if ((dirtyFlags & 0xc00002L) != 0) whatsappItem.setEnabled(whatsappEnabled);

        // Rows run their own pending bindings after this binding has pushed icons, titles and
        // enabled states into them, so they show the new values in the same pass.
        ViewDataBinding.executeBindingsOn(callInItem);
        ViewDataBinding.executeBindingsOn(messageItem);
        ViewDataBinding.executeBindingsOn(wechatItem);
        ViewDataBinding.executeBindingsOn(qqItem);
        ViewDataBinding.executeBindingsOn(facebookItem);
        ViewDataBinding.executeBindingsOn(skypeItem);
        ViewDataBinding.executeBindingsOn(twitterItem);
        ViewDataBinding.executeBindingsOn(whatsappItem);
        ViewDataBinding.executeBindingsOn(lineItem);
        ViewDataBinding.executeBindingsOn(instagramItem);
        ViewDataBinding.executeBindingsOn(appItem);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted. A value of another type throws
        // ClassCastException, and any other id returns false, so the caller learns it is not a
        // variable of this layout.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((ReminderSettings) variable);
            return true;
        }
        return false;
    }
}
