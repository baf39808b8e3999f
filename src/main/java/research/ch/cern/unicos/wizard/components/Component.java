package research.ch.cern.unicos.wizard.components;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * A launcher panel bean: a labelled input whose value is passed to the component under the
 * command key, for example "-Dconfig". A plain Component is a text field. The Swing widget is
 * made only when a panel shows the bean, so the beans can be read without a display.
 * 
 */
public class Component {

    protected String text;

    protected String commandKey;

    protected JComponent widget;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCommandKey() {
        return commandKey;
    }

    public void setCommandKey(String commandKey) {
        this.commandKey = commandKey;
    }

    /**
     * Returns the widget of this bean, creating it on the first call.
     * 
     * @param artifactId the artifactId of the component whose panel shows the bean.
     * @param version the version of the component whose panel shows the bean.
     * @return the widget
     */
    public JComponent getWidget(String artifactId, String version) {

        if (widget == null) {
            widget = createWidget(artifactId, version);
        }
        return widget;
    }

    protected JComponent createWidget(String artifactId, String version) {

        return new JTextField(20);
    }

    /**
     * @return the text typed or the option chosen in the widget, empty if there is none.
     */
    public String getValue() {

        if (widget instanceof JComboBox) {
            Object item = ((JComboBox<?>) widget).getSelectedItem();
            return item == null ? "" : item.toString();
        }
        return ((JTextField) widget).getText();
    }

}
