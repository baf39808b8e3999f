/*
 * Gives JAXB a factory method for the parameter handling model types, each returning a new empty
 * object with no state shared between calls. JAXB can call these when unmarshalling a
 * configuration document, and code that builds a configuration in memory can use them to get
 * instances of the same types.
 */
package research.ch.cern.unicos.parametershandling;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    
    /**
     * Public no-argument constructor so JAXB can instantiate this registry.
     */
    public ObjectFactory() {
    }

    public Date createDate() {
        return new Date();
    }

    public Comment createComment() {
        return new Comment();
    }

    public PLCDeclarations createPLCDeclarations() {
        return new PLCDeclarations();
    }

    public ConfigInfo createConfigInfo() {
        return new ConfigInfo();
    }

    /**
     * SiemensPLC and SchneiderPLC each have a nested type named PLCType, so the enclosing class
     * name is folded into the method name to keep the two factory methods distinct.
     */
    public SiemensPLC.PLCType createSiemensPLCPLCType() {
        return new SiemensPLC.PLCType();
    }

    public PLCName createPLCName() {
        return new PLCName();
    }

    public PathParameter createPathParameter() {
        return new PathParameter();
    }

    public SchneiderPLC createSchneiderPLC() {
        return new SchneiderPLC();
    }

    public StringParameter createStringParameter() {
        return new StringParameter();
    }

    /**
     * Each call returns an independent list object, so every nested list in a parameter tree needs
     * its own call.
     */
    public ParameterList createParameterList() {
        return new ParameterList();
    }

    public ApplicationNameParameter createApplicationNameParameter() {
        return new ApplicationNameParameter();
    }

    public Name createName() {
        return new Name();
    }

    public DateTimeParameter createDateTimeParameter() {
        return new DateTimeParameter();
    }

    public Version createVersion() {
        return new Version();
    }

    public Parameter createParameter() {
        return new Parameter();
    }

    public PositiveIntegerParameter createPositiveIntegerParameter() {
        return new PositiveIntegerParameter();
    }

    public ClassParameter createClassParameter() {
        return new ClassParameter();
    }

    public ApplicationDataType createApplicationDataType() {
        return new ApplicationDataType();
    }

    public OptionalPathParameter createOptionalPathParameter() {
        return new OptionalPathParameter();
    }

    public Contact createContact() {
        return new Contact();
    }

    public BooleanParameter createBooleanParameter() {
        return new BooleanParameter();
    }

    public IPAddress createIPAddress() {
        return new IPAddress();
    }

    public ConfigurationRoot createConfigurationRoot() {
        return new ConfigurationRoot();
    }

    public Parameters createParameters() {
        return new Parameters();
    }

    public SiemensPLC createSiemensPLC() {
        return new SiemensPLC();
    }

    public Description createDescription() {
        return new Description();
    }

    /**
     * Creates the Schneider variant of the nested PLCType; it is a different class from the
     * Siemens one built by createSiemensPLCPLCType.
     */
    public SchneiderPLC.PLCType createSchneiderPLCPLCType() {
        return new SchneiderPLC.PLCType();
    }

    public IntegerParameter createIntegerParameter() {
        return new IntegerParameter();
    }

    public PLCNumber createPLCNumber() {
        return new PLCNumber();
    }

    public HexParameter createHexParameter() {
        return new HexParameter();
    }

    public UniqueID createUniqueID() {
        return new UniqueID();
    }

}
