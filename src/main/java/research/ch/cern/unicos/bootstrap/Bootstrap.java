/*
 * Starts the UAB Bootstrap wizard: main reads the UAB home directory and a snapshot flag from the
 * command line, and the constructor derives the repository, registry, panel and icon paths from
 * that home into static fields. The constructor then sets the look and feel, shows a splash screen
 * and gets the registry manager before initializeWizard builds the wizard. initializeWizard
 * creates the model, controller and GUI, registers five panels under string keys and picks the
 * starting mode and panel. The static fields and getWizardGUI share this state with other classes;
 * ComponentLauncher, for example, reads localRepository and the wizard frame.
 */
package research.ch.cern.unicos.bootstrap;

import java.io.File;
import java.util.List;

import javax.swing.UIManager;

import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardController;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardGUI;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardModel;
import research.ch.cern.unicos.bootstrap.wizard.descriptors.ConnectionErrorPanelDescriptor;
import research.ch.cern.unicos.bootstrap.wizard.descriptors.InstallationPanelDescriptor;
import research.ch.cern.unicos.bootstrap.wizard.descriptors.IntroductionPanelDescriptor;
import research.ch.cern.unicos.bootstrap.wizard.descriptors.LauncherPanelDescriptor;
import research.ch.cern.unicos.bootstrap.wizard.descriptors.ProgressPanelDescriptor;
import research.ch.cern.unicos.bootstrap.wizard.panels.ConnectionErrorPanel;
import research.ch.cern.unicos.bootstrap.wizard.panels.InstallationPanel;
import research.ch.cern.unicos.bootstrap.wizard.panels.IntroductionPanel;
import research.ch.cern.unicos.bootstrap.wizard.panels.LauncherPanel;
import research.ch.cern.unicos.bootstrap.wizard.panels.ProgressPanel;
import research.ch.cern.unicos.gui.SplashScreen;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.utilities.IRegistryManager;
import research.ch.cern.unicos.utilities.UabRegistryManager;
import research.ch.cern.unicos.wizard.IWizardController;
import research.ch.cern.unicos.wizard.IWizardModel;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.descriptors.WizardPanelDescriptor;

/**
 * This class is the entry point for the UAB Bootstrap component. It creates and
 * displays the wizard GUI and also sets some values such as the bootstrap
 * version, the UAB home directory and the context paths.
 *
 */
public class Bootstrap {

    /**
     * Assigned only in initializeWizard, so getWizardGUI returns null until the constructor has
     * reached that step.
     */
    private static BootstrapWizardGUI wizardGui = null;

    /**
     * The path fields below stay empty, or null for the two without an initializer, until the
     * constructor derives them from the home directory.
     */
    public static String uabHome = "";

    public static String localRepository = "";

    public static String registryFileLocation = "";

    /**
     * Shown both in the splash screen text and in the wizard dialog title.
     */
    public final static String version = "1.2.0";
    
    /**
     * Set to true by main when "-snapshot" (any case) or exactly "-s" is passed; it is never
     * reset.
     */
    public static boolean snapshots = false;

    public static String componentPanelsLocation;

    public static String componentImageLocation;

    public final static String registryContextPath = "research.ch.cern.unicos.bootstrap.registry";

    public final static String repositoriesContextPath = "research.ch.cern.unicos.bootstrap.repositories";

    public static final String searchResultsContextPath = "research.ch.cern.unicos.bootstrap.nexussearchresults";

    public static final String resourcesContextPath = "research.ch.cern.unicos.bootstrap.resources";

    public final static String searchResultsNamespaceURI = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research";

    public final static String registryNamespaceURI = "http://www.registry.bootstrap.unicos.cern.ch.research";

    public final static String resourcesNamespaceURI = "http://www.resources.bootstrap.unicos.cern.ch.research";

    /**
     * Obtained before initializeWizard runs, because areComponentsInstalled reads it when the
     * starting mode is chosen.
     */
    private IRegistryManager registryManager;

    /**
     * Creates the GUI, creates the wizard panels,send the UAB home directory
     * path, the repository path and the registry file path.
     * 
     * @param home the UAB home directory
     */
    public Bootstrap(String home) {

        try {

            uabHome = home;
            localRepository = home + File.separator + "repository";
            registryFileLocation = home + File.separator + "UABRegistry.xml";
            componentPanelsLocation = home + File.separator + "panels";
            componentImageLocation = home + File.separator + "icons";


            // set properties
            System.setProperty("registryLocation",
                    Bootstrap.registryFileLocation);

            // Set before any Swing window is created, so the splash screen and the wizard both use
            // the system look and feel.
            UIManager.setLookAndFeel(UIManager
                    .getSystemLookAndFeelClassName());

            SplashScreen.getSplashScreen().setText(
                    "CERN @ UNICOS Application Builder: Bootstrap v. "
                            + version);

            SplashScreen.getSplashScreen().run();
            // Progress starts at 0 here and is raised in steps of 40, 50, 60, 70, 80, 90 and 100
            // as initializeWizard registers panels.
            SplashScreen.setProgress(0);

            // get the instance of the registry manager
            this.registryManager = UabRegistryManager.getInstance();

            // create the wizard gui
            initializeWizard();

            // Shown only after initializeWizard has chosen the current panel and mode.
            wizardGui.showDialog();

        } catch (Exception e) {
            // Setup failures are printed here and not rethrown, so the catch in main never sees
            // them.
            e.printStackTrace();
        }
    }

    /**
     * Creates the wizard panels, creates the wizard model and the wizard GUI
     * and sets the current panel.
     * @throws Exception
     */
    private void initializeWizard() throws Exception {

        // Create the model
        IWizardModel model = new BootstrapWizardModel();

        // Create the controller
        IWizardController controller = new BootstrapWizardController(model);

        // Create the gui
        wizardGui = new BootstrapWizardGUI(model, controller);

        // set the title of the wizard dialog
        wizardGui.setTitle("UAB Bootstrap v" + version);

        // Set before the panel descriptors below are constructed and registered.
        WizardPanelDescriptor.setWizard(wizardGui);

        ((BootstrapWizardController)controller).createLauncherPanels();
        
        SplashScreen.setProgress(40);

        // first panel
        WizardPanel panel = new IntroductionPanel();

        WizardPanelDescriptor descriptor = new IntroductionPanelDescriptor(
                panel);

        // These string keys are the same ids later passed to setCurrentPanel, so the two must
        // match exactly.
        wizardGui.registerWizardPanel("INTRODUCTION_PANEL",
                descriptor);

        SplashScreen.setProgress(50);
        // second panel
        panel = new InstallationPanel();

        descriptor = new InstallationPanelDescriptor(panel);

        wizardGui.registerWizardPanel("INSTALLATION_PANEL",
                descriptor);

        SplashScreen.setProgress(60);
        // third panel
        panel = new LauncherPanel();

        descriptor = new LauncherPanelDescriptor(panel);

        wizardGui.registerWizardPanel("LAUNCHER_PANEL",
                descriptor);

        SplashScreen.setProgress(70);
        // fourth panel
        panel = new ConnectionErrorPanel();

        descriptor = new ConnectionErrorPanelDescriptor(panel);

        wizardGui.registerWizardPanel(
                "CONNECTION_ERROR_PANEL", descriptor);

        SplashScreen.setProgress(80);

        // fifth panel
        panel = new ProgressPanel();

        descriptor = new ProgressPanelDescriptor(panel);

        wizardGui
                .registerWizardPanel("PROGRESS_PANEL",
                        descriptor);
        SplashScreen.setProgress(90);

        // Pending bootstrap updates take precedence over the installed-components check. Only when
        // neither applies does the wizard start in installer mode.
        if (((BootstrapWizardModel) model).areBootstrapUpdatesAvailable()) {
            wizardGui.getModel().setBootstrapMode(
                                                  BootstrapWizardModel.BootstrapWizardMode.BootstrapUpdater);
            wizardGui.setCurrentPanel("LAUNCHER_PANEL");
        } else if (areComponentsInstalled()) {
            wizardGui
                    .getModel()
                    .setBootstrapMode(
                                                                                 BootstrapWizardModel.BootstrapWizardMode.Launcher
                    );
            wizardGui.setCurrentPanel("LAUNCHER_PANEL");
         
        } else {
            wizardGui
                    .getModel()
                    .setBootstrapMode(
                                                                                 BootstrapWizardModel.BootstrapWizardMode.Installer
                    );
            // Installer mode is the only case that opens on the introduction panel; both other
            // modes open the launcher panel.
            wizardGui.setCurrentPanel("INTRODUCTION_PANEL");
        }
        SplashScreen.setProgress(100);

    }

    public static BootstrapWizardGUI getWizardGUI() {

        return wizardGui;
    }

    /**
     * Checks if there is at least one component installed.
     * 
     * @return return true if there is at least one installed component,
     *         otherwhise return false
     */
    private boolean areComponentsInstalled() {

        List<UabComponent> installedComponents = registryManager
                .getUabComponents();
        // A null list and an empty list are both treated as no components installed.
        if (installedComponents != null && installedComponents.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Creates an instance of the Bootstrap object. It needs only one argument,
     * the UAB home directory.
     * 
     * @param args The arguments passed in the command line.
     */
    public static void main(String[] args) {

        try {
            String uabHome = "";


            // Only arguments that start with "-" are examined; all others are ignored.
            for (String arg : args) {
                if (arg.startsWith("-")) {
                    if (arg.contains("=")) {
                        String key = arg.substring(1, arg.indexOf("="));
                        String value = arg.substring(arg.indexOf("=") + 1);

                        if (key.equalsIgnoreCase("UABHome")) {
                            uabHome = value;
                        }
                    } else {
                        if (arg.equalsIgnoreCase("-snapshot") || arg.equals("-s")) {
                            snapshots = true;
                        } 
                    }
                }
            }

            // With no UABHome argument, or an empty value, the usage line is printed and the JVM
            // exits with status -1.
            if (uabHome.equals("")) {
                System.out.println("Usage: ");
                System.out.println("\t "
                        + Bootstrap.class.getName()
                        + " -UABHome=\"<UABHome>\"");
                System.exit(-1);
            }

            // All setup and the dialog display happen inside this constructor.
            new Bootstrap(uabHome);

        } catch (Exception e) {
            // Only the exception message is printed here; no stack trace is shown.
            System.out.println("Exception: " + e.getMessage());
        }

    }

}
