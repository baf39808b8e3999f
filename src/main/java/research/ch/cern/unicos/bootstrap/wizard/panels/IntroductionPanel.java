/*
 * Shows a fixed HTML welcome text as the first wizard panel; it holds no state and takes no input.
 */
package research.ch.cern.unicos.bootstrap.wizard.panels;

import java.awt.BorderLayout;

import javax.swing.JLabel;

import research.ch.cern.unicos.wizard.components.WizardPanel;

/**
 * The first panel of the installer: what the bootstrap does.
 */
public class IntroductionPanel extends WizardPanel {

    private static final long serialVersionUID = 1L;

    public IntroductionPanel() {

        setLayout(new BorderLayout());
        // Placing the label at NORTH keeps it at its preferred height at the top of the panel
        // rather than stretched over it.
        add(new JLabel("<html><h2>UAB Bootstrap</h2>The bootstrap installs the UAB components "
                + "from the repository into the UAB home directory, keeps itself up to date "
                + "and launches the installed components.<br><br>"
                + "Press Next to choose the components to install.</html>"), BorderLayout.NORTH);
    }

}
