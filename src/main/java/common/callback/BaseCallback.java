package common.callback;

/**
 * Base of the app's callbacks that keep a screen (ReaderBase).
 */
public abstract class BaseCallback {
}
