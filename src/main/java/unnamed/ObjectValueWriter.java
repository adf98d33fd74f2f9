/*
 * Gathers values written by 1-based position into a list. Longs and doubles are boxed, while
 * strings, byte arrays and explicit nulls are stored as given. getArgs returns that same list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObjectValueWriter implements gx3 {
    public List<Object> args = new ArrayList();

    @Override
    public final void L(int index, long value) {
        putArg(index, Long.valueOf(value));
    }

    @Override
    public final void p(int index, String value) {
        putArg(index, value);
    }

    @Override
    public final void y(int index, double value) {
        putArg(index, Double.valueOf(value));
    }

    @Override
    public final void R(int index, byte[] value) {
        putArg(index, value);
    }

    @Override
    public final void o0(int index) {
        putArg(index, null);
    }

    public final List<Object> getArgs() {
        return this.args;
    }

    // Stores a value at a 1-based position, padding the list with nulls as needed
    public final void putArg(int index, Object value) {
        // Example: index 3 on an empty list gives position 2, so the loop adds nulls at 0, 1 and 2
        // and then set replaces slot 2. Index 0 gives position -1, and set throws
        // IndexOutOfBoundsException.
        int position = index - 1;
        if (position >= this.args.size()) {
            for (int size = this.args.size(); size <= position; size++) {
                this.args.add(null);
            }
        }
        this.args.set(position, value);
    }

    @Override
    public final void close() {
    }
}
