package research.ch.cern.unicos.plugins.fesa.inputconfig;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the research.ch.cern.unicos.plugins.fesa.inputconfig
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
   * JAXB creates this registry reflectively when building a context for the package, so the public
   * no-argument constructor must stay.
   */
  public ObjectFactory() {
    // NOTHING TO DO FOR NOW
  }

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema
   * derived classes for package:
   * research.ch.cern.unicos.plugins.fesa.inputconfig
   * 
   */

  /**
   * Create an instance of {@link FesaConfiguration.InterfaceCards.Card.Crates }
   * 
   */
  public FesaConfiguration.InterfaceCards.Card.Crates createFesaConfigurationInterfaceCardsCardCrates() {
    return new FesaConfiguration.InterfaceCards.Card.Crates();
  }

  /**
   * Create an instance of {@link FesaConfiguration.InterfaceCards.Card.Crates.Crate.Modules }
   * 
   */
  public FesaConfiguration.InterfaceCards.Card.Crates.Crate.Modules createFesaConfigurationInterfaceCardsCardCratesCrateModules() {
    // Modules sits four levels deep under FesaConfiguration. Every class on that path must be a
    // static nested class for this call to compile without enclosing instances.
    return new FesaConfiguration.InterfaceCards.Card.Crates.Crate.Modules();
  }

  /**
   * Create an instance of {@link FesaConfiguration }
   * 
   */
  public FesaConfiguration createFesaConfiguration() {
    // Objects of the nested classes, such as InterfaceCards or ProjectInfo, come from their own
    // factory methods.
    return new FesaConfiguration();
  }

  /**
   * Create an instance of {@link FesaConfiguration.InterfaceCards.Card }
   * 
   */
  public FesaConfiguration.InterfaceCards.Card createFesaConfigurationInterfaceCardsCard() {
    return new FesaConfiguration.InterfaceCards.Card();
  }

  /**
   * Create an instance of {@link FesaConfiguration.ServerConfiguration }
   * 
   */
  public FesaConfiguration.ServerConfiguration createFesaConfigurationServerConfiguration() {
    return new FesaConfiguration.ServerConfiguration();
  }

  /**
   * Create an instance of {@link FesaConfiguration.InterfaceCards.Card.Crates.Crate.Modules.Module }
   * 
   */
  public FesaConfiguration.InterfaceCards.Card.Crates.Crate.Modules.Module createFesaConfigurationInterfaceCardsCardCratesCrateModulesModule() {
    // The method name joins every enclosing class name, here Crates, Crate, Modules and Module, so
    // it stays distinct from the Modules and Crate factories.
    return new FesaConfiguration.InterfaceCards.Card.Crates.Crate.Modules.Module();
  }

  /**
   * Create an instance of {@link FesaConfiguration.ServerConfiguration.ReadTimePeriods }
   * 
   */
  public FesaConfiguration.ServerConfiguration.ReadTimePeriods createFesaConfigurationServerConfigurationReadTimePeriods() {
    return new FesaConfiguration.ServerConfiguration.ReadTimePeriods();
  }

  /**
   * Create an instance of {@link FesaConfiguration.ProjectInfo }
   * 
   */
  public FesaConfiguration.ProjectInfo createFesaConfigurationProjectInfo() {
    return new FesaConfiguration.ProjectInfo();
  }

  /**
   * Create an instance of {@link FesaConfiguration.InterfaceCards }
   * 
   */
  public FesaConfiguration.InterfaceCards createFesaConfigurationInterfaceCards() {
    return new FesaConfiguration.InterfaceCards();
  }

  /**
   * Create an instance of {@link FesaConfiguration.InterfaceCards.Card.Crates.Crate }
   * 
   */
  public FesaConfiguration.InterfaceCards.Card.Crates.Crate createFesaConfigurationInterfaceCardsCardCratesCrate() {
    return new FesaConfiguration.InterfaceCards.Card.Crates.Crate();
  }

}
