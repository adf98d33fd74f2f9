package unnamed;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;

/**
 * A value that layouts and screens observe: a MutableLiveData that starts with a value, or empty.
 * Set from a background thread, the value is posted to the main thread.
 */
public class ObservableValue<T> extends MutableLiveData<T> {
    public ObservableValue(T value) {
        super(value);
    }

    public ObservableValue() {
        super();
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }
}
