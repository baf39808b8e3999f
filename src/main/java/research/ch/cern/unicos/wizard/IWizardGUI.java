package research.ch.cern.unicos.wizard;

import java.awt.Window;

import research.ch.cern.unicos.wizard.descriptors.WizardPanelDescriptor;

/**
 * What the panel descriptors need of the wizard window.
 */
public interface IWizardGUI {

    IWizardModel getModel();

    /**
     * @return the wizard window, the parent of the dialogs that the panels show.
     */
    Window getFrame();

    /**
     * Adds the descriptor's panel to the wizard under the identifier.
     */
    void registerWizardPanel(String id, WizardPanelDescriptor descriptor);

    /**
     * Shows the panel registered under the identifier, after its aboutToDisplayPanel.
     */
    void setCurrentPanel(String id);

    /**
     * Enables the buttons and names the next one after what the current descriptor gives.
     */
    void refreshButtons();

    /**
     * Closes the wizard.
     */
    void close();

}
