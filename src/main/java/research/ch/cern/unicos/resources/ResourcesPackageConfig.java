package research.ch.cern.unicos.resources;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads the resources package that an application uses from the application's XML
 * configuration file: the version attribute of its ResourcesPackage element.
 * 
 */
public class ResourcesPackageConfig {

    private String resourcesVersion;

    private ResourcesPackageConfig(String resourcesVersion) {

        this.resourcesVersion = resourcesVersion;
    }

    /**
     * Reads the configuration file of an application.
     * 
     * @param path the path of the application's XML configuration file.
     * @return the configuration read from the file.
     * @throws Exception thrown when the file can't be read.
     */
    public static ResourcesPackageConfig getInstance(String path) throws Exception {

        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(path));
        Element element = (Element) document.getElementsByTagName("ResourcesPackage").item(0);
        return new ResourcesPackageConfig(element.getAttribute("version"));
    }

    /**
     * @return the resources package version used by the application.
     */
    public String getResourcesVersion() {

        return resourcesVersion;
    }

}
