/*
 * Builds the objects for a search result document in one XML namespace. Plain factory methods give
 * empty SearchResults, Data and Artifact instances, while the others wrap a single simple value in
 * a JAXBElement tagged with a fixed element name. The qualified names are created once as static
 * constants and shared by every call, and each wrapping method pairs one constant with the Java
 * type of its value. JAXB reads the XmlElementDecl annotations to learn which global elements
 * exist and which type each carries.
 */
package research.ch.cern.unicos.bootstrap.nexussearchresults;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Each constant pairs the shared namespace with one local element name; the namespace here
     * must stay identical to the one in the matching XmlElementDecl, or the element built by the
     * factory will not be the element JAXB declared.
     */
    private static final QName _Packaging_QNAME = new QName("http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", "packaging");
    private static final QName _ArtifactLink_QNAME = new QName("http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", "artifactLink");
    private static final QName _PomLink_QNAME = new QName("http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", "pomLink");
    private static final QName _RepoId_QNAME = new QName("http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", "repoId");
    private static final QName _TooManyResults_QNAME = new QName("http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", "tooManyResults");
    private static final QName _Version_QNAME = new QName("http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", "version");
    private static final QName _Extension_QNAME = new QName("http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", "extension");
    private static final QName _ContextId_QNAME = new QName("http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", "contextId");
    private static final QName _GroupId_QNAME = new QName("http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", "groupId");
    private static final QName _ArtifactId_QNAME = new QName("http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", "artifactId");
    private static final QName _Count_QNAME = new QName("http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", "count");
    private static final QName _ResourceURI_QNAME = new QName("http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", "resourceURI");
    private static final QName _TotalCount_QNAME = new QName("http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", "totalCount");
    private static final QName _From_QNAME = new QName("http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", "from");

    
    /**
     * Public no-argument constructor, required so JAXB can instantiate the registry.
     */
    public ObjectFactory() {
    }

    
    /**
     * Returns a fresh, empty SearchResults; nothing is cached, so each call gives an independent
     * object.
     */
    public SearchResults createSearchResults() {
        return new SearchResults();
    }

    
    public Data createData() {
        return new Data();
    }

    
    public Artifact createArtifact() {
        return new Artifact();
    }

    
    /**
     * Declares packaging as a global element of type String; createPackaging("jar") returns an
     * element named packaging in this namespace whose value is "jar".
     */
    @XmlElementDecl(namespace = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", name = "packaging")
    public JAXBElement<String> createPackaging(String value) {
        // Passing null as the scope makes the element global rather than tied to an enclosing
        // class, matching the declaration above.
        return new JAXBElement<String>(_Packaging_QNAME, String.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", name = "artifactLink")
    public JAXBElement<String> createArtifactLink(String value) {
        return new JAXBElement<String>(_ArtifactLink_QNAME, String.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", name = "pomLink")
    public JAXBElement<String> createPomLink(String value) {
        return new JAXBElement<String>(_PomLink_QNAME, String.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", name = "repoId")
    public JAXBElement<String> createRepoId(String value) {
        return new JAXBElement<String>(_RepoId_QNAME, String.class, null, value);
    }

    
    /**
     * tooManyResults is the only element here carried as a Boolean; its declared type is
     * Boolean.class, so JAXB maps the value to an XML boolean.
     */
    @XmlElementDecl(namespace = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", name = "tooManyResults")
    public JAXBElement<Boolean> createTooManyResults(Boolean value) {
        return new JAXBElement<Boolean>(_TooManyResults_QNAME, Boolean.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", name = "version")
    public JAXBElement<String> createVersion(String value) {
        return new JAXBElement<String>(_Version_QNAME, String.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", name = "extension")
    public JAXBElement<String> createExtension(String value) {
        return new JAXBElement<String>(_Extension_QNAME, String.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", name = "contextId")
    public JAXBElement<String> createContextId(String value) {
        return new JAXBElement<String>(_ContextId_QNAME, String.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", name = "groupId")
    public JAXBElement<String> createGroupId(String value) {
        return new JAXBElement<String>(_GroupId_QNAME, String.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", name = "artifactId")
    public JAXBElement<String> createArtifactId(String value) {
        return new JAXBElement<String>(_ArtifactId_QNAME, String.class, null, value);
    }

    
    /**
     * count, totalCount and from are the elements carried as BigInteger, so their numbers are not
     * limited to the range of int or long; createCount(BigInteger.valueOf(25)) yields a count
     * element holding 25.
     */
    @XmlElementDecl(namespace = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", name = "count")
    public JAXBElement<BigInteger> createCount(BigInteger value) {
        return new JAXBElement<BigInteger>(_Count_QNAME, BigInteger.class, null, value);
    }

    
    /**
     * resourceURI is held as a plain String, so no URI syntax is checked when the element is
     * built.
     */
    @XmlElementDecl(namespace = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", name = "resourceURI")
    public JAXBElement<String> createResourceURI(String value) {
        return new JAXBElement<String>(_ResourceURI_QNAME, String.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", name = "totalCount")
    public JAXBElement<BigInteger> createTotalCount(BigInteger value) {
        return new JAXBElement<BigInteger>(_TotalCount_QNAME, BigInteger.class, null, value);
    }

    
    /**
     * Wraps the from value with the same BigInteger pattern as count and totalCount.
     */
    @XmlElementDecl(namespace = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", name = "from")
    public JAXBElement<BigInteger> createFrom(BigInteger value) {
        return new JAXBElement<BigInteger>(_From_QNAME, BigInteger.class, null, value);
    }

}
