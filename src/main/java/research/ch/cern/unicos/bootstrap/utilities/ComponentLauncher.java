package research.ch.cern.unicos.bootstrap.utilities;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

import research.ch.cern.unicos.bootstrap.Bootstrap;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardModel;
import research.ch.cern.unicos.resources.IResourcesManager;
import research.ch.cern.unicos.resources.ResourcesManager;
import research.ch.cern.unicos.resources.ResourcesPackageConfig;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.utilities.ConvertToString;
import research.ch.cern.unicos.utilities.IRegistryManager;
import research.ch.cern.unicos.utilities.UabRegistryManager;

/**
 * This class is used to check and launch a component with the parameters
 * validated in the bootstrap wizard. It launches a component installed in the
 * local repository using the information stored in the registry file.
 * 
 */
public class ComponentLauncher {

    private BootstrapWizardModel model;

    private String groupId;

    private String artifactId;

    private String version;

    public final static String actionKey = "-Daction";

    public final static String appLocationKey = "-Dconfig";
    public final static String resourcesKey = "-DresourcesVersion";
    // Actions supported by the launcher
    private final String newApplication = "NEW_APPLICATION";

    private final String openApplication = "OPEN_APPLICATION";

    private final String upgradeApplication = "UPGRADE_APPLICATION";

    // The registry manager used to load the registered UAB components
    private IRegistryManager regManager;

    private IResourcesManager resManager;

    // The UAB action map
    private ComponentActionMap cActionMap;

    /*
     * The hash map containing the UAB core action and the parameters
     * for the selected action
     */
    private Map<String, String> params;


    /**
     * Constructor for the component launcher that creates an instance
     * of the registry manager used to retrieve the configuration about
     * the register UAB components.
     * 
     * @param model the bootstrap model used in the wizard.
     * @throws Exception Exception is thrown if the action map of the
     *         installed components can't be built.
     */
    public ComponentLauncher(BootstrapWizardModel model) throws Exception {

        // If any getInstance call throws, the failure is printed and passed on to the caller.
        try {
            this.model = model;
            regManager = UabRegistryManager.getInstance();
            resManager = ResourcesManager.getInstance();
            cActionMap = ComponentActionMap.getInstance();

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Verifies the bootstrap parameters before launching the component
     * according to the supported actions.
     * 
     * @param groupId the groupId of the selected component.
     * @param artifactId the artifactId of the selected component.
     * @return true if the combination of action and parameters can be handled
     *         and false if the combination of action and parameters are not
     *         valid.
     */
    public boolean verify(String groupId, String artifactId) {

        // Store the current groupId and artifactId which will be used when
        // verifing the bootstrap parameters
        this.groupId = groupId;
        // groupId and artifactId are kept in fields because getRequiredComponentId,
        // findComponentsWithAction and the error messages read them after this call.
        this.artifactId = artifactId;

        // Get the current action specified in the bootstrap
        String action = model.getCommand(actionKey);

        // Get the UAB parameters specified in the command line
        params = model.getCommandMap();

        // The constant is on the left of equals, so a null action does not throw. It falls through
        // to the unrecognized-action dialog instead.
        if (newApplication.equals(action)) {

            return verifyNewApplication();

        } else if (openApplication.equals(action)) {

            try {

                return verifyOpenApplication();

            } catch (Exception e) {

                // Unlike the upgrade branch, this message does not include the exception text.
                String message = "Error opening the selected application.\n"
                        + "Please verify the application path.";

                JOptionPane.showMessageDialog(Bootstrap.getWizardGUI()
                        .getFrame(), message, "Error",
                                              JOptionPane.ERROR_MESSAGE);
                return false;
            }

        } else if (upgradeApplication.equals(action)) {

            try {

                return verifyUpgradeApplication();

            } catch (Exception e) {

                String message = "Error opening the selected application.\n"
                        + "Please verify the application path.\n\n"
                        + "Error message: " + e.getMessage();

                JOptionPane.showMessageDialog(Bootstrap.getWizardGUI()
                        .getFrame(), message, "Error",
                                              JOptionPane.ERROR_MESSAGE);
                return false;
            }

        } else {

            String message = "The selected action is not recognized by the UAB Bootstrap.\n"
                    + "Please update the application.";

            JOptionPane.showMessageDialog(Bootstrap.getWizardGUI().getFrame(),
                                          message, "Error",
                                          JOptionPane.INFORMATION_MESSAGE);
            return false;

        }
    }

    /**
     * Processes the parameters passed to the bootstrap to be used by the
     * launched component. Joins each parameter using the '=' operator and
     * separates them with whitespaces.
     * 
     * @return A string containing the parameters and their values
     */
    private String processParameters() {

        StringBuilder sb = new StringBuilder("");
        String key, value;
        Iterator<String> iterator = params.keySet().iterator();

        while (iterator.hasNext()) {
            key = iterator.next();
            value = params.get(key);

            // Each entry becomes key="value" followed by a space. For example,
            // {-Daction=OPEN_APPLICATION} gives -Daction="OPEN_APPLICATION" with a trailing space.
            // Order follows the map's key iteration.
            sb.append(key).append("=\"").append(value).append("\" ");
        }

        return sb.toString();
    }

    /**
     * Executes an installed component according to the parameters set in the
     * bootstrap wizard.
     * 
     * @throws Exception Exception is thrown if an I/O exception occurs while
     *         executing the batch file or if the process can't be started
     */
    public void execute() throws Exception {

        // The command line to launch to the runner class
        _execute(artifactId, version, processParameters());
    }

    /**
     * Executes an installed component without specifying any parameters
     * 
     * @param artId the artifact identifier of the component to run
     * @param vers the version of the component to run
     * 
     * @throws Exception Exception is thrown if an I/O exception occurs while
     *         executing the batch file or if the process can't be started
     */
    public void execute(String artId, String vers) throws Exception {

        // The command line to launch to the runner class
        _execute(artId, vers, "");
    }

    /**
     * The component runs from "<localRepository>/<artId>-<vers>.bat", for example
     * "core-1.2.3.bat". Parameters are passed through the UAB_PARAMS environment variable, not as
     * arguments; the no-parameter execute passes an empty string.
     */
    private void _execute(String artId, String vers, String uabParams) throws Exception {
        // The batch file used to execute the component
        String file = Bootstrap.localRepository + File.separator + artId + "-" + vers + ".bat";
        ProcessBuilder pb = new ProcessBuilder( file );
        // stderr is merged into stdout so that draining the single input stream covers both
        // outputs.
        pb.redirectErrorStream(true);
        Map<String, String> environment = pb.environment();
        environment.put("UAB_PARAMS", uabParams);
        final Process p = pb.start();

        // Consume the output of the process so it doesn't block
        Thread t = new Thread( new Runnable() { 

            @Override
            public void run() {
                try {
                    // The output is read to its end so the child never blocks on a full pipe. The
                    // content is discarded and read errors are ignored.
                    ConvertToString.getString(p.getInputStream());
                } catch (IOException e) {
                }
            }
        }, "ComponentLauncherThread" );
        // execute returns without waiting for the process. The drain thread is not a daemon, so it
        // keeps the JVM alive until the child's output ends.
        t.start();
    }

    /**
     * Verify if the combination of parameters and action set for the
     * creation of a new application is correct for the specified component.
     * @return true if the combination of the action and parameters is valid
     *         for the selected component
     */
    private boolean verifyNewApplication() {

        // Get the selected resources version from the bootstrap model
        String resVersion = model.getCommand(ComponentLauncher.resourcesKey);

        // If the resources package is not set accept the action
        if (resVersion == null || resVersion.equals("")) {
            // Without a resources version, the action is accepted without consulting the action
            // map; the highest installed version of the component is the one execute() launches.
            getRequiredComponentId("");
            return true;
        }

        // Get the compatible component version with the selected resources
        // version from the properties file
        String componentVersion = resManager
                .getCompatibleComponentVersion(resVersion);

        // Get the identifier for the required component version
        String componentId = getRequiredComponentId(componentVersion);

        // If the required component is not installed return false
        if (componentId == null) {
            componentNotInstalledError(componentVersion);
            return false;
        }

        // Check if the currently selected action and its parameters are valid
        // for the specified component
        try {
            // A rejected check still returns false. It only adds a hint listing other registered
            // versions of the same group and artifact that accept the action when the resources
            // version is ignored.
            boolean retValue = cActionMap.checkComponentAction(componentId, params);
            if (false == retValue) {
            	List<String> res = cActionMap.findComponentsWithAction(groupId, artifactId, params);
            	
            	if (res.size() != 0) {
            		String message = "It's not possible to perform the selected action \n"
            				+ "with the specified parameters. Please use one of \n"
            				+ "the following resources package version: \n\n";
            		for (String str : res) {
            			String[] suggestion = str.split(":");
            			String version = suggestion[2];
            			// The last version segment is replaced by "x", so the id "g:a:1.4.2" is
            			// shown as "1.4.x".
            			version = version.substring(0, version.lastIndexOf(".")) + ".x";
            			
            			message += "                          " + version + "\n";
            		}
            		// This dialog has a null parent, unlike the errors in verify, which use the
            		// wizard frame.
            		JOptionPane.showMessageDialog(null,
                            message,
                                          "Wrong parameters",
                                          JOptionPane.INFORMATION_MESSAGE);            		
            	}  
            }
            
            return retValue;
        } catch (ComponentNotFoundException e) {
            // Components without a registered launcher panel are accepted
        	return true;
        }

    }

    /**
     * Verify if the combination of parameters and action set for
     * opening an application is correct for the specified component.
     * 
     * @return true if the combination of the action and parameters is valid
     *         for the selected component
     * @throws Exception Exception is thrown if an I/O exception occurs while
     *         loading the configuration parameters from the XML configuration
     *         file.
     */
    private boolean verifyOpenApplication() throws Exception {

        // Gets the application location from the bootstrap model
        String appLocation = model.getCommand(appLocationKey);

        // Gets the resources version used by the application configured in the
        // bootstrap wizard
        ResourcesPackageConfig resConfig = ResourcesPackageConfig
                .getInstance(appLocation);
        String resVersion = resConfig.getResourcesVersion();

        // Get the compatible component version according to the resources
        // version selected for the application from the properties file
        String componentVersion = resManager
                .getCompatibleComponentVersion(resVersion);

        // Get the identifier for the required component version
        String componentId = getRequiredComponentId(componentVersion);

        // If the required component is not installed return false
        if (componentId == null) {
            componentNotInstalledError(componentVersion);
            return false;
        }

        // Check if the currently selected action and its parameters are correct
        // for the specified component
        try {
            return cActionMap.checkComponentAction(componentId, params);
        } catch (ComponentNotFoundException e) {
            // As with new applications, a component without a registered launcher panel is
            // accepted.
            return true;
        }

    }

    /**
     * Verifies that the application can be upgraded: the application must not
     * use the most recent resources package and the component required by the
     * most recent resources package must be installed.
     * 
     * @return true if the application can be upgraded with the selected
     *         component.
     * @throws Exception Exception is thrown if an I/O exception occurs while
     *         loading the configuration parameters from the XML configuration
     *         file.
     */
    private boolean verifyUpgradeApplication() throws Exception {

        // Gets the application location from the bootstrap model
        String appLocation = model.getCommand(appLocationKey);

        // Gets the resources version used by the application configured in the
        // bootstrap wizard
        ResourcesPackageConfig resConfig = ResourcesPackageConfig
                .getInstance(appLocation);
        String resVersion = resConfig.getResourcesVersion();

        // Get the component and the resources with the most recent version
        List<UabComponent> components = regManager.getUabComponents(
        																			groupId, artifactId);
        // If the registry has no component with this group and artifact, the upgrade is accepted
        // without comparing versions.
        if (components.size() > 0) {
            // The registered component with the highest version is the newest one, and its latest
            // resource is what the application must be older than.
            UabComponent component = components.get(0);
            for (UabComponent registered : components) {
                if (new DefaultArtifactVersion(registered.getVersion())
                        .compareTo(new DefaultArtifactVersion(component.getVersion())) > 0) {
                    component = registered;
                }
            }
            UabResource resource = resManager.getLastComponentResource(
                                                                       artifactId, component.getVersion());

            // If the current resource version is the most recent show an info
            // popup
            DefaultArtifactVersion appResourcesVersion = new DefaultArtifactVersion(
                                                                                    resVersion);
            DefaultArtifactVersion lastResourcesVersion = new DefaultArtifactVersion(
                                                                                     resource.getVersion());

            // Versions are compared as Maven artifact versions. An application on "1.3.0" against
            // a latest of "1.2.5" gives a result of 0 or more and cannot be upgraded, as does an
            // equal version.
            if (appResourcesVersion.compareTo(lastResourcesVersion) >= 0) {
                String message = "The selected application is using the most recent version\n"
                        + "of the resources package and it can't be upgraded.";
                JOptionPane.showMessageDialog(Bootstrap.getWizardGUI()
                        .getFrame(), message, "Info",
                                              JOptionPane.INFORMATION_MESSAGE);
                return false;
            }

            // Get the compatible component version according to the resources
            // version selected for the application from the properties file
            String componentVersion = resManager
                    .getCompatibleComponentVersion(resource.getVersion());

            // Get the identifier for the required component version
            String componentId = getRequiredComponentId(componentVersion);

            // If the required component is not installed return false
            if (componentId == null) {
                componentNotInstalledError(componentVersion);
                return false;
            }

        }

        return true;
    }

    /**
     * Gets the identifier for the component with the specified groupId,
     * artifactId and version.
     * 
     * @param version the version of the component to query.
     * @return the identifier of the component if the component is found
     *         and return null if the component is not found.
     */
    private String getRequiredComponentId(String version) {
        List<ArtifactExt> availableArtifacts = model.getUabComponents();

        List<ArtifactExt> compatibleArtifacts = new ArrayList<ArtifactExt>();
        String prefix = version.equals("") ? "" : version + ".";
        // Search in the list on available artifacts selecting the ones that match
        // the current groupId, the current artifactId and the component version
        for (ArtifactExt artifact : availableArtifacts) {
            // Version matching is by whole segments. Version "1.2" matches "1.2", "1.2.0" and
            // "1.2.5", but not "1.20.0"; an empty version matches every version. Only installed
            // artifacts with the same groupId and artifactId qualify.
            if (artifact.isInstalled() &&
                    artifact.getGroupId().equals(groupId) &&
                    artifact.getArtifactId().equals(artifactId) &&
                    (artifact.getVersion() + ".").startsWith(prefix)) {
                compatibleArtifacts.add(artifact);
            }
        }

        if (compatibleArtifacts.size() > 0) {
            // Reversing the list puts the last matching artifact first. It is the highest version
            // only if model.getUabComponents lists versions in ascending order.
            Collections.reverse(compatibleArtifacts);
            // Pick the first one on the list which should be the highest one
            ArtifactExt artifact = compatibleArtifacts.get(0);
            String id = artifact.getGroupId()
                    + ":"
                    + artifact.getArtifactId()
                    + ":"
                    + artifact.getVersion();
            // Side effect: the chosen version is stored here, and the no-argument execute()
            // launches exactly this version. That makes a successful verify a precondition for
            // execute().
            this.version = artifact.getVersion();
            return id;
        }
        return null;
    }

    /**
     * Shows a popup listing the required component that is not
     * installed.
     * 
     * @param componentVersion the version of the required component that is not
     *        found.
     */
    private void componentNotInstalledError(String componentVersion) {

        String message = "The UAB component required to perform the selected\n"
                + "action is not installed. Please install the UAB component:\n\n\t                      "
                + artifactId + " v" + componentVersion + ".x ";

        // ".x" is appended to the required version, so "1.2" is shown as "v1.2.x".
        JOptionPane.showMessageDialog(null, message,
                                      "UAB Component not installed",
                                      JOptionPane.INFORMATION_MESSAGE);
    }

}
