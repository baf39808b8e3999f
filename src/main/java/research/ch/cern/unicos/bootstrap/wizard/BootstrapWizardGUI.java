/*
 * Shows the wizard panels in a CardLayout, using the same id as the card name and as the model's
 * descriptor key. The controller receives all three buttons and calls setCurrentPanel. That method
 * lets the descriptor prepare its panel, makes it current in the model, flips the card and then
 * recomputes the buttons from the descriptor now shown.
 */
package research.ch.cern.unicos.bootstrap.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import research.ch.cern.unicos.wizard.IWizardController;
import research.ch.cern.unicos.wizard.IWizardGUI;
import research.ch.cern.unicos.wizard.IWizardModel;
import research.ch.cern.unicos.wizard.descriptors.WizardPanelDescriptor;

/**
 * The bootstrap wizard window: the registered panels, one shown at a time, above the Back,
 * Next (or Finish) and Cancel buttons.
 * 
 */
public class BootstrapWizardGUI extends JDialog implements IWizardGUI {

    private static final long serialVersionUID = 1L;

    private BootstrapWizardModel model;

    private IWizardController controller;

    private CardLayout cardLayout = new CardLayout();

    private JPanel cardPanel = new JPanel(cardLayout);

    private JButton backButton = new JButton("< Back");

    private JButton nextButton = new JButton("Next >");

    private JButton cancelButton = new JButton("Cancel");

    public BootstrapWizardGUI(IWizardModel model, IWizardController controller) {

        // The cast fails at construction for any other model; the descriptors rely on getModel
        // returning this type.
        this.model = (BootstrapWizardModel) model;
        this.controller = controller;

        backButton.setActionCommand(IWizardController.BACK);
        nextButton.setActionCommand(IWizardController.NEXT);
        cancelButton.setActionCommand(IWizardController.CANCEL);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        for (JButton button : new JButton[] { backButton, nextButton, cancelButton }) {
            // actionPerformed tells the buttons apart only by the action commands set above.
            button.addActionListener(controller);
            buttons.add(button);
        }

        cardPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        getContentPane().add(cardPanel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Closing the window disposes it, which is also what close does.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(640, 480);
    }

    public BootstrapWizardModel getModel() {

        return model;
    }

    public IWizardController getController() {

        return controller;
    }

    public Window getFrame() {

        return this;
    }

    public void registerWizardPanel(String id, WizardPanelDescriptor descriptor) {

        // The card name and the model key must be the same id, or setCurrentPanel shows one panel
        // while the model holds another; registering an id twice replaces the model's entry, so
        // createLauncherPanels skips ids already present.
        cardPanel.add(descriptor.getPanel(), id);
        model.registerPanel(id, descriptor);
    }

    public void setCurrentPanel(String id) {

        // Runs before the card is shown so the panel fills its lists first; an unregistered id
        // gives a NullPointerException here.
        model.getPanelDescriptor(id).aboutToDisplayPanel();
        model.setCurrentPanel(id);
        cardLayout.show(cardPanel, id);
        refreshButtons();
    }

    public void refreshButtons() {

        WizardPanelDescriptor descriptor = model.getCurrentPanelDescriptor();
        // A null next disables Next (for example when nothing is selected), and FINISH relabels
        // it; the launcher panel's back descriptor searches the repository, so this can wait on
        // the network.
        String next = descriptor.getNextPanelDescriptor();
        backButton.setEnabled(descriptor.getBackPanelDescriptor() != null);
        nextButton.setEnabled(next != null);
        nextButton.setText(WizardPanelDescriptor.FINISH.equals(next) ? "Finish" : "Next >");
    }

    /**
     * Shows the wizard in the middle of the screen.
     */
    public void showDialog() {

        setLocationRelativeTo(null);
        setVisible(true);
    }

    public void close() {

        dispose();
    }

}
