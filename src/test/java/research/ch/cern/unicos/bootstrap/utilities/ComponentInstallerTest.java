/*
 * Installs three zipped artifacts through ComponentInstaller by calling download, unzip and
 * register for each in that order, then checks the files in the UAB home and the registry entries.
 * The core zip carries a batch file, a launcher panel and an icon, while tools and bootstrap carry
 * only a batch file each.
 */
package research.ch.cern.unicos.bootstrap.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

import research.ch.cern.unicos.bootstrap.TestHome;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.utilities.UabRegistryManager;

public class ComponentInstallerTest {

    /**
     * Each entry holds its own name as content, so reading an extracted file shows which entry
     * landed at that path; the link is a file URI, so download needs no repository.
     */
    private static ArtifactExt zip(TestHome home, String artifactId, String version, String... entries) throws Exception {

        File zip = new File(home.home, artifactId + ".zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        for (String entry : entries) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(entry.getBytes(StandardCharsets.UTF_8));
        }
        out.close();
        ArtifactExt artifact = new ArtifactExt(TestHome.GROUP, artifactId, version, false);
        artifact.setArtifactLink(zip.toURI().toString());
        return artifact;
    }

    @Test
    public void installedComponentIsUnzippedIntoTheHomeAndRegisteredWithItsPanel() throws Exception {

        TestHome home = new TestHome();
        ComponentInstaller installer = new ComponentInstaller();
        for (ArtifactExt artifact : new ArtifactExt[] {
                zip(home, "core", "1.4.0", "repository/core-1.4.0.bat", "panels/core-1.4.0.xml", "icons/core.png"),
                zip(home, "tools", "1.0.0", "repository/tools-1.0.0.bat"),
                zip(home, "bootstrap", "1.3.0", "repository/bootstrap-1.3.0.bat") }) {
            installer.unzip(installer.download(artifact));
            installer.register(artifact);
        }

        assertEquals("icons/core.png", new String(java.nio.file.Files.readAllBytes(new File(home.home, "icons/core.png")
                .toPath()), StandardCharsets.UTF_8));
        // Extracted batch files end up executable, bootstrap's included, although bootstrap is
        // kept out of the registry below.
        assertTrue(new File(home.home, "repository/core-1.4.0.bat").canExecute());
        assertTrue(new File(home.home, "repository/bootstrap-1.3.0.bat").canExecute());
        List<UabComponent> registered = UabRegistryManager.getInstance().getUabComponents();
        // Only core and tools are registered, in install order; core's panel is stored as an
        // absolute path inside the home, and tools, which ships none, gets an empty path.
        assertEquals(2, registered.size());
        assertEquals(new File(home.home, "panels/core-1.4.0.xml").getAbsolutePath(), registered.get(0).getLauncherPanel());
        assertEquals("tools", registered.get(1).getArtifactId());
        assertEquals("", registered.get(1).getLauncherPanel());
    }

}
