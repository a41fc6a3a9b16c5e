package ralbera;

public class Ralbera {

	private W2014Information info;
	private W2014CreoTools creoTools;
	private W2014Models mod;
	private String[] typeLetters = { "A", "B", "C", "D", "E", "F", "G", "H" };

	private void createBracingAssemblies(String filename, int i) {

		mod.assy_diagonal[i] = creoTools
				.copyAssy(
						"EMPTY_DIAG.ASM",
						filename + "_" + typeLetters[i] + "_D");

		mod.assy_bracing_bay[i] = creoTools
				.copyAssy(
						"EMPTY_BRACING.ASM",
						filename + "_" + typeLetters[i] + "_BR");
		mod.assy_bracing_bay_pl[i] = creoTools
				.copyAssy(
						"EMPTY_BRACING.ASM",
						filename + "_" + typeLetters[i] + "_BRPL");
		mod.assy_diagonal_name[i] = filename + "_" + typeLetters[i] + "_D.ASM";
		mod.assy_bracing_bay_name[i] = filename + "_" + typeLetters[i]
				+ "_BR.ASM";
		mod.assy_bracing_bay_pl_name[i] = filename + "_" + typeLetters[i]
				+ "_BRPL.ASM";

		double bracingOffset = 30;

		if (info.horizontal_bracing_section[i].startsWith("50")) {
			bracingOffset = 25;
		}
		if (info.horizontal_bracing_section[i].startsWith("60")) {
			bracingOffset = 30;
		}
		if (info.horizontal_bracing_section[i].startsWith("100")) {
			bracingOffset = 50;
		}
		double diagonalOffset = 8.0;
		if (info.diagonal_bracing_section[i].contains("x 5 ")) {
			diagonalOffset = 5.0;
		}
		if (info.diagonal_bracing_section[i].contains("x 6 ")) {
			diagonalOffset = 6.0;
		}
		if (info.diagonal_bracing_section[i].contains("x 8 ")) {
			diagonalOffset = 8.0;
		}

		String[] pNames = { "BRACING_LENGTH", "FLOOR_OFFSET", "SPACING",
				"UPRIGHT_OFFSET", "HORIZ_BRCNG_OFFSET", "DIAG_OFFSET" };
		String[] pTypes = { "REAL", "REAL", "REAL", "REAL", "REAL", "REAL" };
		String[] pValues = new String[pNames.length];
		pValues[0] = "" + (info.calc_BracingLength[i] + 12.0);
		pValues[1] = "" + (250.0 + info.base_H[i]);
		pValues[2] = "" + info.braceOffset[i];
		pValues[3] = "" + info.upright_S[i]/2.0;
		pValues[4] = "" + bracingOffset;
		pValues[5] = "" + diagonalOffset;
		

		creoTools.modSpecificParameters(mod.assy_diagonal[i], pNames, pTypes,
				pValues);

		creoTools.regenerateModel(mod.assy_diagonal[i]);

		if (info.exist_diagonal[i] != 999) // open diagonal bracing parts
		{

			mod.part_diagonal_bracing[i] = creoTools
					.openPart(mod.part_diagonal_bracing_name[info.exist_diagonal[i]]);

			if (info.diagonal_bracing_section[i].contains("RSA")) {

				mod.assy_diagonal_bracing[i] = creoTools
						.openAssy(mod.assy_diagonal_bracing_name[info.exist_diagonal[i]]);

			}
		}

		if (info.exist_Bracing[i] != 999) {
			mod.assy_bracing_pl[i] = creoTools
					.openAssy(mod.assy_bracingPlain_name[info.exist_Bracing[i]]);
			mod.assy_bracing[i] = creoTools
					.openAssy(mod.assy_bracingHoles_name[info.exist_Bracing[i]]);
		}

		if (info.diagonal_bracing_section[i].contains("x 8 ")) {

			Integer numberOfBaysInt = info.number_of_braced_bays[i] - 1;
			String numberOfBaysStr = Integer.toString(numberOfBaysInt);
			creoTools.modSpecificParameter(mod.assy_diagonal[i], "MIDBOLTS",
					numberOfBaysStr);

			System.out.println("NUMBER OF DIAGONAL MID BOLTS = "
					+ numberOfBaysStr);

		}

		else {

			Integer numberOfBaysInt = info.number_of_braced_bays[i] - 1;
			String numberOfBaysStr = Integer.toString(numberOfBaysInt);

			creoTools.modSpecificParameter(mod.assy_diagonal[i], "MIDBOLTS",
					numberOfBaysStr);

			creoTools.openAssy(mod.assy_diagonal_name[i]);
			creoTools.createWindow(mod.assy_diagonal[i]);
			creoTools.suppressCompMap("412");
			creoTools.saveModel(mod.assy_diagonal[i]);
			creoTools.closeActiveWindow();

		}

		// UPDATE DIAGONAL ASSEMBLY

		for (int ii = 1; ii < info.number_of_braced_bays[i]; ii++) {

			if (info.diagonal_bracing_section[i].contains("RSA") == false) {
				creoTools.assembleAssyCsys(mod.part_diagonal_bracing[i], "ASSY",
						mod.assy_diagonal[i], "DL" + ii);
				creoTools.assembleAssyCsys(mod.part_diagonal_bracing[i], "ASSY",
						mod.assy_diagonal[i], "DR" + ii);

			} else {
				creoTools.assembleAssyCsys(mod.assy_diagonal_bracing[i],
						"ASSY", mod.assy_diagonal[i], "DL" + ii);
				creoTools.assembleAssyCsys(mod.assy_diagonal_bracing[i],
						"ASSY", mod.assy_diagonal[i], "DRB" + ii);

			}

		}

		// UPDATE BRACING ASSEMBLY PARAMETERS

		String[] bNames = new String[3];
		String[] bTypes = new String[3];
		String[] bValues = new String[3];
		bNames[0] = "FLOOR_OFFSET";
		bTypes[0] = "REAL";
		bValues[0] = "" + (250.0 + info.base_H[i]);
		bNames[1] = "SPACING";
		bTypes[1] = "REAL";
		bValues[1] = "" + info.braceOffset[i];
		bNames[2] = "UPRIGHT_OFFSET";
		bTypes[2] = "REAL";
		bValues[2] = "" + info.upright_S[i]/2.0;

		creoTools.modSpecificParameters(mod.assy_bracing_bay[i], bNames, bTypes,
				bValues);
		creoTools.regenerateModel(mod.assy_bracing_bay[i]);

		creoTools.modSpecificParameters(mod.assy_bracing_bay_pl[i], bNames,
				bTypes, bValues);
		creoTools.regenerateModel(mod.assy_bracing_bay_pl[i]);

		// UPDATE PLAIN BRACING ASSEMBLY

		for (int ii = 0; ii < info.number_of_braced_bays[i]; ii++) {
			int cc = ii + 1;
			creoTools.assembleAssyCsys(mod.assy_bracing_pl[i], "ASSYB",
					mod.assy_bracing_bay_pl[i], "A" + cc);
		}

		// UPDATE BRACING ASSEMBLY (holes for diagonal)

		for (int ii = 0; ii < info.number_of_braced_bays[i]; ii++) {
			int cc = ii + 1;
			creoTools.assembleAssyCsys(mod.assy_bracing[i], "ASSYB",
					mod.assy_bracing_bay[i], "A" + cc);
		}

		// assemble diagonal to bay
		creoTools.assembleAssyCsys(mod.assy_diagonal[i], "ASSY",
				mod.assy_bracing_bay[i], "ASSY");

		creoTools.regenerateModel(mod.assy_diagonal[i]);
		creoTools.saveModel(mod.assy_diagonal[i]);

		creoTools.regenerateModel(mod.assy_bracing_bay[i]);
		creoTools.saveModel(mod.assy_bracing_bay[i]);

		creoTools.regenerateModel(mod.assy_bracing_bay_pl[i]);
		creoTools.saveModel(mod.assy_bracing_bay_pl[i]);

		System.out.println("BRACING ASSEMBLIES COMPLETE");

	}

	// CREATE TYPES
	private void createTypeAssembly(int i) {

		int[] diagArray = new int[info.diagonalBayNumber[i]];

		System.out.println("DIAGONAL BRACING No :"
				+ info.diagonalBayNumber[i]);

		if (info.uprights_per_run[i] < 5) {

			diagArray[0] = 0;

		}

		if (info.uprights_per_run[i] >= 5) {
			double spacing = ((double) info.uprights_per_run[i] - 2)
					/ ((double) info.diagonalBayNumber[i] - 1);
			for (int i2 = 0; i2 < diagArray.length; i2++) {
				diagArray[i2] = (int) Math.round(spacing * i2);

			}
		}

		mod.assy_type[i] = creoTools.openAssy(mod.assy_type_name[i]); // open type assembly

		creoTools.modSpecificParameter(mod.assy_type[i], "UPRIGHT_CTRS", ""
				+ (info.upright_centres[i] / 1000.0)); // set assembly centres

		creoTools.regenerateModel(mod.assy_type[i]);

		/// BEGIN ASSEMBLING INDIVIDUAL COMPONENTS////

		for (int ii = 0; ii < info.uprights_per_run[i]; ii++) {

			int cc = ii + 1;

			creoTools.assembleAssyCsys(mod.assy_uprightArms[i], "FLOOR",
					mod.assy_type[i], "U" + cc); // uprights

			// BRACING
			boolean holeBr = false;

			for (int h = 0; h < diagArray.length; h++) {
				if (diagArray[h] == ii) {
					holeBr = true;

				}
			}

			if (ii < info.uprights_per_run[i] - 1) {
				if (holeBr) {

					creoTools.assembleAssyCsys(mod.assy_bracing_bay[i],
							"TYPE", mod.assy_type[i], "U" + cc); // bracing

				} else {
					creoTools.assembleAssyCsys(mod.assy_bracing_bay_pl[i],
							"TYPE", mod.assy_type[i], "U" + cc); // bracing

				}
			}
		}

		// LOAD LABELS
		int loadLab = (int) (Math.floor((double) info.uprights_per_run[i] / 8) + 1);
		mod.partLoadLabel = creoTools.openPart("LOADLABEL.PRT"); // open part

		if (info.load_labels[i].equals("YES")) {
			for (int l = 0; l < loadLab; l++) {
				creoTools.assembleDefault(mod.partLoadLabel, mod.assy_type[i]); // add
																			// load
																			// label
			}

		}
		System.out.println("Load Labels Added");

		/// SET GENERAL PARAMETERS

		creoTools.setGeneralParameters(info, mod.assy_type[i]);

		/// SET DIMENSIONS FOR LENGTH AND WIDTH

		String dimNames1[] = { "BASE", "CENTRES", "HEIGHT", "OVERALL" };
		double armSizes1[] = new double[dimNames1.length];
		armSizes1[0] = info.base_H[i] / 1000.0;
		armSizes1[1] = info.upright_centres[i] / 1000.0;
		armSizes1[2] = info.height[i] / 1000.0;
		armSizes1[3] = (info.upright_centres[i] * (info.uprights_per_run[i] - 1)) / 1000.0;
		creoTools.modSpecificDimensions(mod.assy_type[i], dimNames1, armSizes1);

		creoTools.modSpecificParameter(mod.assy_type[i], "QUANTITY",
				"" + info.number_runs[i]);
		creoTools.modSpecificParameter(mod.assy_type[i], "TYPE",
				getTypeLetters(i));
		creoTools.modSpecificParameter(mod.assy_type[i], "FINISH",
				info.upright_finish[i]);
		creoTools.regenerateModel(mod.assy_type[i]);

		// UPDATE MASS PROPERTIES

		creoTools.updateMassProperties(mod.assy_type[i]);

		creoTools.saveModel(mod.assy_type[i]);

		// CLOSE REMAINING WINDOW

		creoTools.eraseAllMapkey();

		System.out.println("====TYPE COMPLETE====");

	}

	// MERGE DRAWINGS

	private void mergeDrawings(String filename) {

		System.out.println("Opening Job Drawing"); // Open Job Drawing

		mod.assy_job = creoTools.openAssy(mod.assy_job_name); // open job
																			// assembly
		creoTools.regenerateModel(mod.assy_job);

		mod.drw_job = creoTools.openDrawing(mod.drw_job_name); // open job drawing
		creoTools.createWindow(mod.drw_job);
		creoTools.pauseSeconds(1);
		creoTools.hardActivateWindow();

		// MERGE COMP DRAWINGS
		int sheetno = 2; // counter
		System.out.println("Merging Drawings");
		for (int i = 0; i < info.typeNumber; i++) { // iterate through variable
												// number

			if (info.exist_Upright[i] == 999) // open non standard parts
			{

				System.out.println(mod.drg_upright_name[i]);
				mod.assy_upright[i] = creoTools.openAssy(
						mod.assy_upright_name[i]); // upright

				creoTools.modSpecificParameter(mod.assy_upright[i],
						"SUPPLIER", String.valueOf(sheetno));

				creoTools.regenerateModel(mod.assy_upright[i]);
				creoTools.saveModel(mod.assy_upright[i]);

				creoTools.mergeDrawingMapkey(mod.drg_upright_name[i]);
				creoTools.pauseSeconds(1);
				sheetno = sheetno + 1;

			}

		}

		for (int i = 0; i < info.typeNumber; i++) { // iterate through variable
			// number

			if (info.exist_BUpright[i] == 999) // open non standard parts
			{

				System.out.println(mod.drg_bolted_upright_name[i]);
				mod.assy_bolted_upright[i] = creoTools
						.openAssy(mod.assy_bolted_upright_name[i]); // bolted
																	// upright

				creoTools.modSpecificParameter(mod.assy_bolted_upright[i],
						"SUPPLIER", String.valueOf(sheetno));

				creoTools.regenerateModel(mod.assy_bolted_upright[i]);
				creoTools.saveModel(mod.assy_bolted_upright[i]);

				creoTools.mergeDrawingMapkey(mod.drg_bolted_upright_name[i]);
				creoTools.pauseSeconds(1);
				sheetno = sheetno + 1;

			}

		}
		for (int i = 0; i < info.typeNumber; i++) { // iterate through variable
			// number

			if (info.exist_BBase[i] == 999) // open non standard parts
			{

				System.out.println(mod.drg_bolted_base_name[i]);
				mod.assy_bolted_base[i] = creoTools
						.openAssy(mod.assy_bolted_base_name[i]); // bolted base

				creoTools.modSpecificParameter(mod.assy_bolted_base[i],
						"SUPPLIER", String.valueOf(sheetno));

				creoTools.regenerateModel(mod.assy_bolted_base[i]);
				creoTools.saveModel(mod.assy_bolted_base[i]);

				creoTools.mergeDrawingMapkey(mod.drg_bolted_base_name[i]);
				creoTools.pauseSeconds(1);
				sheetno = sheetno + 1;

			}

		}

		for (int i = 0; i < info.typeNumber; i++) { // iterate through variable
			// number

			if (info.exist_Arm[i] == 999) // open non standard parts
			{

				System.out.println(mod.drg_arm_name[i]);
				mod.assy_arm[i] = creoTools.openAssy(mod.assy_arm_name[i]); // arm

				creoTools.modSpecificParameter(mod.assy_arm[i],
						"SUPPLIER", String.valueOf(sheetno));

				creoTools.regenerateModel(mod.assy_arm[i]);
				creoTools.saveModel(mod.assy_arm[i]);

				creoTools.mergeDrawingMapkey(mod.drg_arm_name[i]);
				creoTools.pauseSeconds(1);
				sheetno = sheetno + 1;

			}

		}

		for (int i = 0; i < info.typeNumber; i++) { // iterate through variable
			// number

			if (info.exist_Bracing[i] == 999) // open non standard parts
			{

				System.out.println(mod.drg_bracing_name[i]);
				mod.assy_bracing[i] = creoTools.openAssy(
						mod.assy_bracingHoles_name[i]); // bracing

				creoTools.modSpecificParameter(mod.assy_bracing[i],
						"SUPPLIER", String.valueOf(sheetno));

				creoTools.regenerateModel(mod.assy_bracing[i]);
				creoTools.saveModel(mod.assy_bracing[i]);

				mod.assy_bracing_pl[i] = creoTools.openAssy(
						mod.assy_bracingPlain_name[i]); // bracing

				creoTools.modSpecificParameter(mod.assy_bracing_pl[i],
						"SUPPLIER", String.valueOf(sheetno));

				creoTools.regenerateModel(mod.assy_bracing_pl[i]);
				creoTools.saveModel(mod.assy_bracing_pl[i]);

				creoTools.mergeDrawingMapkey(mod.drg_bracing_name[i]);
				creoTools.pauseSeconds(1);
				sheetno = sheetno + 1;

			}

		}

		for (int i = 0; i < info.typeNumber; i++) { // iterate through variable
			// number

			if (info.exist_diagonal[i] == 999) // open non standard parts
			{

				System.out.println(mod.drg_diagonal_bracing_name[i]);

				creoTools.mergeDrawingMapkey(mod.drg_diagonal_bracing_name[i]);
				creoTools.pauseSeconds(1);

			}

		}
		
		for (int i = 0; i < info.typeNumber; i++) { // iterate through variable
			// number

			if (info.exist_BBShim[i] == 999) // open non standard parts
			{

				System.out.println(mod.drg_BBShim_name[i]);

				creoTools.mergeDrawingMapkey(mod.drg_BBShim_name[i]);
				creoTools.pauseSeconds(1);

			}

		}
		
		// reorder sheets
		int sheets = creoTools.getNumberofSheets(mod.drw_job);
		System.out.println("No of Sheets = " + sheets);

		creoTools.reorderSheet(mod.drw_job, 2, sheets);
		creoTools.reorderSheet(mod.drw_job, 2, sheets);

		creoTools.saveModel(mod.drw_job);

		// MERGE TYPES
		// begin merging types
		
		System.out.println(mod.assy_type_name[0]);
		System.out.println(mod.drw_type_name[0]);

		mod.assy_type[0] = creoTools.openAssy(mod.assy_type_name[0]); // open type assembly
		mod.drw_type = creoTools.openDrawing(mod.drw_type_name[0]); // open type drawing
		creoTools.createWindow(mod.drw_type);
		creoTools.pauseSeconds(5);
		creoTools.hardActivateWindow();

		for (int i = 1; i < info.typeNumber; i++) {

			System.out.println(mod.drw_type_name[i]);
			creoTools.mergeDrawingMapkey(mod.drw_type_name[i]);
			creoTools.pauseSeconds(1);

		}
		
		creoTools.renameModel(mod.drw_type, filename + "_BRACING_LAYOUT");
		creoTools.saveModel(filename + "_BRACING_LAYOUT.drw");
		


	}

	private String getTypeLetters(int i) {
		if (i == 0) {
			return "A";
		} else if (i == 1) {
			return "B";
		} else if (i == 2) {
			return "C";
		} else if (i == 3) {
			return "D";
		} else if (i == 4) {
			return "E";
		} else if (i == 5) {
			return "F";
		} else if (i == 6) {
			return "G";
		} else if (i == 7) {
			return "H";
		} else if (i == 8) {
			return "I";
		}
		return "X";
	}

}
