package research.ch.cern.unicos.plugins.fesa.constants;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the research.ch.cern.unicos.plugins.fesa.constants
 * package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * The public no-argument constructor is required because JAXB creates this registry reflectively
   * when building a context for the package.
   */
  public ObjectFactory() {
    // NOTHING TO DO FOR NOW
  }

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema
   * derived classes for package: research.ch.cern.unicos.plugins.fesa.constants
   * 
   */

  /**
   * Create an instance of {@link CratesConstants.Crate }
   * 
   */
  public CratesConstants.Crate createCratesConstantsCrate() {
    // new CratesConstants.Crate() needs no CratesConstants instance. That holds only while Crate
    // stays a static nested class, and the same applies to Module and Channel below.
    return new CratesConstants.Crate();
  }

  /**
   * Create an instance of {@link CratesConstants }
   * 
   */
  public CratesConstants createCratesConstants() {
    return new CratesConstants();
  }

  /**
   * Create an instance of {@link ModulesConstants.Module }
   * 
   */
  public ModulesConstants.Module createModulesConstantsModule() {
    return new ModulesConstants.Module();
  }

  /**
   * Create an instance of {@link ChannelsConstants.Channel }
   * 
   */
  public ChannelsConstants.Channel createChannelsConstantsChannel() {
    return new ChannelsConstants.Channel();
  }

  /**
   * Create an instance of {@link ModulesConstants }
   * 
   */
  public ModulesConstants createModulesConstants() {
    return new ModulesConstants();
  }

  /**
   * Create an instance of {@link ChannelsConstants }
   * 
   */
  public ChannelsConstants createChannelsConstants() {
    return new ChannelsConstants();
  }

}
