// Stand-in for skin-support (Android-skin-support, not served by any registry). What makes skinnable views while a layout inflates.
package skin.support.app;

public interface SkinLayoutInflater {
}
