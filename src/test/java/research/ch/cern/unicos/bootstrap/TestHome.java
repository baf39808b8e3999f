package research.ch.cern.unicos.bootstrap;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A temporary UAB home for the tests: sets the paths that Bootstrap's constructor sets and
 * writes the registry, batch files and launcher panels. The repository points at a closed port.
 */
public class TestHome {

    public static final String GROUP = "research.ch.cern.unicos";

    /** A launcher panel: NEW_APPLICATION with resources and a PLC select, OPEN_APPLICATION with a config field. */
    public static final String PANEL = "<beans xmlns='http://www.springframework.org/schema/beans'"
            + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xsi:schemaLocation='http://www.springframework.org/schema/beans"
            + " http://www.springframework.org/schema/beans/spring-beans.xsd'>"
            + "<bean class='research.ch.cern.unicos.wizard.components.RadioButton'>"
            + "<property name='actionCommand' value='NEW_APPLICATION'/><property name='linkedComponents'><list>"
            + "<bean class='research.ch.cern.unicos.wizard.components.ResourcesComboBox'><property name='commandKey' value='-DresourcesVersion'/></bean>"
            + "<bean class='research.ch.cern.unicos.wizard.components.Select'><property name='commandKey' value='-DplcType'/>"
            + "<property name='optionList'><list><value>Siemens</value><value>Schneider</value></list></property></bean>"
            + "</list></property></bean>"
            + "<bean class='research.ch.cern.unicos.wizard.components.RadioButton'>"
            + "<property name='actionCommand' value='OPEN_APPLICATION'/><property name='linkedComponents'><list>"
            + "<bean class='research.ch.cern.unicos.wizard.components.Component'><property name='commandKey' value='-Dconfig'/></bean>"
            + "</list></property></bean></beans>";

    public final File home;

    public TestHome() throws IOException {

        home = Files.createTempDirectory("uab").toFile();
        Bootstrap.uabHome = home.getPath();
        Bootstrap.localRepository = new File(home, "repository").getPath();
        Bootstrap.registryFileLocation = new File(home, "UABRegistry.xml").getPath();
        Bootstrap.componentPanelsLocation = new File(home, "panels").getPath();
        Bootstrap.componentImageLocation = new File(home, "icons").getPath();
        Bootstrap.snapshots = false;
        System.setProperty("registryLocation", Bootstrap.registryFileLocation);
        System.setProperty("repositoryUrl", "http://localhost:1/nexus");
    }

    public File write(String path, String content) throws IOException {

        File file = new File(home, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Writes UABRegistry.xml around the entries. */
    public void registry(String entries) throws IOException {

        write("UABRegistry.xml", "<UabRegistry>" + entries + "</UabRegistry>");
    }

    /** A registry entry for a component of GROUP, with the launcher panel written if panel is true. */
    public String component(String artifactId, String version, boolean panel) throws IOException {

        String path = panel ? write("panels/" + artifactId + "-" + version + ".xml", PANEL).getPath() : "";
        return "<UabComponent groupId='" + GROUP + "' artifactId='" + artifactId + "' version='" + version
                + "' launcherPanel='" + path + "'/>";
    }

    /** Writes an executable repository/a-v.bat that records UAB_PARAMS in a-v.out. */
    public void bat(String artifactId, String version) throws IOException {

        String name = artifactId + "-" + version;
        write("repository/" + name + ".bat", "#!/bin/sh\nprintf '%s' \"$UAB_PARAMS\" > \"$0.tmp\" && mv \"$0.tmp\" \""
                + new File(home, name + ".out") + "\"\n").setExecutable(true);
    }

    /** Waits for the output of the batch file a-v.bat. */
    public String output(String artifactId, String version) throws Exception {

        File out = new File(home, artifactId + "-" + version + ".out");
        for (int i = 0; i < 100 && !out.exists(); i++) {
            Thread.sleep(100);
        }
        return new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
    }

}
