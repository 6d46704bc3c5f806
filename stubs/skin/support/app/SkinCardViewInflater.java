// Stand-in for skin-support (Android-skin-support, not served by any registry). A view inflater handed to SkinCompatManager.
package skin.support.app;

public class SkinCardViewInflater implements SkinLayoutInflater {
}
