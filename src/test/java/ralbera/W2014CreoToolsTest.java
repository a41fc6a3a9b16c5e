/*
 * Exercises W2014CreoTools directly, without the window. Each test connects with a fresh temporary
 * folder as Creo's working directory and the shared template search path, then copies a template
 * into it, changes it and reads back the written file.
 */
package ralbera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ptc.pfc.pfcPart.Part;

public class W2014CreoToolsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit makes a new test instance for each test, so each test gets its own tools object.
     */
    private W2014CreoTools creo = new W2014CreoTools();
    private File dir;

    @Before
    public void connect() throws Exception {
        dir = folder.getRoot();
        System.setProperty("creo.dir", dir.getPath());
        System.setProperty("creo.search_path", "stubs/templates");
        // Every test depends on this connection succeeding before any copy or read.
        assertTrue(creo.connect());
    }

    @Test
    public void copyBracingGivesNewNamesWithTheOldExtensions() {
        // Source names carry the extension and target names do not. Each copy keeps its source's
        // extension and is written in lower case.
        creo.copyBracing(new String[] {"BRACING_RSA.DRW", "BRACING_RSA_PL.ASM"},
                new String[] {"J1_A_BRACING", "J1_A_BRACING_PL"}, "stubs/templates", dir.getPath());
        assertTrue(new File(dir, "j1_a_bracing.drw").exists());
        assertTrue(new File(dir, "j1_a_bracing_pl.asm").exists());
    }

    @Test
    public void parametersAreCreatedThenUpdated() throws Exception {
        // FINISH is set twice. The second value replaces the first in place, so the file keeps one
        // line per parameter in the order each was first set.
        Part part = creo.copyPart("SP_SHIM.PRT", "J1_A_SHIM");
        creo.modSpecificParameter(part, "FINISH", "PAINTED");
        creo.modSpecificParameter(part, "QUANTITY", "4");
        creo.modSpecificParameter(part, "FINISH", "GALVANISED");
        creo.saveModel(part);
        List<String> lines = Files.readAllLines(new File(dir, "j1_a_shim.prt").toPath());
        assertEquals(List.of("param FINISH GALVANISED", "param QUANTITY 4"), lines);
        // Copying the part also copies its drawing.
        assertTrue(new File(dir, "j1_a_shim.drw").exists());
    }

    @Test
    public void dimensionIsReadFromAnInstanceAndIsZeroFromAMissingPart() {
        assertEquals(18.0, creo.readDimensionFromPart("FT_AP_200.PRT", "holes"), 0);
        assertEquals(22.0, creo.readDimensionFromPart("bep_t.prt", "HOLE"), 0);
        // A part name with no file gives 0 rather than an exception.
        assertEquals(0, creo.readDimensionFromPart("MISSING.PRT", "HOLE"), 0);
    }

    @Test
    public void sheetsAreDeletedFromADrawingAndAMissingDrawingIsPassedOver() throws Exception {
        creo.copyAssy("WELDDOUBLE.ASM", "J1_A_UPRIGHT");
        creo.deleteSheet("J1_A_UPRIGHT.DRW", 2);
        creo.deleteSheet("J1_A_UPRIGHT.DRW", 4);
        creo.saveModel("J1_A_UPRIGHT.DRW");
        assertEquals(List.of("sheets 3"), Files.readAllLines(new File(dir, "j1_a_upright.drw").toPath()));
        // Calls on a drawing name with no file neither throw nor create that file.
        creo.setSheetNumber("MISSING.DRW", 1);
        creo.deleteSheet("MISSING.DRW", 1);
        creo.saveModel("MISSING.DRW");
        assertFalse(new File(dir, "missing.drw").exists());
    }
}
