// Stand-in for PTC's J-Link: an assembly model; each assembled component is kept as a comp line.
package com.ptc.pfc.pfcAssembly;

import java.io.File;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcBase.Transform3D;
import com.ptc.pfc.pfcComponentFeat.ComponentFeat;
import com.ptc.pfc.pfcSession.Session;
import com.ptc.pfc.pfcSolid.Solid;

public class Assembly extends Solid {

    public Assembly(Session session, String name, File file) throws jxthrowable {
        super(session, name, file);
    }

    /**
     * The position is ignored here; Creo places the component with it.
     */
    public ComponentFeat AssembleComponent(Solid model, Transform3D position) throws jxthrowable {
        String[] comp = {model.GetFileName(), "DEFAULT", "DEFAULT"};
        comps.add(comp);
        return new ComponentFeat(comp);
    }
}
