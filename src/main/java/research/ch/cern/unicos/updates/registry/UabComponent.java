/*
 * JAXB-bound record of one registered component, held as attributes of a UabComponent element in
 * the registry file. UabRegistryManager reads and writes these objects, and the launcher panels
 * read the identity fields and the panel path.
 */
package research.ch.cern.unicos.updates.registry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An installed component. launcherPanel is the path of its launcher panel file, empty when the
 * component has none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class UabComponent {

    /**
     * Field access means JAXB fills these fields directly, so the setters play no part in reading
     * the file.
     */
    @XmlAttribute
    protected String groupId;
    @XmlAttribute
    protected String artifactId;
    @XmlAttribute
    protected String version;
    /**
     * ComponentPanel loads this path as a Spring XML bean file to build the component's action
     * choices.
     */
    @XmlAttribute
    protected String launcherPanel;

    
    public String getGroupId() {
        return groupId;
    }

    
    public void setGroupId(String value) {
        this.groupId = value;
    }

    
    public String getArtifactId() {
        return artifactId;
    }

    
    public void setArtifactId(String value) {
        this.artifactId = value;
    }

    
    public String getVersion() {
        return version;
    }

    
    public void setVersion(String value) {
        this.version = value;
    }

    
    // Null when the attribute is absent.
    public String getLauncherPanel() {
        return launcherPanel;
    }

    
    public void setLauncherPanel(String value) {
        this.launcherPanel = value;
    }

}
