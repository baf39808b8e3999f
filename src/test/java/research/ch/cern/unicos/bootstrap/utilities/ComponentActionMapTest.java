/*
 * Checks how ComponentActionMap accepts or rejects launcher parameters against the panels of a
 * registry holding three versions of one component, each named groupId:artifactId:version.
 * Versions 2.1.0 and 2.2.0 carry the test panel, whose NEW_APPLICATION action takes a resources
 * version and a PLC type out of Siemens and Schneider, while 2.3.0 has no panel. Resources 2.1.4
 * and 2.2.1 are installed.
 */
package research.ch.cern.unicos.bootstrap.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import research.ch.cern.unicos.bootstrap.TestHome;

public class ComponentActionMapTest {

    private ComponentActionMap actionMap;

    @Before
    public void setUp() throws Exception {

        TestHome home = new TestHome();
        home.registry(home.component("map", "2.1.0", true) + home.component("map", "2.2.0", true)
                + home.component("map", "2.3.0", false)
                + "<UabResource artifactId='map' version='2.1.4'/><UabResource artifactId='map' version='2.2.1'/>");
        // The map instance is shared, so update is called after the registry is written to load
        // its entries.
        actionMap = ComponentActionMap.getInstance();
        actionMap.update();
    }

    private static Map<String, String> params(String action, String resources, String plc) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("-Daction", action);
        params.put("-DresourcesVersion", resources);
        params.put("-DplcType", plc);
        return params;
    }

    @Test
    public void actionWithItsOptionsAndCompatibleResourcesIsAccepted() throws Exception {

        assertTrue(actionMap.checkComponentAction(TestHome.GROUP + ":map:2.1.0",
                params("NEW_APPLICATION", "2.1.4", "Schneider")));
    }

    @Test
    public void optionOutsideTheSelectOrIncompatibleResourcesAreRejected() throws Exception {

        String id = TestHome.GROUP + ":map:2.1.0";
        // The option check is case-sensitive, so siemens does not match Siemens; resources 2.2.1
        // are refused for 2.1.0 while 2.1.4 is accepted; an action the panel lacks is refused, and
        // so is an empty map.
        assertFalse(actionMap.checkComponentAction(id, params("NEW_APPLICATION", "2.1.4", "siemens")));
        assertFalse(actionMap.checkComponentAction(id, params("NEW_APPLICATION", "2.2.1", "Siemens")));
        assertFalse(actionMap.checkComponentAction(id, params("UPGRADE_APPLICATION", "2.1.4", "Siemens")));
        assertFalse(actionMap.checkComponentAction(id, Collections.<String, String> emptyMap()));
    }

    @Test(expected = ComponentNotFoundException.class)
    public void componentWithoutLauncherPanelIsNotFound() throws Exception {

        actionMap.checkComponentAction(TestHome.GROUP + ":map:2.3.0", params("NEW_APPLICATION", "2.1.4", "Siemens"));
    }

    @Test
    public void otherVersionsAcceptingTheActionAreFoundIgnoringResources() throws Exception {

        // Resources 9.9.9 fit no version, yet both versions with a panel are returned and 2.3.0
        // without one is not; the result is sorted so the comparison does not hang on the order of
        // the returned collection.
        Map<String, String> params = params("NEW_APPLICATION", "9.9.9", "Siemens");
        String[] found = actionMap.findComponentsWithAction(TestHome.GROUP, "map", params).toArray(new String[0]);
        Arrays.sort(found);

        assertEquals(Arrays.asList(TestHome.GROUP + ":map:2.1.0", TestHome.GROUP + ":map:2.2.0"), Arrays.asList(found));
        params.put("-DplcType", "Nobody");
        assertTrue(actionMap.findComponentsWithAction(TestHome.GROUP, "map", params).isEmpty());
    }

}
