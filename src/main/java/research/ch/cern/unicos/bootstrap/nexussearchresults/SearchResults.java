package research.ch.cern.unicos.bootstrap.nexussearchresults;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer of a repository search. With field access, JAXB reads and writes the fields
 * directly; the program reads only the data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "totalCount",
    "from",
    "count",
    "tooManyResults",
    "data"
})
@XmlRootElement(name = "search-results")
public class SearchResults {

    @XmlElement(required = true)
    protected BigInteger totalCount;
    @XmlElement(required = true)
    protected BigInteger from;
    @XmlElement(required = true)
    protected BigInteger count;
    protected boolean tooManyResults;
    @XmlElement(required = true)
    protected Data data;

    
    // Null when the document has no data element.
    public Data getData() {
        return data;
    }

}
