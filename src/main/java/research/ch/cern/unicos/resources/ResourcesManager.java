/*
 * Matches component versions to the resources packages listed in the registry. A version's last
 * segment is dropped to form a prefix, and the registered resources of the same artifactId whose
 * version starts with that prefix are compatible. getLastComponentResource picks the highest of
 * those by Maven version order. Registry data comes from UabRegistryManager, which rereads the
 * file on each call.
 */
package research.ch.cern.unicos.resources;

import java.util.ArrayList;
import java.util.List;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.utilities.IRegistryManager;
import research.ch.cern.unicos.utilities.UabRegistryManager;

/**
 * Finds the resources packages registered in the UAB registry that go with a component
 * version.
 * 
 */
public class ResourcesManager implements IResourcesManager {

    private static ResourcesManager myself = null;

    private IRegistryManager registryManager;

    private ResourcesManager() {

        registryManager = UabRegistryManager.getInstance();
    }

    /**
     * Returns an unique instance of this class.
     * 
     * @return an unique instance
     */
    public static ResourcesManager getInstance() {

        if (myself == null) {
            myself = new ResourcesManager();
        }
        return myself;
    }

    /**
     * A version with no dot makes lastIndexOf return -1, and substring then throws.
     */
    public String getCompatibleComponentVersion(String resourcesVersion) {

        // The last version segment is dropped, so "1.4.1" gives "1.4".
        return resourcesVersion.substring(0, resourcesVersion.lastIndexOf("."));
    }

    public List<UabResource> getCompatibleComponentResources(String artifactId, String version) {

        // The trailing dot keeps families apart: for "1.4.2" the prefix "1.4." matches "1.4.0" and
        // "1.4.7" but not "1.40.1".
        String prefix = getCompatibleComponentVersion(version) + ".";
        List<UabResource> result = new ArrayList<UabResource>();
        for (UabResource resource : registryManager.getUabResources()) {
            if (resource.getArtifactId().equals(artifactId)
                    && resource.getVersion().startsWith(prefix)) {
                result.add(resource);
            }
        }
        return result;
    }

    public UabResource getLastComponentResource(String artifactId, String version) {

        UabResource last = null;
        for (UabResource resource : getCompatibleComponentResources(artifactId, version)) {
            // Maven comparison ranks "1.4.10" above "1.4.9", which plain string order would not;
            // on equal versions the first one found is kept.
            if (last == null || new DefaultArtifactVersion(resource.getVersion())
                    .compareTo(new DefaultArtifactVersion(last.getVersion())) > 0) {
                last = resource;
            }
        }
        return last;
    }

}
