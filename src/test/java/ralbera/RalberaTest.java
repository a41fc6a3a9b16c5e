/*
 * Runs the whole program through Ralbera.main, with Creo's working folder and template search path
 * given as system properties. Each test fills the window's entries through Dialogs, presses its
 * buttons, and then checks the model files written into that folder. The type helper fills a type
 * with shared defaults before the test's own values, so each test only names what differs. File
 * contents are checked as text: dim reads dimension lines, and other asserts look for parameter
 * and component lines.
 */
package ralbera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each test starts the program from Ralbera.main with Creo's working directory in a fresh folder. */
public class RalberaTest {

    /**
     * Gives a new root folder per test and removes it afterwards, so no test sees another test's
     * files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File dir;

    /**
     * Disposes every frame, so the next test's start finds only its own window.
     */
    @After
    public void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Frame f : Frame.getFrames()) {
                f.dispose();
            }
        });
    }

    W2014Interface start(String layout) throws Exception {
        dir = folder.newFolder("creo");
        // The properties are set before main runs, so the program picks up this test's folder.
        System.setProperty("creo.dir", dir.getPath());
        System.setProperty("creo.search_path", "stubs/templates");
        // main runs on the event thread and has returned before the search below, which takes the
        // first showing W2014Interface.
        SwingUtilities.invokeAndWait(() -> Ralbera.main(new String[] {layout}));
        for (Frame f : Frame.getFrames()) {
            if (f instanceof W2014Interface && f.isShowing()) {
                return (W2014Interface) f;
            }
        }
        throw new AssertionError("no window");
    }

    // A type's entries: key, value, ... with the type letter added to each key.
    static void type(W2014Interface w, String t, String... keyValues) throws Exception {
        // Cloned so the caller's array keeps its unsuffixed keys.
        String[] typed = keyValues.clone();
        for (int i = 0; i < typed.length; i += 2) {
            typed[i] += "." + t;
        }
        // Defaults go in first and the test's own entries last, so a repeated key takes the test's
        // value. For example, type(w, "B", "arm_length", "1200") sets arm_length.B to 1000 and
        // then to 1200.
        Dialogs.set(w, "number_runs." + t, "1", "uprights_per_run." + t, "3", "upright_centres." + t, "1200",
                "height." + t, "3000", "number_of_braced_bays." + t, "3", "arms_per_side." + t, "3",
                "arm_length." + t, "1000", "slope_of_arm." + t, "2", "adjustable_pitch." + t, "75");
        // fixed_arm0 to fixed_arm9 get 500, 1000 and so on up to 5000.
        for (int a = 0; a < 10; a++) {
            Dialogs.set(w, "fixed_arm" + a + "." + t, "" + (a + 1) * 500);
        }
        Dialogs.set(w, typed);
    }

    String engineering(W2014Interface w) throws Exception {
        // Presses the fourth button and returns the text of the next modal message, whether it
        // reports success or an error.
        Dialogs.press(w.buttonArray[3]);
        return Dialogs.answerMessage();
    }

    String read(String file) throws Exception {
        return read(new File(dir, file));
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    double dim(String file, String name) throws Exception {
        for (String line : read(file).split("\n")) {
            if (line.startsWith("dim " + name + " ")) {
                // Skips "dim ", the name and a space. For "dim PC_L 2793.2" that is 5 + 4 = 9
                // characters, leaving "2793.2". The trailing space in the prefix keeps PC_L from
                // matching a longer name such as PC_L2.
                return Double.parseDouble(line.substring(5 + name.length()));
            }
        }
        throw new AssertionError(file + " has no dimension " + name);
    }

    @Test
    public void startListsTheBoltedSolutionsThenSaveAndLoadBringEveryEntryBack() throws Exception {
        W2014Interface w = start("e");
        JComboBox<?> solutions = (JComboBox<?>) w.entries.get("bolted_solution.B");
        assertEquals(3, solutions.getItemCount());
        assertEquals("T", solutions.getItemAt(2));

        File job = folder.newFile("job.xml");
        // The values include characters that XML must escape, a decimal and a type C fixed arm, so
        // the save and load round trip covers them.
        Dialogs.set(w, "customer", "Smith & Sons <Ltd>", "typeNo", "3", "height.A", "2500", "arm_type.A", "FLUSHED",
                "arm_section.B", w.armsXML.name[2], "fixed_arm9.C", "3100.5", "retaining_pins.H", "WELDED END STOPS");
        // The second button saves. The chooser is answered with job, and the wait lasts until the
        // closing root tag has been written.
        Dialogs.press(w.buttonArray[1]);
        Dialogs.answerFileChooser(job);
        Dialogs.waitFor(() -> read(job).contains("</RALBERA>"));

        // Every checked entry is changed first, so the asserts below can only pass if loading
        // restored it.
        Dialogs.set(w, "customer", "Other", "typeNo", "8", "height.A", "1", "arm_type.A", "STANDARD",
                "arm_section.B", w.armsXML.name[0], "fixed_arm9.C", "", "retaining_pins.H", "NO");
        // The first button loads. Waiting until typeNo reads 3 again shows that the load has run.
        Dialogs.press(w.buttonArray[0]);
        Dialogs.answerFileChooser(job);
        Dialogs.waitFor(() -> Dialogs.get(w, "typeNo").equals("3"));
        assertEquals("Smith & Sons <Ltd>", Dialogs.get(w, "customer"));
        assertEquals("2500", Dialogs.get(w, "height.A"));
        assertEquals("FLUSHED", Dialogs.get(w, "arm_type.A"));
        assertEquals(w.armsXML.name[2], Dialogs.get(w, "arm_section.B"));
        assertEquals("3100.5", Dialogs.get(w, "fixed_arm9.C"));
        assertEquals("WELDED END STOPS", Dialogs.get(w, "retaining_pins.H"));
    }

    @Test
    public void weldedJobBuildsEveryModelAndDrawing() throws Exception {
        W2014Interface w = start("e");
        Dialogs.set(w, "job_number", "J1", "customer", "Acme", "typeNo", "2");
        type(w, "A", "single_double", "Single", "base_section", w.uprightsXML.name[1]);
        type(w, "B", "single_double", "Double", "upright_section", w.uprightsXML.name[2],
                "base_section", w.uprightsXML.name[3], "horizontal_bracing_section", w.horizBracingXML.name[2],
                "diagonal_bracing_section", w.diagBracingXML.name[2], "arm_type", "FLUSHED",
                "bolted_adjustable_arms", "NO", "arm_section", w.armsXML.name[2],
                "arm_plate_section", w.armPlateXML.name[1], "lintel_arms", "2", "uprights_per_run", "5",
                "number_of_braced_bays", "4", "arm_length", "1200");
        assertEquals("Job J1 Completed", engineering(w));

        for (String t : new String[] {"a", "b"}) {
            // Each type must have all nineteen files, named in lower case from the job number and
            // type letter.
            for (String f : new String[] {"_upright.asm", "_upright.prt", "_upright.drw", "_base.prt", "_arm.asm",
                "_arm.prt", "_arm.drw", "_mitre.drw", "_arms.asm", "_bracing.asm", "_bracing_pl.asm", "_bracing.drw",
                "_diag.prt", "_diag.drw", "_d.asm", "_br.asm", "_brpl.asm", "_type.asm", "_runs.asm"}) {
                assertTrue("j1_" + t + f, new File(dir, "j1_" + t + f).exists());
            }
        }
        // Dimensions from the entries: height less the base section's H; a flushed arm is shorter by its plate.
        assertEquals(3000 - 206.8, dim("j1_a_upright.prt", "PC_L"), 1e-9);
        assertEquals(150, dim("j1_b_arm.prt", "H"), 0);
        assertEquals(1200 - 200, dim("j1_b_arm.prt", "PC_L"), 0);
        assertTrue(read("j1_b_arm.asm").contains("`FT_AP_200`"));
        // Adjustable without lintels keeps one upright sheet, fixed arms with two lintels two.
        assertEquals("sheets 1\n", read("j1_a_upright.drw"));
        assertEquals("sheets 2\n", read("j1_b_upright.drw"));
        String type = read("j1_b_type.asm");
        // With uprights_per_run at 5, B's type assembly places its arms at U5, and the next assert
        // checks the order of three component lines as one block.
        assertTrue(type.contains("comp J1_B_ARMS.ASM FLOOR U5\n"));
        assertTrue(type.contains("comp J1_B_BR.ASM TYPE U1\ncomp J1_B_ARMS.ASM FLOOR U2\ncomp J1_B_BRPL.ASM TYPE U2"));
        assertTrue(read("j1_b_br.asm").contains("comp J1_B_D.ASM ASSY ASSY"));
        assertTrue(read("j1.asm").contains("comp J1_B_RUNS.ASM DEFAULT DEFAULT"));
        String drawing = read("j1.drw");
        for (String merged : new String[] {"A_UPRIGHT", "B_ARM", "A_BRACING", "B_DIAG"}) {
            assertTrue(merged, drawing.contains("`J1_" + merged + ".DRW`"));
        }
        assertTrue(read("j1_bracing_layout.drw").contains("`J1_B_TYPE.DRW`"));
    }

    @Test
    public void boltedJobBuildsBaseUprightAndShim() throws Exception {
        W2014Interface w = start("e");
        Dialogs.set(w, "job_number", "J2");
        // Type A is bolted, with solution T and single_double set to Double.
        type(w, "A", "welded_bolted", "Bolted", "bolted_solution", "T", "single_double", "Double");
        assertEquals("Job J2 Completed", engineering(w));
        assertEquals(1000 - 20 + 150, dim("j2_a_base.prt", "PC_L"), 0);
        assertTrue(read("j2_a_base.asm").contains("param QUANTITY 6\n"));
        assertEquals(3000 - 10, dim("j2_a_upright.prt", "PC_L"), 0);
        assertEquals(444, dim("j2_a_shim.prt", "PC_L"), 0);
        // The shim part must be placed in the upright assembly, not only saved on its own.
        assertTrue(read("j2_a_upright.asm").contains("comp J2_A_SHIM.PRT ASSY SHIM2"));
        assertTrue(read("j2.drw").contains("`J2_A_BASE.DRW`"));
    }

    @Test
    public void salesLayoutNamesTheJobByItsQuoteReference() throws Exception {
        // Layout s names the job by quote_reference, so Q7 gives the q7 file prefix, and the type
        // assembly opens with the SALES layout parameter.
        W2014Interface w = start("s");
        Dialogs.set(w, "quote_reference", "Q7");
        type(w, "A");
        assertEquals("Job Q7 Completed", engineering(w));
        assertTrue(read("q7_a_type.asm").startsWith("param LAYOUT SALES\n"));
        assertTrue(new File(dir, "q7_bracing_layout.drw").exists());
    }

    @Test
    public void badEntryStopsWithItsMessageAndBuildsNothing() throws Exception {
        W2014Interface w = start("e");
        Dialogs.set(w, "job_number", "J3");
        // The height uses the letter O in place of zero, so it cannot be parsed as a number.
        type(w, "A", "height", "3OOO");
        assertEquals("Height of type A is not a number", engineering(w));
        // The folder stays empty, so nothing was written before the check stopped the run.
        assertEquals(0, dir.list().length);
    }

    @Test
    public void existingJobStopsWithAMessage() throws Exception {
        W2014Interface w = start("e");
        // An empty j4.asm makes job J4 look as if it has already been built.
        new File(dir, "j4.asm").createNewFile();
        Dialogs.set(w, "job_number", "J4");
        type(w, "A");
        assertTrue(engineering(w).contains("J4 already exists"));
        // Only that file is left, so the run wrote nothing.
        assertEquals(1, dir.list().length);
    }

    @Test
    public void equalTypesShareTheirPartsAndArmHeightsButRetainingPinsGiveAnArmEach() throws Exception {
        W2014Interface w = start("e");
        // Five types: A and B are equal, C differs from A only in retaining_pins, and D and E are
        // equal bolted types with a longer arm.
        Dialogs.set(w, "job_number", "J5", "typeNo", "5");
        type(w, "A", "bolted_adjustable_arms", "NO");
        type(w, "B", "bolted_adjustable_arms", "NO");
        type(w, "C", "retaining_pins", "NO");
        type(w, "D", "welded_bolted", "Bolted", "bolted_adjustable_arms", "NO", "arm_length", "1100");
        type(w, "E", "welded_bolted", "Bolted", "bolted_adjustable_arms", "NO", "arm_length", "1100");
        assertEquals("Job J5 Completed", engineering(w));
        // A's arm quantity of 18 is twice C's 9 because it covers B as well. B writes no arm or
        // upright of its own, and B's arms assembly uses A's arm.
        assertTrue(read("j5_a_arm.asm").contains("param QUANTITY 18\n"));
        assertTrue(read("j5_a_upright.asm").contains("param QUANTITY 6\n"));
        assertFalse(new File(dir, "j5_b_arm.asm").exists());
        assertFalse(new File(dir, "j5_b_upright.asm").exists());
        assertTrue(read("j5_c_arm.asm").contains("param QUANTITY 9\n"));
        assertTrue(read("j5_b_type.asm").contains("comp J5_B_ARMS.ASM FLOOR U1"));
        assertTrue(read("j5_b_arms.asm").contains("comp J5_A_ARM.ASM BACK FA1"));
        // A type that shares an upright with fixed arms puts its arms at the same heights.
        assertEquals(dim("j5_a_arms.asm", "DA1"), dim("j5_b_arms.asm", "DA1"), 0);
        assertEquals(dim("j5_d_arms.asm", "DA1"), dim("j5_e_arms.asm", "DA1"), 0);
    }
}
