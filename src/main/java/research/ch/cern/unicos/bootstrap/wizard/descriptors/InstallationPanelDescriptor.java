/*
 * Links the installation panel to the model's selected-components list. Before display the list is
 * emptied and handed to the panel together with the merged repository and registry versions, and
 * the panel changes it in place. Next depends on that list.
 */
package research.ch.cern.unicos.bootstrap.wizard.descriptors;

import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardModel;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardModel.BootstrapWizardMode;
import research.ch.cern.unicos.bootstrap.wizard.panels.InstallationPanel;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.descriptors.WizardPanelDescriptor;

/**
 * Lists the component versions to choose the ones to install; Next installs them once at
 * least one is chosen.
 */
public class InstallationPanelDescriptor extends WizardPanelDescriptor {

    public InstallationPanelDescriptor(WizardPanel panel) {

        super(panel);
    }

    @Override
    public void aboutToDisplayPanel() {

        BootstrapWizardModel model = (BootstrapWizardModel) getWizard().getModel();
        // Choices made on an earlier visit, or the bootstrap update the launcher panel put here,
        // are dropped.
        model.getSelectedComponents().clear();
        ((InstallationPanel) getPanel()).setComponents(model.getUabComponents(),
                model.getSelectedComponents());
    }

    @Override
    public String getNextPanelDescriptor() {

        BootstrapWizardModel model = (BootstrapWizardModel) getWizard().getModel();
        // Null keeps Next disabled until the panel adds a component.
        return model.getSelectedComponents().isEmpty() ? null : "PROGRESS_PANEL";
    }

    @Override
    public String getBackPanelDescriptor() {

        BootstrapWizardModel model = (BootstrapWizardModel) getWizard().getModel();
        // Back leads wherever this panel was reached from in that mode.
        return model.getBootstrapMode() == BootstrapWizardMode.Installer ? "INTRODUCTION_PANEL"
                : "LAUNCHER_PANEL";
    }

}
