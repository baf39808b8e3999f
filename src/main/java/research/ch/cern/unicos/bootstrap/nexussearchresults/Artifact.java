/*
 * JAXB fills one of these for each artifact element of a repository search answer, binding the
 * fields directly in the listed element order. BootstrapWizardModel reads the coordinates to merge
 * and sort versions. The fields are protected so that ArtifactExt can set the coordinates of a
 * registry entry without any XML.
 */
package research.ch.cern.unicos.bootstrap.nexussearchresults;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One artifact of the repository: its coordinates and the links to its files. artifactLink is
 * the address that downloads the artifact itself.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "resourceURI",
    "groupId",
    "artifactId",
    "version",
    "packaging",
    "extension",
    "repoId",
    "contextId",
    "pomLink",
    "artifactLink"
})
public class Artifact {

    @XmlElement(required = true)
    protected String resourceURI;
    @XmlElement(required = true)
    protected String groupId;
    @XmlElement(required = true)
    protected String artifactId;
    @XmlElement(required = true)
    protected String version;
    @XmlElement(required = true)
    protected String packaging;
    @XmlElement(required = true)
    protected String extension;
    @XmlElement(required = true)
    protected String repoId;
    @XmlElement(required = true)
    protected String contextId;
    @XmlElement(required = true)
    protected String pomLink;
    // Only toArtifactExt copies this over, for ComponentInstaller.download to open; an ArtifactExt
    // built from the registry keeps it null.
    @XmlElement(required = true)
    protected String artifactLink;

    
    public String getGroupId() {
        return groupId;
    }

    
    public String getArtifactId() {
        return artifactId;
    }

    
    // Compared as a Maven DefaultArtifactVersion, so 1.10 ranks above 1.9; a -SNAPSHOT suffix also
    // decides whether searchRepository keeps the artifact.
    public String getVersion() {
        return version;
    }

    
    public String getArtifactLink() {
        return artifactLink;
    }

    
    public void setArtifactLink(String value) {
        this.artifactLink = value;
    }

}
