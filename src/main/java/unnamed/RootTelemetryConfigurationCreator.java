/*
 * Rebuilds a RootTelemetryConfiguration from a parcel by reading tagged fields until the end
 * position returned by ig3.G. It stores field ids 1, 4 and 5 as ints and 2 and 3 as booleans.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ig3.G(parcel);
    int intField1 = 0;
    boolean boolField2 = false;
    boolean boolField3 = false;
    int intField4 = 0;
    int intField5 = 0;
    while (parcel.dataPosition() < end) {
      int header = ig3.y(parcel);
      int type = ig3.u(header);
      if (type != 1) {
        if (type != 2) {
          if (type != 3) {
            if (type != 4) {
              if (type != 5) {
                // Any other field id is passed to ig3.F. Fields absent from the parcel keep their
                // defaults of 0 or false.
                ig3.F(parcel, header);
              } else {
                intField5 = ig3.A(parcel, header);
              }
            } else {
              intField4 = ig3.A(parcel, header);
            }
          } else {
            boolField3 = ig3.v(parcel, header);
          }
        } else {
          boolField2 = ig3.v(parcel, header);
        }
      } else {
        intField1 = ig3.A(parcel, header);
      }
    }
    ig3.t(parcel, end);
    return new RootTelemetryConfiguration(intField1, boolField2, boolField3, intField4, intField5);
  }

  @Override
  public final Object[] newArray(int size) {
    return new RootTelemetryConfiguration[size];
  }
}
