// Stand-in for skin-support (Android-skin-support, not served by any registry). A view inflater handed to SkinCompatManager.
package skin.support.constraint.app;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
}
