// Stand-in for PTC's J-Link: the kinds of assembly constraint used.
package com.ptc.pfc.pfcComponentFeat;

public enum ComponentConstraintType {
    ASM_CONSTRAINT_CSYS, ASM_CONSTRAINT_DEF_PLACEMENT
}
