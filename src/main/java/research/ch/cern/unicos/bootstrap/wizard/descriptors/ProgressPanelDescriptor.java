/*
 * Runs the installation of the components chosen in the wizard model on a background thread while
 * the wizard stays on this panel. aboutToDisplayPanel resets the panel and starts the thread.
 * install walks each component through download, unzip and register, reporting every step to the
 * ProgressPanel. It then hands control back to the Swing event thread to rebuild the launcher
 * panels and unlock navigation. The two flags are written by the installer and read by
 * getNextPanelDescriptor and finish, which pick the next panel and launch an updated bootstrap.
 */
package research.ch.cern.unicos.bootstrap.wizard.descriptors;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import research.ch.cern.unicos.bootstrap.utilities.ArtifactExt;
import research.ch.cern.unicos.bootstrap.utilities.ComponentActionMap;
import research.ch.cern.unicos.bootstrap.utilities.ComponentInstaller;
import research.ch.cern.unicos.bootstrap.utilities.ComponentLauncher;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardController;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardGUI;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardModel;
import research.ch.cern.unicos.bootstrap.wizard.BootstrapWizardModel.BootstrapWizardMode;
import research.ch.cern.unicos.bootstrap.wizard.panels.ProgressPanel;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.descriptors.WizardPanelDescriptor;

/**
 * Installs the chosen components in a worker thread and shows each step. Once done, Next leads
 * to the launcher panel; in updater mode Finish launches the new bootstrap.
 */
public class ProgressPanelDescriptor extends WizardPanelDescriptor {

    /**
     * Stays false from the moment the panel is shown until the launcher panels have been rebuilt,
     * so navigation cannot leave mid-install.
     */
    private boolean finished;

    /**
     * Set on the installer thread and read on the event thread; it is only read after the
     * invokeLater step has run.
     */
    private boolean failed;

    public ProgressPanelDescriptor(WizardPanel panel) {

        super(panel);
    }

    @Override
    public void aboutToDisplayPanel() {

        // The worker iterates this separate list, so selection changes made in the model during
        // the install do not alter the loop.
        final List<ArtifactExt> components = new ArrayList<ArtifactExt>(
                ((BootstrapWizardModel) getWizard().getModel()).getSelectedComponents());
        finished = false;
        ((ProgressPanel) getPanel()).start(3 * components.size());
        // A separate thread keeps the Swing event thread free to repaint the progress while
        // downloads block.
        new Thread(new Runnable() {

            public void run() {
                install(components);
            }
        }, "InstallerThread").start();
    }

    /**
     * Downloads, unzips and registers each component, then refreshes the action map and the
     * launcher panels.
     */
    private void install(List<ArtifactExt> components) {

        ProgressPanel panel = (ProgressPanel) getPanel();
        // Counts steps started; with 2 components the statuses carry 0 to 5 and the final message
        // carries 6, the bar maximum.
        int progress = 0;
        failed = false;
        try {
            ComponentInstaller installer = new ComponentInstaller();
            for (ArtifactExt component : components) {
                String name = component.getArtifactId() + " v" + component.getVersion();
                panel.setStatus("Downloading " + name, progress++);
                File zip = installer.download(component);
                panel.setStatus("Unzipping " + name, progress++);
                installer.unzip(zip);
                panel.setStatus("Registering " + name, progress++);
                installer.register(component);
            }
            ComponentActionMap.getInstance().update();
            panel.setStatus("Installation finished.", progress);
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
            panel.setStatus("Installation failed: " + e, progress);
        }

        // Runs on both success and failure, so the launcher panels reflect whatever was
        // registered; finished is set only after they exist.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                ((BootstrapWizardController) ((BootstrapWizardGUI) getWizard())
                        .getController()).createLauncherPanels();
                finished = true;
                getWizard().refreshButtons();
            }
        });
    }

    @Override
    public String getNextPanelDescriptor() {

        BootstrapWizardModel model = (BootstrapWizardModel) getWizard().getModel();
        // No next panel is offered while the installer thread is still running.
        if (!finished) {
            return null;
        }
        // Only a successful install in updater mode finishes the wizard; a failed update falls
        // back to the launcher panel.
        return model.getBootstrapMode() == BootstrapWizardMode.BootstrapUpdater && !failed
                ? FINISH : "LAUNCHER_PANEL";
    }

    /**
     * Launches the new bootstrap and closes the wizard.
     */
    @Override
    public void finish() throws Exception {

        BootstrapWizardModel model = (BootstrapWizardModel) getWizard().getModel();
        // Starts the bootstrap artifact at the version held in the model's bootstrap update, then
        // closes the wizard.
        new ComponentLauncher(model).execute(BootstrapWizardModel.getSetting("bootstrapArtifactId"),
                model.getBootstrapUpdate().getVersion());
        getWizard().close();
    }

}
