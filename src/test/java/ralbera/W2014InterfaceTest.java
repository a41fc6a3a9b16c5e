/*
 * Builds engineering and sales windows directly, fills every text field of types A and B with 7,
 * and runs checkEntries on the event thread while the test answers its modal message. The checks
 * cover which job name each layout requires and that types beyond typeNo are left unchecked.
 */
package ralbera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class W2014InterfaceTest {

    private W2014Interface engineering, sales;

    @After
    public void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            engineering.dispose();
            sales.dispose();
        });
    }

    @Test
    public void checkEntriesWantsTheJobNameOfItsLayoutAndLooksOnlyAtUsedTypes() throws Exception {
        engineering = open("e");
        sales = open("s");
        // With typeNo at 2, type C is not checked, so its non-number height does not fail. A blank
        // job number counts as empty.
        Dialogs.set(engineering, "typeNo", "2", "quote_reference", "Q1", "job_number", " ", "height.C", "x");
        FutureTask<Boolean> check = check(engineering);
        assertEquals("Job number is empty", Dialogs.answerMessage());
        assertFalse(check.get());

        Dialogs.set(engineering, "job_number", "J100");
        // No message is expected here, so the result must arrive within ten seconds without any
        // dialog being answered.
        assertTrue(check(engineering).get(10, TimeUnit.SECONDS));

        // The quote reference was set only on the engineering window, so the sales window still
        // lacks it.
        Dialogs.set(sales, "job_number", "J100");
        check = check(sales);
        assertEquals("Quote reference is empty", Dialogs.answerMessage());
        assertFalse(check.get());
    }

    // A shown window with a valid number in every text field of types A and B.
    W2014Interface open(String layout) throws Exception {
        W2014Interface w = Dialogs.onEdt(() -> new W2014Interface(layout, new String[] {"A", "D", "T"}));
        SwingUtilities.invokeAndWait(() -> {
            w.entries.forEach((key, c) -> {
                if ((key.endsWith(".A") || key.endsWith(".B")) && c instanceof JTextField f) {
                    f.setText("7");
                }
            });
            w.pack();
            w.setVisible(true);
        });
        return w;
    }

    // Runs checkEntries on the EDT without waiting, as its message dialog is modal.
    static FutureTask<Boolean> check(W2014Interface w) {
        // Queued with invokeLater so the test thread stays free to answer the modal message that
        // blocks checkEntries.
        FutureTask<Boolean> task = new FutureTask<>(w::checkEntries);
        SwingUtilities.invokeLater(task);
        return task;
    }
}
