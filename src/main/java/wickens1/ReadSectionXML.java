/*
 * Loads one section table from the classpath root and turns it into parallel arrays, one per child
 * tag, so that index i across name, beamType, valH and the rest describes the same SECTION. Each
 * array is filled by one pass of read over the stored SECTION list.
 */
package wickens1;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads one section file (arms.xml, armplates.xml, uprights.xml, horizbracing.xml, diagbracing.xml):
 * element i of each array comes from the i-th SECTION element.
 */
public class ReadSectionXML {

    /**
     * Each array's length is the SECTION count. A slot is null where that SECTION lacks the tag,
     * and every array stays null if the file cannot be read.
     */
    public String[] name, beamType, valH, valB, valS, valT, valR1, valR2, headGuard, assyModel, assyDrawing,
            armModel, pin, endCap, endStop, armPlateModel, baseStiffener, tyreGuard, heelPlate, shim, shimPL,
            partPlate, diagModel;

    private NodeList sections;

    public ReadSectionXML(String file) {
        try {
            sections = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(ReadSectionXML.class.getResourceAsStream("/" + file)).getElementsByTagName("SECTION");
        } catch (Exception e) {
            System.out.println(file + " could not be read: " + e);
            // Returning here skips all the reads, which would otherwise fail on a null sections
            // list.
            return;
        }
        name = read("NAME");
        beamType = read("TYPE");
        valH = read("H");
        valB = read("B");
        valS = read("S");
        valT = read("T");
        valR1 = read("R1");
        valR2 = read("R2");
        headGuard = read("HEADGUARD");
        assyModel = read("ASSYMODEL");
        assyDrawing = read("ASSYDRAWING");
        armModel = read("ARMMODEL");
        pin = read("PIN");
        endCap = read("ENDCAP");
        endStop = read("ENDSTOP");
        // armPlateModel is read from the MODEL tag.
        armPlateModel = read("MODEL");
        baseStiffener = read("BASESTIFFENER");
        tyreGuard = read("TYREGUARD");
        heelPlate = read("HEELPLATE");
        shim = read("SHIM");
        shimPL = read("SHIMPL");
        partPlate = read("PARTPLATE");
        diagModel = read("DIAGMODEL");
    }

    private String[] read(String tag) {
        String[] values = new String[sections.getLength()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ReadBoltedBaseXML.fieldOf((Element) sections.item(i), tag);
        }
        return values;
    }
}
