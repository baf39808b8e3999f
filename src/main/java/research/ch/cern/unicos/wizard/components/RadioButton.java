package research.ch.cern.unicos.wizard.components;

import java.util.List;

/**
 * A launcher panel bean: one action of the component. The action command is passed as
 * "-Daction", together with the values of the linked components.
 */
public class RadioButton {

    protected String text;

    protected String actionCommand;

    protected List<Component> linkedComponents;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getActionCommand() {
        return actionCommand;
    }

    public void setActionCommand(String actionCommand) {
        this.actionCommand = actionCommand;
    }

    // Null when the bean links no component.
    public List<Component> getLinkedComponents() {
        return linkedComponents;
    }

    public void setLinkedComponents(List<Component> linkedComponents) {
        this.linkedComponents = linkedComponents;
    }

}
