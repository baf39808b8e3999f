package research.ch.cern.unicos.bootstrap.utilities;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import research.ch.cern.unicos.bootstrap.Bootstrap;
import research.ch.cern.unicos.bootstrap.nexussearchresults.Artifact;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardModel;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.utilities.IRegistryManager;
import research.ch.cern.unicos.utilities.UabRegistryManager;

/**
 * Installs a component of the repository in the UAB home directory: downloads its zip, unzips
 * it into the home directory and registers it in the UAB registry.
 * 
 */
public class ComponentInstaller {

    private IRegistryManager registryManager;

    public ComponentInstaller() {

        registryManager = UabRegistryManager.getInstance();
    }

    /**
     * Downloads the artifact to a temporary file.
     * 
     * @param artifact the artifact to download from its artifact link.
     * @return the downloaded zip file
     * @throws IOException thrown if the artifact can't be downloaded
     */
    public File download(Artifact artifact) throws IOException {

        File zip = File.createTempFile(artifact.getArtifactId() + "-", ".zip");
        zip.deleteOnExit();
        InputStream in = new URL(artifact.getArtifactLink()).openStream();
        try {
            Files.copy(in, zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            in.close();
        }
        return zip;
    }

    /**
     * Unzips the artifact into the UAB home directory. Its entries are paths relative to the
     * home directory; the batch files are made executable.
     * 
     * @param zip the zip file of the artifact.
     * @throws IOException thrown if the zip file can't be read or a file can't be written
     */
    public void unzip(File zip) throws IOException {

        ZipFile zipFile = new ZipFile(zip);
        try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File file = new File(Bootstrap.uabHome, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                InputStream in = zipFile.getInputStream(entry);
                try {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } finally {
                    in.close();
                }
                if (file.getName().endsWith(".bat")) {
                    file.setExecutable(true);
                }
            }
        } finally {
            zipFile.close();
        }
    }

    /**
     * Registers the installed component with its launcher panel, if one came with it. The
     * bootstrap's own artifact is not registered.
     * 
     * @param artifact the installed artifact.
     */
    public void register(Artifact artifact) {

        if (artifact.getArtifactId().equals(
                BootstrapWizardModel.getSetting("bootstrapArtifactId"))) {
            return;
        }
        File panel = new File(Bootstrap.componentPanelsLocation, artifact.getArtifactId()
                + "-" + artifact.getVersion() + ".xml");

        UabComponent component = new UabComponent();
        component.setGroupId(artifact.getGroupId());
        component.setArtifactId(artifact.getArtifactId());
        component.setVersion(artifact.getVersion());
        component.setLauncherPanel(panel.exists() ? panel.getAbsolutePath() : "");
        registryManager.addUabComponent(component);
    }

}
