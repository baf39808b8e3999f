/*
 * Builds the launcher panel descriptors through BootstrapWizardController with a wizard stub that
 * has no window, then finishes on the test panel without touching its widgets. The registry holds
 * panel 3.1.0 with the test launcher panel and tool 1.0.0 without one, plus resources 3.1.7 and a
 * batch file for panel 3.1.0.
 */
package research.ch.cern.unicos.bootstrap.wizard.descriptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import org.junit.Test;

import research.ch.cern.unicos.bootstrap.TestHome;
import research.ch.cern.unicos.bootstrap.utilities.ComponentActionMap;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardController;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardModel;
import research.ch.cern.unicos.wizard.IWizardGUI;
import research.ch.cern.unicos.wizard.IWizardModel;
import research.ch.cern.unicos.wizard.descriptors.WizardPanelDescriptor;

public class ComponentPanelDescriptorTest {

    /** The wizard without its window: registers the panels in the model and counts the closes. */
    private static class Wizard implements IWizardGUI {

        BootstrapWizardModel model;

        /**
         * Counts close calls so the test can check that finishing closes the wizard exactly once.
         */
        int closed;

        public IWizardModel getModel() {
            return model;
        }

        public Window getFrame() {
            return null;
        }

        public void registerWizardPanel(String id, WizardPanelDescriptor descriptor) {
            model.registerPanel(id, descriptor);
        }

        public void setCurrentPanel(String id) {
            model.setCurrentPanel(id);
        }

        public void refreshButtons() {
        }

        public void close() {
            closed++;
        }
    }

    @Test
    public void finishLaunchesTheComponentWithTheChosenActionAndValues() throws Exception {

        TestHome home = new TestHome();
        home.registry(home.component("panel", "3.1.0", true) + home.component("tool", "1.0.0", false)
                + "<UabResource artifactId='panel' version='3.1.7'/>");
        home.bat("panel", "3.1.0");
        ComponentActionMap.getInstance().update();
        Wizard wizard = new Wizard();
        wizard.model = new BootstrapWizardModel();
        // The wizard is shared through a static field of WizardPanelDescriptor and is set before
        // the panels are built.
        WizardPanelDescriptor.setWizard(wizard);

        new BootstrapWizardController(wizard.model).createLauncherPanels();
        // Descriptors are registered under groupId:artifactId:version, and only for components
        // with a launcher panel.
        WizardPanelDescriptor descriptor = wizard.model.getPanelDescriptor(TestHome.GROUP + ":panel:3.1.0");
        assertEquals(null, wizard.model.getPanelDescriptor(TestHome.GROUP + ":tool:1.0.0"));
        assertEquals(WizardPanelDescriptor.FINISH, descriptor.getNextPanelDescriptor());
        // With nothing chosen, finish launches the first action, NEW_APPLICATION, with the only
        // resources version, 3.1.7, and the first PLC option, Siemens.
        descriptor.finish();

        String params = home.output("panel", "3.1.0");
        assertTrue(params, params.contains("-Daction=\"NEW_APPLICATION\" "));
        assertTrue(params, params.contains("-DresourcesVersion=\"3.1.7\" "));
        assertTrue(params, params.contains("-DplcType=\"Siemens\" "));
        assertEquals(1, wizard.closed);
    }

}
