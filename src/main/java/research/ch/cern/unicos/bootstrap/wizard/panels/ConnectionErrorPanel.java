package research.ch.cern.unicos.bootstrap.wizard.panels;

import java.awt.BorderLayout;

import javax.swing.JLabel;

import research.ch.cern.unicos.wizard.components.WizardPanel;

/**
 * Says that the repository does not answer.
 */
public class ConnectionErrorPanel extends WizardPanel {

    private static final long serialVersionUID = 1L;

    private JLabel message = new JLabel();

    public ConnectionErrorPanel() {

        setLayout(new BorderLayout());
        add(message, BorderLayout.NORTH);
    }

    /**
     * @param repositoryUrl the address of the repository that does not answer.
     */
    public void setRepositoryUrl(String repositoryUrl) {

        message.setText("<html><h2>Connection error</h2>The repository does not answer:<br><br>"
                + repositoryUrl + "<br><br>Please check the connection and press Back.</html>");
    }

}
