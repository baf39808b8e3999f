package research.ch.cern.unicos.bootstrap.wizard.descriptors;

import research.ch.cern.unicos.bootstrap.utilities.ComponentLauncher;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardModel;
import research.ch.cern.unicos.bootstrap.wizard.panels.ComponentPanel;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.wizard.descriptors.WizardPanelDescriptor;

/**
 * The launcher panel of an installed component; Finish launches the component with the chosen
 * action and parameters once they are verified.
 */
public class ComponentPanelDescriptor extends WizardPanelDescriptor {

    public ComponentPanelDescriptor(ComponentPanel panel) {

        super(panel);
    }

    @Override
    public String getNextPanelDescriptor() {

        return FINISH;
    }

    @Override
    public String getBackPanelDescriptor() {

        return "LAUNCHER_PANEL";
    }

    /**
     * Sets the command map from the chosen action and verifies it. If the launcher accepts it,
     * the component is launched and the wizard closed; otherwise the wizard stays open with the
     * message that the verification showed.
     */
    @Override
    public void finish() throws Exception {

        BootstrapWizardModel model = (BootstrapWizardModel) getWizard().getModel();
        UabComponent component = ((ComponentPanel) getPanel()).getComponent();
        model.setCommandMap(((ComponentPanel) getPanel()).getCommandMap());
        ComponentLauncher launcher = new ComponentLauncher(model);
        if (launcher.verify(component.getGroupId(), component.getArtifactId())) {
            launcher.execute();
            getWizard().close();
        }
    }

}
