// Stands in for Android-PickerView's OnTimeSelectListener (not served): a date was chosen.
package unnamed;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
