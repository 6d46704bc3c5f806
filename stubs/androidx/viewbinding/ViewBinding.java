// Stand-in for androidx.databinding:viewbinding (served only by Google's Maven repository, not by Maven Central):
// the one interface the app's hand-written bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
