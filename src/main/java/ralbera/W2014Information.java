/*
 * Plain data holder with public fields and no behaviour beyond allocation: general job strings,
 * two setup paths, and many parallel per-type arrays where index t stands for a type, 0 for A up
 * to typeNumber-1. The window's gatherInformation writes entered values and selected combo indices
 * into these arrays, readSetupFile sets the template directory, and setGeneralParameters reads the
 * general strings into model parameters.
 */
package ralbera;

/**
 * Everything known about one racking job: the entries of the design window
 * and the values worked out from them, one array element a type.
 */
public class W2014Information {

    /**
     * Length of every per-type array; gatherInformation loops over types 0 to typeNumber-1 and
     * looks up TYPES[t], so a count above 8 throws ArrayIndexOutOfBoundsException there.
     */
    public int typeNumber;

    // General
    public String customer, quote_reference, cust_contact, lead_time, total_cost, installation_cost,
            delivery_cost, wickens_contact, date, job_number, engineer;

    // Setup
    public String setup_Template_Dir, setup_Working_Dir;

    /**
     * Counts and selection indices; the *_sel, *Selection and arm_plate_selection arrays hold
     * combo positions, and entries the window does not fill stay 0.
     */
    public int[] number_runs, uprights_per_run, number_of_braced_bays, arms_per_side, lintel_arms,
            arm_selection, arm_plate_selection, base_sel, upright_sel, braceSelection, diagonalSelection,
            exist_Arm, exist_Upright, exist_BUpright, exist_BBase, exist_BBShim, exist_Bracing, exist_diagonal,
            qty_Uprights, qty_BUprights, qty_BBases, qty_Shims, qty_bracing, qty_bracing_pl, qty_diagonal,
            calc_arm_Number, uprightHoleNumber, diagonalBayNumber;

    /**
     * Lengths and geometry, parsed with Double.parseDouble where the window has an entry for them;
     * the rest start at 0.0.
     */
    public double[] upright_centres, height, arm_length, slope_of_arm, adjustable_pitch,
            xml_arm_H, xml_arm_B, xml_arm_T, xml_arm_S, xml_arm_R1,
            armPlate_C, armPlateHoleSpace, armPlateHoleDia, armPlateWidth,
            base_H, upright_H, upright_S, braceOffset, bracingPlateHoleCtrs, braceFirstPos,
            calc_uprightFirstHole, calc_BracingLength, calc_DiagonalLength, armOffset, basePlateHoleDia, baseWidth;

    /**
     * Indexed [arm slot][type]: ten fixed arm heights per type, matching fixed_arm0 to fixed_arm9
     * in the window; the slot comes first, so fixed_arm[3][1] is Fixed arm 4 of type B.
     */
    public double[][] fixed_arm;

    /**
     * Text values: choice items as selected, free text trimmed, and bolted_solution also copied
     * into bb_Sol; the ones not assigned stay null.
     */
    public String[] welded_bolted, bolted_solution, bb_Sol, single_double, upright_section, base_section,
            upright_finish, upright_capactiy, horizontal_bracing_section, diagonal_bracing_section, arm_type,
            bolted_adjustable_arms, arm_section, arm_plate_section, arm_end_caps, arm_finish, arm_capacity,
            tyre_guards, retaining_pins, head_guards, load_labels, floor_fixings, bracingOrientation,
            xml_arm_TYPE, xml_arm_HEADGUARD, xml_arm_ASSYMODEL, xml_arm_DRAWING, xml_arm_ARMMODEL, xml_arm_PIN,
            xml_arm_ENDCAP, xml_welded_end_stop, xml_armplate_MODEL,
            data_Arm, data_Upright, data_BUpright, data_BBase, data_BBShim, data_Bracing, data_diagonal,
            bb_baseSize, bb_uprightSize;

    /**
     * Allocates every per-type array with typeNumber elements; 0 gives empty arrays, and a
     * negative count throws NegativeArraySizeException at the first allocation.
     */
    public W2014Information(int typeNumber) {
        int n = typeNumber;
        this.typeNumber = n;

        number_runs = new int[n]; uprights_per_run = new int[n]; number_of_braced_bays = new int[n];
        arms_per_side = new int[n]; lintel_arms = new int[n]; arm_selection = new int[n];
        arm_plate_selection = new int[n]; base_sel = new int[n]; upright_sel = new int[n];
        braceSelection = new int[n]; diagonalSelection = new int[n];
        exist_Arm = new int[n]; exist_Upright = new int[n]; exist_BUpright = new int[n]; exist_BBase = new int[n];
        exist_BBShim = new int[n]; exist_Bracing = new int[n]; exist_diagonal = new int[n];
        qty_Uprights = new int[n]; qty_BUprights = new int[n]; qty_BBases = new int[n]; qty_Shims = new int[n];
        qty_bracing = new int[n]; qty_bracing_pl = new int[n]; qty_diagonal = new int[n];
        calc_arm_Number = new int[n]; uprightHoleNumber = new int[n]; diagonalBayNumber = new int[n];

        upright_centres = new double[n]; height = new double[n]; arm_length = new double[n];
        slope_of_arm = new double[n]; adjustable_pitch = new double[n];
        xml_arm_H = new double[n]; xml_arm_B = new double[n]; xml_arm_T = new double[n];
        xml_arm_S = new double[n]; xml_arm_R1 = new double[n];
        armPlate_C = new double[n]; armPlateHoleSpace = new double[n]; armPlateHoleDia = new double[n];
        armPlateWidth = new double[n]; base_H = new double[n]; upright_H = new double[n]; upright_S = new double[n];
        braceOffset = new double[n]; bracingPlateHoleCtrs = new double[n]; braceFirstPos = new double[n];
        calc_uprightFirstHole = new double[n]; calc_BracingLength = new double[n];
        calc_DiagonalLength = new double[n]; armOffset = new double[n]; basePlateHoleDia = new double[n];
        baseWidth = new double[n];
        // Ten rows whatever typeNumber is, each row typeNumber long.
        fixed_arm = new double[10][n];

        welded_bolted = new String[n]; bolted_solution = new String[n]; bb_Sol = new String[n];
        single_double = new String[n]; upright_section = new String[n]; base_section = new String[n];
        upright_finish = new String[n]; upright_capactiy = new String[n];
        horizontal_bracing_section = new String[n]; diagonal_bracing_section = new String[n];
        arm_type = new String[n]; bolted_adjustable_arms = new String[n]; arm_section = new String[n];
        arm_plate_section = new String[n]; arm_end_caps = new String[n]; arm_finish = new String[n];
        arm_capacity = new String[n]; tyre_guards = new String[n]; retaining_pins = new String[n];
        head_guards = new String[n]; load_labels = new String[n]; floor_fixings = new String[n];
        bracingOrientation = new String[n];
        xml_arm_TYPE = new String[n]; xml_arm_HEADGUARD = new String[n]; xml_arm_ASSYMODEL = new String[n];
        xml_arm_DRAWING = new String[n]; xml_arm_ARMMODEL = new String[n]; xml_arm_PIN = new String[n];
        xml_arm_ENDCAP = new String[n]; xml_welded_end_stop = new String[n]; xml_armplate_MODEL = new String[n];
        data_Arm = new String[n]; data_Upright = new String[n]; data_BUpright = new String[n];
        data_BBase = new String[n]; data_BBShim = new String[n]; data_Bracing = new String[n];
        data_diagonal = new String[n]; bb_baseSize = new String[n]; bb_uprightSize = new String[n];
    }
}
