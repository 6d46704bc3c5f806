package device.oaid;

/**
 * What ShellExecutor gives back: the command's standard output and its error output.
 */
public class ShellResult {
    public String successMsg;
    public String errorMsg;

    public ShellResult(String successMsg, String errorMsg) {
        this.successMsg = successMsg;
        this.errorMsg = errorMsg;
    }
}
