// Stand-in for AndroidX's emoji EditTextHelper: bound to one EditText (no member is called here).
package textinput;

import android.widget.EditText;

public class EditTextHelper {
    public EditTextHelper(EditText editText) {
    }
}
