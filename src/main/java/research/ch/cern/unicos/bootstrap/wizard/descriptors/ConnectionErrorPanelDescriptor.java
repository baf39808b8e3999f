/*
 * Before display it puts the configured repository URL into the panel. Back depends on the wizard
 * mode.
 */
package research.ch.cern.unicos.bootstrap.wizard.descriptors;

import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardModel;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardModel.BootstrapWizardMode;
import research.ch.cern.unicos.bootstrap.wizard.panels.ConnectionErrorPanel;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.descriptors.WizardPanelDescriptor;

/**
 * Says that the repository does not answer; Back returns to the panel it came from.
 */
public class ConnectionErrorPanelDescriptor extends WizardPanelDescriptor {

    public ConnectionErrorPanelDescriptor(WizardPanel panel) {

        super(panel);
    }

    @Override
    public void aboutToDisplayPanel() {

        ((ConnectionErrorPanel) getPanel()).setRepositoryUrl(BootstrapWizardModel
                .getSetting("repositoryUrl"));
    }

    @Override
    public String getBackPanelDescriptor() {

        BootstrapWizardModel model = (BootstrapWizardModel) getWizard().getModel();
        // In installer mode the introduction panel leads here; otherwise the launcher panel's Back
        // does, so Back returns there.
        return model.getBootstrapMode() == BootstrapWizardMode.Installer ? "INTRODUCTION_PANEL"
                : "LAUNCHER_PANEL";
    }

}
