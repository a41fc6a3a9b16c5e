// Stand-in for PTC's J-Link: a placement transform (only ever passed as null here).
package com.ptc.pfc.pfcBase;

public class Transform3D {
}
