/*
 * Runs a command string through a fresh sh process and returns its standard output as text, or
 * null on failure. runShell writes the command and a newline to the shell's stdin and closes it so
 * sh exits after the command. It then reads stdout to the end of the stream and waits for the
 * process. The single instance lives in the nested holder class.
 */
package app.shell;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ShellRunner {

    /**
     * The JVM initializes instance once, the first time ShellRunnerHolder is accessed, so the
     * private constructor runs at most once.
     */
    public static class ShellRunnerHolder {
      public static final ShellRunner instance = new ShellRunner();
    }


    private ShellRunner() {
    }

    /**
     * Keeps reading only while a read fills the whole 512-byte buffer. For example, 700 bytes
     * delivered as 512 then 188 end the loop after the second read, and -1 or 0 end it at once. On
     * an exception it returns whatever was read so far.
     */
    public static String readStream(BufferedInputStream is) {
        byte[] buf = new byte[512];
        StringBuilder sb = new StringBuilder();
        try {
            int rlen;
            do {
                rlen = is.read(buf);
                if (rlen > 0) {
                    sb.append(new String(buf, 0, rlen));
                }
            } while (rlen >= 512);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return sb.toString();
    }

    private static String readAll(BufferedInputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[512];
        int rlen;
        // Loops until -1 so output of any length is captured. Bytes are decoded with the platform
        // default charset.
        while ((rlen = is.read(buf)) != -1) {
            out.write(buf, 0, rlen);
        }
        return out.toString();
    }

    /**
     * run shell command
     */
    public String runShell(String cmd) {
        BufferedOutputStream os = null;
        BufferedInputStream is = null;
        Process process = null;
        try {
            // sh started without arguments reads its commands from stdin.
            process = Runtime.getRuntime().exec("sh");
            os = new BufferedOutputStream(process.getOutputStream());
            is = new BufferedInputStream(process.getInputStream());
            os.write(cmd.getBytes());
            os.write('\n');
            os.flush();
            // Closing stdin gives sh end of input so it exits. Without this, readAll would wait
            // forever for end of stream.
            os.close();
            // Output is drained before waitFor, because a child blocked on a full stdout pipe
            // would never exit. Stderr is never read.
            String output = readAll(is);
            process.waitFor();
            return output;
        } catch (Exception ex) {
            // Restores the interrupt flag so callers can still observe the interruption.
            if (ex instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            ex.printStackTrace();
        } finally {
            if (os != null)
                try {
                    os.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            if (is != null)
                try {
                    is.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            if (process != null)
                process.destroy();
        }
        // Reached only after an exception, so null signals that no output was collected.
        return null;
    }


}
