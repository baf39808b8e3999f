/*
 * Fills the launcher panel according to the wizard mode and picks the next panel from the
 * selection. In updater mode it offers only the bootstrap update and moves to the progress panel.
 * Otherwise a component with a registered panel leads to that panel, and one without a panel is
 * launched directly by finish.
 */
package research.ch.cern.unicos.bootstrap.wizard.descriptors;

import java.util.Collections;

import research.ch.cern.unicos.bootstrap.utilities.ComponentLauncher;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardModel;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardModel.BootstrapWizardMode;
import research.ch.cern.unicos.bootstrap.wizard.panels.LauncherPanel;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.utilities.UabRegistryManager;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.descriptors.WizardPanelDescriptor;

/**
 * Lists the installed components to launch one. Next leads to the chosen component's own
 * panel; a component without one is launched by Finish. In updater mode the panel names the new
 * bootstrap version and Next installs it.
 */
public class LauncherPanelDescriptor extends WizardPanelDescriptor {

    public LauncherPanelDescriptor(WizardPanel panel) {

        super(panel);
    }

    @Override
    public void aboutToDisplayPanel() {

        BootstrapWizardModel model = (BootstrapWizardModel) getWizard().getModel();
        LauncherPanel panel = (LauncherPanel) getPanel();
        // The progress panel installs whatever is in the selected list, so it is set to just the
        // update; getBootstrapUpdate must be non-null, which needs an earlier true from
        // areBootstrapUpdatesAvailable.
        if (model.getBootstrapMode() == BootstrapWizardMode.BootstrapUpdater) {
            model.getSelectedComponents().clear();
            model.getSelectedComponents().add(model.getBootstrapUpdate());
            panel.setComponents("<html><h2>Bootstrap update</h2>A new version of the UAB "
                    + "Bootstrap is available: v" + model.getBootstrapUpdate().getVersion()
                    + "<br><br>Press Next to install it.</html>",
                    Collections.<UabComponent> emptyList());
        } else {
            // Every registered component is offered, whether or not it has a launcher panel.
            panel.setComponents("Choose the component to launch:", UabRegistryManager
                    .getInstance().getUabComponents());
        }
    }

    @Override
    public String getNextPanelDescriptor() {

        BootstrapWizardModel model = (BootstrapWizardModel) getWizard().getModel();
        if (model.getBootstrapMode() == BootstrapWizardMode.BootstrapUpdater) {
            return "PROGRESS_PANEL";
        }
        UabComponent component = ((LauncherPanel) getPanel()).getSelectedComponent();
        // With nothing chosen, Next stays disabled.
        if (component == null) {
            return null;
        }
        // Built the same way as the ids in createLauncherPanels; for example, with a:b:1.0
        // registered it moves to that panel, and otherwise FINISH relabels Next and routes it to
        // finish.
        String id = component.getGroupId() + ":" + component.getArtifactId() + ":"
                + component.getVersion();
        return model.getPanelDescriptor(id) != null ? id : FINISH;
    }

    @Override
    public String getBackPanelDescriptor() {

        BootstrapWizardModel model = (BootstrapWizardModel) getWizard().getModel();
        if (model.getBootstrapMode() == BootstrapWizardMode.BootstrapUpdater) {
            // No way back from the update offer.
            return null;
        }
        // Each call runs a full repository search.
        return model.isRepositoryAvailable() ? "INSTALLATION_PANEL" : "CONNECTION_ERROR_PANEL";
    }

    /**
     * Launches the chosen component, which has no panel of its own, and closes the wizard.
     */
    @Override
    public void finish() throws Exception {

        UabComponent component = ((LauncherPanel) getPanel()).getSelectedComponent();
        // An exception here reaches the controller, which shows it and leaves the wizard open
        // because close is not reached.
        new ComponentLauncher((BootstrapWizardModel) getWizard().getModel()).execute(
                component.getArtifactId(), component.getVersion());
        getWizard().close();
    }

}
