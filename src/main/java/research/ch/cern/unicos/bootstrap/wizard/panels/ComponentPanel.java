package research.ch.cern.unicos.bootstrap.wizard.panels;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.FileSystemResource;

import research.ch.cern.unicos.bootstrap.utilities.ComponentLauncher;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.wizard.components.Component;
import research.ch.cern.unicos.wizard.components.RadioButton;
import research.ch.cern.unicos.wizard.components.WizardPanel;

/**
 * The launcher panel of an installed component, built from its panel file: the actions of the
 * component as radio buttons in one group, each followed by its linked components.
 * 
 */
public class ComponentPanel extends WizardPanel {

    private static final long serialVersionUID = 1L;

    private UabComponent component;

    // The actions of the panel file, in file order, and their radio buttons
    private Map<RadioButton, JRadioButton> actions = new LinkedHashMap<RadioButton, JRadioButton>();

    /**
     * @param component the registered component whose launcher panel file is read.
     */
    public ComponentPanel(UabComponent component) {

        this.component = component;
        XmlBeanFactory factory = new XmlBeanFactory(new FileSystemResource(component
                .getLauncherPanel()));

        JPanel form = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(2, 2, 2, 2);
        constraints.gridwidth = 2;
        form.add(new JLabel(component.getArtifactId() + " v" + component.getVersion()
                + ": choose the action"), constraints);
        ButtonGroup group = new ButtonGroup();
        for (RadioButton action : factory.getBeansOfType(RadioButton.class).values()) {
            JRadioButton radioButton = new JRadioButton(action.getText(), actions.isEmpty());
            group.add(radioButton);
            actions.put(action, radioButton);
            constraints.gridx = 0;
            constraints.gridwidth = 2;
            form.add(radioButton, constraints);
            constraints.gridwidth = 1;
            for (Component linked : getLinkedComponents(action)) {
                constraints.gridx = 0;
                constraints.weightx = 0;
                form.add(new JLabel("      " + linked.getText()), constraints);
                constraints.gridx = 1;
                constraints.weightx = 1;
                form.add(linked.getWidget(component.getArtifactId(), component.getVersion()),
                         constraints);
            }
        }

        setLayout(new BorderLayout());
        add(form, BorderLayout.NORTH);
    }

    public UabComponent getComponent() {

        return component;
    }

    /**
     * @return the command map of the chosen action: the action under "-Daction" and the value of
     *         each of its linked components under its command key.
     */
    public Map<String, String> getCommandMap() {

        Map<String, String> commandMap = new HashMap<String, String>();
        for (Map.Entry<RadioButton, JRadioButton> action : actions.entrySet()) {
            if (action.getValue().isSelected()) {
                commandMap.put(ComponentLauncher.actionKey, action.getKey().getActionCommand());
                for (Component linked : getLinkedComponents(action.getKey())) {
                    commandMap.put(linked.getCommandKey(), linked.getValue());
                }
            }
        }
        return commandMap;
    }

    private static List<Component> getLinkedComponents(RadioButton action) {

        List<Component> linked = action.getLinkedComponents();
        return linked == null ? Collections.<Component> emptyList() : linked;
    }

}
