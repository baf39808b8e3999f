package research.ch.cern.unicos.bootstrap.wizard.panels;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import research.ch.cern.unicos.bootstrap.utilities.ArtifactExt;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.descriptors.WizardPanelDescriptor;

/**
 * Lists the component versions with a check box each, to choose the ones to install.
 */
public class InstallationPanel extends WizardPanel {

    private static final long serialVersionUID = 1L;

    private JPanel checkBoxes = new JPanel(new GridLayout(0, 1));

    public InstallationPanel() {

        setLayout(new BorderLayout(0, 10));
        add(new JLabel("Choose the components to install:"), BorderLayout.NORTH);
        JPanel top = new JPanel(new BorderLayout());
        top.add(checkBoxes, BorderLayout.NORTH);
        add(new JScrollPane(top), BorderLayout.CENTER);
    }

    /**
     * Shows a check box for each component version; the installed ones are checked and
     * disabled. Checking a box adds its component to the selected list, unchecking removes it.
     * 
     * @param components the component versions.
     * @param selected the list of the components chosen for installing.
     */
    public void setComponents(List<ArtifactExt> components, final List<ArtifactExt> selected) {

        checkBoxes.removeAll();
        for (final ArtifactExt component : components) {
            JCheckBox checkBox = new JCheckBox(component.getArtifactId() + " v"
                    + component.getVersion() + (component.isInstalled() ? " (installed)" : ""),
                    component.isInstalled());
            checkBox.setEnabled(!component.isInstalled());
            checkBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent event) {
                    if (event.getStateChange() == ItemEvent.SELECTED) {
                        selected.add(component);
                    } else {
                        selected.remove(component);
                    }
                    WizardPanelDescriptor.getWizard().refreshButtons();
                }
            });
            checkBoxes.add(checkBox);
        }
        checkBoxes.revalidate();
        checkBoxes.repaint();
    }

}
