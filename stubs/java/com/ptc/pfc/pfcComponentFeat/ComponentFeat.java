// Stand-in for PTC's J-Link: an assembled component; a csys constraint names the two coordinate systems
// on its comp line (MODEL COMPCSYS ASSYCSYS), default placement leaves them DEFAULT.
package com.ptc.pfc.pfcComponentFeat;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcAssembly.ComponentPath;

public class ComponentFeat {

    private final String[] comp;

    public ComponentFeat(String[] comp) {
        this.comp = comp;
    }

    public void SetConstraints(ComponentConstraints constraints, ComponentPath path) throws jxthrowable {
        for (ComponentConstraint c : constraints.list) {
            if (c.type == ComponentConstraintType.ASM_CONSTRAINT_CSYS) {
                comp[1] = c.componentReference.GetSelItem().GetName();
                comp[2] = c.assemblyReference.GetSelItem().GetName();
            }
        }
    }
}
