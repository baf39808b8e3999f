package research.ch.cern.unicos.updates.registry;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The UAB registry file: the installed components and the installed resources packages. With
 * field access, JAXB reads and writes the fields directly and never calls the getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "uabComponents",
    "uabResources"
})
@XmlRootElement(name = "UabRegistry")
public class UabRegistry {

    @XmlElement(name = "UabComponent")
    protected List<UabComponent> uabComponents;
    @XmlElement(name = "UabResource")
    protected List<UabResource> uabResources;

    
    // Returns the live list, never null, creating an empty one on first call. There is no setter,
    // so components are added through this list.
    public List<UabComponent> getUabComponents() {
        if (uabComponents == null) {
            uabComponents = new ArrayList<UabComponent>();
        }
        return this.uabComponents;
    }

    
    public List<UabResource> getUabResources() {
        if (uabResources == null) {
            uabResources = new ArrayList<UabResource>();
        }
        return this.uabResources;
    }

}
