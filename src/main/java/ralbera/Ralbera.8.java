package ralbera;

import wickens1.ReadBoltedBaseXML;

public class Ralbera {

	// Declare all the objects and variables used in this class
	private W2014CreoTools creoTools;
	private W2014Information info;
	private W2014Models mod;
	private String[] typeLetters = {"A","B","C","D","E","F","G","H"};
	
	private ReadBoltedBaseXML bbXML = new ReadBoltedBaseXML();
	
	private void createArmsAssy(String fileSuffix, int p){
		System.out.println("====CREATING ARMS ASSY====");
		
		/*	Copy in a new arms assembly and then proceed to assemble the standard upright components
		 * 	into it as child assemblies
		 */
		mod.assy_uprightArms[p] = creoTools.copyAssy("ARMASSY.ASM", fileSuffix + "_" + typeLetters[p] + "_ARMS");
		
		/*
		 * 	If the system is welded then open the existing upright assembly
		 *  based upon referencing before assembling
		 *  It does not matter if it is single or double, only bolted has
		 *  the option of single
		 */
		if(info.welded_bolted[p].equalsIgnoreCase("WELDED")){
			
			if(info.exist_Upright[p] < 888){
				mod.assy_upright[p] = creoTools.openAssy(mod.assy_upright_name[info.exist_Upright[p]]);
			}else{
				mod.assy_upright[p] = creoTools.openAssy(mod.assy_upright_name[p]);
			}
			
			creoTools.assembleAssyCsys(mod.assy_upright[p], "FLOOR", mod.assy_uprightArms[p], "UPRIGHT");
			
		}else{
			
			/*
			 * 	If the system is bolted then open the base and upright assemblies
			 * 
			 *	If the system is single then do not assemble the rear base 
			 */
			
			if(info.exist_BBase[p] < 888){
				mod.assy_bolted_base[p] = creoTools.openAssy(mod.assy_bolted_base_name[info.exist_BBase[p]]);
			}else{
				mod.assy_bolted_base[p] = creoTools.openAssy(mod.assy_bolted_base_name[p]);
			}
			
			if(info.exist_BUpright[p] < 888){
				mod.assy_bolted_upright[p] = creoTools.openAssy(mod.assy_bolted_upright_name[info.exist_BUpright[p]]);
			}else{
				mod.assy_bolted_upright[p] = creoTools.openAssy(mod.assy_bolted_upright_name[p]);
			}			
		
			creoTools.assembleAssyCsys(mod.assy_bolted_upright[p], "FLOOR", mod.assy_uprightArms[p], "UPRIGHT");
			creoTools.assembleAssyCsys(mod.assy_bolted_base[p], "FLOOR", mod.assy_uprightArms[p], "BASEF");
			if(info.single_double[p].equalsIgnoreCase("DOUBLE") ){
				creoTools.assembleAssyCsys(mod.assy_bolted_base[p], "FLOOR", mod.assy_uprightArms[p], "BASER");
			}
		}

		/*
		 * 	Set the height of the arms assembly
		 *  Set the Arm heights, either adjustable or fixed
		 */
		creoTools.modSpecificParameter(mod.assy_uprightArms[p], "UPRIGHT_H", "" + info.upright_H[p]);
		
		if(info.exist_Arm[p] != 999){

			mod.assy_arm[p] = creoTools.openAssy(mod.assy_arm_name[info.exist_Arm[p]]);

		}		
		
		if(info.bolted_adjustable_arms[p].equalsIgnoreCase("YES")){

			info.armOffset[p] = Math.round((info.height[p] - info.base_H[p])/(info.arms_per_side[p]+1)/info.adjustable_pitch[p]);
			info.armOffset[p] =	info.armOffset[p] * info.adjustable_pitch[p];
			
			for(int ii = 0 ; ii < info.arms_per_side[p] ; ii++){

				int no = ii + 1;
				
				/*
				 * 	The base height will be different based upon if the arm is flushed with 
				 *  base or hooked onto the support edge
				 */
				if("FLUSHED".equals(info.arm_type[p])){
					creoTools.modSpecificDimension(mod.assy_uprightArms[p], "DA"+no, info.armOffset[p]*no + info.base_H[p] - info.armPlate_C[p]);					
				}else{
					creoTools.modSpecificDimension(mod.assy_uprightArms[p], "DA"+no, info.armOffset[p]*no + info.base_H[p] + info.armPlate_C[p]);
				}
				
				creoTools.assembleAssyCsys(mod.assy_arm[p],"BACK", mod.assy_uprightArms[p], "FA" + no);
				
				if(info.single_double[p].equalsIgnoreCase("DOUBLE")) {
					creoTools.assembleAssyCsys(mod.assy_arm[p],"BACK", mod.assy_uprightArms[p], "BA" + no);
				}
			}	
		}
		

		/*
		 * 	If the arms are forced to be in a fixed location then modify the parameters
		 * 	within the part before assembly
		 */
		if(info.bolted_adjustable_arms[p].equalsIgnoreCase("NO")){
			
			for(int ii = 0 ; ii < info.arms_per_side[p] ; ii++){				
				
				int no = ii + 1;
				if(info.welded_bolted[p].equalsIgnoreCase("WELDED")){
					creoTools.modSpecificDimension(mod.assy_uprightArms[p], "DA" + no,info.fixed_arm[ii][p] + info.base_H[p]);
				}else{
					creoTools.modSpecificDimension(mod.assy_uprightArms[p], "DA" + no,info.fixed_arm[ii][p] + 10);
				}
				
				creoTools.assembleAssyCsys(mod.assy_arm[p],"BACK", mod.assy_uprightArms[p], "FA" + no);
				
				if(info.single_double[p].equalsIgnoreCase("DOUBLE")){
					creoTools.assembleAssyCsys(mod.assy_arm[p],"BACK", mod.assy_uprightArms[p], "BA" + no);
				}
			}
		}
		
		creoTools.regenerateModel(mod.assy_uprightArms[p]);
		creoTools.saveModel(mod.assy_uprightArms[p]);
		
	}
	
	/*
	 * 	Bracing
	 */	
	private void analyseBracingDataforRepeats(){

		for(int p = 0 ; p < info.typeNumber ; p++){
			info.data_Bracing[p] += "\n" + info.upright_section[p];
			info.data_Bracing[p] += "\n" + info.horizontal_bracing_section[p];
			info.data_Bracing[p] += "\n" + info.upright_finish[p];
			info.data_Bracing[p] += "\n" + info.upright_centres[p];
			info.exist_Bracing[p] = 999;
		}

		for(int p = 0 ; p < info.typeNumber ; p++){
			for(int q = 0 ; q < info.typeNumber ; q++){
				if(info.data_Bracing[q].equals(info.data_Bracing[p]) && q != p && info.exist_Bracing[q] == 999 && p < q){
					info.exist_Bracing[q] = p;
				}
			}
		}
		
		/*
		 * 	Find the number of diagonal bays
		 * 	least 1 diagonal bay = 2,3,4 uprights
		 * 	least 2 diagonal bays = 5,6 uprights
		 * 	least 3 diagonal bays = 7,8,9,10 uprights
		 * 	least 4 diagonal bays = 11,12,13,14 uprights
		 * 	if(uprights >=11){
		 * 		diagonal_bays = floor((uprights - 11)/4) + 4
		 */
		
		for(int p = 0 ; p < info.typeNumber ; p++){
			if(info.uprights_per_run[p] < 5){
					info.diagonalBayNumber[p] = 1;
			}
			if(info.uprights_per_run[p] == 5 || info.uprights_per_run[p] == 6){
				info.diagonalBayNumber[p] = 2;
			}
			if(info.uprights_per_run[p] > 6){
				info.diagonalBayNumber[p] = (int) (Math.floor((info.uprights_per_run[p]-3)/4)+2);
			}
		}
		
		for(int p = 0 ; p < info.typeNumber ; p++){
			info.qty_bracing[p] = info.number_of_braced_bays[p]*info.diagonalBayNumber[p]*info.number_runs[p];
			System.out.println( "BRACING HOLES = " + info.qty_bracing[p] + " = " + 
								info.number_of_braced_bays[p] + " * " + info.diagonalBayNumber[p] + " * " + info.number_runs[p]);
			
			info.qty_bracing_pl[p] = (info.uprights_per_run[p]-1)*info.number_of_braced_bays[p]*info.number_runs[p] - info.qty_bracing[p];			
		
			System.out.println("BRACING PLAIN = " + info.qty_bracing_pl[p] + " = " + 
								+ (info.qty_Uprights[p]-1) + " * " + info.number_of_braced_bays[p]
								+ " * " + info.number_runs[p] + " - " + info.qty_bracing[p] );
		}
		
		//if this section of bracing exists then add the qty to main
		for(int p = 0 ; p < info.typeNumber ; p++){
			if(info.exist_Bracing[p] != 999){
				info.qty_bracing[info.exist_Bracing[p]] += info.qty_bracing[p];
				info.qty_bracing_pl[info.exist_Bracing[p]] += info.qty_bracing_pl[p];
			}
		}
		//copy the combined qty of bracing back to each repeat
		for(int p = 0 ; p < info.typeNumber ; p++){
			if(info.exist_Bracing[p] != 999){
				info.qty_bracing[p] = info.qty_bracing[info.exist_Bracing[p]];
				info.qty_bracing_pl[p] = info.qty_bracing_pl[info.exist_Bracing[p]];
			}
		}
	}
	
	/*
	 * 	Diagonals
	 */
	private void analyseDiagonalDataForRepeats(){

		for(int p = 0 ; p < info.typeNumber ; p++){
			info.data_diagonal[p] = "" + info.upright_centres[p];
			info.data_diagonal[p] += "\n" + info.height[p];
			info.data_diagonal[p] += "\n" + info.upright_section[p];
			info.data_diagonal[p] += "\n" + info.number_of_braced_bays[p];
			info.data_diagonal[p] += "\n" + info.diagonal_bracing_section[p];
			info.exist_diagonal[p] = 999;
		}

		for(int p = 0 ; p < info.typeNumber ; p++){
			for(int q = 0 ; q < info.typeNumber ; q++){
				if(info.data_diagonal[q].equals(info.data_diagonal[p]) && q != p && info.exist_diagonal[q] == 999 && p < q){
					info.exist_diagonal[q] = p;
				}
			}
		}
		
		for(int p = 0 ; p < info.typeNumber ; p++){
	
			info.qty_diagonal[p] = info.diagonalBayNumber[p]*(info.number_of_braced_bays[p]-1)*2*info.number_runs[p];			
		
		}
	
		//if this section of diagonal exists then add the qty to main
		for(int p = 0 ; p < info.typeNumber ; p++){
			if(info.exist_diagonal[p] != 999){
				info.qty_diagonal[info.exist_diagonal[p]] += info.qty_diagonal[p];
			}
		}

		for(int p = 0 ; p < info.typeNumber ; p++){
			if(info.exist_diagonal[p] != 999){
				info.qty_diagonal[p] = info.qty_diagonal[info.exist_diagonal[p]];
			}
		}
						
	}
	
	/*
	 * 	Arms
	 */
	private void analyseArmDataForRepeats(){

		for(int p = 0 ; p < info.typeNumber ; p++){
			
			info.data_Arm[p] = "" + info.arm_length[p];
			info.data_Arm[p] += "\n" + info.slope_of_arm[p]; 
			info.data_Arm[p] += "\n" + info.arm_type[p];
			info.data_Arm[p] += "\n" + info.arm_section[p];
			info.data_Arm[p] += "\n" + info.arm_plate_section[p];
			info.data_Arm[p] += "\n" + info.arm_end_caps[p];
			info.data_Arm[p] += "\n" + info.arm_finish[p];
			info.data_Arm[p] += "\n" + info.head_guards[p];
			info.data_Arm[p] += "\n" + info.retaining_pins;
			info.exist_Arm[p] = 999;	
			
		}
		
		
		for(int p = 0 ; p < info.typeNumber ; p++){
			for(int q = 0 ; q < info.typeNumber ; q++){
				if(info.data_Arm[q].equals(info.data_Arm[p]) && q != p && info.exist_Arm[q] == 999 && p < q){
					info.exist_Arm[q] = p;
				}
			}
		}

		for(int ii = 0 ; ii < info.typeNumber ; ii++){
			System.out.println("Arm = " + info.exist_Arm[ii]);
		}	
		
		/* 
		 * 	calculate the number of arms per run that have been produced
		 * 	and then also take into account the number of runs that have
		 * 	been produced 
		 * 
		 * 	Double or single run produced
		 */
		for(int p = 0 ; p < info.typeNumber ; p++){
			int arms = info.arms_per_side[p];
			int uprights = info.uprights_per_run[p];
			int runs = info.number_runs[p];
			
			if(info.single_double[p].equalsIgnoreCase("SINGLE")){
				info.calc_arm_Number[p] = (arms)*(uprights)*(runs);
			}else{
				info.calc_arm_Number[p] = (arms)*(uprights)*(runs)*2;
			}
		}
		
		//if this section of upright arm exists then add the qty to main
		for(int ii = 0 ; ii < info.typeNumber ; ii++){
			
			if(info.exist_Arm[ii] != 999){
				info.calc_arm_Number[info.exist_Arm[ii]] += info.calc_arm_Number[ii];
				info.calc_arm_Number[ii] = 0;
			}
			
		}

		
	}
	
	private void analyseUprightShimForRepeats(){
				
		for(int p = 0 ; p < info.typeNumber ; p++){
			

			/*
			 * 	if is bolted
			 */
			info.data_BBShim[p] = "NA";
			if(info.welded_bolted[p].equals("Bolted")){
			
				info.data_BBShim[p] = bbXML.readValueFromXMLName("SOLUTION",info.bb_Sol[p], "SP");
				info.exist_BBShim[p] = 999;	
				
			}

																
		}
		
		//check whether there are any parts of the upright shim that are the same
		for(int p = 0 ; p < info.typeNumber ; p++){
			for(int q = 0 ; q < info.typeNumber ; q++){
				if(info.data_BBShim[q].equals(info.data_BBShim[p]) && q != p && info.exist_BBShim[q] == 999 && p < q){	
					info.exist_BBShim[q] = p;
				}
			}
		}
		
		for(int p = 0 ; p < info.typeNumber ; p++){
			info.qty_Shims[p] = info.uprights_per_run[p]*info.number_runs[p]*2;			
		}
		
		//if this upright shim exists then add the qty to main
		for(int p = 0 ; p < info.typeNumber ; p++){
			if(info.exist_BBShim[p] != 999 && info.welded_bolted[p].equals("Bolted")){
				info.qty_Shims[info.exist_BBShim[p]] += info.qty_Shims[p];
				info.qty_Shims[p] = 0;
			}			
		}
		for(int ii = 0 ; ii < info.typeNumber ; ii++){
			System.out.println("UPRIGHT SHIMS = " + info.qty_Shims[ii]);
		}			
		
	}			
	
}
