// Stand-in for PTC's J-Link: a solid's mass properties (the stand-in computes no geometry).
package com.ptc.pfc.pfcSolid;

public class MassProperty {
}
