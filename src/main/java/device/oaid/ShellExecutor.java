package device.oaid;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Runs commands in one shell ("su" when isRoot, else "sh"), each on its own line.
 */
public final class ShellExecutor {

    /**
     * With isNeedResultMsg the output and error output are read back, lines joined with '\n';
     * without it both are null.
     */
    public static ShellResult execute(String[] commands, boolean isRoot, boolean isNeedResultMsg) throws Exception {
        Process process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
        DataOutputStream os = new DataOutputStream(process.getOutputStream());
        for (String command : commands) {
            if (command != null) {
                os.write(command.getBytes());
                os.writeBytes("\n");
            }
        }
        os.writeBytes("exit\n");
        os.flush();
        os.close();
        String successMsg = null;
        String errorMsg = null;
        if (isNeedResultMsg) {
            successMsg = read(process.getInputStream());
            errorMsg = read(process.getErrorStream());
        }
        process.waitFor();
        process.destroy();
        return new ShellResult(successMsg, errorMsg);
    }

    private static String read(InputStream in) throws Exception {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line;
        while ((line = reader.readLine()) != null) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(line);
        }
        reader.close();
        return sb.toString();
    }
}
