package research.ch.cern.unicos.resources;

import java.util.List;

import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * Tells which installed resources packages go with which component versions: resources X.Y.z
 * go with the component versions X.Y.*.
 */
public interface IResourcesManager {

    /**
     * @param resourcesVersion a resources package version, for example "1.4.1".
     * @return the component version prefix that goes with it, for example "1.4".
     */
    String getCompatibleComponentVersion(String resourcesVersion);

    /**
     * @param artifactId the artifactId of the component.
     * @param version the component version, for example "1.4.2".
     * @return the registered resources of the component that go with the version.
     */
    List<UabResource> getCompatibleComponentResources(String artifactId, String version);

    /**
     * @param artifactId the artifactId of the component.
     * @param version the component version.
     * @return the highest of the compatible resources, or null if there is none.
     */
    UabResource getLastComponentResource(String artifactId, String version);

}
