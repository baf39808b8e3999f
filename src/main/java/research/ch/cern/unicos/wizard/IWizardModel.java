package research.ch.cern.unicos.wizard;

import research.ch.cern.unicos.wizard.descriptors.WizardPanelDescriptor;

/**
 * The panels registered in a wizard, each under its identifier, and the one shown now.
 */
public interface IWizardModel {

    /**
     * Registers a panel descriptor; a descriptor registered before under the same identifier is
     * replaced.
     */
    void registerPanel(String id, WizardPanelDescriptor descriptor);

    /**
     * @return the descriptor registered under the identifier, or null if there is none.
     */
    WizardPanelDescriptor getPanelDescriptor(String id);

    /**
     * Makes the panel registered under the identifier the current one.
     */
    void setCurrentPanel(String id);

    /**
     * @return the descriptor of the current panel, or null before a panel is chosen.
     */
    WizardPanelDescriptor getCurrentPanelDescriptor();

}
