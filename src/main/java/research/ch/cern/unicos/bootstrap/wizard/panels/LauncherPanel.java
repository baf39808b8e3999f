/*
 * Shows the installed components in a single-selection list for launching, with a title above it.
 * setComponents replaces the title and the list contents. The custom renderer draws each entry as
 * artifactId and version with an optional PNG icon. Every selection change asks the wizard to
 * refresh its buttons, so navigation can depend on getSelectedComponent.
 */
package research.ch.cern.unicos.bootstrap.wizard.panels;

import java.awt.BorderLayout;
import java.io.File;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import research.ch.cern.unicos.bootstrap.Bootstrap;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.descriptors.WizardPanelDescriptor;

/**
 * Lists the installed components, each with its icon if it has one, to choose the one to
 * launch.
 */
public class LauncherPanel extends WizardPanel {

    private static final long serialVersionUID = 1L;

    private JLabel title = new JLabel();

    private JList<UabComponent> components = new JList<UabComponent>();

    private JScrollPane scrollPane = new JScrollPane(components);

    public LauncherPanel() {

        setLayout(new BorderLayout(0, 10));
        add(title, BorderLayout.NORTH);
        add(scrollPane, BorderLayout.CENTER);
        components.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // One renderer instance paints every cell, so each call must set both the text and the
        // icon.
        components.setCellRenderer(new DefaultListCellRenderer() {

            private static final long serialVersionUID = 1L;

            @Override
            public java.awt.Component getListCellRendererComponent(JList<?> list, Object value,
                    int index, boolean isSelected, boolean cellHasFocus) {
                UabComponent component = (UabComponent) value;
                // The text shown is built here, for example "foo v1.2.0", instead of the object's
                // toString.
                super.getListCellRendererComponent(list, component.getArtifactId() + " v"
                        + component.getVersion(), index, isSelected, cellHasFocus);
                // Icons are looked up by artifactId alone, so all versions of a component share
                // one image file.
                File icon = new File(Bootstrap.componentImageLocation,
                        component.getArtifactId() + ".png");
                // Setting null when there is no file clears the icon left over from the previously
                // painted cell.
                setIcon(icon.exists() ? new ImageIcon(icon.getPath()) : null);
                return this;
            }
        });
        // Button state depends on whether a component is selected, so it is recomputed on each
        // change.
        components.addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent event) {
                WizardPanelDescriptor.getWizard().refreshButtons();
            }
        });
    }

    /**
     * @param text the text above the list.
     * @param installed the components to list; the list is hidden when there is none.
     */
    public void setComponents(String text, List<UabComponent> installed) {

        title.setText(text);
        // With an empty list only the title text is shown.
        scrollPane.setVisible(!installed.isEmpty());
        // Replaces the whole list model rather than adding entries to the previous contents.
        components.setListData(installed.toArray(new UabComponent[installed.size()]));
    }

    /**
     * @return the chosen component, or null
     */
    public UabComponent getSelectedComponent() {

        return components.getSelectedValue();
    }

}
