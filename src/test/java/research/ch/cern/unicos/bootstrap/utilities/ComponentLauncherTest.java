/*
 * Drives ComponentLauncher with command maps held by a BootstrapWizardModel: verify checks the
 * action for a group and artifact, and execute runs the batch file of the chosen version. The
 * registry holds core 1.4.0, 1.4.2 and 1.5.0 with the test panel, and resources 1.4.1, 1.5.3 and
 * 1.5.10. Batch files exist only for 1.4.2 and 1.5.0, and each writes the UAB_PARAMS it receives,
 * so the output of the expected version shows both which version ran and its parameters.
 */
package research.ch.cern.unicos.bootstrap.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import research.ch.cern.unicos.bootstrap.TestHome;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardModel;

public class ComponentLauncherTest {

    private TestHome home;

    private BootstrapWizardModel model;

    @Before
    public void setUp() throws Exception {

        home = new TestHome();
        home.registry(home.component("core", "1.5.0", true) + home.component("core", "1.4.0", true)
                + home.component("core", "1.4.2", true)
                + "<UabResource artifactId='core' version='1.4.1'/><UabResource artifactId='core' version='1.5.3'/>"
                + "<UabResource artifactId='core' version='1.5.10'/>");
        home.bat("core", "1.4.2");
        home.bat("core", "1.5.0");
        ComponentActionMap.getInstance().update();
        model = new BootstrapWizardModel();
    }

    /**
     * Takes keys and values in turn, so an odd number of arguments throws
     * ArrayIndexOutOfBoundsException; the map is set on the model before the launcher is built
     * from it.
     */
    private ComponentLauncher launcher(String... commands) throws Exception {

        Map<String, String> commandMap = new HashMap<String, String>();
        for (int i = 0; i < commands.length; i += 2) {
            commandMap.put(commands[i], commands[i + 1]);
        }
        model.setCommandMap(commandMap);
        return new ComponentLauncher(model);
    }

    @Test
    public void newApplicationLaunchesTheHighestCompatibleVersionWithItsParameters() throws Exception {

        ComponentLauncher launcher = launcher("-Daction", "NEW_APPLICATION",
                "-DresourcesVersion", "1.4.1", "-DplcType", "Siemens");

        assertTrue(launcher.verify(TestHome.GROUP, "core"));
        launcher.execute();

        // Of 1.4.0 and 1.4.2, which both take resources 1.4.1, 1.4.2 runs, and each parameter
        // reaches the batch file as key="value" followed by a space.
        String params = home.output("core", "1.4.2");
        assertTrue(params, params.contains("-Daction=\"NEW_APPLICATION\" "));
        assertTrue(params, params.contains("-DresourcesVersion=\"1.4.1\" "));
        assertTrue(params, params.contains("-DplcType=\"Siemens\" "));
    }

    @Test
    public void newApplicationDoesNotTakeAVersionThatOnlyStartsWithTheCompatibleOne() throws Exception {

        // 1.40.0 has no batch file, so if it were launched for resources 1.4.1 the output of 1.4.2
        // would never appear and reading it after the wait would fail.
        home.registry(home.component("core", "1.4.2", true) + home.component("core", "1.40.0", true)
                + "<UabResource artifactId='core' version='1.4.1'/>");
        ComponentActionMap.getInstance().update();
        ComponentLauncher launcher = launcher("-Daction", "NEW_APPLICATION",
                "-DresourcesVersion", "1.4.1", "-DplcType", "Siemens");

        assertTrue(launcher.verify(TestHome.GROUP, "core"));
        launcher.execute();
        assertTrue(home.output("core", "1.4.2").contains("-DresourcesVersion=\"1.4.1\" "));
    }

    @Test
    public void newApplicationWithoutResourcesLaunchesTheHighestInstalledVersion() throws Exception {

        // Without -DresourcesVersion the highest installed version, 1.5.0, runs and the PLC type
        // Nobody is passed on, though the same value is refused below once resources 1.4.1 are
        // given.
        ComponentLauncher launcher = launcher("-Daction", "NEW_APPLICATION", "-DplcType", "Nobody");

        assertTrue(launcher.verify(TestHome.GROUP, "core"));
        launcher.execute();
        assertTrue(home.output("core", "1.5.0").contains("-DplcType=\"Nobody\" "));
    }

    @Test
    public void newApplicationWithARejectedOptionIsRefused() throws Exception {

        assertFalse(launcher("-Daction", "NEW_APPLICATION", "-DresourcesVersion", "1.4.1",
                "-DplcType", "Nobody").verify(TestHome.GROUP, "core"));
    }

    @Test
    public void openApplicationReadsTheResourcesOfTheApplication() throws Exception {

        // The application file names resources 1.5.3 in its ResourcesPackage element, and the
        // 1.5.0 batch file is expected to run.
        String config = home.write("app.xml", "<Application><ResourcesPackage version='1.5.3'/></Application>").getPath();
        ComponentLauncher launcher = launcher("-Daction", "OPEN_APPLICATION", "-Dconfig", config);

        assertTrue(launcher.verify(TestHome.GROUP, "core"));
        launcher.execute();
        String params = home.output("core", "1.5.0");
        assertTrue(params, params.contains("-Daction=\"OPEN_APPLICATION\" "));
        assertTrue(params, params.contains("-Dconfig=\"" + config + "\" "));
    }

    @Test
    public void upgradeOfAnApplicationOnOlderResourcesIsAccepted() throws Exception {

        String config = home.write("app.xml", "<Application><ResourcesPackage version='1.5.3'/></Application>").getPath();

        // UPGRADE_APPLICATION is accepted here although the test panel lists only NEW_APPLICATION
        // and OPEN_APPLICATION.
        assertTrue(launcher("-Daction", "UPGRADE_APPLICATION", "-Dconfig", config).verify(TestHome.GROUP, "core"));
    }

    @Test
    public void executeWithVersionRunsTheBatchFileWithoutParameters() throws Exception {

        // Running a named version with an empty command map hands the batch file an empty
        // UAB_PARAMS.
        launcher().execute("core", "1.4.2");

        assertEquals("", home.output("core", "1.4.2"));
    }

}
