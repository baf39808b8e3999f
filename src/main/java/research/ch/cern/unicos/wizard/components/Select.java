package research.ch.cern.unicos.wizard.components;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * A launcher panel bean: a combo box whose options are the option list.
 */
public class Select extends Component {

    protected List<String> optionList;

    public List<String> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<String> optionList) {
        this.optionList = optionList;
    }

    @Override
    protected JComponent createWidget(String artifactId, String version) {

        return new JComboBox<Object>(optionList.toArray());
    }

}
