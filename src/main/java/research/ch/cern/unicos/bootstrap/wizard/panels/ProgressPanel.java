package research.ch.cern.unicos.bootstrap.wizard.panels;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import research.ch.cern.unicos.wizard.components.WizardPanel;

/**
 * Shows the progress of the installation: a progress bar and the steps done.
 */
public class ProgressPanel extends WizardPanel {

    private static final long serialVersionUID = 1L;

    private JProgressBar progressBar = new JProgressBar();

    private JTextArea steps = new JTextArea();

    public ProgressPanel() {

        setLayout(new BorderLayout(0, 10));
        add(new JLabel("Installing the components:"), BorderLayout.NORTH);
        steps.setEditable(false);
        add(new JScrollPane(steps), BorderLayout.CENTER);
        add(progressBar, BorderLayout.SOUTH);
    }

    /**
     * Empties the panel for a new installation.
     * 
     * @param maximum the progress of the finished installation.
     */
    public void start(int maximum) {

        steps.setText("");
        progressBar.setMaximum(maximum);
        progressBar.setValue(0);
    }

    /**
     * Adds a step; it may be called from any thread.
     * 
     * @param status the text of the step.
     * @param progress the progress reached.
     */
    public void setStatus(final String status, final int progress) {

        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                steps.append(status + "\n");
                progressBar.setValue(progress);
            }
        });
    }

}
