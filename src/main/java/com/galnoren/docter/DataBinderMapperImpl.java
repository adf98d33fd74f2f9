/*
 * Maps a layout id and its inflated root view to the ViewDataBinding object for that layout. It
 * also answers two reverse questions: a tag string to a layout id, and a BR id to a name.
 * getDataBinder turns an R.layout id into a local id from 1 to 162 through
 * INTERNAL_LAYOUT_ID_LOOKUP and rejects a root view that has no tag. It then picks one of four
 * createBindingUpTo methods by (localId - 1) / 50, and that method checks the tag against one
 * literal per layout and either builds the binding or throws. All three lookup tables are static
 * and are filled once by static initializers. LayoutTagMap and InnerBrLookup are filled only when
 * they are first read.
 */
package com.galnoren.docter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActiveSummaryBinding;
import unnamed.ActivityMainBinding;
import unnamed.BloodSugarDialogBinding;
import unnamed.BloodSugarItemBinding2;
import unnamed.BodyMapBindingImpl;
import unnamed.CallControlBinding;
import unnamed.ChangePasswordBindingImpl;
import unnamed.ChartListBinding;
import unnamed.ChooseSlotCountdownBinding;
import unnamed.ConfirmDialogBinding;
import unnamed.DailyChartBinding;
import unnamed.DateBarBinding2;
import unnamed.DateBarTabsBinding;
import unnamed.DeviceTypeBinding;
import unnamed.DialogAccountDeletionBinding;
import unnamed.DialogAlertBinding;
import unnamed.DialogBleDisconnectedBinding;
import unnamed.DialogBloodPressureConfirmBinding;
import unnamed.DialogBloodSugarConfirmBinding;
import unnamed.DialogBodyPartsAddBinding;
import unnamed.DialogChooseAddBinding;
import unnamed.DialogContactShowBinding;
import unnamed.DialogCountdownBinding;
import unnamed.DialogDeviceVibratingBinding;
import unnamed.DialogDrugInfoBinding;
import unnamed.DialogDrugInputBinding;
import unnamed.DialogEmergencyContactAddBinding;
import unnamed.DialogHealthyMealsTipsBinding;
import unnamed.DialogInputBoxPairKeyBinding;
import unnamed.DialogMeasureChooseHandBinding;
import unnamed.DialogMeasureMemberInfoBinding;
import unnamed.DialogNoInternetWarningBinding;
import unnamed.DialogNotificationBinding;
import unnamed.DialogProgressBinding;
import unnamed.DialogProgressImageBarBinding;
import unnamed.DialogReminderTimeBinding;
import unnamed.DialogSaveSuccessBinding;
import unnamed.DialogSitRemindAddBinding;
import unnamed.DialogSpo2ConfirmBinding;
import unnamed.DialogTemperatureConfirmBinding;
import unnamed.DietPeriodBindingImpl;
import unnamed.DrawerHeaderBinding;
import unnamed.DrawerItemBinding;
import unnamed.DrawerItemVipNotificationBinding;
import unnamed.DrawerVipItemBinding;
import unnamed.ExerciseSummaryBinding;
import unnamed.ExerciseTypeBarBinding;
import unnamed.FragmentActiveBinding;
import unnamed.FragmentBloodPressureAddBinding;
import unnamed.FragmentBloodPressureContentBinding;
import unnamed.FragmentBloodSugarAddBindingImpl;
import unnamed.FragmentCholesterolBinding;
import unnamed.FragmentChooseMedicineBindingImpl;
import unnamed.FragmentDeviceInfoBinding;
import unnamed.FragmentDietEditBinding;
import unnamed.FragmentDrugAddBinding;
import unnamed.FragmentDrugBinding;
import unnamed.FragmentEcgListBinding;
import unnamed.FragmentExerciseBinding;
import unnamed.FragmentHomeBinding;
import unnamed.FragmentLoginBindingImpl;
import unnamed.FragmentLoginForgetPasswordBinding;
import unnamed.FragmentMedicinesContentBinding;
import com.galnoren.docter.databinding.FragmentMemberCentreAboutBinding;
import com.galnoren.docter.databinding.FragmentMemberCentreAlarmBinding;
import unnamed.FragmentMemberCentreFellBinding;
import unnamed.MemberCentreHeartRateMonitorBindingImpl;
import unnamed.FragmentMemberCentreMonitorBinding;
import unnamed.FragmentMemberCentreSitRemindBinding;
import unnamed.FragmentMemberCentreWatchAntiLostBinding;
import unnamed.FragmentPersonInfoBinding;
import unnamed.FragmentSugarAnalysisBindingImpl;
import unnamed.FragmentSymptomBinding;
import unnamed.FragmentVipBindingImpl;
import unnamed.FragmentWaterAddBinding;
import unnamed.HeartHealthBinding2;
import unnamed.HeartRateBinding;
import unnamed.HomeInfoDialogBinding;
import unnamed.ImageButtonBinding;
import unnamed.ItemBloodPressureBinding;
import unnamed.ItemBloodSugarBinding;
import unnamed.ItemCallRecordBinding;
import unnamed.ItemCholesterolBinding;
import unnamed.ItemChooseMedicineBindingImpl;
import unnamed.ItemDateListBindingImpl;
import unnamed.ItemDetailBinding;
import com.galnoren.docter.databinding.ItemDeviceScanBinding;
import unnamed.ItemDietBinding;
import unnamed.ItemDietPeriodBinding;
import unnamed.ItemDrugAddBinding;
import unnamed.ItemEcgBinding;
import unnamed.ItemEmergencyContactBinding;
import unnamed.ItemEmergencyContactListBinding;
import unnamed.ItemExerciseContentBinding;
import unnamed.ItemExerciseListBinding;
import unnamed.ItemFatigueBinding;
import unnamed.ItemHomeBottomBindingImpl;
import unnamed.ItemHomeTopBindingImpl;
import unnamed.ItemImageAdd50Binding;
import unnamed.ItemImageAdd50GreenBinding;
import unnamed.ItemImageAddBinding;
import unnamed.ItemImageShow50Binding;
import unnamed.ItemMedicationBinding;
import unnamed.ItemMedicationContentBinding;
import unnamed.ItemMedicinesBinding;
import unnamed.ItemMedicinesContentBinding;
import unnamed.ItemPushNotificationBinding;
import unnamed.ItemReminderTimeBinding;
import unnamed.ItemSitRemindBindingImpl;
import unnamed.ItemSpo2BindingImpl;
import unnamed.ItemStressBinding;
import unnamed.ItemSymptomBinding;
import unnamed.ItemTemperatureBinding;
import unnamed.ItemUricAcidBinding;
import unnamed.LayoutDeviceTypeBinding;
import unnamed.LayoutExerciseBinding;
import unnamed.LayoutImageShowBinding;
import unnamed.LayoutLegendSelectorListBinding;
import unnamed.LegendBinding;
import unnamed.LegendSleepBinding;
import unnamed.LogoItemBinding;
import unnamed.MeasureBinding;
import unnamed.MeasureChartBinding;
import unnamed.MeasureChartBindingImpl;
import unnamed.MeasureDataBinding;
import unnamed.MeasureDetailBinding;
import unnamed.MeasureFatigueBinding;
import unnamed.MedicationFormBinding;
import unnamed.MedicationInfoBinding;
import unnamed.MemberCentreBinding;
import unnamed.MemberCentreItemBinding;
import unnamed.MonitorItemBinding;
import unnamed.FragmentExerciseOnlineBinding;
import unnamed.PainFormBinding;
import unnamed.PatientInfoBinding;
import unnamed.PdfTermsBinding;
import unnamed.PersonInfoEditBinding;
import unnamed.PostureDialogBinding;
import unnamed.PostureDialogBinding2;
import unnamed.PrescriptionFormBinding;
import unnamed.ProfileFormBinding;
import unnamed.RegisterAccountBindingImpl;
import unnamed.ReminderPanelBinding;
import unnamed.ReportFragmentBinding;
import unnamed.SelectorBinding2;
import unnamed.SelectorPanelBinding;
import unnamed.SleepBindingImpl;
import unnamed.SleepDayBinding2;
import unnamed.SleepTrendBinding;
import unnamed.SleepTrendHeadInfoBinding;
import unnamed.Spo2ItemBinding;
import unnamed.TabsBinding;
import unnamed.TemperatureItemBinding;
import unnamed.TitleBinding;
import unnamed.TitleBinding2;
import unnamed.TitleRecyclerBinding;
import unnamed.ToolbarBinding2;
import unnamed.ToolbarFragmentBinding;
import unnamed.WaterAddBinding;
import unnamed.WaterAmountBinding;
import unnamed.WoundDetailBinding;
import unnamed.WoundFormBinding;

/**
 * Has no instance fields, so every instance behaves the same, and each result depends only on the
 * arguments and the static tables. The local ids below run from 1 to 162 with no gaps. Each one
 * has exactly one case, in the createBindingUpTo method that the block arithmetic in getDataBinder
 * picks for it. A case written into any other method is never reached: a case for id 60 placed in
 * createBindingUpTo50 would be skipped, because (60 - 1) / 50 = 1 sends id 60 to
 * createBindingUpTo100.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1, never 0. SparseIntArray.get returns 0 for a key it does not hold, and
     * getDataBinder treats any result of 0 or less as an unknown layout. A layout given id 0 would
     * therefore look unregistered, and getDataBinder would return null for it instead of building
     * a binding. With id 1, (1 - 1) / 50 = 0, so this layout goes to createBindingUpTo50.
     */
    private static final int LAYOUT_ACTIVITYCALLING = 1;

    /**
     * Each constant is a private static final int with a literal value, so it can serve as a case
     * label in the switches below. A value only has to be distinct, positive, and placed in the
     * method that (id - 1) / 50 selects for it.
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 2;

    private static final int LAYOUT_ACTIVITYMAIN = 3;

    private static final int LAYOUT_ACTIVITYRECEIVECALL = 4;

    private static final int LAYOUT_ACTIVITYREGISTER = 5;

    private static final int LAYOUT_ACTIVITYREQUESTCALL = 6;

    private static final int LAYOUT_ACTIVITYWELCOME = 7;

    /**
     * Dialog layouts take ids 8 to 39. (8 - 1) / 50 and (39 - 1) / 50 both give 0, so every dialog
     * case lives in createBindingUpTo50.
     */
    private static final int LAYOUT_DIALOGACCOUNTDELETION = 8;

    private static final int LAYOUT_DIALOGALERT = 9;

    private static final int LAYOUT_DIALOGBLEDISCONNECTED = 10;

    private static final int LAYOUT_DIALOGBLOODPRESSURECONFIRM = 11;

    private static final int LAYOUT_DIALOGBLOODSUGARCONFIRM = 12;

    private static final int LAYOUT_DIALOGBODYPARTSADD = 13;

    private static final int LAYOUT_DIALOGCHOOSEADD = 14;

    private static final int LAYOUT_DIALOGCONTACTSHOW = 15;

    private static final int LAYOUT_DIALOGCOUNTDOWN = 16;

    private static final int LAYOUT_DIALOGDEVICEVIBRATING = 17;

    private static final int LAYOUT_DIALOGDRUGINFO = 18;

    private static final int LAYOUT_DIALOGDRUGINPUT = 19;

    private static final int LAYOUT_DIALOGEMERGENCYCONTACTADD = 20;

    private static final int LAYOUT_DIALOGHEALTHYMEALSTIPS = 21;

    private static final int LAYOUT_DIALOGINPUTBOXPAIRKEY = 22;

    private static final int LAYOUT_DIALOGLEGENDINFO = 23;

    private static final int LAYOUT_DIALOGMEASURECHOOSEHAND = 24;

    private static final int LAYOUT_DIALOGMEASUREHINT = 25;

    private static final int LAYOUT_DIALOGMEASUREHINTCLICKLISTENER = 26;

    private static final int LAYOUT_DIALOGMEASUREMEMBERINFO = 27;

    private static final int LAYOUT_DIALOGNOINTERNETWARNING = 28;

    private static final int LAYOUT_DIALOGNOTIFICATION = 29;

    private static final int LAYOUT_DIALOGPROGRESS = 30;

    private static final int LAYOUT_DIALOGPROGRESSIMAGEBAR = 31;

    private static final int LAYOUT_DIALOGREMINDERTIME = 32;

    private static final int LAYOUT_DIALOGSAVESUCCESS = 33;

    private static final int LAYOUT_DIALOGSITREMINDADD = 34;

    private static final int LAYOUT_DIALOGSPO2CONFIRM = 35;

    private static final int LAYOUT_DIALOGSUGARANALYSISADD = 36;

    private static final int LAYOUT_DIALOGSUGARDATA = 37;

    private static final int LAYOUT_DIALOGTEMPERATURECONFIRM = 38;

    private static final int LAYOUT_DIALOGTOASTALERT = 39;

    /**
     * Fragment layouts take ids 40 to 105, which spans three blocks. Ids 40 to 50 go to
     * createBindingUpTo50, 51 to 100 to createBindingUpTo100, and 101 to 105 to
     * createBindingUpTo150.
     */
    private static final int LAYOUT_FRAGMENTACTIVE = 40;

    private static final int LAYOUT_FRAGMENTALLDAYACTIVE = 41;

    private static final int LAYOUT_FRAGMENTBLOODPRESSURE = 42;

    private static final int LAYOUT_FRAGMENTBLOODPRESSUREADD = 43;

    private static final int LAYOUT_FRAGMENTBLOODPRESSURECONTENT = 44;

    private static final int LAYOUT_FRAGMENTBLOODSUGAR = 45;

    private static final int LAYOUT_FRAGMENTBLOODSUGARADD = 46;

    private static final int LAYOUT_FRAGMENTBLOODSUGARCONTENT = 47;

    private static final int LAYOUT_FRAGMENTCHOLESTEROL = 48;

    private static final int LAYOUT_FRAGMENTCHOOSEMEDICINE = 49;

    /**
     * Last id of block 0: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so fragment_device is
     * the final case in createBindingUpTo50. Any id above 50 is sent to a later block method, so a
     * layout placed after this one needs its case there.
     */
    private static final int LAYOUT_FRAGMENTDEVICE = 50;

    /**
     * First id of block 1: (51 - 1) / 50 = 1, so fragment_device_info opens createBindingUpTo100.
     * Blocks end at 50, 100 and 150. Each step from a multiple of 50 to the next id moves to the
     * next method.
     */
    private static final int LAYOUT_FRAGMENTDEVICEINFO = 51;

    private static final int LAYOUT_FRAGMENTDIET = 52;

    private static final int LAYOUT_FRAGMENTDIETCONTENT = 53;

    private static final int LAYOUT_FRAGMENTDIETEDIT = 54;

    private static final int LAYOUT_FRAGMENTDRUG = 55;

    private static final int LAYOUT_FRAGMENTDRUGADD = 56;

    private static final int LAYOUT_FRAGMENTDRUGINFO = 57;

    private static final int LAYOUT_FRAGMENTECGCONTENT = 58;

    private static final int LAYOUT_FRAGMENTECGLIST = 59;

    private static final int LAYOUT_FRAGMENTEXERCISE = 60;

    private static final int LAYOUT_FRAGMENTEXERCISECONTENT = 61;

    private static final int LAYOUT_FRAGMENTFATIGUE = 62;

    private static final int LAYOUT_FRAGMENTHEARTHEALTH = 63;

    private static final int LAYOUT_FRAGMENTHOME = 64;

    private static final int LAYOUT_FRAGMENTLOGIN = 65;

    private static final int LAYOUT_FRAGMENTLOGINFORGETPASSWORD = 66;

    private static final int LAYOUT_FRAGMENTMEDICATION = 67;

    private static final int LAYOUT_FRAGMENTMEDICATIONADD = 68;

    private static final int LAYOUT_FRAGMENTMEDICATIONCONTENT = 69;

    private static final int LAYOUT_FRAGMENTMEDICINESCONTENT = 70;

    private static final int LAYOUT_FRAGMENTMEMBERCENTRE = 71;

    private static final int LAYOUT_FRAGMENTMEMBERCENTREABOUT = 72;

    private static final int LAYOUT_FRAGMENTMEMBERCENTREALARM = 73;

    private static final int LAYOUT_FRAGMENTMEMBERCENTREEMERGENCYCONTACT = 74;

    private static final int LAYOUT_FRAGMENTMEMBERCENTREFELL = 75;

    private static final int LAYOUT_FRAGMENTMEMBERCENTREHEARTRATEMONITOR = 76;

    private static final int LAYOUT_FRAGMENTMEMBERCENTREMODIFYPASSWORD = 77;

    private static final int LAYOUT_FRAGMENTMEMBERCENTREMONITOR = 78;

    private static final int LAYOUT_FRAGMENTMEMBERCENTREPRIVACYPOLICY = 79;

    private static final int LAYOUT_FRAGMENTMEMBERCENTREREMINDER = 80;

    private static final int LAYOUT_FRAGMENTMEMBERCENTRESITREMIND = 81;

    private static final int LAYOUT_FRAGMENTMEMBERCENTREWATCHANTILOST = 82;

    /**
     * The name fragment_online_exercis appears in this constant, in the put in the static block,
     * in the R.layout field, in the tag literal and message of its case, and in the LayoutTagMap
     * key. These spellings must stay the same. If they differ, the tag check and the tag map stop
     * agreeing, or the source no longer compiles.
     */
    private static final int LAYOUT_FRAGMENTONLINEEXERCIS = 83;

    private static final int LAYOUT_FRAGMENTPERSONINFO = 84;

    private static final int LAYOUT_FRAGMENTPERSONINFOMODIFY = 85;

    private static final int LAYOUT_FRAGMENTREGISTERACCOUNT = 86;

    private static final int LAYOUT_FRAGMENTREGISTERINFO = 87;

    private static final int LAYOUT_FRAGMENTSLEEP = 88;

    private static final int LAYOUT_FRAGMENTSPO2 = 89;

    private static final int LAYOUT_FRAGMENTSPO2ADD = 90;

    private static final int LAYOUT_FRAGMENTSTRESS = 91;

    private static final int LAYOUT_FRAGMENTSUGARANALYSIS = 92;

    private static final int LAYOUT_FRAGMENTSYMPTOM = 93;

    private static final int LAYOUT_FRAGMENTSYMPTOMADDBODYPARTS = 94;

    private static final int LAYOUT_FRAGMENTSYMPTOMADDCONTENT = 95;

    private static final int LAYOUT_FRAGMENTSYMPTOMADDEDIT = 96;

    private static final int LAYOUT_FRAGMENTSYMPTOMADDPAIN = 97;

    private static final int LAYOUT_FRAGMENTSYMPTOMADDSTART = 98;

    private static final int LAYOUT_FRAGMENTSYMPTOMCONTENT = 99;

    /**
     * 100 is the last id of block 1, because (100 - 1) / 50 = 99 / 50 = 1. fragment_temperature is
     * therefore the final case of createBindingUpTo100.
     */
    private static final int LAYOUT_FRAGMENTTEMPERATURE = 100;

    /**
     * (101 - 1) / 50 = 2, so fragment_temperature_add is the first case of createBindingUpTo150.
     * It sits there even though its layout comes right after fragment_temperature in the list, one
     * method earlier.
     */
    private static final int LAYOUT_FRAGMENTTEMPERATUREADD = 101;

    private static final int LAYOUT_FRAGMENTURICACID = 102;

    private static final int LAYOUT_FRAGMENTVIP = 103;

    private static final int LAYOUT_FRAGMENTWATER = 104;

    private static final int LAYOUT_FRAGMENTWATERADD = 105;

    /**
     * Item layouts take ids 106 to 142, all in block 2, since (106 - 1) / 50 = 2 and (142 - 1) /
     * 50 = 2. All 37 item cases are therefore in createBindingUpTo150.
     */
    private static final int LAYOUT_ITEMBLOODPRESSURE = 106;

    private static final int LAYOUT_ITEMBLOODSUGAR = 107;

    private static final int LAYOUT_ITEMCALLRECORD = 108;

    private static final int LAYOUT_ITEMCHOLESTEROL = 109;

    private static final int LAYOUT_ITEMCHOOSEMEDICINE = 110;

    private static final int LAYOUT_ITEMDATELIST = 111;

    private static final int LAYOUT_ITEMDEVICESCAN = 112;

    private static final int LAYOUT_ITEMDIET = 113;

    private static final int LAYOUT_ITEMDIETPERIOD = 114;

    private static final int LAYOUT_ITEMDRUG = 115;

    private static final int LAYOUT_ITEMDRUGADD = 116;

    private static final int LAYOUT_ITEMECG = 117;

    private static final int LAYOUT_ITEMEMERGENCYCONTACT = 118;

    private static final int LAYOUT_ITEMEMERGENCYCONTACTLIST = 119;

    private static final int LAYOUT_ITEMEXERCISECONTENT = 120;

    private static final int LAYOUT_ITEMEXERCISELIST = 121;

    private static final int LAYOUT_ITEMFATIGUE = 122;

    private static final int LAYOUT_ITEMHOMEBOTTOM = 123;

    private static final int LAYOUT_ITEMHOMETOP = 124;

    private static final int LAYOUT_ITEMIMAGEADD = 125;

    private static final int LAYOUT_ITEMIMAGEADD50 = 126;

    private static final int LAYOUT_ITEMIMAGEADD50GREEN = 127;

    private static final int LAYOUT_ITEMIMAGESHOW = 128;

    private static final int LAYOUT_ITEMIMAGESHOW50 = 129;

    private static final int LAYOUT_ITEMMEDICATION = 130;

    private static final int LAYOUT_ITEMMEDICATIONCONTENT = 131;

    private static final int LAYOUT_ITEMMEDICINES = 132;

    private static final int LAYOUT_ITEMMEDICINESCONTENT = 133;

    private static final int LAYOUT_ITEMPUSHNOTIFICATION = 134;

    private static final int LAYOUT_ITEMREMINDERTIME = 135;

    private static final int LAYOUT_ITEMSITREMIND = 136;

    private static final int LAYOUT_ITEMSPO2 = 137;

    private static final int LAYOUT_ITEMSTRESS = 138;

    private static final int LAYOUT_ITEMSYMPTOM = 139;

    private static final int LAYOUT_ITEMTEMPERATURE = 140;

    private static final int LAYOUT_ITEMURICACID = 141;

    private static final int LAYOUT_ITEMWATER = 142;

    /**
     * layout_ layouts take ids 143 to 162. (143 - 1) / 50 = 2 and (150 - 1) / 50 = 2 put ids 143
     * to 150 in createBindingUpTo150. (151 - 1) / 50 = 3 puts ids 151 to 162 in
     * createBindingUpTo162.
     */
    private static final int LAYOUT_LAYOUTACTIVE = 143;

    private static final int LAYOUT_LAYOUTDATEBAR = 144;

    private static final int LAYOUT_LAYOUTDEVICETYPE = 145;

    private static final int LAYOUT_LAYOUTDRAWERHEADER = 146;

    private static final int LAYOUT_LAYOUTDRAWERITEM = 147;

    private static final int LAYOUT_LAYOUTDRAWERITEMVIPNOTIFICATION = 148;

    private static final int LAYOUT_LAYOUTDRAWERVIPITEM = 149;

    /**
     * 150 gives (150 - 1) / 50 = 2, so layout_exercise is the final case of createBindingUpTo150.
     * Its neighbour layout_exercise_type_bar, at 151, lands in the next method.
     */
    private static final int LAYOUT_LAYOUTEXERCISE = 150;

    /**
     * 151 gives (151 - 1) / 50 = 3, so this is the first id handled by createBindingUpTo162. That
     * method holds the remaining twelve ids, 151 to 162.
     */
    private static final int LAYOUT_LAYOUTEXERCISETYPEBAR = 151;

    private static final int LAYOUT_LAYOUTIMAGESHOW = 152;

    private static final int LAYOUT_LAYOUTLEGEND = 153;

    private static final int LAYOUT_LAYOUTLEGENDSELECTORLIST = 154;

    private static final int LAYOUT_LAYOUTLEGENDSELECTORLISTSLEEP = 155;

    private static final int LAYOUT_LAYOUTLEGENDSELECTORTITLE = 156;

    private static final int LAYOUT_LAYOUTLEGENDSLEEP = 157;

    private static final int LAYOUT_LAYOUTMEMBERCENTREITEM = 158;

    private static final int LAYOUT_LAYOUTMONITORITEM = 159;

    private static final int LAYOUT_LAYOUTSLEEPDAY = 160;

    private static final int LAYOUT_LAYOUTSLEEPTREND = 161;

    /**
     * Highest local id. (162 - 1) / 50 = 3, the last block that getDataBinder dispatches. Ids 163 to 200 would
     * also land in block 3 but have no case there. An id of 201 or more gives block 4, which has
     * no branch, so getDataBinder returns null for it.
     */
    private static final int LAYOUT_LAYOUTSLEEPTRENDHEADINFO = 162;

    /**
     * Keys are R.layout resource ids and values are the local ids 1 to 162 declared above. The
     * initial capacity of 162 equals the number of puts in the static block. The table is public
     * and mutable, and getDataBinder reads it on every call.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(162);

    static {
        // Runs once, when the class is initialized, so every getDataBinder call sees all 162
        // entries. SparseIntArray keeps its keys sorted and finds them by binary search, so the
        // order of these puts does not affect lookups. Adding a layout takes four matching edits:
        // a LAYOUT_ constant, a put here, a case in the createBindingUpTo method for its block,
        // and a tagToLayoutId entry. If any one is missing, getDataBinder returns null, hits no
        // case, or getLayoutId returns 0 for that tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calling, LAYOUT_ACTIVITYCALLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_call, LAYOUT_ACTIVITYRECEIVECALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_call, LAYOUT_ACTIVITYREQUESTCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        // From here the dialog entries map to ids 8 to 39. All of them go through block 0 and
        // createBindingUpTo50.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_deletion, LAYOUT_DIALOGACCOUNTDELETION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ble_disconnected, LAYOUT_DIALOGBLEDISCONNECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blood_pressure_confirm, LAYOUT_DIALOGBLOODPRESSURECONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blood_sugar_confirm, LAYOUT_DIALOGBLOODSUGARCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_body_parts_add, LAYOUT_DIALOGBODYPARTSADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_add, LAYOUT_DIALOGCHOOSEADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_show, LAYOUT_DIALOGCONTACTSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_countdown, LAYOUT_DIALOGCOUNTDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_vibrating, LAYOUT_DIALOGDEVICEVIBRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drug_info, LAYOUT_DIALOGDRUGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drug_input, LAYOUT_DIALOGDRUGINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emergency_contact_add, LAYOUT_DIALOGEMERGENCYCONTACTADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_healthy_meals_tips, LAYOUT_DIALOGHEALTHYMEALSTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_box_pair_key, LAYOUT_DIALOGINPUTBOXPAIRKEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_legend_info, LAYOUT_DIALOGLEGENDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_measure_choose_hand, LAYOUT_DIALOGMEASURECHOOSEHAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_measure_hint, LAYOUT_DIALOGMEASUREHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_measure_hint_click_listener, LAYOUT_DIALOGMEASUREHINTCLICKLISTENER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_measure_member_info, LAYOUT_DIALOGMEASUREMEMBERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_internet_warning, LAYOUT_DIALOGNOINTERNETWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_image_bar, LAYOUT_DIALOGPROGRESSIMAGEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder_time, LAYOUT_DIALOGREMINDERTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_success, LAYOUT_DIALOGSAVESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sit_remind_add, LAYOUT_DIALOGSITREMINDADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spo2_confirm, LAYOUT_DIALOGSPO2CONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sugar_analysis_add, LAYOUT_DIALOGSUGARANALYSISADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sugar_data, LAYOUT_DIALOGSUGARDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_temperature_confirm, LAYOUT_DIALOGTEMPERATURECONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_toast_alert, LAYOUT_DIALOGTOASTALERT);
        // From here the fragment entries map to ids 40 to 105, spread over createBindingUpTo50,
        // createBindingUpTo100 and createBindingUpTo150.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active, LAYOUT_FRAGMENTACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_day_active, LAYOUT_FRAGMENTALLDAYACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure, LAYOUT_FRAGMENTBLOODPRESSURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_add, LAYOUT_FRAGMENTBLOODPRESSUREADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_content, LAYOUT_FRAGMENTBLOODPRESSURECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_sugar, LAYOUT_FRAGMENTBLOODSUGAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_sugar_add, LAYOUT_FRAGMENTBLOODSUGARADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_sugar_content, LAYOUT_FRAGMENTBLOODSUGARCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cholesterol, LAYOUT_FRAGMENTCHOLESTEROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_medicine, LAYOUT_FRAGMENTCHOOSEMEDICINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_info, LAYOUT_FRAGMENTDEVICEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet, LAYOUT_FRAGMENTDIET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_content, LAYOUT_FRAGMENTDIETCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_edit, LAYOUT_FRAGMENTDIETEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug, LAYOUT_FRAGMENTDRUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_add, LAYOUT_FRAGMENTDRUGADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_info, LAYOUT_FRAGMENTDRUGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecg_content, LAYOUT_FRAGMENTECGCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecg_list, LAYOUT_FRAGMENTECGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise, LAYOUT_FRAGMENTEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_content, LAYOUT_FRAGMENTEXERCISECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fatigue, LAYOUT_FRAGMENTFATIGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_health, LAYOUT_FRAGMENTHEARTHEALTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_forget_password, LAYOUT_FRAGMENTLOGINFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication, LAYOUT_FRAGMENTMEDICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_add, LAYOUT_FRAGMENTMEDICATIONADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_content, LAYOUT_FRAGMENTMEDICATIONCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicines_content, LAYOUT_FRAGMENTMEDICINESCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_centre, LAYOUT_FRAGMENTMEMBERCENTRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_centre_about, LAYOUT_FRAGMENTMEMBERCENTREABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_centre_alarm, LAYOUT_FRAGMENTMEMBERCENTREALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_centre_emergency_contact, LAYOUT_FRAGMENTMEMBERCENTREEMERGENCYCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_centre_fell, LAYOUT_FRAGMENTMEMBERCENTREFELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_centre_heart_rate_monitor, LAYOUT_FRAGMENTMEMBERCENTREHEARTRATEMONITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_centre_modify_password, LAYOUT_FRAGMENTMEMBERCENTREMODIFYPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_centre_monitor, LAYOUT_FRAGMENTMEMBERCENTREMONITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_centre_privacy_policy, LAYOUT_FRAGMENTMEMBERCENTREPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_centre_reminder, LAYOUT_FRAGMENTMEMBERCENTREREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_centre_sit_remind, LAYOUT_FRAGMENTMEMBERCENTRESITREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_centre_watch_anti_lost, LAYOUT_FRAGMENTMEMBERCENTREWATCHANTILOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_exercis, LAYOUT_FRAGMENTONLINEEXERCIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_info, LAYOUT_FRAGMENTPERSONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_info_modify, LAYOUT_FRAGMENTPERSONINFOMODIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_account, LAYOUT_FRAGMENTREGISTERACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_info, LAYOUT_FRAGMENTREGISTERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep, LAYOUT_FRAGMENTSLEEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spo2, LAYOUT_FRAGMENTSPO2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spo2_add, LAYOUT_FRAGMENTSPO2ADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stress, LAYOUT_FRAGMENTSTRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sugar_analysis, LAYOUT_FRAGMENTSUGARANALYSIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_symptom, LAYOUT_FRAGMENTSYMPTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_symptom_add_body_parts, LAYOUT_FRAGMENTSYMPTOMADDBODYPARTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_symptom_add_content, LAYOUT_FRAGMENTSYMPTOMADDCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_symptom_add_edit, LAYOUT_FRAGMENTSYMPTOMADDEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_symptom_add_pain, LAYOUT_FRAGMENTSYMPTOMADDPAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_symptom_add_start, LAYOUT_FRAGMENTSYMPTOMADDSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_symptom_content, LAYOUT_FRAGMENTSYMPTOMCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temperature, LAYOUT_FRAGMENTTEMPERATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temperature_add, LAYOUT_FRAGMENTTEMPERATUREADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uric_acid, LAYOUT_FRAGMENTURICACID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water, LAYOUT_FRAGMENTWATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_add, LAYOUT_FRAGMENTWATERADD);
        // From here the item entries map to ids 106 to 142, all handled by createBindingUpTo150.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_pressure, LAYOUT_ITEMBLOODPRESSURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_sugar, LAYOUT_ITEMBLOODSUGAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_record, LAYOUT_ITEMCALLRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cholesterol, LAYOUT_ITEMCHOLESTEROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_medicine, LAYOUT_ITEMCHOOSEMEDICINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_list, LAYOUT_ITEMDATELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_scan, LAYOUT_ITEMDEVICESCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet, LAYOUT_ITEMDIET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_period, LAYOUT_ITEMDIETPERIOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug, LAYOUT_ITEMDRUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug_add, LAYOUT_ITEMDRUGADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ecg, LAYOUT_ITEMECG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_contact, LAYOUT_ITEMEMERGENCYCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_contact_list, LAYOUT_ITEMEMERGENCYCONTACTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_content, LAYOUT_ITEMEXERCISECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_list, LAYOUT_ITEMEXERCISELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fatigue, LAYOUT_ITEMFATIGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_bottom, LAYOUT_ITEMHOMEBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top, LAYOUT_ITEMHOMETOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_add, LAYOUT_ITEMIMAGEADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_add_50, LAYOUT_ITEMIMAGEADD50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_add_50_green, LAYOUT_ITEMIMAGEADD50GREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_show, LAYOUT_ITEMIMAGESHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_show_50, LAYOUT_ITEMIMAGESHOW50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication, LAYOUT_ITEMMEDICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_content, LAYOUT_ITEMMEDICATIONCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medicines, LAYOUT_ITEMMEDICINES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medicines_content, LAYOUT_ITEMMEDICINESCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_push_notification, LAYOUT_ITEMPUSHNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reminder_time, LAYOUT_ITEMREMINDERTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sit_remind, LAYOUT_ITEMSITREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spo2, LAYOUT_ITEMSPO2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stress, LAYOUT_ITEMSTRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_symptom, LAYOUT_ITEMSYMPTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_temperature, LAYOUT_ITEMTEMPERATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uric_acid, LAYOUT_ITEMURICACID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_water, LAYOUT_ITEMWATER);
        // From here the layout_ entries map to ids 143 to 162. The first eight go to
        // createBindingUpTo150 and the last twelve to createBindingUpTo162.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_active, LAYOUT_LAYOUTACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_bar, LAYOUT_LAYOUTDATEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_type, LAYOUT_LAYOUTDEVICETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_header, LAYOUT_LAYOUTDRAWERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_item, LAYOUT_LAYOUTDRAWERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_item_vip_notification, LAYOUT_LAYOUTDRAWERITEMVIPNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_vip_item, LAYOUT_LAYOUTDRAWERVIPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exercise, LAYOUT_LAYOUTEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exercise_type_bar, LAYOUT_LAYOUTEXERCISETYPEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_show, LAYOUT_LAYOUTIMAGESHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_legend, LAYOUT_LAYOUTLEGEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_legend_selector_list, LAYOUT_LAYOUTLEGENDSELECTORLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_legend_selector_list_sleep, LAYOUT_LAYOUTLEGENDSELECTORLISTSLEEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_legend_selector_title, LAYOUT_LAYOUTLEGENDSELECTORTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_legend_sleep, LAYOUT_LAYOUTLEGENDSLEEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_member_centre_item, LAYOUT_LAYOUTMEMBERCENTREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monitor_item, LAYOUT_LAYOUTMONITORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sleep_day, LAYOUT_LAYOUTSLEEPDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sleep_trend, LAYOUT_LAYOUTSLEEPTREND);
        // The 162nd put, which fills the initial capacity exactly. A further put would still work,
        // because SparseIntArray grows its backing arrays when they are full.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sleep_trend_head_info, LAYOUT_LAYOUTSLEEPTRENDHEADINFO);
    }

    /**
     * Returns the other mappers this one depends on, and the data binding library adds each to the
     * mappers it searches. A layout missing from INTERNAL_LAYOUT_ID_LOOKUP can thus still be bound
     * through another mapper. A new list and a new mapper are made on every call, so a caller may
     * keep or change the list without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single add below, so the list does not grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The androidx mapper is named by its full package because its simple name,
        // DataBinderMapperImpl, is the same as this class's. An import of it would clash with the
        // class being declared here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it
     * returns a new binding or throws. The view is only read for a known layout. A null view with
     * an unknown id therefore yields null, while a null view with a known id throws
     * NullPointerException from getTag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.fragment_home gives 64. An id that no put in the static block stored
        // gives the SparseIntArray default of 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every value in the table is between 1 and 162, so only a registered layoutId passes this
        // test. A result of 0 means this mapper does not cover the layout.
        if(localizedLayoutId > 0) {
            // The tag is read once, and the same object is passed to the block method. The null
            // check here and the string comparison there therefore test one value.
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag fails here with a plain
            // RuntimeException, before any block method runs. An untagged view of an unknown
            // layout never gets here and falls through to null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in blocks of 50 per method
            int block = (localizedLayoutId - 1) / 50;
            // Example: activity_calling, id 1, gives (1 - 1) / 50 = 0 and is handled here.
            // fragment_home, id 64, gives (64 - 1) / 50 = 63 / 50 = 1, skips this branch and goes
            // to createBindingUpTo100.
            if (block == 0) {
                return createBindingUpTo50(bindingComponent, view, localizedLayoutId, tag);
            }
            // Ids 51 to 100 reach this branch. Id 100 gives (100 - 1) / 50 = 1, while 101 gives 2
            // and goes to the next branch.
            if (block == 1) {
                return createBindingUpTo100(bindingComponent, view, localizedLayoutId, tag);
            }
            // Ids 101 to 150 reach this branch. For item_image_add, id 125, (125 - 1) / 50 = 124 /
            // 50 = 2.
            if (block == 2) {
                return createBindingUpTo150(bindingComponent, view, localizedLayoutId, tag);
            }
            // Ids 151 to 162 reach this branch. The highest, 162, gives (162 - 1) / 50 = 161 / 50
            // = 3.
            if (block == 3) {
                return createBindingUpTo162(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached when the lookup gave 0 or less, or when the division gave a block above 3. The
        // local id is positive here, so the block is never negative. Each block method returns or
        // throws for every id in its range, so a registered layout with a tag never arrives at
        // this line.
        return null;
    }

    /**
     * Never returns a binding: every path that does not throw returns null. The one check it makes
     * is the tag rule, applied for a known layout and only to the first view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // && evaluates left to right and stops at the first false. A null or empty array is
        // therefore never indexed, and the table lookup is skipped. views[0] is read only for a
        // known layout, and if views[0] itself is null, getTag throws NullPointerException. Views
        // after the first are not checked.
        if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
                && views[0].getTag() == null) {
            // Uses the same message and exception type as the single-view overload, so an untagged
            // root fails the same way whichever overload is called.
            throw new RuntimeException("view must have a tag");
        }
        // Returned for a null or empty array, for an unknown layout, and for a known layout whose
        // first view has a tag.
        return null;
    }

    /**
     * Reverses the tag check in getDataBinder: turns a root-view tag string into its R.layout id.
     * It returns 0 when the tag is null or is not one of the 162 known strings.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag returns 0 at once without reading tagToLayoutId, so such a call does not
        // initialize LayoutTagMap.
        if (tag == null) {
            return 0;
        }
        // The first read of tagToLayoutId initializes LayoutTagMap and runs its static block. Its
        // 162 puts therefore happen on the first call with a non-null tag, not when this class
        // loads. Matching is exact and case sensitive: "layout/fragment_home_0" finds an entry,
        // and "layout/Fragment_home_0" does not.
        tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        // The Integer is unboxed only when it is non-null. A missing key gives null and is
        // returned as 0, the same result a null tag gives, so a caller cannot tell those two cases
        // apart by the return value.
        return tmpVal != null ? tmpVal : 0;
    }

    /**
     * Builds the binding for local ids 1 to 50. Being public and final, it can be called directly.
     * A direct caller passing a null tag gets IllegalArgumentException with "Received: null",
     * because literal.equals(null) is false; through getDataBinder it would get the
     * RuntimeException instead. Each case is a braced block whose last statement is a return or a
     * throw, so no case falls through into the next.
     */
    public final ViewDataBinding createBindingUpTo50(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // The switch is on the local id rather than the R.layout id. The cases therefore stay
        // valid whatever numeric values the R.layout ids have.
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYCALLING: {
                // The literal sits on the left of equals, so a tag that is not a String, or a
                // String for another layout, fails the test rather than throwing
                // NullPointerException. The result is an IllegalArgumentException that names the
                // expected layout and the tag received. A null tag never gets this far, because getDataBinder
                // rejects it first.
                if ("layout/activity_calling_0".equals(tag)) {
                    // A new binding is built on every call and nothing is cached. Two calls with
                    // the same view give two different objects.
                    return new CallControlBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_calling is invalid. Received: " + tag);
            }
            // activity_login, local id 2, is built as ToolbarBinding2. Across this mapper the
            // binding class name need not match the layout name, so the class for a layout should
            // be found from its case, not guessed from the name. activity_receive_call,
            // activity_register, activity_request_call and activity_welcome below follow the same
            // pattern.
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ToolbarBinding2(bindingComponent, view);
                }
                // IllegalArgumentException extends RuntimeException. A handler for
                // RuntimeException catches both this error and the missing-tag error from
                // getDataBinder, while catching IllegalArgumentException alone separates a wrong
                // tag from a missing one.
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECEIVECALL: {
                if ("layout/activity_receive_call_0".equals(tag)) {
                    return new TitleBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_receive_call is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISTER: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new ToolbarFragmentBinding(bindingComponent, view);
                }
                // The message names the layout and appends the tag received. Example: a root
                // tagged "layout/activity_login_0" passed with the activity_register id yields
                // "The tag for activity_register is invalid. Received: layout/activity_login_0".
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREQUESTCALL: {
                if ("layout/activity_request_call_0".equals(tag)) {
                    return new TitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_request_call is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWELCOME: {
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new LogoItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            }
            // First dialog case, id 8. Cases 8 to 39 cover the dialog layouts, and each keeps the
            // same shape: one exact-tag test, one constructor call, one throw.
            case  LAYOUT_DIALOGACCOUNTDELETION: {
                if ("layout/dialog_account_deletion_0".equals(tag)) {
                    return new DialogAccountDeletionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_account_deletion is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGALERT: {
                if ("layout/dialog_alert_0".equals(tag)) {
                    return new DialogAlertBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBLEDISCONNECTED: {
                if ("layout/dialog_ble_disconnected_0".equals(tag)) {
                    return new DialogBleDisconnectedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ble_disconnected is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBLOODPRESSURECONFIRM: {
                if ("layout/dialog_blood_pressure_confirm_0".equals(tag)) {
                    return new DialogBloodPressureConfirmBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_blood_pressure_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBLOODSUGARCONFIRM: {
                if ("layout/dialog_blood_sugar_confirm_0".equals(tag)) {
                    return new DialogBloodSugarConfirmBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_blood_sugar_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBODYPARTSADD: {
                if ("layout/dialog_body_parts_add_0".equals(tag)) {
                    return new DialogBodyPartsAddBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_body_parts_add is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCHOOSEADD: {
                if ("layout/dialog_choose_add_0".equals(tag)) {
                    return new DialogChooseAddBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_add is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCONTACTSHOW: {
                if ("layout/dialog_contact_show_0".equals(tag)) {
                    return new DialogContactShowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_contact_show is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOUNTDOWN: {
                if ("layout/dialog_countdown_0".equals(tag)) {
                    return new DialogCountdownBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_countdown is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDEVICEVIBRATING: {
                if ("layout/dialog_device_vibrating_0".equals(tag)) {
                    return new DialogDeviceVibratingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_device_vibrating is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDRUGINFO: {
                if ("layout/dialog_drug_info_0".equals(tag)) {
                    return new DialogDrugInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_drug_info is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDRUGINPUT: {
                if ("layout/dialog_drug_input_0".equals(tag)) {
                    return new DialogDrugInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_drug_input is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGEMERGENCYCONTACTADD: {
                if ("layout/dialog_emergency_contact_add_0".equals(tag)) {
                    return new DialogEmergencyContactAddBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_emergency_contact_add is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGHEALTHYMEALSTIPS: {
                if ("layout/dialog_healthy_meals_tips_0".equals(tag)) {
                    return new DialogHealthyMealsTipsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_healthy_meals_tips is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINPUTBOXPAIRKEY: {
                if ("layout/dialog_input_box_pair_key_0".equals(tag)) {
                    return new DialogInputBoxPairKeyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_input_box_pair_key is invalid. Received: " + tag);
            }
            // dialog_legend_info, id 23, builds HomeInfoDialogBinding. (23 - 1) / 50 = 0 keeps it
            // in this method.
            case  LAYOUT_DIALOGLEGENDINFO: {
                if ("layout/dialog_legend_info_0".equals(tag)) {
                    return new HomeInfoDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_legend_info is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMEASURECHOOSEHAND: {
                if ("layout/dialog_measure_choose_hand_0".equals(tag)) {
                    return new DialogMeasureChooseHandBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_measure_choose_hand is invalid. Received: " + tag);
            }
            // dialog_measure_hint, id 25, and dialog_measure_hint_click_listener, id 26, are
            // separate layouts with separate tags and separate classes, PostureDialogBinding and
            // PostureDialogBinding2. equals compares whole strings, so neither tag is accepted by
            // the other case even though one literal starts like the other.
            case  LAYOUT_DIALOGMEASUREHINT: {
                if ("layout/dialog_measure_hint_0".equals(tag)) {
                    return new PostureDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_measure_hint is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMEASUREHINTCLICKLISTENER: {
                if ("layout/dialog_measure_hint_click_listener_0".equals(tag)) {
                    return new PostureDialogBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_measure_hint_click_listener is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMEASUREMEMBERINFO: {
                if ("layout/dialog_measure_member_info_0".equals(tag)) {
                    return new DialogMeasureMemberInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_measure_member_info is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNOINTERNETWARNING: {
                if ("layout/dialog_no_internet_warning_0".equals(tag)) {
                    return new DialogNoInternetWarningBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_no_internet_warning is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNOTIFICATION: {
                if ("layout/dialog_notification_0".equals(tag)) {
                    return new DialogNotificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPROGRESS: {
                if ("layout/dialog_progress_0".equals(tag)) {
                    return new DialogProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPROGRESSIMAGEBAR: {
                if ("layout/dialog_progress_image_bar_0".equals(tag)) {
                    return new DialogProgressImageBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_progress_image_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGREMINDERTIME: {
                if ("layout/dialog_reminder_time_0".equals(tag)) {
                    return new DialogReminderTimeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reminder_time is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSAVESUCCESS: {
                if ("layout/dialog_save_success_0".equals(tag)) {
                    return new DialogSaveSuccessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_save_success is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSITREMINDADD: {
                if ("layout/dialog_sit_remind_add_0".equals(tag)) {
                    return new DialogSitRemindAddBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sit_remind_add is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSPO2CONFIRM: {
                if ("layout/dialog_spo2_confirm_0".equals(tag)) {
                    return new DialogSpo2ConfirmBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_spo2_confirm is invalid. Received: " + tag);
            }
            // dialog_sugar_analysis_add, id 36, builds ChooseSlotCountdownBinding, and
            // dialog_sugar_data, id 37, builds BloodSugarDialogBinding. The two are found by their
            // own tags only.
            case  LAYOUT_DIALOGSUGARANALYSISADD: {
                if ("layout/dialog_sugar_analysis_add_0".equals(tag)) {
                    return new ChooseSlotCountdownBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sugar_analysis_add is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSUGARDATA: {
                if ("layout/dialog_sugar_data_0".equals(tag)) {
                    return new BloodSugarDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sugar_data is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTEMPERATURECONFIRM: {
                if ("layout/dialog_temperature_confirm_0".equals(tag)) {
                    return new DialogTemperatureConfirmBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_temperature_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTOASTALERT: {
                if ("layout/dialog_toast_alert_0".equals(tag)) {
                    return new ConfirmDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_toast_alert is invalid. Received: " + tag);
            }
            // First fragment case, id 40. Fragment ids continue through createBindingUpTo100 and
            // end at 105 in createBindingUpTo150.
            case  LAYOUT_FRAGMENTACTIVE: {
                if ("layout/fragment_active_0".equals(tag)) {
                    return new FragmentActiveBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_active is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTALLDAYACTIVE: {
                if ("layout/fragment_all_day_active_0".equals(tag)) {
                    return new DailyChartBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_day_active is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBLOODPRESSURE: {
                if ("layout/fragment_blood_pressure_0".equals(tag)) {
                    return new MeasureBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_blood_pressure is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBLOODPRESSUREADD: {
                if ("layout/fragment_blood_pressure_add_0".equals(tag)) {
                    return new FragmentBloodPressureAddBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_blood_pressure_add is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBLOODPRESSURECONTENT: {
                if ("layout/fragment_blood_pressure_content_0".equals(tag)) {
                    return new FragmentBloodPressureContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_blood_pressure_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBLOODSUGAR: {
                if ("layout/fragment_blood_sugar_0".equals(tag)) {
                    return new MeasureDataBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_blood_sugar is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBLOODSUGARADD: {
                if ("layout/fragment_blood_sugar_add_0".equals(tag)) {
                    return new FragmentBloodSugarAddBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_blood_sugar_add is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBLOODSUGARCONTENT: {
                if ("layout/fragment_blood_sugar_content_0".equals(tag)) {
                    return new BloodSugarItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_blood_sugar_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHOLESTEROL: {
                if ("layout/fragment_cholesterol_0".equals(tag)) {
                    return new FragmentCholesterolBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cholesterol is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHOOSEMEDICINE: {
                if ("layout/fragment_choose_medicine_0".equals(tag)) {
                    return new FragmentChooseMedicineBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_medicine is invalid. Received: " + tag);
            }
            // Id 50, the last case of this method. The next fragment, fragment_device_info with id
            // 51, is in createBindingUpTo100 because (51 - 1) / 50 = 1.
            case  LAYOUT_FRAGMENTDEVICE: {
                if ("layout/fragment_device_0".equals(tag)) {
                    return new DeviceTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
            }
        }
        // Only an id that getDataBinder placed in block 0 but that has no case above can reach this line.
        // Every listed case returns or throws.
        return null;
    }

    /**
     * Handles local ids 51 to 100 with the same exact-tag pattern as createBindingUpTo50. With an
     * id outside that range the switch matches no case and the method returns null, even for a
     * registered id such as 1. The block choice in getDataBinder must therefore agree with where
     * each case is placed.
     */
    public final ViewDataBinding createBindingUpTo100(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTDEVICEINFO: {
                if ("layout/fragment_device_info_0".equals(tag)) {
                    return new FragmentDeviceInfoBinding(bindingComponent, view);
                }
                // For ids 51 to 100 a wrong-tag failure is thrown from this method, so the stack
                // trace shows createBindingUpTo100 below getDataBinder.
                throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDIET: {
                if ("layout/fragment_diet_0".equals(tag)) {
                    return new ReportFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_diet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDIETCONTENT: {
                if ("layout/fragment_diet_content_0".equals(tag)) {
                    return new DietPeriodBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_diet_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDIETEDIT: {
                if ("layout/fragment_diet_edit_0".equals(tag)) {
                    return new FragmentDietEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_diet_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDRUG: {
                if ("layout/fragment_drug_0".equals(tag)) {
                    return new FragmentDrugBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_drug is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDRUGADD: {
                if ("layout/fragment_drug_add_0".equals(tag)) {
                    return new FragmentDrugAddBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_drug_add is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDRUGINFO: {
                if ("layout/fragment_drug_info_0".equals(tag)) {
                    return new MedicationInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_drug_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTECGCONTENT: {
                if ("layout/fragment_ecg_content_0".equals(tag)) {
                    return new HeartRateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ecg_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTECGLIST: {
                if ("layout/fragment_ecg_list_0".equals(tag)) {
                    return new FragmentEcgListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ecg_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXERCISE: {
                if ("layout/fragment_exercise_0".equals(tag)) {
                    return new FragmentExerciseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exercise is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXERCISECONTENT: {
                if ("layout/fragment_exercise_content_0".equals(tag)) {
                    return new ExerciseSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exercise_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFATIGUE: {
                if ("layout/fragment_fatigue_0".equals(tag)) {
                    return new MeasureFatigueBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fatigue is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHEARTHEALTH: {
                if ("layout/fragment_heart_health_0".equals(tag)) {
                    return new HeartHealthBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_heart_health is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    // Trace: getDataBinder(component, view, R.layout.fragment_home) looks up 64,
                    // finds the tag non-null, computes (64 - 1) / 50 = 1 and calls this method. A
                    // tag equal to "layout/fragment_home_0" yields a new FragmentHomeBinding. A
                    // tag such as "layout/fragment_home_1" fails the equals test, and the throw
                    // below runs.
                    return new FragmentHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            // fragment_login, id 65, builds FragmentLoginBindingImpl, while activity_login, id 2,
            // builds ToolbarBinding2. The two layouts have distinct tags, so each root view
            // matches only its own case.
            case  LAYOUT_FRAGMENTLOGIN: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLOGINFORGETPASSWORD: {
                if ("layout/fragment_login_forget_password_0".equals(tag)) {
                    return new FragmentLoginForgetPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_forget_password is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEDICATION: {
                if ("layout/fragment_medication_0".equals(tag)) {
                    return new TabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_medication is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEDICATIONADD: {
                if ("layout/fragment_medication_add_0".equals(tag)) {
                    return new PrescriptionFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_medication_add is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEDICATIONCONTENT: {
                if ("layout/fragment_medication_content_0".equals(tag)) {
                    return new MedicationFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_medication_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEDICINESCONTENT: {
                if ("layout/fragment_medicines_content_0".equals(tag)) {
                    return new FragmentMedicinesContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_medicines_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEMBERCENTRE: {
                if ("layout/fragment_member_centre_0".equals(tag)) {
                    return new MemberCentreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_centre is invalid. Received: " + tag);
            }
            // FragmentMemberCentreAboutBinding and FragmentMemberCentreAlarmBinding are imported
            // from com.galnoren.docter.databinding, as is ItemDeviceScanBinding. The other binding
            // classes come from the unnamed package. Moving any of these classes means changing
            // its import, while the case stays as it is.
            case  LAYOUT_FRAGMENTMEMBERCENTREABOUT: {
                if ("layout/fragment_member_centre_about_0".equals(tag)) {
                    return new FragmentMemberCentreAboutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_centre_about is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEMBERCENTREALARM: {
                if ("layout/fragment_member_centre_alarm_0".equals(tag)) {
                    return new FragmentMemberCentreAlarmBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_centre_alarm is invalid. Received: " + tag);
            }
            // fragment_member_centre_emergency_contact, id 74, builds TitleRecyclerBinding. The
            // key for this layout in LayoutTagMap is split over two lines, but the string is the
            // same as this literal.
            case  LAYOUT_FRAGMENTMEMBERCENTREEMERGENCYCONTACT: {
                if ("layout/fragment_member_centre_emergency_contact_0".equals(tag)) {
                    return new TitleRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_centre_emergency_contact is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEMBERCENTREFELL: {
                if ("layout/fragment_member_centre_fell_0".equals(tag)) {
                    return new FragmentMemberCentreFellBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_centre_fell is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEMBERCENTREHEARTRATEMONITOR: {
                if ("layout/fragment_member_centre_heart_rate_monitor_0".equals(tag)) {
                    return new MemberCentreHeartRateMonitorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_centre_heart_rate_monitor is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEMBERCENTREMODIFYPASSWORD: {
                if ("layout/fragment_member_centre_modify_password_0".equals(tag)) {
                    return new ChangePasswordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_centre_modify_password is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEMBERCENTREMONITOR: {
                if ("layout/fragment_member_centre_monitor_0".equals(tag)) {
                    return new FragmentMemberCentreMonitorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_centre_monitor is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEMBERCENTREPRIVACYPOLICY: {
                if ("layout/fragment_member_centre_privacy_policy_0".equals(tag)) {
                    return new PdfTermsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_centre_privacy_policy is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEMBERCENTREREMINDER: {
                if ("layout/fragment_member_centre_reminder_0".equals(tag)) {
                    return new ReminderPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_centre_reminder is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEMBERCENTRESITREMIND: {
                if ("layout/fragment_member_centre_sit_remind_0".equals(tag)) {
                    return new FragmentMemberCentreSitRemindBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_centre_sit_remind is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEMBERCENTREWATCHANTILOST: {
                if ("layout/fragment_member_centre_watch_anti_lost_0".equals(tag)) {
                    return new FragmentMemberCentreWatchAntiLostBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_centre_watch_anti_lost is invalid. Received: " + tag);
            }
            // fragment_online_exercis, id 83: (83 - 1) / 50 = 1 keeps it here. It builds
            // FragmentExerciseOnlineBinding, whose name orders its words differently from the
            // layout name, so searching by layout name finds the case, not the class.
            case  LAYOUT_FRAGMENTONLINEEXERCIS: {
                if ("layout/fragment_online_exercis_0".equals(tag)) {
                    return new FragmentExerciseOnlineBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_online_exercis is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPERSONINFO: {
                if ("layout/fragment_person_info_0".equals(tag)) {
                    return new FragmentPersonInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_person_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPERSONINFOMODIFY: {
                if ("layout/fragment_person_info_modify_0".equals(tag)) {
                    return new PersonInfoEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_person_info_modify is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREGISTERACCOUNT: {
                if ("layout/fragment_register_account_0".equals(tag)) {
                    return new RegisterAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_account is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREGISTERINFO: {
                if ("layout/fragment_register_info_0".equals(tag)) {
                    return new ProfileFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSLEEP: {
                if ("layout/fragment_sleep_0".equals(tag)) {
                    return new SleepBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sleep is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPO2: {
                if ("layout/fragment_spo2_0".equals(tag)) {
                    return new ChartListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spo2 is invalid. Received: " + tag);
            }
            // fragment_spo2_add, id 90, builds Spo2ItemBinding, while item_spo2, id 137, builds
            // ItemSpo2BindingImpl in createBindingUpTo150. The two are distinct layouts, tags and
            // classes.
            case  LAYOUT_FRAGMENTSPO2ADD: {
                if ("layout/fragment_spo2_add_0".equals(tag)) {
                    return new Spo2ItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spo2_add is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTRESS: {
                if ("layout/fragment_stress_0".equals(tag)) {
                    return new MeasureChartBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stress is invalid. Received: " + tag);
            }
            // fragment_sugar_analysis, id 92, builds MeasureChartBindingImpl, and fragment_stress,
            // id 91, builds MeasureChartBinding. fragment_uric_acid, id 102, builds
            // FragmentSugarAnalysisBindingImpl. Check these cases before renaming any of these
            // classes or layouts.
            case  LAYOUT_FRAGMENTSUGARANALYSIS: {
                if ("layout/fragment_sugar_analysis_0".equals(tag)) {
                    return new MeasureChartBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sugar_analysis is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSYMPTOM: {
                if ("layout/fragment_symptom_0".equals(tag)) {
                    return new FragmentSymptomBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_symptom is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSYMPTOMADDBODYPARTS: {
                if ("layout/fragment_symptom_add_body_parts_0".equals(tag)) {
                    return new BodyMapBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_symptom_add_body_parts is invalid. Received: " + tag);
            }
            // fragment_symptom_add_content, id 95, builds FragmentWaterAddBinding, while
            // fragment_water_add, id 105, builds WaterAddBinding in createBindingUpTo150.
            case  LAYOUT_FRAGMENTSYMPTOMADDCONTENT: {
                if ("layout/fragment_symptom_add_content_0".equals(tag)) {
                    return new FragmentWaterAddBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_symptom_add_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSYMPTOMADDEDIT: {
                if ("layout/fragment_symptom_add_edit_0".equals(tag)) {
                    return new WoundFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_symptom_add_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSYMPTOMADDPAIN: {
                if ("layout/fragment_symptom_add_pain_0".equals(tag)) {
                    return new PainFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_symptom_add_pain is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSYMPTOMADDSTART: {
                if ("layout/fragment_symptom_add_start_0".equals(tag)) {
                    return new ItemDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_symptom_add_start is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSYMPTOMCONTENT: {
                if ("layout/fragment_symptom_content_0".equals(tag)) {
                    return new WoundDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_symptom_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEMPERATURE: {
                if ("layout/fragment_temperature_0".equals(tag)) {
                    return new MeasureDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_temperature is invalid. Received: " + tag);
            }
        }
        // Reached only for an id outside 51 to 100. getDataBinder never passes such an id, since
        // every id in that range has a case above. A direct caller passing one gets null and no
        // exception, and the tag is never examined.
        return null;
    }

    /**
     * Handles local ids 101 to 150: the last five fragment layouts, all 37 item layouts and the
     * first eight layout_ layouts. The tag is only compared, never stored, and each binding is
     * built from the component and the view alone.
     */
    public final ViewDataBinding createBindingUpTo150(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTTEMPERATUREADD: {
                if ("layout/fragment_temperature_add_0".equals(tag)) {
                    return new TemperatureItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_temperature_add is invalid. Received: " + tag);
            }
            // fragment_uric_acid, id 102, builds FragmentSugarAnalysisBindingImpl. (102 - 1) / 50
            // = 2 keeps it in this method.
            case  LAYOUT_FRAGMENTURICACID: {
                if ("layout/fragment_uric_acid_0".equals(tag)) {
                    return new FragmentSugarAnalysisBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_uric_acid is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVIP: {
                if ("layout/fragment_vip_0".equals(tag)) {
                    return new FragmentVipBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWATER: {
                if ("layout/fragment_water_0".equals(tag)) {
                    return new DateBarTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_water is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWATERADD: {
                if ("layout/fragment_water_add_0".equals(tag)) {
                    return new WaterAddBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_water_add is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBLOODPRESSURE: {
                if ("layout/item_blood_pressure_0".equals(tag)) {
                    return new ItemBloodPressureBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_blood_pressure is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBLOODSUGAR: {
                if ("layout/item_blood_sugar_0".equals(tag)) {
                    return new ItemBloodSugarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_blood_sugar is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCALLRECORD: {
                if ("layout/item_call_record_0".equals(tag)) {
                    return new ItemCallRecordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_call_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHOLESTEROL: {
                if ("layout/item_cholesterol_0".equals(tag)) {
                    return new ItemCholesterolBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cholesterol is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHOOSEMEDICINE: {
                if ("layout/item_choose_medicine_0".equals(tag)) {
                    return new ItemChooseMedicineBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_choose_medicine is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDATELIST: {
                if ("layout/item_date_list_0".equals(tag)) {
                    return new ItemDateListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_date_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDEVICESCAN: {
                if ("layout/item_device_scan_0".equals(tag)) {
                    return new ItemDeviceScanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_device_scan is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDIET: {
                if ("layout/item_diet_0".equals(tag)) {
                    return new ItemDietBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_diet is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDIETPERIOD: {
                if ("layout/item_diet_period_0".equals(tag)) {
                    return new ItemDietPeriodBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_diet_period is invalid. Received: " + tag);
            }
            // item_drug, id 115, builds PatientInfoBinding, while item_drug_add, id 116, builds
            // ItemDrugAddBinding. The two tags differ only by "_add", and the whole-string equals
            // keeps them apart.
            case  LAYOUT_ITEMDRUG: {
                if ("layout/item_drug_0".equals(tag)) {
                    return new PatientInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_drug is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDRUGADD: {
                if ("layout/item_drug_add_0".equals(tag)) {
                    return new ItemDrugAddBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_drug_add is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMECG: {
                if ("layout/item_ecg_0".equals(tag)) {
                    return new ItemEcgBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ecg is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEMERGENCYCONTACT: {
                if ("layout/item_emergency_contact_0".equals(tag)) {
                    return new ItemEmergencyContactBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_emergency_contact is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEMERGENCYCONTACTLIST: {
                if ("layout/item_emergency_contact_list_0".equals(tag)) {
                    return new ItemEmergencyContactListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_emergency_contact_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEXERCISECONTENT: {
                if ("layout/item_exercise_content_0".equals(tag)) {
                    return new ItemExerciseContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_exercise_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEXERCISELIST: {
                if ("layout/item_exercise_list_0".equals(tag)) {
                    return new ItemExerciseListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_exercise_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFATIGUE: {
                if ("layout/item_fatigue_0".equals(tag)) {
                    return new ItemFatigueBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_fatigue is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBOTTOM: {
                if ("layout/item_home_bottom_0".equals(tag)) {
                    return new ItemHomeBottomBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMETOP: {
                if ("layout/item_home_top_0".equals(tag)) {
                    return new ItemHomeTopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_top is invalid. Received: " + tag);
            }
            // item_image_add, item_image_add_50 and item_image_add_50_green, ids 125 to 127, have
            // tags that share a prefix. equals compares the whole string, so
            // "layout/item_image_add_0" is accepted only here, and "layout/item_image_add_50_0"
            // only by the next case. A prefix or contains test in its place would let one layout's
            // tag pass another's case.
            case  LAYOUT_ITEMIMAGEADD: {
                if ("layout/item_image_add_0".equals(tag)) {
                    return new ItemImageAddBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_image_add is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMIMAGEADD50: {
                if ("layout/item_image_add_50_0".equals(tag)) {
                    return new ItemImageAdd50Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_image_add_50 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMIMAGEADD50GREEN: {
                if ("layout/item_image_add_50_green_0".equals(tag)) {
                    return new ItemImageAdd50GreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_image_add_50_green is invalid. Received: " + tag);
            }
            // item_image_show, id 128, builds ImageButtonBinding, and item_image_show_50, id 129,
            // builds ItemImageShow50Binding. layout_image_show, id 152, builds
            // LayoutImageShowBinding in createBindingUpTo162.
            case  LAYOUT_ITEMIMAGESHOW: {
                if ("layout/item_image_show_0".equals(tag)) {
                    return new ImageButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_image_show is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMIMAGESHOW50: {
                if ("layout/item_image_show_50_0".equals(tag)) {
                    return new ItemImageShow50Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_image_show_50 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEDICATION: {
                if ("layout/item_medication_0".equals(tag)) {
                    return new ItemMedicationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_medication is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEDICATIONCONTENT: {
                if ("layout/item_medication_content_0".equals(tag)) {
                    return new ItemMedicationContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_medication_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEDICINES: {
                if ("layout/item_medicines_0".equals(tag)) {
                    return new ItemMedicinesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_medicines is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEDICINESCONTENT: {
                if ("layout/item_medicines_content_0".equals(tag)) {
                    return new ItemMedicinesContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_medicines_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPUSHNOTIFICATION: {
                if ("layout/item_push_notification_0".equals(tag)) {
                    return new ItemPushNotificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_push_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMREMINDERTIME: {
                if ("layout/item_reminder_time_0".equals(tag)) {
                    return new ItemReminderTimeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_reminder_time is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSITREMIND: {
                if ("layout/item_sit_remind_0".equals(tag)) {
                    return new ItemSitRemindBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_sit_remind is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSPO2: {
                if ("layout/item_spo2_0".equals(tag)) {
                    return new ItemSpo2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_spo2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTRESS: {
                if ("layout/item_stress_0".equals(tag)) {
                    return new ItemStressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_stress is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSYMPTOM: {
                if ("layout/item_symptom_0".equals(tag)) {
                    return new ItemSymptomBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_symptom is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTEMPERATURE: {
                if ("layout/item_temperature_0".equals(tag)) {
                    return new ItemTemperatureBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_temperature is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMURICACID: {
                if ("layout/item_uric_acid_0".equals(tag)) {
                    return new ItemUricAcidBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_uric_acid is invalid. Received: " + tag);
            }
            // item_water, id 142, is the last item layout and builds WaterAmountBinding.
            case  LAYOUT_ITEMWATER: {
                if ("layout/item_water_0".equals(tag)) {
                    return new WaterAmountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_water is invalid. Received: " + tag);
            }
            // layout_active, id 143, is the first layout_ case and builds ActiveSummaryBinding.
            // Ids 143 to 150 are handled here, and the rest in createBindingUpTo162.
            case  LAYOUT_LAYOUTACTIVE: {
                if ("layout/layout_active_0".equals(tag)) {
                    return new ActiveSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_active is invalid. Received: " + tag);
            }
            // layout_date_bar, id 144, builds DateBarBinding2, while fragment_water, id 104,
            // builds DateBarTabsBinding.
            case  LAYOUT_LAYOUTDATEBAR: {
                if ("layout/layout_date_bar_0".equals(tag)) {
                    return new DateBarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_date_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDEVICETYPE: {
                if ("layout/layout_device_type_0".equals(tag)) {
                    return new LayoutDeviceTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_device_type is invalid. Received: " + tag);
            }
            // The four drawer layouts, ids 146 to 149, each have their own tag and class.
            // layout_drawer_item and layout_drawer_item_vip_notification differ only in the
            // suffix, and the whole-string equals keeps them apart.
            case  LAYOUT_LAYOUTDRAWERHEADER: {
                if ("layout/layout_drawer_header_0".equals(tag)) {
                    return new DrawerHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_drawer_header is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDRAWERITEM: {
                if ("layout/layout_drawer_item_0".equals(tag)) {
                    return new DrawerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_drawer_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDRAWERITEMVIPNOTIFICATION: {
                if ("layout/layout_drawer_item_vip_notification_0".equals(tag)) {
                    return new DrawerItemVipNotificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_drawer_item_vip_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDRAWERVIPITEM: {
                if ("layout/layout_drawer_vip_item_0".equals(tag)) {
                    return new DrawerVipItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_drawer_vip_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTEXERCISE: {
                if ("layout/layout_exercise_0".equals(tag)) {
                    return new LayoutExerciseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_exercise is invalid. Received: " + tag);
            }
        }
        // As in the other block methods, reached only for an id outside 101 to 150. All fifty ids
        // in that range have a case above.
        return null;
    }

    /**
     * Handles the last twelve local ids, 151 to 162, and LAYOUT_LAYOUTSLEEPTRENDHEADINFO sets the
     * method's upper end. getDataBinder would still route an id of 163 here, so such a layout only
     * needs a case added. An id of 201 or more would need a new method and a new branch in
     * getDataBinder.
     */
    public final ViewDataBinding createBindingUpTo162(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_LAYOUTEXERCISETYPEBAR: {
                if ("layout/layout_exercise_type_bar_0".equals(tag)) {
                    return new ExerciseTypeBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_exercise_type_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTIMAGESHOW: {
                if ("layout/layout_image_show_0".equals(tag)) {
                    return new LayoutImageShowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_image_show is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTLEGEND: {
                if ("layout/layout_legend_0".equals(tag)) {
                    return new LegendBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_legend is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTLEGENDSELECTORLIST: {
                if ("layout/layout_legend_selector_list_0".equals(tag)) {
                    return new LayoutLegendSelectorListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_legend_selector_list is invalid. Received: " + tag);
            }
            // layout_legend_selector_list_sleep, id 155, builds SelectorPanelBinding, and
            // layout_legend_selector_list, id 154, builds LayoutLegendSelectorListBinding.
            // layout_legend_selector_title, id 156, builds SelectorBinding2.
            case  LAYOUT_LAYOUTLEGENDSELECTORLISTSLEEP: {
                if ("layout/layout_legend_selector_list_sleep_0".equals(tag)) {
                    return new SelectorPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_legend_selector_list_sleep is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTLEGENDSELECTORTITLE: {
                if ("layout/layout_legend_selector_title_0".equals(tag)) {
                    return new SelectorBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_legend_selector_title is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTLEGENDSLEEP: {
                if ("layout/layout_legend_sleep_0".equals(tag)) {
                    return new LegendSleepBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_legend_sleep is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTMEMBERCENTREITEM: {
                if ("layout/layout_member_centre_item_0".equals(tag)) {
                    return new MemberCentreItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_centre_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTMONITORITEM: {
                if ("layout/layout_monitor_item_0".equals(tag)) {
                    return new MonitorItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_monitor_item is invalid. Received: " + tag);
            }
            // layout_sleep_day, id 160, builds SleepDayBinding2, and fragment_sleep, id 88, builds
            // SleepBindingImpl in createBindingUpTo100.
            case  LAYOUT_LAYOUTSLEEPDAY: {
                if ("layout/layout_sleep_day_0".equals(tag)) {
                    return new SleepDayBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_sleep_day is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSLEEPTREND: {
                if ("layout/layout_sleep_trend_0".equals(tag)) {
                    return new SleepTrendBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_sleep_trend is invalid. Received: " + tag);
            }
            // Id 162, the highest local id and the last case overall. (162 - 1) / 50 = 3 places it
            // here.
            case  LAYOUT_LAYOUTSLEEPTRENDHEADINFO: {
                if ("layout/layout_sleep_trend_head_info_0".equals(tag)) {
                    return new SleepTrendHeadInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_sleep_trend_head_info is invalid. Received: " + tag);
            }
        }
        // Reached for any id other than 151 to 162. A direct call with 163, for example, returns
        // null without reading the tag.
        return null;
    }

    /**
     * Looks up the name stored for a BR id. For an id that is not one of the three keys it returns
     * null, because SparseArray.get returns null on a miss.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first read of sKeys initializes InnerBrLookup and runs its static block, once. Later
        // calls only do the binary search.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // No null check is made, so a caller must handle null for an unknown id.
        return tmpVal;
    }

    /**
     * BR id to variable name, for convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 3 matches the three puts below, so the table is not resized.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // SparseArray keeps its keys sorted whatever the put order, and a put with a key
            // already present replaces its name. Each of these three BR fields therefore needs a
            // distinct value to keep all three names.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.click, "click");
            sKeys.put(BR.viewModel, "viewModel");
        }
    }

    /**
     * Reverse table from a root-view tag string to its R.layout id, read only by getLayoutId. Its keys must
     * match the tag literals in the createBindingUpTo cases character for character. getDataBinder accepts a
     * view by comparing against those literals, and getLayoutId looks up the same strings. There are 162
     * entries, one per local id.
     */
    public static class LayoutTagMap {
        /**
         * An initial capacity of 162 makes HashMap use a 256-slot table, the next power of two. At
         * the default load factor of 0.75 that table resizes only above 192 entries, so the 162
         * puts below never cause a rehash.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(162);
        static {
            // Each key must be spelled exactly like the literal tested in the matching case of getDataBinder.
            // If a key is spelled differently, getLayoutId returns 0 for a tag that getDataBinder accepts.
            tagToLayoutId.put("layout/activity_calling_0", R.layout.activity_calling);
            // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Passing
            // getLayoutId(tag) to getDataBinder with the same view therefore reaches the case
            // whose literal is that tag. Example: "layout/activity_login_0" gives
            // R.layout.activity_login, which looks up 2 and reaches the activity_login case.
            tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
            tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
            tagToLayoutId.put("layout/activity_receive_call_0", R.layout.activity_receive_call);
            tagToLayoutId.put("layout/activity_register_0", R.layout.activity_register);
            tagToLayoutId.put("layout/activity_request_call_0", R.layout.activity_request_call);
            tagToLayoutId.put("layout/activity_welcome_0", R.layout.activity_welcome);
            tagToLayoutId.put("layout/dialog_account_deletion_0", R.layout.dialog_account_deletion);
            tagToLayoutId.put("layout/dialog_alert_0", R.layout.dialog_alert);
            tagToLayoutId.put("layout/dialog_ble_disconnected_0", R.layout.dialog_ble_disconnected);
            tagToLayoutId.put("layout/dialog_blood_pressure_confirm_0", R.layout.dialog_blood_pressure_confirm);
            tagToLayoutId.put("layout/dialog_blood_sugar_confirm_0", R.layout.dialog_blood_sugar_confirm);
            tagToLayoutId.put("layout/dialog_body_parts_add_0", R.layout.dialog_body_parts_add);
            tagToLayoutId.put("layout/dialog_choose_add_0", R.layout.dialog_choose_add);
            tagToLayoutId.put("layout/dialog_contact_show_0", R.layout.dialog_contact_show);
            tagToLayoutId.put("layout/dialog_countdown_0", R.layout.dialog_countdown);
            tagToLayoutId.put("layout/dialog_device_vibrating_0", R.layout.dialog_device_vibrating);
            tagToLayoutId.put("layout/dialog_drug_info_0", R.layout.dialog_drug_info);
            tagToLayoutId.put("layout/dialog_drug_input_0", R.layout.dialog_drug_input);
            tagToLayoutId.put("layout/dialog_emergency_contact_add_0", R.layout.dialog_emergency_contact_add);
            tagToLayoutId.put("layout/dialog_healthy_meals_tips_0", R.layout.dialog_healthy_meals_tips);
            tagToLayoutId.put("layout/dialog_input_box_pair_key_0", R.layout.dialog_input_box_pair_key);
            tagToLayoutId.put("layout/dialog_legend_info_0", R.layout.dialog_legend_info);
            tagToLayoutId.put("layout/dialog_measure_choose_hand_0", R.layout.dialog_measure_choose_hand);
            tagToLayoutId.put("layout/dialog_measure_hint_0", R.layout.dialog_measure_hint);
            tagToLayoutId.put("layout/dialog_measure_hint_click_listener_0", R.layout.dialog_measure_hint_click_listener);
            tagToLayoutId.put("layout/dialog_measure_member_info_0", R.layout.dialog_measure_member_info);
            tagToLayoutId.put("layout/dialog_no_internet_warning_0", R.layout.dialog_no_internet_warning);
            tagToLayoutId.put("layout/dialog_notification_0", R.layout.dialog_notification);
            tagToLayoutId.put("layout/dialog_progress_0", R.layout.dialog_progress);
            tagToLayoutId.put("layout/dialog_progress_image_bar_0", R.layout.dialog_progress_image_bar);
            tagToLayoutId.put("layout/dialog_reminder_time_0", R.layout.dialog_reminder_time);
            tagToLayoutId.put("layout/dialog_save_success_0", R.layout.dialog_save_success);
            tagToLayoutId.put("layout/dialog_sit_remind_add_0", R.layout.dialog_sit_remind_add);
            tagToLayoutId.put("layout/dialog_spo2_confirm_0", R.layout.dialog_spo2_confirm);
            tagToLayoutId.put("layout/dialog_sugar_analysis_add_0", R.layout.dialog_sugar_analysis_add);
            tagToLayoutId.put("layout/dialog_sugar_data_0", R.layout.dialog_sugar_data);
            tagToLayoutId.put("layout/dialog_temperature_confirm_0", R.layout.dialog_temperature_confirm);
            tagToLayoutId.put("layout/dialog_toast_alert_0", R.layout.dialog_toast_alert);
            tagToLayoutId.put("layout/fragment_active_0", R.layout.fragment_active);
            tagToLayoutId.put("layout/fragment_all_day_active_0", R.layout.fragment_all_day_active);
            tagToLayoutId.put("layout/fragment_blood_pressure_0", R.layout.fragment_blood_pressure);
            tagToLayoutId.put("layout/fragment_blood_pressure_add_0", R.layout.fragment_blood_pressure_add);
            tagToLayoutId.put("layout/fragment_blood_pressure_content_0", R.layout.fragment_blood_pressure_content);
            tagToLayoutId.put("layout/fragment_blood_sugar_0", R.layout.fragment_blood_sugar);
            tagToLayoutId.put("layout/fragment_blood_sugar_add_0", R.layout.fragment_blood_sugar_add);
            tagToLayoutId.put("layout/fragment_blood_sugar_content_0", R.layout.fragment_blood_sugar_content);
            tagToLayoutId.put("layout/fragment_cholesterol_0", R.layout.fragment_cholesterol);
            tagToLayoutId.put("layout/fragment_choose_medicine_0", R.layout.fragment_choose_medicine);
            tagToLayoutId.put("layout/fragment_device_0", R.layout.fragment_device);
            tagToLayoutId.put("layout/fragment_device_info_0", R.layout.fragment_device_info);
            tagToLayoutId.put("layout/fragment_diet_0", R.layout.fragment_diet);
            tagToLayoutId.put("layout/fragment_diet_content_0", R.layout.fragment_diet_content);
            tagToLayoutId.put("layout/fragment_diet_edit_0", R.layout.fragment_diet_edit);
            tagToLayoutId.put("layout/fragment_drug_0", R.layout.fragment_drug);
            tagToLayoutId.put("layout/fragment_drug_add_0", R.layout.fragment_drug_add);
            tagToLayoutId.put("layout/fragment_drug_info_0", R.layout.fragment_drug_info);
            tagToLayoutId.put("layout/fragment_ecg_content_0", R.layout.fragment_ecg_content);
            tagToLayoutId.put("layout/fragment_ecg_list_0", R.layout.fragment_ecg_list);
            tagToLayoutId.put("layout/fragment_exercise_0", R.layout.fragment_exercise);
            tagToLayoutId.put("layout/fragment_exercise_content_0", R.layout.fragment_exercise_content);
            tagToLayoutId.put("layout/fragment_fatigue_0", R.layout.fragment_fatigue);
            tagToLayoutId.put("layout/fragment_heart_health_0", R.layout.fragment_heart_health);
            tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
            tagToLayoutId.put("layout/fragment_login_0", R.layout.fragment_login);
            tagToLayoutId.put("layout/fragment_login_forget_password_0", R.layout.fragment_login_forget_password);
            tagToLayoutId.put("layout/fragment_medication_0", R.layout.fragment_medication);
            tagToLayoutId.put("layout/fragment_medication_add_0", R.layout.fragment_medication_add);
            tagToLayoutId.put("layout/fragment_medication_content_0", R.layout.fragment_medication_content);
            tagToLayoutId.put("layout/fragment_medicines_content_0", R.layout.fragment_medicines_content);
            tagToLayoutId.put("layout/fragment_member_centre_0", R.layout.fragment_member_centre);
            tagToLayoutId.put("layout/fragment_member_centre_about_0", R.layout.fragment_member_centre_about);
            tagToLayoutId.put("layout/fragment_member_centre_alarm_0", R.layout.fragment_member_centre_alarm);
            // The line break inside this call does not change the key. It must still equal the
            // literal tested in the fragment_member_centre_emergency_contact case.
            tagToLayoutId.put("layout/fragment_member_centre_emergency_contact_0",
                    R.layout.fragment_member_centre_emergency_contact);
            tagToLayoutId.put("layout/fragment_member_centre_fell_0", R.layout.fragment_member_centre_fell);
            tagToLayoutId.put("layout/fragment_member_centre_heart_rate_monitor_0",
                    R.layout.fragment_member_centre_heart_rate_monitor);
            tagToLayoutId.put("layout/fragment_member_centre_modify_password_0", R.layout.fragment_member_centre_modify_password);
            tagToLayoutId.put("layout/fragment_member_centre_monitor_0", R.layout.fragment_member_centre_monitor);
            tagToLayoutId.put("layout/fragment_member_centre_privacy_policy_0", R.layout.fragment_member_centre_privacy_policy);
            tagToLayoutId.put("layout/fragment_member_centre_reminder_0", R.layout.fragment_member_centre_reminder);
            tagToLayoutId.put("layout/fragment_member_centre_sit_remind_0", R.layout.fragment_member_centre_sit_remind);
            tagToLayoutId.put("layout/fragment_member_centre_watch_anti_lost_0", R.layout.fragment_member_centre_watch_anti_lost);
            tagToLayoutId.put("layout/fragment_online_exercis_0", R.layout.fragment_online_exercis);
            tagToLayoutId.put("layout/fragment_person_info_0", R.layout.fragment_person_info);
            tagToLayoutId.put("layout/fragment_person_info_modify_0", R.layout.fragment_person_info_modify);
            tagToLayoutId.put("layout/fragment_register_account_0", R.layout.fragment_register_account);
            tagToLayoutId.put("layout/fragment_register_info_0", R.layout.fragment_register_info);
            tagToLayoutId.put("layout/fragment_sleep_0", R.layout.fragment_sleep);
            tagToLayoutId.put("layout/fragment_spo2_0", R.layout.fragment_spo2);
            tagToLayoutId.put("layout/fragment_spo2_add_0", R.layout.fragment_spo2_add);
            tagToLayoutId.put("layout/fragment_stress_0", R.layout.fragment_stress);
            tagToLayoutId.put("layout/fragment_sugar_analysis_0", R.layout.fragment_sugar_analysis);
            tagToLayoutId.put("layout/fragment_symptom_0", R.layout.fragment_symptom);
            tagToLayoutId.put("layout/fragment_symptom_add_body_parts_0", R.layout.fragment_symptom_add_body_parts);
            tagToLayoutId.put("layout/fragment_symptom_add_content_0", R.layout.fragment_symptom_add_content);
            tagToLayoutId.put("layout/fragment_symptom_add_edit_0", R.layout.fragment_symptom_add_edit);
            tagToLayoutId.put("layout/fragment_symptom_add_pain_0", R.layout.fragment_symptom_add_pain);
            tagToLayoutId.put("layout/fragment_symptom_add_start_0", R.layout.fragment_symptom_add_start);
            tagToLayoutId.put("layout/fragment_symptom_content_0", R.layout.fragment_symptom_content);
            tagToLayoutId.put("layout/fragment_temperature_0", R.layout.fragment_temperature);
            tagToLayoutId.put("layout/fragment_temperature_add_0", R.layout.fragment_temperature_add);
            tagToLayoutId.put("layout/fragment_uric_acid_0", R.layout.fragment_uric_acid);
            tagToLayoutId.put("layout/fragment_vip_0", R.layout.fragment_vip);
            tagToLayoutId.put("layout/fragment_water_0", R.layout.fragment_water);
            tagToLayoutId.put("layout/fragment_water_add_0", R.layout.fragment_water_add);
            tagToLayoutId.put("layout/item_blood_pressure_0", R.layout.item_blood_pressure);
            tagToLayoutId.put("layout/item_blood_sugar_0", R.layout.item_blood_sugar);
            tagToLayoutId.put("layout/item_call_record_0", R.layout.item_call_record);
            tagToLayoutId.put("layout/item_cholesterol_0", R.layout.item_cholesterol);
            tagToLayoutId.put("layout/item_choose_medicine_0", R.layout.item_choose_medicine);
            tagToLayoutId.put("layout/item_date_list_0", R.layout.item_date_list);
            tagToLayoutId.put("layout/item_device_scan_0", R.layout.item_device_scan);
            tagToLayoutId.put("layout/item_diet_0", R.layout.item_diet);
            tagToLayoutId.put("layout/item_diet_period_0", R.layout.item_diet_period);
            tagToLayoutId.put("layout/item_drug_0", R.layout.item_drug);
            tagToLayoutId.put("layout/item_drug_add_0", R.layout.item_drug_add);
            tagToLayoutId.put("layout/item_ecg_0", R.layout.item_ecg);
            tagToLayoutId.put("layout/item_emergency_contact_0", R.layout.item_emergency_contact);
            tagToLayoutId.put("layout/item_emergency_contact_list_0", R.layout.item_emergency_contact_list);
            tagToLayoutId.put("layout/item_exercise_content_0", R.layout.item_exercise_content);
            tagToLayoutId.put("layout/item_exercise_list_0", R.layout.item_exercise_list);
            tagToLayoutId.put("layout/item_fatigue_0", R.layout.item_fatigue);
            tagToLayoutId.put("layout/item_home_bottom_0", R.layout.item_home_bottom);
            tagToLayoutId.put("layout/item_home_top_0", R.layout.item_home_top);
            tagToLayoutId.put("layout/item_image_add_0", R.layout.item_image_add);
            tagToLayoutId.put("layout/item_image_add_50_0", R.layout.item_image_add_50);
            tagToLayoutId.put("layout/item_image_add_50_green_0", R.layout.item_image_add_50_green);
            tagToLayoutId.put("layout/item_image_show_0", R.layout.item_image_show);
            tagToLayoutId.put("layout/item_image_show_50_0", R.layout.item_image_show_50);
            tagToLayoutId.put("layout/item_medication_0", R.layout.item_medication);
            tagToLayoutId.put("layout/item_medication_content_0", R.layout.item_medication_content);
            tagToLayoutId.put("layout/item_medicines_0", R.layout.item_medicines);
            tagToLayoutId.put("layout/item_medicines_content_0", R.layout.item_medicines_content);
            tagToLayoutId.put("layout/item_push_notification_0", R.layout.item_push_notification);
            tagToLayoutId.put("layout/item_reminder_time_0", R.layout.item_reminder_time);
            tagToLayoutId.put("layout/item_sit_remind_0", R.layout.item_sit_remind);
            tagToLayoutId.put("layout/item_spo2_0", R.layout.item_spo2);
            tagToLayoutId.put("layout/item_stress_0", R.layout.item_stress);
            tagToLayoutId.put("layout/item_symptom_0", R.layout.item_symptom);
            tagToLayoutId.put("layout/item_temperature_0", R.layout.item_temperature);
            tagToLayoutId.put("layout/item_uric_acid_0", R.layout.item_uric_acid);
            tagToLayoutId.put("layout/item_water_0", R.layout.item_water);
            tagToLayoutId.put("layout/layout_active_0", R.layout.layout_active);
            tagToLayoutId.put("layout/layout_date_bar_0", R.layout.layout_date_bar);
            tagToLayoutId.put("layout/layout_device_type_0", R.layout.layout_device_type);
            tagToLayoutId.put("layout/layout_drawer_header_0", R.layout.layout_drawer_header);
            tagToLayoutId.put("layout/layout_drawer_item_0", R.layout.layout_drawer_item);
            tagToLayoutId.put("layout/layout_drawer_item_vip_notification_0", R.layout.layout_drawer_item_vip_notification);
            tagToLayoutId.put("layout/layout_drawer_vip_item_0", R.layout.layout_drawer_vip_item);
            tagToLayoutId.put("layout/layout_exercise_0", R.layout.layout_exercise);
            tagToLayoutId.put("layout/layout_exercise_type_bar_0", R.layout.layout_exercise_type_bar);
            tagToLayoutId.put("layout/layout_image_show_0", R.layout.layout_image_show);
            tagToLayoutId.put("layout/layout_legend_0", R.layout.layout_legend);
            tagToLayoutId.put("layout/layout_legend_selector_list_0", R.layout.layout_legend_selector_list);
            tagToLayoutId.put("layout/layout_legend_selector_list_sleep_0", R.layout.layout_legend_selector_list_sleep);
            tagToLayoutId.put("layout/layout_legend_selector_title_0", R.layout.layout_legend_selector_title);
            tagToLayoutId.put("layout/layout_legend_sleep_0", R.layout.layout_legend_sleep);
            tagToLayoutId.put("layout/layout_member_centre_item_0", R.layout.layout_member_centre_item);
            tagToLayoutId.put("layout/layout_monitor_item_0", R.layout.layout_monitor_item);
            tagToLayoutId.put("layout/layout_sleep_day_0", R.layout.layout_sleep_day);
            tagToLayoutId.put("layout/layout_sleep_trend_0", R.layout.layout_sleep_trend);
            // Last of the 162 entries. It pairs with local id 162 in INTERNAL_LAYOUT_ID_LOOKUP and
            // with the final case of createBindingUpTo162.
            tagToLayoutId.put("layout/layout_sleep_trend_head_info_0", R.layout.layout_sleep_trend_head_info);
        }
    }
}
