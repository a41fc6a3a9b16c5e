// Stand-in for PTC's J-Link: a drawing and its sheets; a sheet number out of range throws.
package com.ptc.pfc.pfcDrawing;

import java.io.File;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcModel.Model;
import com.ptc.pfc.pfcSession.Session;

public class Drawing extends Model {

    public Drawing(Session session, String name, File file) throws jxthrowable {
        super(session, name, file);
    }

    public int GetNumberOfSheets() throws jxthrowable {
        return sheets;
    }

    public void SetCurrentSheetNumber(int sheet) throws jxthrowable {
        check(sheet);
    }

    /**
     * Only lowers the count; J-Link deletes that sheet's content.
     */
    public void DeleteSheet(int sheet) throws jxthrowable {
        check(sheet);
        sheets--;
    }

    public void ReorderSheet(int from, int to) throws jxthrowable {
        // Checks only; J-Link moves the sheet.
        check(from);
        check(to);
    }

    private void check(int sheet) throws jxthrowable {
        if (sheet < 1 || sheet > sheets) {
            throw new jxthrowable(GetFileName() + " has no sheet " + sheet);
        }
    }
}
