package research.ch.cern.unicos.utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.updates.registry.UabRegistry;
import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * Reads and writes the UAB registry file named by the system property "registryLocation". The
 * file is read again on every call, so what another part of the program registered is seen at
 * once. A missing file is an empty registry.
 * 
 */
public class UabRegistryManager implements IRegistryManager {

    private static UabRegistryManager myself = null;

    private JAXBContext context;

    private UabRegistryManager() {

        try {
            context = JAXBContext.newInstance(UabRegistry.class);
        } catch (JAXBException e) {
            throw new IllegalStateException("Can't bind the registry classes", e);
        }
    }

    /**
     * Returns an unique instance of this class.
     * 
     * @return an unique instance
     */
    public static UabRegistryManager getInstance() {

        if (myself == null) {
            myself = new UabRegistryManager();
        }
        return myself;
    }

    public List<UabComponent> getUabComponents() {

        return read().getUabComponents();
    }

    public List<UabComponent> getUabComponents(String groupId, String artifactId) {

        List<UabComponent> result = new ArrayList<UabComponent>();
        for (UabComponent component : getUabComponents()) {
            if (component.getGroupId().equals(groupId)
                    && component.getArtifactId().equals(artifactId)) {
                result.add(component);
            }
        }
        return result;
    }

    public List<UabResource> getUabResources() {

        return read().getUabResources();
    }

    /**
     * Adds the component and writes the registry back, keeping every entry that was there.
     */
    public void addUabComponent(UabComponent component) {

        UabRegistry registry = read();
        registry.getUabComponents().add(component);
        try {
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.marshal(registry, getRegistryFile());
        } catch (JAXBException e) {
            throw new IllegalStateException("Can't write the registry " + getRegistryFile(), e);
        }
    }

    /**
     * Reads the registry file.
     * 
     * @return the registry, empty if the file doesn't exist
     */
    private UabRegistry read() {

        File file = getRegistryFile();
        if (!file.exists()) {
            return new UabRegistry();
        }
        try {
            return (UabRegistry) context.createUnmarshaller().unmarshal(file);
        } catch (JAXBException e) {
            throw new IllegalStateException("Can't read the registry " + file, e);
        }
    }

    private File getRegistryFile() {

        return new File(System.getProperty("registryLocation"));
    }

}
