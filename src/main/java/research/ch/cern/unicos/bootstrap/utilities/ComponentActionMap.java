package research.ch.cern.unicos.bootstrap.utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

import research.ch.cern.unicos.resources.IResourcesManager;
import research.ch.cern.unicos.resources.ResourcesManager;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.utilities.IRegistryManager;
import research.ch.cern.unicos.utilities.UabRegistryManager;
import research.ch.cern.unicos.wizard.components.Component;
import research.ch.cern.unicos.wizard.components.RadioButton;
import research.ch.cern.unicos.wizard.components.ResourcesComboBox;
import research.ch.cern.unicos.wizard.components.Select;

/**
 * This class is used to check if the selected action and parameters for a
 * specific component are available according to the selections defined in the
 * launcher panels of the installed components.
 * 
 * 
 */
public class ComponentActionMap {

    /**
     * This class is used to check the action selected for a component
     * 
     */
    private class ComponentAction {

        /**
         * This class is used to store the parameters for a specific action
         * 
         */
        private class ActionParameters {

            // This map contains the options' values for each parameter of a specific
            // action
            private Map<String, Set<String>> optionsMap;

            ActionParameters(List<Component> linkedComponents) {

                optionsMap = new HashMap<String, Set<String>>();

                if (linkedComponents != null) {
                    for (Component component : linkedComponents) {
                        if (component instanceof Select) {
                            add((Select) component);
                        } else if (component instanceof ResourcesComboBox) {
                            add((ResourcesComboBox) component);
                        }
                    }
                }
            }

            /**
             * Check if the parameters passed by arguments match the parameters
             * for a specific action of a component.
             *
             * @param params The parameters to match against the parameters
             *        specified for a component's action.
             * @param ignoreResourcesVersion
             * @return true if the parameters match, otherwhise return false
             */
            public boolean checkActionParameters(Map<String, String> params,
                                                 boolean ignoreResourcesVersion) {

                // Check order matters. Null params fail only when there is at least one option to
                // check. With no options, any params are accepted, including null.
                if (params == null && optionsMap.size() > 0) {
                    return false;
                }

                if (optionsMap.size() == 0) {
                    return true;
                }

                String param;
                Set<String> values;

                // Every option key must be present in params, and its value must be one of the
                // allowed values. The value match is exact and case-sensitive. Keys in params that
                // have no option here are ignored.
                Iterator<String> itr = optionsMap.keySet().iterator();
                while (itr.hasNext()) {
                    param = itr.next();
                    values = optionsMap.get(param);

                    // The resources version key is
                    // skipped only in the ignoring mode, which findComponentsWithAction uses to
                    // look for other versions that accept the action.
                    if (param.equals(ComponentLauncher.resourcesKey)
                            && ignoreResourcesVersion) {
                        continue;
                    }

                    // If one of the parameters is not found return false
                    if (false == params.containsKey(param)) {
                        return false;
                    }

                    // If the value of a parameter is not correct return false
                    if (false == values.contains(params.get(param))) {
                        return false;
                    }
                }

                return true;
            }

            /**
             * Adds a parameter and its values extracting the information from a
             * select component.
             * 
             * @param component a select component
             */
            private void add(Select component) {

                String key = component.getCommandKey();
                Set<String> values = new LinkedHashSet<String>(component
                        .getOptionList());
                // put replaces any earlier entry. When two linked components share a command key,
                // only the later component's options are checked.
                optionsMap.put(key, values);
            }

            /**
             * Adds a parameter and its values extracting the information from a
             * resources combo box component.
             * 
             * @param component a ResourcesComboBox component.
             */
            private void add(ResourcesComboBox component) {

                // If any step fails, the key is never added, so this parameter is not checked at
                // all for the action.
                try {
                    String key = component.getCommandKey();

                    // This reads the artifactId and version of the enclosing ComponentAction, so
                    // those fields must be set before any ActionParameters is built.
                    IResourcesManager resManager = ResourcesManager
                            .getInstance();

                    // Get all the resources compatible with the global
                    // component and the selected version
                    List<UabResource> resources = resManager
                            .getCompatibleComponentResources(artifactId,
                                                            version);

                    Set<String> values = new LinkedHashSet<String>();

                    // The allowed values are resource version strings. A parameter value passes
                    // only if it equals one of these compatible versions exactly.
                    for (UabResource resource : resources) {
                        values.add(resource.getVersion());
                    }

                    optionsMap.put(key, values);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        private String artifactId;

        private String version;

        // This map contains as a key the arguments specified by an action of a
        // component and the corresponding linked components
        private Map<String, ActionParameters> actionsMap;

        /**
         * Constructor for the ComponentAction
         */
        public ComponentAction(String artifactId, String version,
                               Collection<RadioButton> actions) {

            // The fields are assigned before the add loop because ActionParameters reads
            // artifactId and version while building the resource combo options.
            this.actionsMap = new HashMap<String, ActionParameters>();
            this.artifactId = artifactId;
            this.version = version;

            for (RadioButton action : actions) {
                add(action);
            }

        }

        /**
         * Checks if the parameters matches the parameters of a specific action
         * of a component.
         * 
         * @param action the action to locate in the UAB action map.
         * @param params a map containing the parameters specified for an UAB
         *        action.
         * @return true if the action exist and the parameters match one of the
         *         parameters map of the action.
         */
        public boolean checkComponentAction(String action,
                                            Map<String, String> params) {

            // An unknown action is rejected. This includes a null action, which occurs when params
            // has no -Daction entry.
            if (false == actionsMap.containsKey(action)) {
                return false;
            }

            ActionParameters parameters = actionsMap.get(action);

            return parameters.checkActionParameters(params, false);
        }

        /**
         * Checks ignoring the resources version if the parameters matches the
         * parameters of a specific action of a component.
         * 
         * @param action the action to locate in the UAB action map.
         * @param params a map containing the parameters specified for an UAB
         *        action.
         * @return true if the action exist and the parameters match one of the
         *         parameters map of the action.
         */
        public boolean checkComponentActionIgnoringResources(String action,
                                                             Map<String, String> params) {

            if (false == actionsMap.containsKey(action)) {
                return false;
            }

            ActionParameters parameters = actionsMap.get(action);

            return parameters.checkActionParameters(params, true);

        }

        /**
         * Adds an action type and its parameters map to an existing component
         * action.
         * 
         * @param action a radio button representing the component action.
         */
        void add(RadioButton action) {

            String actionCommand = action.getActionCommand();
            List<Component> linkedComponents = action.getLinkedComponents();

            ActionParameters options = new ActionParameters(linkedComponents);

            // When two radio buttons share an action command, the later one's parameters replace
            // the earlier ones.
            actionsMap.put(actionCommand, options);
        }

    }

    // This map contains all the components that have one or more
    // launcher panels defined in their registration. The key is composed
    // by the contatenation of the component groupId:artifactId:version and the
    // actions (with the possible options) the component is able to perform
    private Map<String, ComponentAction> componentActionsMap;

    private static ComponentActionMap myself = null;

    private IRegistryManager registryManager = null;

    /**
     * Constructor for the ComponentActionMap class. Initialize the actions for
     * the already installed components.
     * 
     * @throws Exception
     */
    private ComponentActionMap() throws Exception {

        componentActionsMap = new HashMap<String, ComponentAction>();
        // The registry manager has to be assigned before update runs, because update reads from
        // it.
        registryManager = UabRegistryManager.getInstance();

        update();
    }

    /**
     * Returns an unique instance of this class.
     * 
     * @return an unique instance
     * @throws Exception
     */
    public static ComponentActionMap getInstance() throws Exception {

        // The instance is built on the first call. If construction throws, myself stays null and
        // the next call tries again.
        if (myself == null) {
            myself = new ComponentActionMap();
        }

        return myself;
    }

    /***
     * Checks if the command and parameters passed as arguments are supported by
     * the component with the specified identifier.
     * 
     * @param id the identifier (groupId:artifactId:version) of the component to query.
     * @param params the UAB action parameters.
     * @return true if the action is supported and false if the component is not
     *         called to support the action.
     * @throws ComponentNotFoundException thrown when it's not possible to find
     *         the specified component in the action map.
     */
    public boolean checkComponentAction(String id,
                                        Map<String, String> params) throws ComponentNotFoundException {

        // A missing id throws instead of returning false. This lets callers tell a component
        // without a launcher panel apart from a rejected action.
        if (false == componentActionsMap.containsKey(id)) {
            throw new ComponentNotFoundException(id);
        }
        ComponentAction actions = componentActionsMap.get(id);

        // params must not be null here; its -Daction value selects which action's parameters are
        // checked.
        String action = params.get(ComponentLauncher.actionKey);

        return actions.checkComponentAction(action, params);
    }

    /***
     * Checks if the command and parameters passed as arguments are supported by
     * any component with the specified groupId and artifactId.
     * 
     * @param groupId the groupId of the component to query.
     * @param artifactId the artifactId of the component to query.
     * @param params the UAB action parameters.
     * @return Lists of artifacts keys which support the requested action
     */
    public List<String> findComponentsWithAction(String groupId,
    		String artifactId, Map<String, String> params) {

    	// Result order follows HashMap key iteration, not version order.
    	List<String> result = new ArrayList<String>();
    	
    	String action = params.get(ComponentLauncher.actionKey);

    	Set<String> componentIds = this.componentActionsMap.keySet();

    	// The prefix ends with a colon, so "g:uab" does not match ids such as "g:uab-core:1.0".
    	String requiredId = groupId + ":" + artifactId + ":";
    	for (String id : componentIds) {
    		if (!id.startsWith(requiredId)) {
    			continue;
    		}
    		
    		ComponentAction actions = componentActionsMap.get(id);

    		if (actions.checkComponentActionIgnoringResources(action, params)) {
    			result.add(id);
    		}

    	}
    	
    	return result;
    }    
    
    /**
     * Refresh the UAB actions map reading the components registered in the
     * registry, parsing their xml launcher panel files and adding to the map
     * their parameters.
     * 
     */
    public void update() {

        // Get all the installed components in the UAB registry
        List<UabComponent> components = registryManager.getUabComponents();

        // Parse the launcher panels of each component and extract the
        // possible actions
        for (UabComponent component : components) {
            // Components without a launcher panel are skipped. A repeat update replaces entries
            // with the same key but never removes entries, so components that are no longer
            // registered stay in the map.
            String launcherPanel = component.getLauncherPanel();

            // If the component doesn't have a launcher panel define skip it
            if (launcherPanel != null && !launcherPanel.equals("")) {
            	String groupId = component.getGroupId();
                String artifactId = component.getArtifactId();
                String version = component.getVersion();
                File descriptor = new File(launcherPanel);
                loadComponentBeans(groupId, artifactId, version, descriptor);
            }
        }
    }

    /**
     * Read the panel file beans and adds the component identifiers to the
     * component map.
     * 
     * @param groupId the group identifier of the component to parse.
     * @param artifactId the artifact identifier of the component to parse.
     * @param version the current version of the component.
     * @param panelFile the main panel associated with the component.
     */
    private void loadComponentBeans(String groupId, String artifactId, String version,
                                    File panelFile) {

        // Every RadioButton bean in the panel file becomes one action. Other beans count only when
        // they are linked from a radio button.
        Resource resource = new FileSystemResource(panelFile);
        XmlBeanFactory factory = new XmlBeanFactory(resource);
        Map<String, RadioButton> map = factory.getBeansOfType(RadioButton.class);

        ComponentAction actions = new ComponentAction(artifactId, version, map
                .values());
        // The key has the form "groupId:artifactId:version", for example "g:a:1.2.3". It must
        // match the id built in ComponentLauncher.getRequiredComponentId, or lookups throw
        // ComponentNotFoundException.
        String key = groupId+":"+artifactId+":"+version;
        componentActionsMap.put(key, actions);
    }

}
