/*
 * Drives a W2014Interface from a test thread. Entries are read and set through blocking calls on
 * the Swing event thread, buttons are clicked without blocking, and the modal dialogs a click
 * opens are found by polling the open windows and then answered. A test presses first and answers
 * second, because the dialog only appears after the queued click runs.
 */
package ralbera;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Sets the window's entries, presses its buttons as a person would and answers the modal dialogs they open. */
class Dialogs {

    // Sets entries on the EDT: key, value, key, value...
    static void set(W2014Interface w, String... keyValues) throws Exception {
        // Blocks until all entries are set, so the next step sees them. An odd number of arguments
        // fails on the missing value.
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < keyValues.length; i += 2) {
                w.setValue(keyValues[i], keyValues[i + 1]);
            }
        });
    }

    static String get(W2014Interface w, String key) throws Exception {
        return onEdt(() -> w.value(key));
    }

    static <T> T onEdt(Callable<T> c) throws Exception {
        FutureTask<T> task = new FutureTask<>(c);
        // task.get then returns the result at once, or rethrows a failure of c as
        // ExecutionException.
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls up to 200 times at 50 ms, about ten seconds, then checks once more before failing.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
        }
        if (!done.call()) {
            throw new AssertionError("timed out");
        }
    }

    static void press(AbstractButton button) {
        // Uses invokeLater rather than invokeAndWait, because a click that opens a modal dialog
        // would block the caller until someone closed it.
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
        // 3000 polls of 100 ms allow about five minutes; the first showing JDialog found is
        // returned.
        for (int i = 0; i < 3000; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog opened");
    }

    /**
     * Depth-first search through nested containers; returns null when no component has the type.
     */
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
