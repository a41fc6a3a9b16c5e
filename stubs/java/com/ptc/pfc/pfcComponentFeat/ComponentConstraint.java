// Stand-in for PTC's J-Link: one assembly constraint and its two references.
package com.ptc.pfc.pfcComponentFeat;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcSelect.Selection;

/**
 * Only type and references are kept; J-Link constraints also carry offsets.
 */
public class ComponentConstraint {

    final ComponentConstraintType type;
    Selection assemblyReference, componentReference;

    ComponentConstraint(ComponentConstraintType type) {
        this.type = type;
    }

    public void SetAssemblyReference(Selection reference) throws jxthrowable {
        assemblyReference = reference;
    }

    public void SetComponentReference(Selection reference) throws jxthrowable {
        componentReference = reference;
    }
}
