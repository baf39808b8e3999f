package research.ch.cern.unicos.bootstrap.utilities;

import research.ch.cern.unicos.bootstrap.nexussearchresults.Artifact;

/**
 * A component version of the repository or of the registry, and whether it is installed.
 */
public class ArtifactExt extends Artifact {

    private boolean installed;

    public ArtifactExt(String groupId, String artifactId, String version, boolean installed) {

        this.groupId = groupId;
        this.artifactId = artifactId;
        this.version = version;
        this.installed = installed;
    }

    public boolean isInstalled() {

        return installed;
    }

}
