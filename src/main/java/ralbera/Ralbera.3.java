package ralbera;

import wickens1.ReadBoltedBaseXML;

public class Ralbera
{

	// Atrributes
	// -----------------------------------------------------------------------------------------------------------
	private W2014CreoTools	creoTools;

	private W2014Information	info;								// information
	private W2014Models		mod;								// models

	private String[]			typeLetters						= { "A", "B", "C", "D", "E", "F", "G", "H" };
	private String			comp;

	private ReadBoltedBaseXML	bbXML							= new ReadBoltedBaseXML();


	private void createBoltedBase(String fileName, int bbn)
	{
		// an existing base below 888 points at the base whose height is reused
		if (info.exist_BBase[bbn] < 888)
		{
			int no = info.exist_BBase[bbn];
			info.base_H[bbn] = info.base_H[no];

		}

		if (info.exist_BBase[bbn] == 999)
		{
			mod.assy_bolted_base_name[bbn] = "BOLTEDBASE.ASM";
			mod.part_base_name[bbn] = "BOLTEDBASEPART.PRT";
			mod.drg_bolted_base_name[bbn] = "BOLTEDBASE.DRW";
			mod.part_bolted_base_end_plate_name[bbn] = "BASEENDPLATE.PRT";

		}

		//
		// Copy Bracing from template directory to the working directory
		//

		if (info.exist_BBase[bbn] == 999)
		{

			String oldBBNames[] = {mod.drg_bolted_base_name[bbn], mod.assy_bolted_base_name[bbn], mod.part_base_name[bbn] };

			String newBBNames[] = new String[oldBBNames.length];

			newBBNames[0] = fileName + "_" + typeLetters[bbn] + "_"  + "BASE";
			newBBNames[1] = fileName + "_" + typeLetters[bbn] + "_"  + "BASE";
			newBBNames[2] = fileName + "_" + typeLetters[bbn] + "_"  + "BASE";

			mod.assy_bolted_base_name[bbn] = newBBNames[0] + ".ASM";
			mod.drg_bolted_base_name[bbn] = newBBNames[0] + ".DRW";
			mod.part_base_name[bbn] = newBBNames[1] + ".PRT";

			creoTools.copyBracing(oldBBNames, newBBNames, info.setup_Template_Dir, info.setup_Working_Dir);


			// Open Part
			// ---------------------------------------------------------------------------

			mod.part_base[bbn] = creoTools.openPart(mod.part_base_name[bbn]);
			mod.assy_bolted_base[bbn] = creoTools.openAssy(mod.assy_bolted_base_name[bbn]);
			// end plate
			mod.part_bolted_base_end_plate[bbn] = creoTools.openPart(mod.part_bolted_base_end_plate_name[bbn]);

		}

		//
		// Modify parameters for part and drawing
		// ------------------------------
		if (info.exist_BBase[bbn] == 999)
		{
			String[] dimNames =
			{ "H", "B", "S", "T", "R1","PC_L" };
			double[] size =new double[dimNames.length];


			String beam = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[bbn], "BASESECTION");
			info.bb_baseSize[bbn] = beam;
			String val = bbXML.readValueFromXMLName("SIZE", beam, "H");
			size[0] = Double.valueOf(val);
			info.base_H[bbn] = size[0];
			val = bbXML.readValueFromXMLName("SIZE", beam, "B");
			size[1] = Double.valueOf(val);
			val = bbXML.readValueFromXMLName("SIZE", beam, "S");
			size[2] = Double.valueOf(val);
			val = bbXML.readValueFromXMLName("SIZE", beam, "T");
			size[3] = Double.valueOf(val);
			val = bbXML.readValueFromXMLName("SIZE", beam, "R1");
			size[4] = Double.valueOf(val);
			size[5] =  info.arm_length[bbn]  - 15 + info.armPlateWidth[bbn];
			if (info.bb_Sol[bbn].equals("A")
				|| info.bb_Sol[bbn].equals("B") 
				|| info.bb_Sol[bbn].equals("C"))
			
			{
				System.out.println("12mm Thick BEP");
				size[5] =  info.arm_length[bbn]  - 12 + info.armPlateWidth[bbn];
			}
			
			if (info.bb_Sol[bbn].equals("D")
				|| info.bb_Sol[bbn].equals("E") 
				|| info.bb_Sol[bbn].equals("F")
				|| info.bb_Sol[bbn].equals("G")
				|| info.bb_Sol[bbn].equals("H")
				|| info.bb_Sol[bbn].equals("I")
				|| info.bb_Sol[bbn].equals("J")
				|| info.bb_Sol[bbn].equals("K")
				|| info.bb_Sol[bbn].equals("L")
				|| info.bb_Sol[bbn].equals("M")
				|| info.bb_Sol[bbn].equals("N")
				|| info.bb_Sol[bbn].equals("O")
				|| info.bb_Sol[bbn].equals("P")
				|| info.bb_Sol[bbn].equals("Q")
				|| info.bb_Sol[bbn].equals("R")
				|| info.bb_Sol[bbn].equals("S"))
				
			{
				System.out.println("15mm Thick BEP");
				size[5] =  info.arm_length[bbn]  - 15 + info.armPlateWidth[bbn];
			}

			if ( info.bb_Sol[bbn].equals("T")
				|| info.bb_Sol[bbn].equals("U")
				|| info.bb_Sol[bbn].equals("V")
				|| info.bb_Sol[bbn].equals("W")
				|| info.bb_Sol[bbn].equals("X")
				|| info.bb_Sol[bbn].equals("Y")
				|| info.bb_Sol[bbn].equals("Z")
				|| info.bb_Sol[bbn].equals("AA")
				|| info.bb_Sol[bbn].equals("AB")
				)
				
			{
				System.out.println("20mm Thick BEP");
				size[5] =  info.arm_length[bbn]  - 20 + info.armPlateWidth[bbn];
				
			}
			System.out.println(info.bb_Sol[bbn]);
			System.out.println(size[5]);
			creoTools.modSpecificDimensions(mod.part_base[bbn], dimNames, size);
			
			
		}


		//
		// Modify parameters for assembly
		// ----------------------------------------
		if (info.exist_BBase[bbn] == 999)
		{

			mod.assy_base[bbn] = creoTools.openAssy(mod.assy_bolted_base_name[bbn]);
			creoTools.openAssy(mod.assy_bolted_base_name[bbn]);
			creoTools.createWindow(mod.assy_bolted_base[bbn]);
			// odd centres from the solution table decide the fixing hole handling

			String oddcentres = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[bbn], "ODDCENTRES");
			 System.out.println("Odd centres are : " +oddcentres);
			double od = Double.valueOf(oddcentres);  
			creoTools.modSpecificParameter(mod.part_bolted_base_end_plate[bbn], "ODDCENTRES", oddcentres );	 
			System.out.println("Odd centres parameter modified");
			//suppress Comp 247 to retain fixing hole in bep when odd centres are below 10
			if (od < 10)
			{
				creoTools.suppressCompMap("247");
			}

			// remap bolted end plate family table
			comp = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[bbn], "BEP");
			creoTools.replaceFamilyCompMap(comp, "46");
			

			// suppress Tyre bar if tyre guard is not selected
			if (info.tyre_guards[bbn].equals("NO"))
			{
				creoTools.suppressCompMap("55");
			}

			// suppress retaining pins and weld end stop if required.
			if (info.retaining_pins[bbn].equals("WELDED END STOPS"))
			{
				creoTools.suppressCompMap("140");
				creoTools.replaceFamilyCompMap(info.xml_welded_end_stop[bbn], "268");

			}
			else if (info.retaining_pins[bbn].equals("RETAINING PINS"))
			{
				creoTools.suppressCompMap("268");
			}
			else
			{
				creoTools.suppressCompMap("268");
				creoTools.suppressCompMap("140");
			}

			// floor fixings are left in place either way
			if (info.floor_fixings[bbn].equalsIgnoreCase("NO"))
			{
			}

		}
		//
		// Select bolts for the end plate holes
		// ----------------------------------------
		if (info.exist_BBase[bbn] == 999)
		{
			info.basePlateHoleDia[bbn] = creoTools.readDimensionFromPart(comp + ".prt", "HOLE");
			String oddcentres = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[bbn], "ODDCENTRES");
			 System.out.println("Odd centres are : " +oddcentres);
			double od = Double.valueOf(oddcentres);  

			if (info.basePlateHoleDia[bbn] == 14.0)
			{
				
				creoTools.replaceFamilyBoltMap("14", "3", "198");
				creoTools.replaceFamilyBoltMap("14", "3", "201");
				
				//if odd centres are 10 or more then also bolt the fixing holes in beam on end plate
				if (od>=10)

					{
						creoTools.replaceFamilyBoltMap("14", "3", "247");
						creoTools.replaceFamilyBoltMap("14", "3", "248");
					}
			

				
			}
			if (info.basePlateHoleDia[bbn] == 18.0)
			{
				creoTools.replaceFamilyBoltMap("11", "3", "198");
				creoTools.replaceFamilyBoltMap("11", "3", "201");
				//if odd centres are 10 or more then also bolt the fixing holes in beam on end plate
				if (od>=10)

					{
						creoTools.replaceFamilyBoltMap("11", "3", "247");
						creoTools.replaceFamilyBoltMap("11", "3", "248");
					}
			}
			if (info.basePlateHoleDia[bbn] == 22.0)
			{
				creoTools.replaceFamilyBoltMap("1", "3", "198");
				creoTools.replaceFamilyBoltMap("1", "3", "201");
			//if odd centres are 10 or more then also bolt the fixing holes in beam on end plate
				if (od>=10)

					{
						creoTools.replaceFamilyBoltMap("1", "3", "247");
						creoTools.replaceFamilyBoltMap("1", "3", "248");
					}

			}

		}

		// shims chosen by base section width
		if (info.exist_BBase[bbn] == 999)
		{
			String beam = bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[bbn], "BASESECTION");
			info.bb_baseSize[bbn] = beam;
			String val = bbXML.readValueFromXMLName("SIZE", beam, "B");
			Double baseWidth = Double.valueOf(val).doubleValue();
			info.baseWidth[bbn] = baseWidth;

			creoTools.openPart("SHIM_PL.PRT");
			creoTools.openPart("SHIM_HOLES.PRT");
			String[] shimPlInst =
			{ "SHIM_PS2", "SHIM_PS4" };
			String[] shimHoleInst =
			{ "SHIM_76", "SHIM_89", "SHIM_102", "SHIM_127", "SHIM_133", "SHIM_140", "SHIM_146", "SHIM_152", "SHIM_171", "SHIM_178"};

			if (info.baseWidth[bbn] > 70 && info.baseWidth[bbn] <= 85)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[0], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[0], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[0], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[0], "94");
			}
			if (info.baseWidth[bbn] > 85 && info.baseWidth[bbn] <= 95)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[1], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[1], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[0], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[0], "94");
			}
			if (info.baseWidth[bbn] > 95 && info.baseWidth[bbn] <= 105)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[2], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[2], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[0], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[0], "94");
			}
			if (info.baseWidth[bbn] > 105 && info.baseWidth[bbn] <= 130)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[3], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[3], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "94");
			}
				
			if (info.baseWidth[bbn] > 130 && info.baseWidth[bbn] <= 135)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[4], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[4], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "94");
			}
			if (info.baseWidth[bbn] > 135 && info.baseWidth[bbn] <= 143)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[5], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[5], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "94");
			}
			if (info.baseWidth[bbn] > 143 && info.baseWidth[bbn] <= 150)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[6], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[6], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "94");
			}
			
			if (info.baseWidth[bbn] > 150 && info.baseWidth[bbn] <= 160)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[7], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[7], "79");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "87");
				creoTools.replaceFamilyCompMap(shimPlInst[1], "94");
			}

			if (info.baseWidth[bbn] > 160 && info.baseWidth[bbn] <= 175)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[8], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[8], "79");
			}
			
			if (info.baseWidth[bbn] > 175 && info.baseWidth[bbn] <= 200)
			{
				creoTools.replaceFamilyCompMap(shimHoleInst[9], "84");
				creoTools.replaceFamilyCompMap(shimHoleInst[9], "79");
			}
			
			
			
		}

		//
		// Set params for model and regenerate
		// --------------------------------------------

		if (info.exist_BBase[bbn] == 999)
		{

			creoTools.setGeneralParameters(info, mod.assy_bolted_base[bbn]);
			

			// assembly parameters
			creoTools.modSpecificParameter(mod.assy_bolted_base[bbn], "QUANTITY", "" + info.qty_BBases[bbn]);
			creoTools.modSpecificParameter(mod.assy_bolted_base[bbn], "FINISH", info.upright_finish[bbn]);
			creoTools.modSpecificParameter(mod.part_base[bbn], "CL_SIZE", info.bb_baseSize[bbn]);
			
			creoTools.modSpecificParameter(mod.assy_base[bbn], "SOLUTION_TYPE", info.bb_Sol[bbn]);

			creoTools.regenerateModel(mod.assy_bolted_base[bbn]);

			creoTools.updateMassProperties(mod.part_base[bbn]);
			creoTools.updateMassProperties(mod.part_bolted_base_end_plate[bbn]);
			creoTools.updateMassProperties(mod.assy_bolted_base[bbn]);

			creoTools.saveModel(mod.assy_bolted_base[bbn]);
			creoTools.saveModel(mod.drg_bolted_base_name[bbn]);

			creoTools.closeActiveWindow();
		}
	}

}
