/*
 * Runs Bootstrap in a separate JVM with only -snapshot and no UAB home, and checks that it prints
 * a usage text naming -UABHome and ends with exit status 255, which is how -1 shows as a process
 * exit code.
 */
package research.ch.cern.unicos.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import research.ch.cern.unicos.utilities.ConvertToString;

public class BootstrapTest {

    @Test
    public void withoutHomePrintsUsageAndExitsWithMinusOne() throws Exception {

        String classes = new File(Bootstrap.class.getProtectionDomain().getCodeSource()
                .getLocation().toURI()).getPath();
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Headless mode lets the child run without a display, and merging stderr into stdout
        // catches the usage text on whichever stream it is written.
        Process process = new ProcessBuilder(java, "-Djava.awt.headless=true", "-cp", classes,
                Bootstrap.class.getName(), "-snapshot").redirectErrorStream(true).start();
        String output = ConvertToString.getString(process.getInputStream());

        assertEquals(255, process.waitFor());
        assertTrue(output, output.contains("Usage: "));
        assertTrue(output, output.contains("-UABHome=\"<UABHome>\""));
    }

}
