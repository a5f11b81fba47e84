// Stand-in for androidx.viewbinding (androidx.databinding:viewbinding, served by no registry here): the interface the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    View getRoot();
}
