// Stand-in for skin-support (Android-skin-support, not served by any registry). A view inflater handed to SkinCompatManager.
package skin.support.design.app;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
}
