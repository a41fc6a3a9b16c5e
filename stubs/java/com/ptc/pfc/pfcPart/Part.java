// Stand-in for PTC's J-Link: a part model.
package com.ptc.pfc.pfcPart;

import java.io.File;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcSession.Session;
import com.ptc.pfc.pfcSolid.Solid;

public class Part extends Solid {

    public Part(Session session, String name, File file) throws jxthrowable {
        super(session, name, file);
    }
}
