package research.ch.cern.unicos.bootstrap.wizard;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.bind.JAXBContext;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

import research.ch.cern.unicos.bootstrap.Bootstrap;
import research.ch.cern.unicos.bootstrap.nexussearchresults.Artifact;
import research.ch.cern.unicos.bootstrap.nexussearchresults.SearchResults;
import research.ch.cern.unicos.bootstrap.utilities.ArtifactExt;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.utilities.IRegistryManager;
import research.ch.cern.unicos.utilities.UabRegistryManager;
import research.ch.cern.unicos.wizard.IWizardModel;
import research.ch.cern.unicos.wizard.descriptors.WizardPanelDescriptor;

/**
 * The model of the bootstrap wizard: its panels, its mode, the command map passed to the
 * launched component, and the component versions of the remote repository and of the registry.
 * 
 */
public class BootstrapWizardModel implements IWizardModel {

    /**
     * The modes of the wizard: updating the bootstrap itself, launching the installed components
     * or installing components.
     */
    public enum BootstrapWizardMode {
        BootstrapUpdater, Launcher, Installer
    }

    // The settings read from bootstrap.properties
    private static final Properties settings = new Properties();

    static {
        try {
            InputStream in = Bootstrap.class.getResourceAsStream("bootstrap.properties");
            try {
                settings.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private BootstrapWizardMode bootstrapMode;

    private Map<String, WizardPanelDescriptor> panels = new HashMap<String, WizardPanelDescriptor>();

    private WizardPanelDescriptor currentPanel;

    // The UAB action and its parameters, under their command keys
    private Map<String, String> commandMap = new HashMap<String, String>();

    private List<ArtifactExt> selectedComponents = new ArrayList<ArtifactExt>();

    private ArtifactExt bootstrapUpdate;

    private boolean repositoryAvailable;

    private IRegistryManager registryManager;

    private JAXBContext searchResultsContext;

    public BootstrapWizardModel() throws Exception {

        registryManager = UabRegistryManager.getInstance();
        searchResultsContext = JAXBContext.newInstance(Bootstrap.searchResultsContextPath);
    }

    /**
     * Returns a setting of bootstrap.properties; a system property of the same name overrides it.
     * 
     * @param name the name of the setting.
     * @return the value of the setting
     */
    public static String getSetting(String name) {

        return System.getProperty(name, settings.getProperty(name));
    }

    public void registerPanel(String id, WizardPanelDescriptor descriptor) {

        panels.put(id, descriptor);
    }

    public WizardPanelDescriptor getPanelDescriptor(String id) {

        return panels.get(id);
    }

    public void setCurrentPanel(String id) {

        currentPanel = panels.get(id);
    }

    public WizardPanelDescriptor getCurrentPanelDescriptor() {

        return currentPanel;
    }

    public BootstrapWizardMode getBootstrapMode() {

        return bootstrapMode;
    }

    public void setBootstrapMode(BootstrapWizardMode bootstrapMode) {

        this.bootstrapMode = bootstrapMode;
    }

    public String getCommand(String key) {

        return commandMap.get(key);
    }

    public Map<String, String> getCommandMap() {

        return commandMap;
    }

    public void setCommandMap(Map<String, String> commandMap) {

        this.commandMap = commandMap;
    }

    /**
     * @return the components chosen for installing; the list is changed in place.
     */
    public List<ArtifactExt> getSelectedComponents() {

        return selectedComponents;
    }

    /**
     * Lists every component version of the repository and of the registry, the installed ones
     * flagged. The bootstrap's own artifact is left out. The list is ordered by artifactId, and
     * by ascending version for each artifactId.
     * 
     * @return the component versions
     */
    public List<ArtifactExt> getUabComponents() {

        Map<String, ArtifactExt> components = new HashMap<String, ArtifactExt>();
        for (UabComponent component : registryManager.getUabComponents()) {
            components.put(component.getGroupId() + ":" + component.getArtifactId() + ":"
                    + component.getVersion(), new ArtifactExt(component.getGroupId(),
                    component.getArtifactId(), component.getVersion(), true));
        }
        String bootstrapArtifactId = getSetting("bootstrapArtifactId");
        for (Artifact artifact : searchRepository()) {
            String id = artifact.getGroupId() + ":" + artifact.getArtifactId() + ":"
                    + artifact.getVersion();
            if (!artifact.getArtifactId().equals(bootstrapArtifactId)
                    && !components.containsKey(id)) {
                components.put(id, toArtifactExt(artifact));
            }
        }

        List<ArtifactExt> result = new ArrayList<ArtifactExt>(components.values());
        Collections.sort(result, new Comparator<ArtifactExt>() {

            public int compare(ArtifactExt a, ArtifactExt b) {
                int order = a.getArtifactId().compareTo(b.getArtifactId());
                if (order != 0) {
                    return order;
                }
                return new DefaultArtifactVersion(a.getVersion())
                        .compareTo(new DefaultArtifactVersion(b.getVersion()));
            }
        });
        return result;
    }

    /**
     * @return true if the repository answers a search.
     */
    public boolean isRepositoryAvailable() {

        searchRepository();
        return repositoryAvailable;
    }

    /**
     * Looks in the repository for a bootstrap version higher than this one.
     * 
     * @return true if the repository holds a higher bootstrap version
     */
    public boolean areBootstrapUpdatesAvailable() {

        bootstrapUpdate = null;
        DefaultArtifactVersion newest = new DefaultArtifactVersion(Bootstrap.version);
        for (Artifact artifact : searchRepository()) {
            DefaultArtifactVersion version = new DefaultArtifactVersion(artifact.getVersion());
            if (artifact.getArtifactId().equals(getSetting("bootstrapArtifactId"))
                    && version.compareTo(newest) > 0) {
                newest = version;
                bootstrapUpdate = toArtifactExt(artifact);
            }
        }
        return bootstrapUpdate != null;
    }

    /**
     * @return the highest bootstrap version found by areBootstrapUpdatesAvailable, or null
     */
    public ArtifactExt getBootstrapUpdate() {

        return bootstrapUpdate;
    }

    /**
     * Searches the repository for the artifacts of the group. SNAPSHOT versions are left out
     * unless the bootstrap was started with snapshots.
     * 
     * @return the artifacts found, empty if the repository doesn't answer
     */
    private List<Artifact> searchRepository() {

        List<Artifact> result = new ArrayList<Artifact>();
        try {
            URLConnection connection = new URL(getSetting("repositoryUrl")
                    + "/service/local/data_index?g="
                    + URLEncoder.encode(getSetting("groupId"), "UTF-8")).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(30000);
            InputStream in = connection.getInputStream();
            SearchResults results;
            try {
                results = (SearchResults) searchResultsContext.createUnmarshaller().unmarshal(in);
            } finally {
                in.close();
            }
            repositoryAvailable = true;
            if (results.getData() != null) {
                for (Artifact artifact : results.getData().getArtifact()) {
                    if (Bootstrap.snapshots || !artifact.getVersion().endsWith("-SNAPSHOT")) {
                        result.add(artifact);
                    }
                }
            }
        } catch (Exception e) {
            repositoryAvailable = false;
        }
        return result;
    }

    private static ArtifactExt toArtifactExt(Artifact artifact) {

        ArtifactExt artifactExt = new ArtifactExt(artifact.getGroupId(),
                artifact.getArtifactId(), artifact.getVersion(), false);
        artifactExt.setArtifactLink(artifact.getArtifactLink());
        return artifactExt;
    }

}
