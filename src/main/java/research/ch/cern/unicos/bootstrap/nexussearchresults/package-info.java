/**
 * Classes of the repository's search results. Every element of the document is qualified with
 * the search results namespace.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.nexussearchresults.bootstrap.unicos.cern.ch.research", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package research.ch.cern.unicos.bootstrap.nexussearchresults;
