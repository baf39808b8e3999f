package research.ch.cern.unicos.wizard.components;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import research.ch.cern.unicos.resources.ResourcesManager;
import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * A launcher panel bean: a combo box whose options are the versions of the installed resources
 * packages that go with the component version of the panel.
 */
public class ResourcesComboBox extends Component {

    @Override
    protected JComponent createWidget(String artifactId, String version) {

        JComboBox<String> comboBox = new JComboBox<String>();
        for (UabResource resource : ResourcesManager.getInstance()
                .getCompatibleComponentResources(artifactId, version)) {
            comboBox.addItem(resource.getVersion());
        }
        return comboBox;
    }

}
