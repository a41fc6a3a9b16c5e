package ralbera;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Presses the program's buttons as a person would and answers the modal dialogs they open. */
class Dialogs {

    static void press(AbstractButton button) {
        SwingUtilities.invokeLater(button::doClick);
    }

    // Waits for a modal message, closes it and gives its text.
    static String answerMessage() throws Exception {
        JDialog dialog = waitForDialog();
        JOptionPane pane = find(dialog, JOptionPane.class);
        SwingUtilities.invokeAndWait(dialog::dispose);
        return String.valueOf(pane.getMessage());
    }

    // Waits for a file chooser and answers it with the file.
    static void answerFileChooser(File file) throws Exception {
        JFileChooser chooser = find(waitForDialog(), JFileChooser.class);
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
    }

    static JDialog waitForDialog() throws Exception {
        for (int i = 0; i < 1200; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog opened");
    }

    static <T> T find(Container root, Class<T> type) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
