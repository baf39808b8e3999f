package research.ch.cern.unicos.wizard;

import java.awt.event.ActionListener;

/**
 * Listens to the wizard buttons; the action commands are BACK, NEXT and CANCEL.
 */
public interface IWizardController extends ActionListener {

    String BACK = "BACK";

    String NEXT = "NEXT";

    String CANCEL = "CANCEL";

}
