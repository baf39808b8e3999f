package research.ch.cern.unicos.utilities;

import java.util.List;

import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * Gives access to the components and resources packages registered in the UAB registry.
 */
public interface IRegistryManager {

    /**
     * @return every registered component, in registry order.
     */
    List<UabComponent> getUabComponents();

    /**
     * @param groupId the groupId of the components to list.
     * @param artifactId the artifactId of the components to list.
     * @return the registered versions of the component, in registry order.
     */
    List<UabComponent> getUabComponents(String groupId, String artifactId);

    /**
     * @return every registered resources package.
     */
    List<UabResource> getUabResources();

    /**
     * Adds a component to the registry and saves the registry file.
     * 
     * @param component the component to register.
     */
    void addUabComponent(UabComponent component);

}
