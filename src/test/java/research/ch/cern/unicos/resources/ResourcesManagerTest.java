/*
 * Writes a registry holding three resources of artifact res and one of other, then checks that
 * ResourcesManager matches resources to a component version by its first two numbers.
 */
package research.ch.cern.unicos.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import research.ch.cern.unicos.bootstrap.TestHome;
import research.ch.cern.unicos.updates.registry.UabResource;

public class ResourcesManagerTest {

    @Test
    public void resourcesGoWithTheComponentVersionsOfTheirFirstTwoNumbers() throws Exception {

        TestHome home = new TestHome();
        home.registry("<UabResource artifactId='res' version='1.4.9'/><UabResource artifactId='res' version='1.4.10'/>"
                + "<UabResource artifactId='res' version='1.40.1'/><UabResource artifactId='other' version='1.4.11'/>");
        IResourcesManager resources = ResourcesManager.getInstance();

        assertEquals("1.4", resources.getCompatibleComponentVersion("1.4.1"));
        // Only 1.4.9 and 1.4.10 count: 1.40.1 shares the text prefix "1.4" but its second number
        // is 40, and the other artifact is excluded by its id.
        assertEquals(2, resources.getCompatibleComponentResources("res", "1.4.2").size());
        UabResource last = resources.getLastComponentResource("res", "1.4.0");
        // 1.4.10 beats 1.4.9, so versions are compared number by number, where text order would
        // pick 1.4.9.
        assertEquals("1.4.10", last.getVersion());
        assertNull(resources.getLastComponentResource("res", "1.5.0"));
    }

}
