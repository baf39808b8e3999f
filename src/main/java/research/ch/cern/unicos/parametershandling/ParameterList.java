/*
 * Models a named group of configuration parameters that JAXB reads from and writes to a
 * ParameterList element. Its children are kept in one mixed list in document order, and because a
 * ParameterList may contain other ParameterList elements, lists form a tree of any depth.
 */
package research.ch.cern.unicos.parametershandling;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly rather than through the getters and
 * setters below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "items"
})
@XmlRootElement(name = "ParameterList")
public class ParameterList {

    // Each child element name selects the Java class created for it, and on writing, the class of
    // each item selects its element name; an object of any other class in the list has no element
    // to map to.
    @XmlElements({
        @XmlElement(name = "ParameterList", type = ParameterList.class),
        @XmlElement(name = "HexParameter", type = HexParameter.class),
        @XmlElement(name = "BooleanParameter", type = BooleanParameter.class),
        @XmlElement(name = "StringParameter", type = StringParameter.class),
        @XmlElement(name = "ClassParameter", type = ClassParameter.class),
        @XmlElement(name = "ApplicationNameParameter", type = ApplicationNameParameter.class),
        @XmlElement(name = "PositiveIntegerParameter", type = PositiveIntegerParameter.class),
        @XmlElement(name = "DateTimeParameter", type = DateTimeParameter.class),
        @XmlElement(name = "IntegerParameter", type = IntegerParameter.class),
        @XmlElement(name = "OptionalPathParameter", type = OptionalPathParameter.class),
        @XmlElement(name = "PathParameter", type = PathParameter.class),
        @XmlElement(name = "IPAddress", type = IPAddress.class)
    })
    protected List<Object> items;
    // With no name given, the attribute is called isExpertField; the field stays null when the
    // attribute is absent.
    @XmlAttribute
    protected Boolean isExpertField;
    @XmlAttribute(name = "Description")
    protected String description;
    @XmlAttribute(name = "Name")
    protected String name;

    
    // Creates the list on first use and returns the live list; there is no setter, so children are
    // added through getItems().add(...) and keep that order in the output.
    public List<Object> getItems() {
        if (items == null) {
            items = new ArrayList<Object>();
        }
        return this.items;
    }

    
    public Boolean isIsExpertField() {
        return isExpertField;
    }

    
    public void setIsExpertField(Boolean value) {
        this.isExpertField = value;
    }

    
    public String getDescription() {
        return description;
    }

    
    public void setDescription(String value) {
        this.description = value;
    }

    
    public String getName() {
        return name;
    }

    
    public void setName(String value) {
        this.name = value;
    }

}
