package research.ch.cern.unicos.bootstrap.wizard.descriptors;

import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardModel;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.descriptors.WizardPanelDescriptor;

/**
 * The first panel of the installer; Next leads to the installation panel, or to the connection
 * error panel when the repository does not answer.
 */
public class IntroductionPanelDescriptor extends WizardPanelDescriptor {

    public IntroductionPanelDescriptor(WizardPanel panel) {

        super(panel);
    }

    @Override
    public String getNextPanelDescriptor() {

        BootstrapWizardModel model = (BootstrapWizardModel) getWizard().getModel();
        return model.isRepositoryAvailable() ? "INSTALLATION_PANEL" : "CONNECTION_ERROR_PANEL";
    }

}
