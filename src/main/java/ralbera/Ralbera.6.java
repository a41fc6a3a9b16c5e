package ralbera;

public class Ralbera {
	private W2014CreoTools creoTools;
	private W2014Information info;    //All values etc. 
	private W2014Interface w2014Int;
	private W2014Models mod;    

	private String[] typeLetters = {"A", "B", "C", "D", "E" ,"F", "G", "H"};
		
		
	private void createBracingAssy(String jobnum, int x){
	      info.calc_BracingLength[x] = info.upright_centres[x] - info.upright_S[x] - 12;
		      double tri = info.calc_BracingLength[x] - 130;
		      info.calc_DiagonalLength[x] = ((Math.sqrt((tri*tri) + (info.braceOffset[x] * info.braceOffset[x] )))+40);	
		      System.out.println("Brace = "+ info.calc_BracingLength[x] + " Diag = "+info.calc_DiagonalLength[x]);
	   if(info.exist_Bracing[x] == 999) {
		   if(info.horizontal_bracing_section[x].contains("PFC")==false){       ///rsa
			mod.assy_bracingHoles_name[x] = "BRACING_RSA.ASM";
			mod.assy_bracingPlain_name[x] = "BRACING_RSA_PL.ASM";
			mod.part_bracingHoles_name[x] = "BRACING_RSA.PRT";
			mod.part_bracingPlain_name[x] = "BRACING_RSA_PL.PRT";	
			if(info.bracingOrientation[x].equals("H")) {
				mod.drg_bracing_name[x] = "BRACING_RSA.DRW"; }
			else{
				mod.drg_bracing_name[x] = "BRACING_RSA_V.DRW"; } }
		   else{                           ///PFC
			mod.assy_bracingHoles_name[x] = "BRACING_RSC.ASM";
			mod.assy_bracingPlain_name[x] = "BRACING_RSC_PL.ASM";
			mod.part_bracingHoles_name[x] = "BRACING_RSC.PRT";
			mod.part_bracingPlain_name[x] = "BRACING_RSC_PL.PRT";		
				if(info.bracingOrientation[x].equals("H")) {
					mod.drg_bracing_name[x] = "BRACING_RSC_H.DRW"; }
				else{
				    mod.drg_bracing_name[x] = "BRACING_RSC_V.DRW"; }} } 
	   
	   if(info.exist_Bracing[x] == 999) {		   
		 //********* A_BRACING
		   String[] file_old_Name = {
		   mod.drg_bracing_name[x],
           mod.assy_bracingHoles_name[x],
           mod.assy_bracingPlain_name[x],
           mod.part_bracingHoles_name[x],
           mod.part_bracingPlain_name[x]};
		   
		   String[] file_new_Name = new String[file_old_Name.length];  
		   file_new_Name[0] = jobnum+"_"+typeLetters[x]+"_BRACING";       //drawing
		   file_new_Name[1] = jobnum+"_"+typeLetters[x]+"_BRACING";       //assy_hole
		   file_new_Name[2] = jobnum+"_"+typeLetters[x]+"_BRACING_PL";    //assy_plain
		   file_new_Name[3] = jobnum+"_"+typeLetters[x]+"_BRACING";       //part_hole
		   file_new_Name[4] = jobnum+"_"+typeLetters[x]+"_BRACING_PL";    //part_plain
		   mod.assy_bracingHoles_name[x] = file_new_Name[1] + ".ASM";
		   mod.drg_bracing_name[x] = file_new_Name[0] + ".DRW";
		   mod.assy_bracingPlain_name[x] = file_new_Name[2] + ".ASM";
		   mod.part_bracingHoles_name[x] = file_new_Name[3] + ".PRT";
		   mod.part_bracingPlain_name[x] = file_new_Name[4] + ".PRT";
		   creoTools.copyBracing(file_old_Name, file_new_Name, info.setup_Template_Dir,info.setup_Working_Dir);
		   mod.part_bracing[x] = creoTools.openPart(mod.part_bracingHoles_name[x]);
		   mod.part_bracing_pl[x] = creoTools.openPart(mod.part_bracingPlain_name[x]);		
		   mod.assy_bracing[x] = creoTools.openAssy(mod.assy_bracingHoles_name[x]);
		   mod.assy_bracing_pl[x] = creoTools.openAssy(mod.assy_bracingPlain_name[x]);		
		   String endPlate = w2014Int.horizBracingXML.partPlate[info.braceSelection[x]];
		   System.out.println("ENDPLATE = "+endPlate);



		   /*#########ADD CAD commands here*/
		   //**    ** Add End Plate
		   creoTools.openAssy( mod.assy_bracingHoles_name[x]);
		   creoTools.createWindow(mod.assy_bracing[x]);
				if (w2014Int.horizBracingXML.beamType[info.braceSelection[x]].equals("RSA")==true){
				creoTools.replaceFamilyCompMap(endPlate, "45");
				creoTools.replaceFamilyCompMap(endPlate, "46");
				}
				if (w2014Int.horizBracingXML.beamType[info.braceSelection[x]].equals("PFC")==true){
				creoTools.replaceFamilyCompMap(endPlate, "44");
				creoTools.replaceFamilyCompMap(endPlate, "43");
				}	
				creoTools.saveModel(mod.assy_bracingHoles_name[x]);
				creoTools.saveModel(mod.drg_bracing_name[x]);	
				creoTools.closeActiveWindow();		   
			   //** PLAIN		
				creoTools.openAssy( mod.assy_bracingPlain_name[x]);
				creoTools.createWindow(mod.assy_bracing_pl[x]);
				if (w2014Int.horizBracingXML.beamType[info.braceSelection[x]].equals("RSA")==true){
				creoTools.replaceFamilyCompMap(endPlate, "45");
				creoTools.replaceFamilyCompMap(endPlate, "46");
				}
				if (w2014Int.horizBracingXML.beamType[info.braceSelection[x]].equals("PFC")==true){
				creoTools.replaceFamilyCompMap(endPlate, "44");
				creoTools.replaceFamilyCompMap(endPlate, "43");
				}
				creoTools.saveModel(mod.assy_bracingPlain_name[x]);
				creoTools.saveModel(mod.drg_bracing_name[x]);
				creoTools.closeActiveWindow();				 
		   } /*#########END - ADD CAD commands here*/
		   
		   if(info.exist_Bracing[x] == 999){
			    //========== Set Dimensions for RSA Sections
				if(w2014Int.horizBracingXML.beamType[info.braceSelection[x]].equals("RSA")){
					String[] sel_key  = new String[]{"H","B","S","R1","R2",  "PC_L"};
					double[] sel_val = new double[sel_key.length];
					sel_val[0] =  Double.valueOf(w2014Int.horizBracingXML.valH[info.braceSelection[x]]); 
					sel_val[1] =  Double.valueOf(w2014Int.horizBracingXML.valB[info.braceSelection[x]]); 
					sel_val[2] =  Double.valueOf(w2014Int.horizBracingXML.valS[info.braceSelection[x]]); 
					sel_val[3] =  Double.valueOf(w2014Int.horizBracingXML.valR1[info.braceSelection[x]]); 
					sel_val[4] =  Double.valueOf(w2014Int.horizBracingXML.valR2[info.braceSelection[x]]); 
					sel_val[5] =  info.calc_BracingLength[x];
					creoTools.modSpecificDimensions(mod.part_bracing[x], sel_key, sel_val);
					//########################## modify PL file - Plain
					creoTools.modSpecificDimensions(mod.part_bracing_pl[x], sel_key, sel_val);
					//########################## modify PRT file ORIENTATION
					creoTools.modSpecificParameter(mod.part_bracing[x], "HORIZ", info.bracingOrientation[x]);
					creoTools.modSpecificParameter(mod.part_bracing_pl[x], "HORIZ", info.bracingOrientation[x]);}
					
				//========== Set Dimensions for PFC Section	
				if(w2014Int.horizBracingXML.beamType[info.braceSelection[x]].equals("PFC")){
					String[] sel_key  = new String[]{"H","B","S","T","R1", "PC_L", "d129"};
					double[] sel_val = new double[sel_key.length];
					sel_val[0] =  Double.valueOf(w2014Int.horizBracingXML.valH[info.braceSelection[x]]); 
					sel_val[1] =  Double.valueOf(w2014Int.horizBracingXML.valB[info.braceSelection[x]]); 
					sel_val[2] =  Double.valueOf(w2014Int.horizBracingXML.valS[info.braceSelection[x]]); 
					sel_val[3] =  Double.valueOf(w2014Int.horizBracingXML.valT[info.braceSelection[x]]); 
					sel_val[4] =  Double.valueOf(w2014Int.horizBracingXML.valR1[info.braceSelection[x]]); 
					sel_val[5] =  info.calc_BracingLength[x];
					sel_val[6] = 28;					
					creoTools.modSpecificDimensions(mod.part_bracing[x], sel_key, sel_val);
					//########################## modify PL file - Plain
					creoTools.modSpecificDimensions(mod.part_bracing_pl[x], sel_key, sel_val);
					//########################## modify hole pattern and ASM file ORIENTATION
					if(info.bracingOrientation[x].equals("V")){
						creoTools.modSpecificParameter(mod.part_bracing[x], "HOLES", "V1"); }
					if(info.bracingOrientation[x].equals("H")){
						creoTools.modSpecificParameter(mod.part_bracing[x], "HOLES", "H1"); }
					if(info.diagonal_bracing_section[x].contains("RSA")){
						creoTools.modSpecificParameter(mod.part_bracing[x], "HOLES", "H2");
					}
					creoTools.modSpecificParameter(mod.assy_bracing[x], "HORIZ", info.bracingOrientation[x]);
					creoTools.modSpecificParameter(mod.assy_bracing_pl[x], "HORIZ", info.bracingOrientation[x]); }

				creoTools.modSpecificParameter(mod.part_bracing[x], "CL_SIZE", info.horizontal_bracing_section[x]);
				creoTools.modSpecificParameter(mod.part_bracing_pl[x], "CL_SIZE", info.horizontal_bracing_section[x]);

				creoTools.regenerateModel(mod.part_bracing[x]);
				creoTools.regenerateModel(mod.part_bracing_pl[x]);
				creoTools.regenerateModel(mod.assy_bracing[x]);
				creoTools.regenerateModel(mod.assy_bracing_pl[x]);
				System.out.println("Horizontal Complete");}
				
			if(info.exist_Bracing[x] == 999){
				creoTools.setGeneralParameters(info, mod.assy_bracing[x]);
				creoTools.setGeneralParameters(info, mod.assy_bracing_pl[x]);
				
				creoTools.modSpecificParameter(mod.assy_bracing[x], "QUANTITY", ""+info.qty_bracing[x]);
				creoTools.modSpecificParameter(mod.assy_bracing_pl[x], "QUANTITY", ""+info.qty_bracing_pl[x]);
					
					//##### Finish!
				creoTools.modSpecificParameter(mod.assy_bracing[x], "FINISH", ""+info.upright_finish[x]);
				creoTools.modSpecificParameter(mod.assy_bracing_pl[x], "FINISH", ""+info.upright_finish[x]);
						
				creoTools.regenerateModel(mod.assy_bracing[x]);     
				creoTools.regenerateModel(mod.assy_bracing_pl[x]);
	    
				creoTools.updateMassProperties(mod.part_bracing[x]);	
				creoTools.updateMassProperties(mod.part_bracing_pl[x]);	
				creoTools.updateMassProperties(mod.assy_bracing[x]);	
				creoTools.updateMassProperties(mod.assy_bracing_pl[x]);	
		    
				creoTools.saveModel(mod.assy_bracing[x]);
				creoTools.saveModel(mod.assy_bracing_pl[x]);
				creoTools.saveModel(mod.drg_bracing_name[x]);
				creoTools.saveModel(mod.assy_bracingHoles_name[x]);
				creoTools.saveModel(mod.assy_bracingPlain_name[x]);
				}
	   }
	   
	   
	private void createDiagonal(String jobnum, int x) {
		if(info.exist_diagonal[x] == 999){		   	   
				  if(info.diagonal_bracing_section[x].contains("RSA")==false){
					  mod.part_diagonal_bracing_name[x] = w2014Int.diagBracingXML.diagModel[info.diagonalSelection[x]];
		    	      mod.part_diagonal_bracing[x] = creoTools.copyPart(mod.part_diagonal_bracing_name[x], jobnum+"_"+typeLetters[x]+"_DIAG");
					  mod.drg_diagonal_bracing_name[x] = jobnum+"_"+typeLetters[x]+"_DIAG.DRW";
					  mod.part_diagonal_bracing_name[x] = jobnum+"_"+typeLetters[x]+"_DIAG.PRT"; }
				  else{ //IF RSA SECTION
					  mod.part_diagonal_bracing_name[x] = "DIAG_BRACING_RSA.PRT";
					  mod.assy_diagonal_bracing_name[x] = "DIAG_BRACING_RSAA.ASM";
					  mod.drg_diagonal_bracing_name[x] = "DIAG_BRACING_RSAA.DRW";
					  
					  //########## Copy diagonal bracing templates
					     String[] file_old_Name = { 
							   mod.drg_diagonal_bracing_name[x],
					           mod.assy_diagonal_bracing_name[x],
					           mod.part_diagonal_bracing_name[x],};			   
					   String[] file_new_Name = new String[file_old_Name.length];  
					   file_new_Name[0] = jobnum+"_"+typeLetters[x]+"_DIAG";       //drawing
					   file_new_Name[1] = jobnum+"_"+typeLetters[x]+"_DIAG";       //assy
					   file_new_Name[2] = jobnum+"_"+typeLetters[x]+"_DIAG";       //part
					   mod.drg_diagonal_bracing_name[x] = file_new_Name[0] + ".DRW";
					   mod.assy_diagonal_bracing_name[x] = file_new_Name[1] + ".ASM";
					   mod.part_diagonal_bracing_name[x] = file_new_Name[2] + ".PRT";
					   creoTools.copyBracing(file_old_Name, file_new_Name, info.setup_Template_Dir,info.setup_Working_Dir);
					   mod.part_diagonal_bracing[x] = creoTools.openPart(mod.part_diagonal_bracing_name[x]);
					   mod.assy_diagonal_bracing[x] = creoTools.openAssy(mod.assy_diagonal_bracing_name[x]);			
			   }}
			   
			   if(info.exist_diagonal[x] == 999){
				    //========== Set Dimensions for FLAT Sections
					if(w2014Int.diagBracingXML.beamType[info.diagonalSelection[x]].equals("FLAT")){
						String[] sel_key  = new String[]{"H","B","PC_L"};
						double[] sel_val = new double[sel_key.length];
						sel_val[0] =  Double.valueOf(w2014Int.diagBracingXML.valH[info.diagonalSelection[x]]); 
						sel_val[1] =  Double.valueOf(w2014Int.diagBracingXML.valB[info.diagonalSelection[x]]); 
						sel_val[2] =  info.calc_DiagonalLength[x]; 
						
						creoTools.modSpecificDimensions(mod.part_diagonal_bracing[x], sel_key, sel_val);				
						 }
					//========== Set Dimensions for RSA Sections
					if(w2014Int.diagBracingXML.beamType[info.diagonalSelection[x]].equals("RSA")){
						String[] sel_key  = new String[]{"H","B","S","R1","R2",  "PC_L"};
						double[] sel_val = new double[sel_key.length];
						sel_val[0] =  Double.valueOf(w2014Int.diagBracingXML.valH[info.diagonalSelection[x]]); 
						sel_val[1] =  Double.valueOf(w2014Int.diagBracingXML.valB[info.diagonalSelection[x]]); 
						sel_val[2] =  Double.valueOf(w2014Int.diagBracingXML.valS[info.diagonalSelection[x]]); 
						sel_val[3] =  Double.valueOf(w2014Int.diagBracingXML.valR1[info.diagonalSelection[x]]); 
						sel_val[4] =  Double.valueOf(w2014Int.diagBracingXML.valR2[info.diagonalSelection[x]]); 
						sel_val[5] =  info.calc_DiagonalLength[x];
						creoTools.modSpecificDimensions(mod.part_diagonal_bracing[x], sel_key, sel_val);
						}	

				creoTools.setGeneralParameters(info, mod.part_diagonal_bracing[x]);
				creoTools.modSpecificParameter(mod.part_diagonal_bracing[x], "QUANTITY", info.qty_diagonal[x]+"");
				creoTools.modSpecificParameter(mod.part_diagonal_bracing[x], "CL_SIZE", info.diagonal_bracing_section[x]);
				
				//##### Finish!
				creoTools.modSpecificParameter(mod.part_diagonal_bracing[x], "FINISH", info.upright_finish[x]+"");			
				
				creoTools.regenerateModel(mod.part_diagonal_bracing[x]);
				creoTools.updateMassProperties(mod.part_diagonal_bracing[x]);				
				creoTools.saveModel(mod.part_diagonal_bracing[x]);}
				 System.out.println("Diagonal Complete");				
	   }
}
