/*
 * Inspects the children currently laid out by a LinearLayoutManager to decide whether a layout
 * change should be skipped. isContiguous measures each child's extent along the orientation,
 * including margins, and sorts the extents by start. It then requires each extent to begin where
 * the previous one ends, and the run to reach from 0 or below to at least the first child's
 * length. hasChangingLayout walks each child's view tree recursively, looking for a running
 * LayoutTransition. shouldSkipLayoutChange combines the two checks.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

/**
 * 子项连续性检查器。
 */
public final class ChildContiguityChecker {
    /**
     * 默认的边距布局参数。
     */
    public static final ViewGroup.MarginLayoutParams DEFAULT_MARGIN_PARAMS = new ViewGroup.MarginLayoutParams(ViewGroup
            .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        // Children whose layout params carry no margins fall back to this shared zero-margin
        // instance and are measured by their raw bounds.
        DEFAULT_MARGIN_PARAMS.setMargins(0, 0, 0, 0);
    }

    /**
     * 线性布局管理器。
     */
    public LinearLayoutManager layoutManager;

    /**
     * 创建一个 ChildContiguityChecker 实例。
     *
     * @param layoutManager 线性布局管理器。
     */
    public ChildContiguityChecker(final LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * 检查视图及其所有子视图中是否有正在改变布局的。
     *
     * @param root 视图层级结构的根视图。
     * @return 如果布局中有任何视图正在改变布局返回 true，否则返回 false。
     */
    public static boolean isLayoutChanging(final View root) {
        // Only a ViewGroup can hold a LayoutTransition or children, so any other view ends this
        // branch of the recursion with false.
        if (root instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) root;
            final LayoutTransition transition = viewGroup.getLayoutTransition();
            if (transition != null && transition.isChangingLayout()) {
                return true;
            }

            // Depth-first search: the first changing descendant found returns true without
            // visiting the rest.
            for (int i = 0, l = viewGroup.getChildCount(); i < l; i++) {
                if (isLayoutChanging(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 检查子视图（含边距）是否首尾相接地连续排列。
     *
     * @return 如果子视图是连续的返回 true，否则返回 false。
     */
    public final boolean isContiguous() {
        final int childCount = layoutManager.getChildCount();

        if (childCount == 0) {
            // 没有子视图时视为连续。
            return true;
        }

        // Orientation 0 is LinearLayoutManager.HORIZONTAL; every other value is treated as
        // vertical.
        final boolean horizontalOrientation = layoutManager.getOrientation() == 0;

        final int[][] bounds = new int[childCount][2];
        ViewGroup.MarginLayoutParams marginParams;

        for (int i = 0; i < childCount; i++) {
            final View view = layoutManager.getChildAt(i);
            if (view == null) {
                throw new IllegalStateException("null view contained in the view hierarchy");
            }

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                marginParams = DEFAULT_MARGIN_PARAMS;
            }

            // Each row holds [start, end] along the layout axis, widened by the child's leading
            // and trailing margins.
            bounds[i][0] = horizontalOrientation ?
                    (view.getLeft() - marginParams.leftMargin) : (view.getTop() - marginParams.topMargin);
            bounds[i][1] = horizontalOrientation ?
                    (view.getRight() + marginParams.rightMargin) : (view.getBottom() + marginParams.bottomMargin);
        }

        // Sorting by start makes the neighbour check below independent of the order in which the
        // manager holds its children.
        Arrays.sort(bounds, new Comparator<int[]>() {
            @Override
            public int compare(final int[] first, final int[] second) {
                return (first[0] - second[0]);
            }
        });

        // Any gap or overlap between neighbours returns false; for example, one child ending at
        // 100 while the next starts at 104.
        for (int i = 1; i < childCount; i++) {
            if (bounds[i - 1][1] != bounds[i][0]) {
                return false;
            }
        }

        // length is the first sorted child's extent, not the parent's size. For example, children
        // [0,100] and [100,200] give length 100, with start 0 <= 0 and end 200 >= 100, so the
        // result is true.
        final int length = (bounds[0][1] - bounds[0][0]);
        return bounds[0][0] <= 0 && bounds[childCount - 1][1] >= length;
    }

    /**
     * 检查是否有子视图正在变更布局。
     *
     * @return 如果有子视图正在变更布局返回 true，否则返回 false。
     */
    public final boolean hasChangingLayout() {
        for (int i = 0, childCount = layoutManager.getChildCount(); i < childCount; i++) {
            if (isLayoutChanging(layoutManager.getChildAt(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * 当子视图不连续或不多于一个、且有子视图正在变更布局时返回 true。
     *
     * @return 如果布局改变应被跳过返回 true，否则返回 false。
     */
    public boolean shouldSkipLayoutChange() {
        // Skip only when some child is mid-transition and the children are either not contiguous
        // or number at most one.
        return (!isContiguous() || layoutManager.getChildCount() <= 1) && hasChangingLayout();
    }
}
