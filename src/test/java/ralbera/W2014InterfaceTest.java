package ralbera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class W2014InterfaceTest {

    static final String[] BOLTED = {"A", "D", "E"};
    List<W2014Interface> windows = new ArrayList<>();

    @After
    public void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> windows.forEach(W2014Interface::dispose));
    }

    @Test
    public void saveThenLoadBringsBackEveryKindOfEntry() throws Exception {
        W2014Interface w = open("e");
        fillNumbers(w, 3);
        set(w, "customer", "Smith & Sons <Ltd>", "typeNo", "3", "height.A", "2500", "arm_type.A", "FLUSHED",
                "arm_section.B", w.armsXML.name[2], "fixed_arm9.C", "3100.5", "retaining_pins.H", "WELDED END STOPS");
        File file = File.createTempFile("ralbera", ".xml");
        file.deleteOnExit();
        Dialogs.press(w.buttonArray[1]);
        Dialogs.answerFileChooser(file);
        waitFor(() -> new String(Files.readAllBytes(file.toPath())).contains("</RALBERA>"));

        // Change the entries, then load the saved job back.
        set(w, "customer", "Other", "typeNo", "8", "height.A", "1", "arm_type.A", "STANDARD",
                "arm_section.B", w.armsXML.name[0], "fixed_arm9.C", "", "retaining_pins.H", "NO");
        Dialogs.press(w.buttonArray[0]);
        Dialogs.answerFileChooser(file);
        waitFor(() -> get(w, "typeNo").equals("3"));
        assertEquals("Smith & Sons <Ltd>", get(w, "customer"));
        assertEquals("2500", get(w, "height.A"));
        assertSame("FLUSHED", get(w, "arm_type.A"));
        assertEquals(w.armsXML.name[2], get(w, "arm_section.B"));
        assertEquals("3100.5", get(w, "fixed_arm9.C"));
        assertEquals("WELDED END STOPS", get(w, "retaining_pins.H"));
    }

    @Test
    public void checkEntriesRefusesBadNumbersAndMissingJobName() throws Exception {
        W2014Interface w = open("e");
        fillNumbers(w, 2);
        set(w, "typeNo", "2", "job_number", "J100", "height.B", "25OO");
        FutureTask<Boolean> check = check(w);
        assertEquals("Height of type B is not a number", Dialogs.answerMessage());
        assertFalse(check.get());

        set(w, "height.B", "2500", "job_number", " ");
        check = check(w);
        assertEquals("Job number is empty", Dialogs.answerMessage());
        assertFalse(check.get());

        // Good entries: true and no dialog; type C is not used.
        set(w, "job_number", "J100", "height.C", "x");
        assertTrue(check(w).get(10, TimeUnit.SECONDS));

        W2014Interface sales = open("s");
        fillNumbers(sales, 1);
        set(sales, "job_number", "J100");
        check = check(sales);
        assertEquals("Quote reference is empty", Dialogs.answerMessage());
        assertFalse(check.get());
    }

    @Test
    public void gatherInformationGivesSectionIndexesAndParsedNumbers() throws Exception {
        W2014Interface w = open("e");
        fillNumbers(w, 2);
        set(w, "typeNo", "2", "arm_section.B", w.armsXML.name[1], "height.B", " 2500 ", "fixed_arm0.B", "350.5",
                "lintel_arms.B", "3", "arm_type.B", new String("FLUSHED"), "bolted_solution.B", "D");
        W2014Information info = new W2014Information(2);
        SwingUtilities.invokeAndWait(() -> w.gatherInformation(info));
        assertEquals(1, info.arm_selection[1]);
        assertEquals(w.armsXML.name[1], info.arm_section[1]);
        assertEquals(2500.0, info.height[1], 0);
        assertEquals(350.5, info.fixed_arm[0][1], 0);
        assertEquals(3, info.lintel_arms[1]);
        assertEquals(7, info.number_runs[0]);
        assertSame("FLUSHED", info.arm_type[1]);
        assertSame("STANDARD", info.arm_type[0]);
        assertEquals("D", info.bb_Sol[1]);
        assertEquals("D", info.bolted_solution[1]);
    }

    // Builds a window on the EDT, wires LOAD and SAVE as Ralbera does and shows it.
    W2014Interface open(String layout) throws Exception {
        W2014Interface w = onEdt(() -> new W2014Interface(layout, BOLTED));
        SwingUtilities.invokeAndWait(() -> {
            w.buttonArray[0].addActionListener(e -> w.loadXMLPressed());
            w.buttonArray[1].addActionListener(e -> w.saveXMLPressed());
            w.pack();
            w.setVisible(true);
        });
        windows.add(w);
        return w;
    }

    // Puts a valid number into every text field of the first n types.
    void fillNumbers(W2014Interface w, int n) throws Exception {
        SwingUtilities.invokeAndWait(() -> w.entries.forEach((key, c) -> {
            int dot = key.indexOf('.');
            if (dot > 0 && "ABCDEFGH".indexOf(key.charAt(dot + 1)) < n && c instanceof JTextField f) {
                f.setText("7");
            }
        }));
    }

    // Sets entries on the EDT: key, value, key, value...
    void set(W2014Interface w, String... keyValues) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < keyValues.length; i += 2) {
                w.setValue(keyValues[i], keyValues[i + 1]);
            }
        });
    }

    String get(W2014Interface w, String key) throws Exception {
        return onEdt(() -> w.value(key));
    }

    // Runs checkEntries on the EDT without waiting, as its message dialog is modal.
    FutureTask<Boolean> check(W2014Interface w) {
        FutureTask<Boolean> task = new FutureTask<>(w::checkEntries);
        SwingUtilities.invokeLater(task);
        return task;
    }

    static <T> T onEdt(Callable<T> c) throws Exception {
        FutureTask<T> task = new FutureTask<>(c);
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
        }
        assertTrue("timed out", done.call());
    }
}
