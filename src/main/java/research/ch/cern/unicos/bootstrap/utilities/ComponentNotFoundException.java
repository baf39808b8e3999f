package research.ch.cern.unicos.bootstrap.utilities;

/**
 * Thrown when a component is not in the UAB action map, because it is not installed or has no
 * launcher panel.
 */
public class ComponentNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * @param id the identifier (groupId:artifactId:version) of the component not found.
     */
    public ComponentNotFoundException(String id) {

        super("Component not found: " + id);
    }

}
