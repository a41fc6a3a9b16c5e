// Stand-in for PTC's J-Link: regeneration options (none are used).
package com.ptc.pfc.pfcSolid;

public class RegenInstructions {
}
