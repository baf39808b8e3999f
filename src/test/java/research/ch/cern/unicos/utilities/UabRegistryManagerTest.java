/*
 * Checks that adding a component through UabRegistryManager keeps the entries already in the
 * registry TestHome wrote. An entry with the same artifactId but another group is added.
 */
package research.ch.cern.unicos.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import research.ch.cern.unicos.bootstrap.TestHome;
import research.ch.cern.unicos.updates.registry.UabComponent;

public class UabRegistryManagerTest {

    @Test
    public void addedComponentIsWrittenBesideTheExistingEntries() throws Exception {

        TestHome home = new TestHome();
        IRegistryManager registry = UabRegistryManager.getInstance();
        // The manager is obtained before any registry is written, and the later assertions expect
        // it to see the file written afterwards.
        assertTrue(registry.getUabComponents().isEmpty());

        home.registry(home.component("old", "1.0.0", false) + "<UabResource artifactId='old' version='1.0.3'/>");
        UabComponent component = new UabComponent();
        component.setGroupId("other.group");
        component.setArtifactId("old");
        component.setVersion("2.0.0");
        component.setLauncherPanel("");
        registry.addUabComponent(component);

        // The old 1.0.0 entry plus the added one, both with artifactId old.
        assertEquals(2, registry.getUabComponents().size());
        // The lookup by group and artifact keeps the two old entries apart.
        assertEquals(1, registry.getUabComponents(TestHome.GROUP, "old").size());
        assertEquals("2.0.0", registry.getUabComponents("other.group", "old").get(0).getVersion());
        // The resource entry written beside the component is still present after the add.
        assertEquals("1.0.3", registry.getUabResources().get(0).getVersion());
    }

}
