package research.ch.cern.unicos.wizard.descriptors;

import research.ch.cern.unicos.wizard.IWizardGUI;
import research.ch.cern.unicos.wizard.components.WizardPanel;

/**
 * Describes a wizard panel: the panel itself and where the Back and Next buttons lead from it.
 * The subclasses override what differs from the default: no Back, no Next.
 * 
 */
public class WizardPanelDescriptor {

    /**
     * Returned by getNextPanelDescriptor when the Next button finishes the wizard.
     */
    public static final String FINISH = "FINISH";

    private static IWizardGUI wizard = null;

    private WizardPanel panel;

    public WizardPanelDescriptor(WizardPanel panel) {

        this.panel = panel;
    }

    public static void setWizard(IWizardGUI wizardGui) {

        wizard = wizardGui;
    }

    public static IWizardGUI getWizard() {

        return wizard;
    }

    public WizardPanel getPanel() {

        return panel;
    }

    /**
     * @return the identifier of the panel that Next shows, FINISH, or null when Next is disabled.
     */
    public String getNextPanelDescriptor() {

        return null;
    }

    /**
     * @return the identifier of the panel that Back shows, or null when Back is disabled.
     */
    public String getBackPanelDescriptor() {

        return null;
    }

    /**
     * Called before the panel is shown.
     */
    public void aboutToDisplayPanel() {
    }

    /**
     * Called when Next is pressed and getNextPanelDescriptor gives FINISH.
     * 
     * @throws Exception thrown when finishing fails; the wizard shows its message.
     */
    public void finish() throws Exception {
    }

}
