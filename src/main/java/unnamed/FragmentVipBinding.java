/*
 * Abstract binding for the fragment_vip layout: the constructor stores fourteen view references
 * once as final fields, and subclasses supply the setters for the two bindable variables, a
 * VIPEntity view model and a click listener. The static inflate methods inflate that layout
 * through ViewDataBinding.inflateInternal, either with the default binding component or a given
 * one, and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentVipBinding extends ViewDataBinding {

	public final MaterialRadioButton radioMale;
	public final View divider;
	public final AppCompatTextView labelTop;
	public final AppCompatTextView labelBottom;
	public final Group groupFirst;
	public final MaterialRadioButton radioFemale;
	public final View separator;
	public final AppCompatTextView labelSecond;
	public final Group groupSecond;
	public final AppCompatTextView labelThird;
	public final LinearLayoutCompat linearLayout;
	public final RadioGroup radioGroup;
	public final RecyclerView recyclerView;
	public final ConstraintLayout container;
	/**
	 * Written by the subclass in setViewModel; null until a view model is set.
	 */
	public VIPEntity mViewModel;
	/**
	 * Written by the subclass in setClick; null until a listener is set.
	 */
	public View.OnClickListener mClick;
	
	/**
	 * Receives views already located by the subclass and passes localFieldCount to the base so it
	 * can track that many observable fields.
	 */
	public FragmentVipBinding(Object bindingComponent, View root, int localFieldCount
		, MaterialRadioButton radioMale
		, View divider
		, AppCompatTextView labelTop
		, AppCompatTextView labelBottom
		, Group groupFirst
		, MaterialRadioButton radioFemale
		, View separator
		, AppCompatTextView labelSecond
		, Group groupSecond
		, AppCompatTextView labelThird
		, LinearLayoutCompat linearLayout
		, RadioGroup radioGroup
		, RecyclerView recyclerView
		, ConstraintLayout container
	) {
		super(bindingComponent, root, localFieldCount);
		this.radioMale = radioMale;
		this.divider = divider;
		this.labelTop = labelTop;
		this.labelBottom = labelBottom;
		this.groupFirst = groupFirst;
		this.radioFemale = radioFemale;
		this.separator = separator;
		this.labelSecond = labelSecond;
		this.groupSecond = groupSecond;
		this.labelThird = labelThird;
		this.linearLayout = linearLayout;
		this.radioGroup = radioGroup;
		this.recyclerView = recyclerView;
		this.container = container;
	}
	
	public abstract void setViewModel(VIPEntity viewModel);
	
	public abstract void setClick(View.OnClickListener click);
	
	/**
	 * Uses the component returned by DataBindingUtil.getDefaultComponent(), so callers do not have to supply one.
	 */
	public static FragmentVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static FragmentVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// The cast holds only while fragment_vip is a binding layout whose generated binding
		// extends this class; otherwise it throws ClassCastException.
		return (FragmentVipBinding) ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_vip, root, attachToRoot, bindingComponent);
	}
}
