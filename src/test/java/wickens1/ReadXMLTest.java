/*
 * Unit tests for the XML readers: the bolted-base reader must return one column of a table in
 * document order and look up one cell by row name, and each section file must load into arrays
 * where the same index describes the same section.
 */
package wickens1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReadXMLTest {

    @Test
    public void boltedBaseTableIsReadByNameAndInOrder() {
        ReadBoltedBaseXML bb = new ReadBoltedBaseXML();
        assertArrayEquals(new String[] {"A", "D", "T"}, bb.readCompData("SOLUTION", "NAME"));
        assertEquals("BEP_D", bb.readValueFromXMLName("SOLUTION", "D", "BEP"));
        assertEquals("133.9", bb.readValueFromXMLName("SIZE", "203 x 133 UB", "B"));
    }

    @Test
    public void sectionArraysLineUpEntryByEntry() {
        ReadSectionXML arms = new ReadSectionXML("arms.xml");
        // Equal length is asserted only for name and valH; the other arrays are checked at index 1
        // alone.
        assertEquals(arms.name.length, arms.valH.length);
        assertEquals("152 x 76 RSC", arms.name[1]);
        assertEquals("RSC", arms.beamType[1]);
        assertEquals("152.4", arms.valH[1]);
        assertEquals("ARM_RSC.ASM", arms.assyModel[1]);
        assertEquals("AP_200", new ReadSectionXML("armplates.xml").armPlateModel[1]);
    }
}
