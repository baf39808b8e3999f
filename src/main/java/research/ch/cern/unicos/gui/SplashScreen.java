package research.ch.cern.unicos.gui;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;

/**
 * A window shown while the program starts, with a text and a progress bar. It closes when the
 * progress reaches 100.
 * 
 */
public class SplashScreen extends JWindow implements Runnable {

    private static final long serialVersionUID = 1L;

    private static SplashScreen splashScreen = null;

    private JLabel label = new JLabel(" ");

    private JProgressBar progressBar = new JProgressBar(0, 100);

    private SplashScreen() {

        JPanel content = new JPanel(new BorderLayout(10, 10));
        content.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
        content.add(label, BorderLayout.CENTER);
        content.add(progressBar, BorderLayout.SOUTH);
        setContentPane(content);
    }

    /**
     * @return the splash screen, created on the first call.
     */
    public static SplashScreen getSplashScreen() {

        if (splashScreen == null) {
            splashScreen = new SplashScreen();
        }
        return splashScreen;
    }

    public void setText(String text) {

        label.setText(text);
    }

    /**
     * Shows the splash screen in the middle of the screen.
     */
    public void run() {

        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }

    /**
     * Sets the progress of the start; at 100 the splash screen is closed.
     * 
     * @param progress the progress, from 0 to 100.
     */
    public static void setProgress(int progress) {

        SplashScreen splash = getSplashScreen();
        splash.progressBar.setValue(progress);
        if (progress >= 100) {
            splash.dispose();
        }
    }

}
