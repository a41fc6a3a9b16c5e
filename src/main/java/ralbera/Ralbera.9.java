package ralbera;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.UIManager;

import wickens1.ReadBoltedBaseXML;

public class Ralbera {
	
	public static void main(String[] args) {
		
		try {UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());}catch (Exception e) {}
			
		genlayout = args[0];
		
		new Ralbera();// creates the program
		
	}
	
	private String[] typeLetters= {"A","B","C","D","E","F","G","H"};
	private void analyseUprightDataForRepeats() {
		
		// Eliminate duplications based on........
		// SINGLE_DOUBLE
		// UPRIGHT_SECTION
		// BASE_SECTION
		// HEIGHT
		// UPRIGHT_FINISH
		// BRACED BAYS
		// ADJUSTABLE PITCH
		// FIXED ARM NUMBERS
		// ARM PLATE SECTION
		
		for (int p=0;p<info.typeNumber;p++) {
			info.data_Upright[p]="";
			info.exist_Upright[p]=888;
			info.data_BUpright[p]="";
			info.exist_BUpright[p]=888;
			info.data_BBase[p]="";
			info.exist_BBase[p]=888;
			info.qty_Uprights[p]=0;
			info.qty_BUprights[p]=0;
			info.qty_BBases[p]=0;
		}
		
		for (int p=0; p<info.typeNumber;p++){
			if (info.welded_bolted[p].equals("Welded")) {
			info.data_Upright[p]=info.single_double[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.upright_section[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.base_section[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.height[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.upright_finish[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.number_of_braced_bays[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.adjustable_pitch[p];
			if ("NO".equals(info.bolted_adjustable_arms[p])) {
				String line="";
				for (int aa=0;aa<10;aa++) line=line+info.fixed_arm[aa][p]+" ";
				info.data_Upright[p]=info.data_Upright[p]+"\n"+line;
			}
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.arm_length[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.arm_plate_section[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.tyre_guards[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.retaining_pins[p];
			info.data_Upright[p]=info.data_Upright[p]+"\n"+info.lintel_arms[p];
			String bracing=info.horizontal_bracing_section[p];
			if (bracing.contains("PFC")) info.data_Upright[p]=info.data_Upright[p]+"\n"+"PFC";
			else info.data_Upright[p]=info.data_Upright[p]+"\n"+"RSA";
			
			info.exist_Upright[p]=999;
			}
			if (info.welded_bolted[p].equals("Bolted")) {
			info.data_BUpright[p]=info.bolted_solution[p];
			info.data_BUpright[p]=info.data_BUpright[p]+"\n"+bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "UPRIGHTSECTION");
			
			info.data_BUpright[p]=info.data_BUpright[p]+"\n"+info.height[p];
			info.data_BUpright[p]=info.data_BUpright[p]+"\n"+info.number_of_braced_bays[p];
			info.data_BUpright[p]=info.data_BUpright[p]+"\n"+info.adjustable_pitch[p];
			
			if ("NO".equals(info.bolted_adjustable_arms[p])) {
				String line="";
				for (int aa=0;aa<10;aa++) line=line+info.fixed_arm[aa][p]+" ";
				info.data_BUpright[p]=info.data_BUpright[p]+"\n"+line;
			}
			info.data_BUpright[p]=info.data_BUpright[p]+"\n"+info.arm_plate_section[p];
			info.data_BUpright[p]=info.data_BUpright[p]+"\n"+info.tyre_guards[p];
			info.data_BUpright[p]=info.data_BUpright[p]+"\n"+info.retaining_pins[p];
			String bracing=info.horizontal_bracing_section[p];
			if (bracing.contains("PFC")) info.data_BUpright[p]=info.data_BUpright[p]+"\n"+"PFC";
			else info.data_BUpright[p]=info.data_BUpright[p]+"\n"+"RSA";
			info.exist_BUpright[p]=999;
			
			info.data_BBase[p]=info.bolted_solution[p];
			info.data_BBase[p]=info.data_BBase[p]+"\n"+bbXML.readValueFromXMLName("SOLUTION", info.bb_Sol[p], "BASESECTION");
			info.data_BBase[p]=info.data_BBase[p]+"\n"+info.arm_length[p];
			info.exist_BBase[p]=999;
			}
		}
		
		for (int p=0; p<info.typeNumber;p++){
			for (int q=0;q<info.typeNumber;q++){
				if (info.data_Upright[q].equals(info.data_Upright[p]) && q!=p && info.exist_Upright[q]==999&&p<q)info.exist_Upright[q]=p;//store index if exists
				if (info.data_BUpright[q].equals(info.data_BUpright[p]) && q!=p && info.exist_BUpright[q]==999&&p<q)info.exist_BUpright[q]=p;//store index if exists
				if (info.data_BBase[q].equals(info.data_BBase[p]) && q!=p && info.exist_BBase[q]==999&&p<q)info.exist_BBase[q]=p;//store index if exists
			}
		}
		
		//Initialise quantities	
		for (int p=0; p<info.typeNumber;p++){
			info.qty_Uprights[p]=info.uprights_per_run[p]*info.number_runs[p];
			info.qty_BUprights[p]=info.uprights_per_run[p]*info.number_runs[p];
			if (info.single_double[p].equalsIgnoreCase("Single")) info.qty_BBases[p]=info.qty_BUprights[p]; else info.qty_BBases[p]=info.qty_BUprights[p]*2;
		}
		for (int p=0; p<info.typeNumber;p++){	
			if (info.exist_Upright[p]<888){info.qty_Uprights[info.exist_Upright[p]]=info.qty_Uprights[info.exist_Upright[p]]+info.qty_Uprights[p];info.qty_Uprights[p]=0;}
			if (info.exist_BUpright[p]<888){info.qty_BUprights[info.exist_BUpright[p]]=info.qty_BUprights[info.exist_BUpright[p]]+info.qty_BUprights[p];info.qty_BUprights[p]=0;}
			if (info.exist_BBase[p]<888){info.qty_BBases[info.exist_BBase[p]]=info.qty_BBases[info.exist_BBase[p]]+info.qty_BBases[p];info.qty_BBases[p]=0;}
		}
		for (int ii=0;ii<info.typeNumber;ii++){
			System.out.println("UPRIGHTS = "+info.qty_Uprights[ii]);
			System.out.println("BOLTED UPRIGHTS = "+info.qty_BUprights[ii]);
			System.out.println("BOLTED BASES = "+info.qty_BBases[ii]);
		}
	}
	
	private void openGenerics() {
		creoTools.openModel("ARM_PLATE.PRT");
		creoTools.openModel("BASEENDPLATE.PRT");
		creoTools.openModel("BOLT.PRT");
		creoTools.openModel("BOLTASSY.ASM");
		creoTools.openModel("BRACING_ENDPLATE.PRT");
		creoTools.openModel("END_CAP.PRT");
		creoTools.openModel("HDPLATE.PRT");
		creoTools.openModel("HEELPLATE.PRT");
		creoTools.openModel("LOADLABEL.PRT");
		creoTools.openModel("NUT.PRT");
		creoTools.openModel("PIN.PRT");
		creoTools.openModel("PIN_2014.PRT");
		creoTools.openModel("PIN_LOCATOR.PRT");
		creoTools.openModel("PL_2014.PRT");
		creoTools.openModel("SHIM_HOLES.PRT");
		creoTools.openModel("SHIM_PL.PRT");
		creoTools.openModel("SOLEPLATE.PRT");
		creoTools.openModel("SOLEPLATESHIM.PRT");
		creoTools.openModel("TYRE_GUARD.PRT");
		creoTools.openModel("WASHER.PRT");
		creoTools.openModel("WELDBASESTIFF.PRT");
		
	}
	
	private void copyGenerics() {

		String[] gen = {"ARM_PLATE.PRT","BASEENDPLATE.PRT","BOLT.PRT","BOLTASSY.ASM",
				"BRACING_ENDPLATE.PRT","END_CAP.PRT","HDPLATE.PRT","HEELPLATE.PRT",
				"LOADLABEL.PRT","NUT.PRT","PIN_2014.PRT","PL_2014.PRT",
				"SHIM_HOLES.PRT","SHIM_PL.PRT","SOLEPLATE.PRT","SOLEPLATESHIM.PRT",
				"TYRE_GUARD.PRT","WASHER.PRT","WELDBASESTIFF.PRT","WELDEDENDSTOP.PRT"};
		
		for (int ii=0;ii<gen.length;ii++)W2014CreoTools.copyParticularFiles(info.setup_Template_Dir,gen[ii],info.setup_Working_Dir);
			
	}
	
	private void setModelNames(String fileSuffix){
		// Set template model names
		if (salesEng.equals("e")){
			mod.assy_job_name="JOBASSY.ASM";
			for (int i=0;i<info.typeNumber;i++) mod.assy_type_name[i]="TYPEASSY.ASM";
		}
		if (salesEng.equals("s")){
			mod.assy_job_name="SALESJOBASSY2.ASM";
			for (int i=0;i<info.typeNumber;i++) mod.assy_type_name[i]="SALESTYPEASSY.ASM";
		}	
		for (int i=0;i<info.typeNumber;i++) mod.assy_runs_name[i]="JOBASSY.ASM";
	}
	
	private void createAssemblyStructures(String fileSuffix) {
		//create assembly structure
		mod.assy_job=null;
		while (mod.assy_job==null) {
			mod.assy_job=creoTools.copyAssy("JOBASSY.ASM",fileSuffix);//use this as reference to add components to
			creoTools.pauseSeconds(1);
			mod.assy_job=creoTools.openAssy(fileSuffix+".ASM");
		}
		mod.assy_job_name = fileSuffix+".ASM";
		creoTools.pauseSeconds(1);
		mod.drw_job_name = fileSuffix+".DRW";
		creoTools.setGeneralParameters(info,mod.assy_job);
		
		//Setup Run structures
		for (int p=0;p<info.typeNumber;p++){
			mod.assy_runs[p]=creoTools.copyAssy(mod.assy_runs_name[p],fileSuffix+"_"+typeLetters[p]+"_RUNS");
			creoTools.assembleDefault(mod.assy_runs[p],mod.assy_job);
			creoTools.setGeneralParameters(info,mod.assy_runs[p]);
		}
		
		
		//Setup type sub assemblies
		for (int p=0;p<info.typeNumber;p++){
			mod.assy_type[p]=creoTools.copyAssy(mod.assy_type_name[p],fileSuffix+"_"+typeLetters[p]+"_TYPE");
			mod.assy_type_name[p]=fileSuffix+"_"+typeLetters[p]+"_TYPE.ASM";
			mod.drw_type_name[p]=fileSuffix+"_"+typeLetters[p]+"_TYPE.DRW";
			for (int r=0;r<info.number_runs[p];r++) creoTools.assembleDefault(mod.assy_type[p],mod.assy_runs[p]);
		}
		
		creoTools.saveModel(mod.assy_job);
		// Cleanup assemblies
		creoTools.eraseAllMapkey();
	}
	
	//Show variables
	private void showInformation(){
		// General
		System.out.println("====GENERAL====");
		System.out.println(info.customer);
		System.out.println(info.quote_reference);
		System.out.println(info.cust_contact);
		System.out.println(info.lead_time);
		System.out.println(info.total_cost);
		System.out.println(info.installation_cost);
		System.out.println(info.delivery_cost);
		System.out.println(info.wickens_contact);
		System.out.println(info.typeNumber);
		System.out.println(info.date);
		System.out.println(info.job_number);
		System.out.println(info.engineer);
		System.out.println("");
		int uu=0;
		for (uu=0;uu<info.typeNumber;uu++){
		// Upright Information
		System.out.println("====UPRIGHT====");
		System.out.println(info.number_runs[uu]);
		System.out.println(info.welded_bolted[uu]);
		System.out.println(info.bolted_solution[uu]);
		System.out.println(info.single_double[uu]);
		System.out.println(info.uprights_per_run[uu]);
		System.out.println(info.upright_centres[uu]);
		System.out.println(info.height[uu]);
		System.out.println(info.upright_section[uu]);
		System.out.println(info.base_section[uu]);
		System.out.println(info.upright_finish[uu]);
		System.out.println(info.upright_capactiy[uu]);
		System.out.println("");
		// Bracing
		System.out.println("====BRACING====");
		System.out.println(info.horizontal_bracing_section[uu]);
		System.out.println(info.number_of_braced_bays[uu]);
		System.out.println(info.diagonal_bracing_section[uu]);
		System.out.println("");
		// Arm panel
		System.out.println("====ARM PANEL====");
		System.out.println(info.arms_per_side[uu]);
		System.out.println(info.arm_length[uu]);
		System.out.println(info.slope_of_arm[uu]);
		System.out.println(info.arm_type[uu]);
		System.out.println(info.bolted_adjustable_arms[uu]);
		System.out.println(info.adjustable_pitch[uu]);
		System.out.println(info.arm_section[uu]);
		System.out.println(info.arm_plate_section[uu]);
		System.out.println(info.arm_end_caps[uu]);
		System.out.println(info.arm_finish[uu]);
		System.out.println(info.arm_capacity[uu]);
		System.out.println("");
		// Fixed arm panel
		System.out.println("====FIXED ARM PANEL====");
		for (int aa=0;aa<10;aa++) System.out.println(info.fixed_arm[aa][uu]);
		System.out.println("");
		// Other panel
		System.out.println("====OTHER PANEL====");
		System.out.println(info.lintel_arms[uu]);
		System.out.println(info.tyre_guards[uu]);
		System.out.println(info.retaining_pins[uu]);
		System.out.println(info.head_guards[uu]);
		System.out.println(info.load_labels[uu]);
		System.out.println(info.floor_fixings[uu]);
		System.out.println("");
		}
	}
	
	
	//Variables
	private static String genlayout;
	private W2014Interface w2014Int;
	private W2014CreoTools creoTools;
	private W2014Information info;
	private W2014Models mod;

	private String salesEng = "";
	private ReadBoltedBaseXML bbXML = new ReadBoltedBaseXML();
	
	private class ButtonHandler2014 implements ActionListener {
		public void actionPerformed(ActionEvent e){
			//LOAD
			if (e.getSource ( )==w2014Int.buttonArray[0]){
				w2014Int.loadXMLPressed();
				System.out.println("LOAD PRESSED");
			}
			//SAVE
			if (e.getSource ( )==w2014Int.buttonArray[1]){
				w2014Int.saveXMLPressed();
				System.out.println("SAVE PRESSED");
			}
			//SALES
			if (e.getSource ( )==w2014Int.buttonArray[2]){
				System.out.println("SALES PRESSED");
			}
			//ENGINEERING
			if (e.getSource ( )==w2014Int.buttonArray[3]){
				System.out.println("ENG PRESSED");
				salesEng="e";
				if (w2014Int.checkEntries()) doEngineering();
		
			}
			//CANCEL
			if (e.getSource ( )==w2014Int.buttonArray[4]){
				System.exit(0);
			}
		}
	}
}
