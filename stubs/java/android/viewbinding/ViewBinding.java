// Stand-in for android.viewbinding.ViewBinding (artifact com.android.databinding:viewbinding, not on Maven
// Central): the one interface the data-binding runtime 9.5.0's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
