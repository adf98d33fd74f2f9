/*
 * Installs one click listener on the tagged views of a front and back body map layout, following
 * the generated data binding pattern. The constructor maps the inflated tree into 91 slots, passes
 * them typed to the base binding, clears view tags and calls invalidateAll. setClick and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and, when bit 0 or bit 1 is set, installs a shared
 * OnClickListenerImpl wrapper on twenty tagged views. setVariable routes the click variable id to
 * setClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class BodyMapBindingImpl extends BaseBodyMapBinding {

	/**
	 * Null because this layout includes no other binding layouts, so mapBindings has no included
	 * layouts to resolve.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids that have no binding expression to their slot in the bindings array;
	 * mapBindings fills those slots while walking the view tree.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	/**
	 * Created lazily on the first bind with a non-null click and then reused, so every view keeps
	 * the same wrapper object across rebinds.
	 */
	public OnClickListenerImpl listenerWrapper;
	/**
	 * Bit 0 (0x1) records a changed click listener and bit 1 (0x2) a full invalidate; all reads
	 * and writes happen inside synchronized(this).
	 */
	public long mDirtyFlags;

	static {
		// Ids registered here take slots 21 to 90, while the 21 tagged views (root, four groups
		// and button among them, plus sixteen text views) take slots 0 to 20; adding a view means
		// giving it the next free slot and raising the count of 91 passed to mapBindings.
		sViewsWithIds.put(com.galnoren.docter.R.id.tab_layout, 21);
		sViewsWithIds.put(com.galnoren.docter.R.id.tab_body_front, 22);
		sViewsWithIds.put(com.galnoren.docter.R.id.tab_body_back, 23);
		sViewsWithIds.put(com.galnoren.docter.R.id.body_background, 24);
		sViewsWithIds.put(com.galnoren.docter.R.id.iv_body_front, 25);
		sViewsWithIds.put(com.galnoren.docter.R.id.head_front_guideline_left, 26);
		sViewsWithIds.put(com.galnoren.docter.R.id.head_front_guideline_right, 27);
		sViewsWithIds.put(com.galnoren.docter.R.id.head_front_guideline_top, 28);
		sViewsWithIds.put(com.galnoren.docter.R.id.head_front_guideline_bottom, 29);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_shoulder_front_guideline_left, 30);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_shoulder_front_guideline_right, 31);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_shoulder_front_guideline_top, 32);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_shoulder_front_guideline_bottom, 33);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_shoulder_front_guideline_left, 34);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_shoulder_front_guideline_right, 35);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_shoulder_front_guideline_top, 36);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_shoulder_front_guideline_bottom, 37);
		sViewsWithIds.put(com.galnoren.docter.R.id.chest_cavity_front_guideline_left, 38);
		sViewsWithIds.put(com.galnoren.docter.R.id.chest_cavity_front_guideline_right, 39);
		sViewsWithIds.put(com.galnoren.docter.R.id.chest_cavity_front_guideline_top, 40);
		sViewsWithIds.put(com.galnoren.docter.R.id.chest_cavity_front_guideline_bottom, 41);
		sViewsWithIds.put(com.galnoren.docter.R.id.abdomen_front_guideline_left, 42);
		sViewsWithIds.put(com.galnoren.docter.R.id.abdomen_front_guideline_right, 43);
		sViewsWithIds.put(com.galnoren.docter.R.id.abdomen_front_guideline_top, 44);
		sViewsWithIds.put(com.galnoren.docter.R.id.abdomen_front_guideline_bottom, 45);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_hand_front_guideline_left, 46);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_hand_front_guideline_right, 47);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_hand_front_guideline_top, 48);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_hand_front_guideline_bottom, 49);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_hand_front_guideline_left, 50);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_hand_front_guideline_right, 51);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_hand_front_guideline_top, 52);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_hand_front_guideline_bottom, 53);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_foot_front_guideline_left, 54);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_foot_front_guideline_right, 55);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_foot_front_guideline_top, 56);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_foot_front_guideline_bottom, 57);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_foot_front_guideline_left, 58);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_foot_front_guideline_right, 59);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_foot_front_guideline_top, 60);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_foot_front_guideline_bottom, 61);
		sViewsWithIds.put(com.galnoren.docter.R.id.iv_body_back, 62);
		sViewsWithIds.put(com.galnoren.docter.R.id.head_back_guideline_left, 63);
		sViewsWithIds.put(com.galnoren.docter.R.id.head_back_guideline_right, 64);
		sViewsWithIds.put(com.galnoren.docter.R.id.head_back_guideline_top, 65);
		sViewsWithIds.put(com.galnoren.docter.R.id.head_back_guideline_bottom, 66);
		sViewsWithIds.put(com.galnoren.docter.R.id.back_back_guideline_left, 67);
		sViewsWithIds.put(com.galnoren.docter.R.id.back_back_guideline_right, 68);
		sViewsWithIds.put(com.galnoren.docter.R.id.back_back_guideline_top, 69);
		sViewsWithIds.put(com.galnoren.docter.R.id.back_back_guideline_bottom, 70);
		sViewsWithIds.put(com.galnoren.docter.R.id.waist_back_guideline_left, 71);
		sViewsWithIds.put(com.galnoren.docter.R.id.waist_back_guideline_right, 72);
		sViewsWithIds.put(com.galnoren.docter.R.id.waist_back_guideline_top, 73);
		sViewsWithIds.put(com.galnoren.docter.R.id.waist_back_guideline_bottom, 74);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_hand_back_guideline_left, 75);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_hand_back_guideline_right, 76);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_hand_back_guideline_top, 77);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_hand_back_guideline_bottom, 78);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_hand_back_guideline_left, 79);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_hand_back_guideline_right, 80);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_hand_back_guideline_top, 81);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_hand_back_guideline_bottom, 82);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_foot_back_guideline_left, 83);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_foot_back_guideline_right, 84);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_foot_back_guideline_top, 85);
		sViewsWithIds.put(com.galnoren.docter.R.id.right_foot_back_guideline_bottom, 86);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_foot_back_guideline_left, 87);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_foot_back_guideline_right, 88);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_foot_back_guideline_top, 89);
		sViewsWithIds.put(com.galnoren.docter.R.id.left_foot_back_guideline_bottom, 90);
	}

/**
 * Builds the slot array from the inflated root and delegates to the array constructor.
 */
public BodyMapBindingImpl(DataBindingComponent bindingComponent, View root) {

		// 91 is one more than the highest slot, 90, so every index cast in the next constructor
		// exists in the array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
	}
	/**
	 * Casts each slot to the view type the base constructor expects, in the order of its
	 * parameters; localFieldCount is 0 because no observable fields are tracked, which is also why
	 * onFieldChange always returns false.
	 */
	public BodyMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.Guideline) bindings[45]
			, (androidx.constraintlayout.widget.Guideline) bindings[42]
			, (androidx.constraintlayout.widget.Guideline) bindings[43]
			, (androidx.constraintlayout.widget.Guideline) bindings[44]
			, (androidx.constraintlayout.widget.Guideline) bindings[70]
			, (androidx.constraintlayout.widget.Guideline) bindings[67]
			, (androidx.constraintlayout.widget.Guideline) bindings[68]
			, (androidx.constraintlayout.widget.Guideline) bindings[69]
			, (androidx.constraintlayout.widget.Group) bindings[18]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
			, (androidx.constraintlayout.widget.Group) bindings[19]
			, (androidx.constraintlayout.widget.Guideline) bindings[41]
			, (androidx.constraintlayout.widget.Guideline) bindings[38]
			, (androidx.constraintlayout.widget.Guideline) bindings[39]
			, (androidx.constraintlayout.widget.Guideline) bindings[40]
			, (com.google.android.material.button.MaterialButton) bindings[20]
			, (androidx.constraintlayout.widget.Group) bindings[10]
			, (androidx.constraintlayout.widget.Guideline) bindings[66]
			, (androidx.constraintlayout.widget.Guideline) bindings[63]
			, (androidx.constraintlayout.widget.Guideline) bindings[64]
			, (androidx.constraintlayout.widget.Guideline) bindings[65]
			, (androidx.constraintlayout.widget.Guideline) bindings[29]
			, (androidx.constraintlayout.widget.Guideline) bindings[26]
			, (androidx.constraintlayout.widget.Guideline) bindings[27]
			, (androidx.constraintlayout.widget.Guideline) bindings[28]
			, (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[62]
			, (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[25]
			, (androidx.constraintlayout.widget.Guideline) bindings[90]
			, (androidx.constraintlayout.widget.Guideline) bindings[87]
			, (androidx.constraintlayout.widget.Guideline) bindings[88]
			, (androidx.constraintlayout.widget.Guideline) bindings[89]
			, (androidx.constraintlayout.widget.Guideline) bindings[57]
			, (androidx.constraintlayout.widget.Guideline) bindings[54]
			, (androidx.constraintlayout.widget.Guideline) bindings[55]
			, (androidx.constraintlayout.widget.Guideline) bindings[56]
			, (androidx.constraintlayout.widget.Guideline) bindings[82]
			, (androidx.constraintlayout.widget.Guideline) bindings[79]
			, (androidx.constraintlayout.widget.Guideline) bindings[80]
			, (androidx.constraintlayout.widget.Guideline) bindings[81]
			, (androidx.constraintlayout.widget.Guideline) bindings[49]
			, (androidx.constraintlayout.widget.Guideline) bindings[46]
			, (androidx.constraintlayout.widget.Guideline) bindings[47]
			, (androidx.constraintlayout.widget.Guideline) bindings[48]
			, (androidx.constraintlayout.widget.Guideline) bindings[33]
			, (androidx.constraintlayout.widget.Guideline) bindings[30]
			, (androidx.constraintlayout.widget.Guideline) bindings[31]
			, (androidx.constraintlayout.widget.Guideline) bindings[32]
			, (androidx.constraintlayout.widget.Guideline) bindings[86]
			, (androidx.constraintlayout.widget.Guideline) bindings[83]
			, (androidx.constraintlayout.widget.Guideline) bindings[84]
			, (androidx.constraintlayout.widget.Guideline) bindings[85]
			, (androidx.constraintlayout.widget.Guideline) bindings[61]
			, (androidx.constraintlayout.widget.Guideline) bindings[58]
			, (androidx.constraintlayout.widget.Guideline) bindings[59]
			, (androidx.constraintlayout.widget.Guideline) bindings[60]
			, (androidx.constraintlayout.widget.Guideline) bindings[78]
			, (androidx.constraintlayout.widget.Guideline) bindings[75]
			, (androidx.constraintlayout.widget.Guideline) bindings[76]
			, (androidx.constraintlayout.widget.Guideline) bindings[77]
			, (androidx.constraintlayout.widget.Guideline) bindings[53]
			, (androidx.constraintlayout.widget.Guideline) bindings[50]
			, (androidx.constraintlayout.widget.Guideline) bindings[51]
			, (androidx.constraintlayout.widget.Guideline) bindings[52]
			, (androidx.constraintlayout.widget.Guideline) bindings[37]
			, (androidx.constraintlayout.widget.Guideline) bindings[34]
			, (androidx.constraintlayout.widget.Guideline) bindings[35]
			, (androidx.constraintlayout.widget.Guideline) bindings[36]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
			, (com.google.android.material.tabs.TabItem) bindings[23]
			, (com.google.android.material.tabs.TabItem) bindings[22]
			, (com.google.android.material.tabs.TabLayout) bindings[21]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[12]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[11]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[17]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[8]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[15]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[16]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[9]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[14]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[13]
			, (androidx.constraintlayout.widget.Guideline) bindings[74]
			, (androidx.constraintlayout.widget.Guideline) bindings[71]
			, (androidx.constraintlayout.widget.Guideline) bindings[72]
			, (androidx.constraintlayout.widget.Guideline) bindings[73]
			);
		// All bits are set so the binding reads as dirty before invalidateAll narrows the flags to the
		// initial-bind bit.
		this.mDirtyFlags = -1L;
		// Clears the tags mapBindings used to find these views, so the views carry no binding tag
		// after setup.
		this.bodyBackGroup.setTag(null);
		this.bodyFrontGroup.setTag(null);
		this.button.setTag(null);
		this.regionGroup.setTag(null);
		this.rootLayout.setTag(null);
		this.tvAbdomenFront.setTag(null);
		this.tvBackBack.setTag(null);
		this.tvChestCavityFront.setTag(null);
		this.tvHeadBack.setTag(null);
		this.tvHeadFront.setTag(null);
		this.tvLeftFootBack.setTag(null);
		this.tvLeftFootFront.setTag(null);
		this.tvLeftHandBack.setTag(null);
		this.tvLeftHandFront.setTag(null);
		this.tvLeftShoulderFront.setTag(null);
		this.tvRightFootBack.setTag(null);
		this.tvRightFootFront.setTag(null);
		this.tvRightHandBack.setTag(null);
		this.tvRightHandFront.setTag(null);
		this.tvRightShoulderFront.setTag(null);
		this.tvWaistBack.setTag(null);
		// Associates this binding with the root view so the binding can be looked up from it
		// later.
		setRootTag(root);
		// Runs last so all views are assigned before the first rebind is requested; it narrows the
		// flags from -1 to 0x2.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 falls within the 0x3 mask in executeBindings, so the next pass sets
				// listeners even if setClick was never called; with mClick still null that pass
				// installs null listeners.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	/**
	 * Copies and zeroes the flags under the lock before touching views, so a setClick arriving
	 * during this pass sets a bit for the next pass instead of being lost.
	 */
	@Override
	protected void executeBindings() {
	    long dirtyFlags = 0;
	    synchronized(this) {
	        dirtyFlags = mDirtyFlags;
	        mDirtyFlags = 0;
	    }
	        android.view.View.OnClickListener click = mClick;
	        OnClickListenerImpl clickListenerImpl = null;

	        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so this branch
	        // runs; after setClick alone the flags are 0x1 and it runs too.
	        if ((dirtyFlags & 0x3L) != 0) {
	            if(click != null) {
	                if(listenerWrapper == null) {
	                    listenerWrapper = new OnClickListenerImpl();
	                }
	                // withListener returns the same wrapper each time, so rebinding with a new
	                // click repoints every view already holding the wrapper.
	                clickListenerImpl = listenerWrapper.withListener(click);
	            }
	        }
	        // When click is null, clickListenerImpl stays null and each view gets a null listener,
	        // removing any earlier one.
	        if ((dirtyFlags & 0x3L) != 0) {
	            this.bodyBackGroup.setOnClickListener(clickListenerImpl);
	            this.bodyFrontGroup.setOnClickListener(clickListenerImpl);
	            this.button.setOnClickListener(clickListenerImpl);
	            this.regionGroup.setOnClickListener(clickListenerImpl);
	            this.tvAbdomenFront.setOnClickListener(clickListenerImpl);
	            this.tvBackBack.setOnClickListener(clickListenerImpl);
	            this.tvChestCavityFront.setOnClickListener(clickListenerImpl);
	            this.tvHeadBack.setOnClickListener(clickListenerImpl);
	            this.tvHeadFront.setOnClickListener(clickListenerImpl);
	            this.tvLeftFootBack.setOnClickListener(clickListenerImpl);
	            this.tvLeftFootFront.setOnClickListener(clickListenerImpl);
	            this.tvLeftHandBack.setOnClickListener(clickListenerImpl);
	            this.tvLeftHandFront.setOnClickListener(clickListenerImpl);
	            this.tvLeftShoulderFront.setOnClickListener(clickListenerImpl);
	            this.tvRightFootBack.setOnClickListener(clickListenerImpl);
	            this.tvRightFootFront.setOnClickListener(clickListenerImpl);
	            this.tvRightHandBack.setOnClickListener(clickListenerImpl);
	            this.tvRightHandFront.setOnClickListener(clickListenerImpl);
	            this.tvRightShoulderFront.setOnClickListener(clickListenerImpl);
	            this.tvWaistBack.setOnClickListener(clickListenerImpl);
	        }
	}

	@Override
	public void setClick(android.view.View.OnClickListener click) {
		// The field is written outside the lock; executeBindings reads mClick after taking the
		// flags.
		this.mClick = click;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Notifies observers of this binding that a bindable property changed before the rebind is
		// scheduled.
		notifyPropertyChanged(3);
		super.requestRebind();
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
	    /**
	     * The listener that clicks are forwarded to; replaced in place by withListener.
	     */
	    public android.view.View.OnClickListener value;
	    @Override
		public void onClick(android.view.View arg0) { 
			// value is non-null whenever this wrapper is installed, because executeBindings only calls
			// withListener with a non-null click.
			this.value.onClick(arg0);
		}
	
		/**
		 * Returns null for a null listener so the caller installs nothing rather than a wrapper
		 * with no target.
		 */
		public OnClickListenerImpl withListener(android.view.View.OnClickListener value) {
	        this.value = value;
	        return value == null ? null : this;
	    }
	}
	/* flag mapping
	    flag 0 (0x1L): click
	    flag 1 (0x2L): null
	flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the click variable id is accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false so the caller can tell the variable
        // is not part of this layout.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
