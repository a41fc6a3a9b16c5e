/*
 * Holds, for one racking job, the Creo part, assembly and drawing handles and their file names.
 * Each array has one slot per type, so index i of every array belongs to the same type; the
 * job-level assembly and drawings are single fields instead. The constructor only sizes the
 * arrays, and every slot starts null until code elsewhere creates or copies the models into it.
 */
package ralbera;

import com.ptc.pfc.pfcAssembly.Assembly;
import com.ptc.pfc.pfcDrawing.Drawing;
import com.ptc.pfc.pfcPart.Part;

/**
 * The Creo models of one racking job and their file names, one array element a type.
 */
public class W2014Models {

    /**
     * Per-type parts. After construction each array has typeNumber slots, all null.
     */
    public Part[] part_upright, part_base, part_bolted_base_end_plate, part_BBShim, part_arm,
            part_bracing, part_bracing_pl, part_diagonal_bracing;
    /**
     * One part for the whole job rather than one per type.
     */
    public Part partLoadLabel;

    /**
     * Per-type assemblies, indexed in the same way as the part arrays.
     */
    public Assembly[] assy_upright, assy_bolted_upright, assy_bolted_base, assy_base, assy_arm,
            assy_uprightArms, assy_bracing, assy_bracing_pl, assy_diagonal_bracing, assy_diagonal,
            assy_bracing_bay, assy_bracing_bay_pl, assy_type, assy_runs;
    /**
     * Top-level assembly and drawings. The constructor does not set them, so they stay null until
     * assigned.
     */
    public Assembly assy_job;
    public Drawing drw_job, drw_type;

    /**
     * Per-type names for the models above and for drawings that have no handle field here; the
     * name at index i goes with the model at the same index.
     */
    public String[] assy_upright_name, part_upright_name, part_base_name, drg_upright_name,
            assy_bolted_upright_name, assy_bolted_base_name, drg_bolted_upright_name, drg_bolted_base_name,
            part_bolted_base_end_plate_name, part_BBShim_name, drg_BBShim_name,
            assy_arm_name, drg_arm_name, part_arm_name, drg_mitre_name, part_armPlate_name,
            assy_bracingHoles_name, assy_bracingPlain_name, part_bracingHoles_name, part_bracingPlain_name,
            drg_bracing_name, part_diagonal_bracing_name, drg_diagonal_bracing_name, assy_diagonal_bracing_name,
            assy_diagonal_name, assy_bracing_bay_name, assy_bracing_bay_pl_name,
            assy_type_name, drw_type_name, assy_runs_name;
    public String assy_job_name, drw_job_name;

    /**
     * A typeNumber of 0 gives empty arrays, and a negative one throws NegativeArraySizeException
     * at the first allocation.
     */
    public W2014Models(int typeNumber) {
        int n = typeNumber;

        part_upright = new Part[n]; part_base = new Part[n]; part_bolted_base_end_plate = new Part[n];
        part_BBShim = new Part[n]; part_arm = new Part[n]; part_bracing = new Part[n];
        part_bracing_pl = new Part[n]; part_diagonal_bracing = new Part[n];

        assy_upright = new Assembly[n]; assy_bolted_upright = new Assembly[n]; assy_bolted_base = new Assembly[n];
        assy_base = new Assembly[n]; assy_arm = new Assembly[n]; assy_uprightArms = new Assembly[n];
        assy_bracing = new Assembly[n]; assy_bracing_pl = new Assembly[n]; assy_diagonal_bracing = new Assembly[n];
        assy_diagonal = new Assembly[n]; assy_bracing_bay = new Assembly[n]; assy_bracing_bay_pl = new Assembly[n];
        assy_type = new Assembly[n]; assy_runs = new Assembly[n];

        // Every name array gets the same length n, so a loop over types can index any of them with
        // one counter.
        assy_upright_name = new String[n]; part_upright_name = new String[n]; part_base_name = new String[n];
        drg_upright_name = new String[n]; assy_bolted_upright_name = new String[n];
        assy_bolted_base_name = new String[n]; drg_bolted_upright_name = new String[n];
        drg_bolted_base_name = new String[n]; part_bolted_base_end_plate_name = new String[n];
        part_BBShim_name = new String[n]; drg_BBShim_name = new String[n]; assy_arm_name = new String[n];
        drg_arm_name = new String[n]; part_arm_name = new String[n]; drg_mitre_name = new String[n];
        part_armPlate_name = new String[n]; assy_bracingHoles_name = new String[n];
        assy_bracingPlain_name = new String[n]; part_bracingHoles_name = new String[n];
        part_bracingPlain_name = new String[n]; drg_bracing_name = new String[n];
        part_diagonal_bracing_name = new String[n]; drg_diagonal_bracing_name = new String[n];
        assy_diagonal_bracing_name = new String[n]; assy_diagonal_name = new String[n];
        assy_bracing_bay_name = new String[n]; assy_bracing_bay_pl_name = new String[n];
        assy_type_name = new String[n]; drw_type_name = new String[n]; assy_runs_name = new String[n];
    }
}
