package research.ch.cern.unicos.wizard.components;

import javax.swing.JPanel;

/**
 * A panel shown in the wizard.
 */
public class WizardPanel extends JPanel {

    private static final long serialVersionUID = 1L;

}
