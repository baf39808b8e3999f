package research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the corresponent package name
 * package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
  
  private final static QName _Meaning_QNAME = new QName("", "Meaning");
  private final static QName _NameRepresentation_QNAME = new QName("", "NameRepresentation");
  private final static QName _UserExpandable_QNAME = new QName("", "UserExpandable");
  private final static QName _Semantic_QNAME = new QName("", "Semantic");
  private final static QName _TechnicalInformation_QNAME = new QName("", "TechnicalInformation");

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema
   * derived classes for package: research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel
   * 
   */
  public ObjectFactory() {
    // nothing to do for now
  }
  /**
   * Create an instance of {@link AttributeType }
   * 
   */
  public AttributeType createAttributeType() {
      // Each call returns a new object and the factory keeps no reference to it.
      return new AttributeType();
  }
  /**
   * Create an instance of {@link AttributeFamilyType }
   * 
   */
  public AttributeFamilyType createAttributeFamilyType() {
      return new AttributeFamilyType();
  }
    /**
   * Create an instance of {@link NameValuePair }
   * 
   */
  public NameValuePair createNameValuePair() {
      return new NameValuePair();
  }
  /**
   * Create an instance of {@link IsSpecificationAttribute }
   * 
   */
  public IsSpecificationAttribute createIsSpecificationAttribute() {
      return new IsSpecificationAttribute();
  }
  /**
   * Create an instance of {@link IsValueRequired }
   * 
   */
  public IsValueRequired createIsValueRequired() {
      return new IsValueRequired();
  }
  /**
   * Create an instance of {@link UNICOSMetaModel }
   * 
   */
  public UNICOSMetaModel createUNICOSMetaModel() {
      return new UNICOSMetaModel();
  }

  /**
   * Create an instance of {@link UNICOSMetaModel.Information }
   * 
   */
  public UNICOSMetaModel.Information createUNICOSMetaModelInformation() {
    // Information is nested in UNICOSMetaModel and built without an enclosing instance, which
    // requires it to be a static nested class.
    return new UNICOSMetaModel.Information();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "", name = "Meaning")
  public JAXBElement<String> createMeaning(String value) {
      // A null scope makes JAXBElement fall back to its global scope, so these are top-level
      // element declarations. The value is stored as given, and with a null value isNil() reports
      // true.
      return new JAXBElement<String>(_Meaning_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   * 
   */
@XmlElementDecl(namespace = "", name = "NameRepresentation")
  public JAXBElement<String> createNameRepresentation(String value) {
      return new JAXBElement<String>(_NameRepresentation_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "", name = "UserExpandable")
  public JAXBElement<Boolean> createUserExpandable(Boolean value) {
      // This method takes Boolean rather than boolean, so null can be passed, and it yields an
      // element whose isNil() is true.
      return new JAXBElement<Boolean>(_UserExpandable_QNAME, Boolean.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "", name = "Semantic")
  public JAXBElement<String> createSemantic(String value) {
      return new JAXBElement<String>(_Semantic_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "", name = "TechnicalInformation")
  public JAXBElement<String> createTechnicalInformation(String value) {
      return new JAXBElement<String>(_TechnicalInformation_QNAME, String.class, null, value);
  }

}
