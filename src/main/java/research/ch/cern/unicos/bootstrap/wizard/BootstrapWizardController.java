package research.ch.cern.unicos.bootstrap.wizard;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import research.ch.cern.unicos.bootstrap.wizard.descriptors.ComponentPanelDescriptor;
import research.ch.cern.unicos.bootstrap.wizard.panels.ComponentPanel;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.utilities.UabRegistryManager;
import research.ch.cern.unicos.wizard.IWizardController;
import research.ch.cern.unicos.wizard.IWizardGUI;
import research.ch.cern.unicos.wizard.IWizardModel;
import research.ch.cern.unicos.wizard.descriptors.WizardPanelDescriptor;

/**
 * Handles the Back, Next (or Finish) and Cancel buttons of the bootstrap wizard, and creates
 * the launcher panels of the installed components.
 * 
 */
public class BootstrapWizardController implements IWizardController {

    private IWizardModel model;

    public BootstrapWizardController(IWizardModel model) {

        this.model = model;
    }

    /**
     * Moves to the panel that the current descriptor gives, finishes or closes the wizard.
     */
    public void actionPerformed(ActionEvent event) {

        IWizardGUI wizard = WizardPanelDescriptor.getWizard();
        WizardPanelDescriptor descriptor = model.getCurrentPanelDescriptor();

        if (CANCEL.equals(event.getActionCommand())) {
            wizard.close();
        } else if (BACK.equals(event.getActionCommand())) {
            wizard.setCurrentPanel(descriptor.getBackPanelDescriptor());
        } else if (NEXT.equals(event.getActionCommand())) {
            String next = descriptor.getNextPanelDescriptor();
            if (WizardPanelDescriptor.FINISH.equals(next)) {
                try {
                    descriptor.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    JOptionPane.showMessageDialog(wizard.getFrame(), e.getMessage(), "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                }
            } else {
                wizard.setCurrentPanel(next);
            }
        }
    }

    /**
     * Registers a panel for each registered component that has a launcher panel, under the
     * identifier "groupId:artifactId:version". Components whose panel is already registered
     * are skipped.
     */
    public void createLauncherPanels() {

        for (UabComponent component : UabRegistryManager.getInstance().getUabComponents()) {
            String id = component.getGroupId() + ":" + component.getArtifactId() + ":"
                    + component.getVersion();
            String launcherPanel = component.getLauncherPanel();
            if (launcherPanel != null && !launcherPanel.equals("")
                    && model.getPanelDescriptor(id) == null) {
                WizardPanelDescriptor.getWizard().registerWizardPanel(id,
                        new ComponentPanelDescriptor(new ComponentPanel(component)));
            }
        }
    }

}
