/*
 * Checks how BootstrapWizardModel merges the components a repository lists with those of the
 * registry, picks a bootstrap update, and falls back to the registry when the repository does not
 * answer. A local HTTP server plays the repository's data_index search and answers every request
 * from the artifacts field. The model finds the server through the repositoryUrl system property.
 */
package research.ch.cern.unicos.bootstrap.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import research.ch.cern.unicos.bootstrap.Bootstrap;
import research.ch.cern.unicos.bootstrap.TestHome;
import research.ch.cern.unicos.bootstrap.utilities.ArtifactExt;

public class BootstrapWizardModelTest {

    private HttpServer server;

    private TestHome home;

    // The artifacts that the repository answers, as artifactId:version
    private String[] artifacts;

    @Before
    public void setUp() throws Exception {

        home = new TestHome();
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/nexus/service/local/data_index", new HttpHandler() {

            public void handle(HttpExchange exchange) throws IOException {
                StringBuilder xml = new StringBuilder("<search-results xmlns='" + Bootstrap.searchResultsNamespaceURI
                        + "'><totalCount>1</totalCount><from>0</from><count>1</count><tooManyResults>false</tooManyResults><data>");
                for (String artifact : artifacts) {
                    String[] id = artifact.split(":");
                    xml.append("<artifact><groupId>" + exchange.getRequestURI().getQuery().substring(2) + "</groupId><artifactId>"
                            + id[0] + "</artifactId><version>" + id[1] + "</version><artifactLink>http://x/" + artifact
                            + "</artifactLink></artifact>");
                }
                byte[] body = xml.append("</data></search-results>").toString().getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        // This must come after new TestHome, which points repositoryUrl at a closed port; in the
        // other order the model would see no repository.
        System.setProperty("repositoryUrl", "http://localhost:" + server.getAddress().getPort() + "/nexus");
    }

    @After
    public void tearDown() {

        server.stop(0);
        // snapshots is static and one test sets it, so it is reset for the tests that follow.
        Bootstrap.snapshots = false;
    }

    private static List<String> ids(List<ArtifactExt> components) {

        List<String> ids = new ArrayList<String>();
        for (ArtifactExt component : components) {
            ids.add(component.getGroupId() + ":" + component.getArtifactId() + ":" + component.getVersion()
                    + (component.isInstalled() ? " installed" : ""));
        }
        return ids;
    }

    @Test
    public void componentsOfRepositoryAndRegistryAreListedInVersionOrder() throws Exception {

        artifacts = new String[] { "core:1.10.0", "bootstrap:1.3.0", "core:1.9.0", "core:2.0.0-SNAPSHOT" };
        home.registry(home.component("core", "1.9.0", false) + home.component("local", "0.1", false));
        BootstrapWizardModel model = new BootstrapWizardModel();
        String g = TestHome.GROUP + ":";

        // The bootstrap artifact and the snapshot are left out, the repository's 1.9.0 merges with
        // the registry entry and is marked installed, 1.9.0 sorts before 1.10.0 by number rather
        // than by text, and local comes from the registry alone.
        assertEquals(java.util.Arrays.asList(g + "core:1.9.0 installed", g + "core:1.10.0", g + "local:0.1 installed"),
                ids(model.getUabComponents()));
        assertEquals("http://x/core:1.10.0", model.getUabComponents().get(1).getArtifactLink());
        assertTrue(model.isRepositoryAvailable());

        // With snapshots on, 2.0.0-SNAPSHOT joins the list right after 1.10.0.
        Bootstrap.snapshots = true;
        assertEquals(g + "core:2.0.0-SNAPSHOT", ids(model.getUabComponents()).get(2));
    }

    @Test
    public void onlyAHigherBootstrapVersionIsAnUpdate() throws Exception {

        BootstrapWizardModel model = new BootstrapWizardModel();
        // The artifacts are set after the model is built and changed between the two calls, and
        // each answer is expected to follow the current list; 1.10.0 beats 1.3.0 and
        // 1.11.0-SNAPSHOT is skipped.
        artifacts = new String[] { "bootstrap:1.2.0", "bootstrap:1.10.0", "bootstrap:1.3.0", "bootstrap:1.11.0-SNAPSHOT" };
        assertTrue(model.areBootstrapUpdatesAvailable());
        assertEquals("1.10.0", model.getBootstrapUpdate().getVersion());

        // core 9.0.0 is not taken as a bootstrap update.
        artifacts = new String[] { "bootstrap:1.2.0", "bootstrap:1.1.9", "core:9.0.0" };
        assertFalse(model.areBootstrapUpdatesAvailable());
    }

    @Test
    public void repositoryThatDoesNotAnswerListsTheRegistryOnly() throws Exception {

        home.registry(home.component("core", "1.9.0", false));
        // Stopping the server before the model is built leaves only the registry to list.
        server.stop(0);
        BootstrapWizardModel model = new BootstrapWizardModel();

        assertFalse(model.isRepositoryAvailable());
        assertFalse(model.areBootstrapUpdatesAvailable());
        assertEquals(java.util.Arrays.asList(TestHome.GROUP + ":core:1.9.0 installed"), ids(model.getUabComponents()));
    }

}
