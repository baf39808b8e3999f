package research.ch.cern.unicos.updates.registry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An installed resources package. artifactId is the artifactId of the component that the
 * resources belong to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class UabResource {

    @XmlAttribute
    protected String artifactId;
    @XmlAttribute
    protected String version;

    
    public String getArtifactId() {
        return artifactId;
    }

    
    public String getVersion() {
        return version;
    }

}
