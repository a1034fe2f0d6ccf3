/*
 * Maps each data-binding layout of this module to the class that binds it, and back from tag
 * strings to layout ids. getDataBinder turns a layout resource id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then splits those numbers into blocks of fifty and hands
 * the root view to one of four internalGetViewDataBinding methods. Each of those methods checks
 * the view's tag against the one expected "layout/<name>_0" string before it builds the binding.
 * getLayoutId and convertBrIdToString read static tables held in two nested classes, and
 * collectDependencies names two further mappers from libraries.
 */
package com.sq580.doctor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.databinding.ActAboutBindingImpl;
import com.sq580.doctor.databinding.ActAddServiceBindingImpl;
import com.sq580.doctor.databinding.ActArchiveBindingImpl;
import com.sq580.doctor.databinding.ActArchiveDetailBindingImpl;
import com.sq580.doctor.databinding.ActArchiveDetailItemBindingImpl;
import com.sq580.doctor.databinding.ActArchiveItemDetailBindingImpl;
import com.sq580.doctor.databinding.ActAssistSignBindingImpl;
import com.sq580.doctor.databinding.ActAutoReplySettingBindingImpl;
import com.sq580.doctor.databinding.ActBfMeasureBindingImpl;
import com.sq580.doctor.databinding.ActBfResultBindingImpl;
import com.sq580.doctor.databinding.ActBpMainBindingImpl;
import com.sq580.doctor.databinding.ActBpMeasureBindingImpl;
import com.sq580.doctor.databinding.ActBpResultBindingImpl;
import com.sq580.doctor.databinding.ActBsMeasureBindingImpl;
import com.sq580.doctor.databinding.ActBsResultBindingImpl;
import com.sq580.doctor.databinding.ActBtDeviceTypeBindingImpl;
import com.sq580.doctor.databinding.ActBtSearchBindingImpl;
import com.sq580.doctor.databinding.ActCareBpBsSettingBindingImpl;
import com.sq580.doctor.databinding.ActCareBsMainBindingImpl;
import com.sq580.doctor.databinding.ActChangePhoneBindingImpl;
import com.sq580.doctor.databinding.ActChangePhoneSubmitBindingImpl;
import com.sq580.doctor.databinding.ActChangePwdBindingImpl;
import com.sq580.doctor.databinding.ActDbSearchBindingImpl;
import com.sq580.doctor.databinding.ActDocReservationListBindingImpl;
import com.sq580.doctor.databinding.ActDoctorInfoBindingImpl;
import com.sq580.doctor.databinding.ActDoctorPushDetailsBindingImpl;
import com.sq580.doctor.databinding.ActDoctorPushHistoryBindingImpl;
import com.sq580.doctor.databinding.ActDoctorPushSendBindingImpl;
import com.sq580.doctor.databinding.ActEditContextBindingImpl;
import com.sq580.doctor.databinding.ActEpiFutureBindingImpl;
import com.sq580.doctor.databinding.ActFamilyMemberDetailBindingImpl;
import com.sq580.doctor.databinding.ActFamilyMemberListBindingImpl;
import com.sq580.doctor.databinding.ActFrogetPwdBindingImpl;
import com.sq580.doctor.databinding.ActHfHistoryDetailsBindingImpl;
import com.sq580.doctor.databinding.ActHomepageBindingImpl;
import com.sq580.doctor.databinding.ActInsuranceAppointAuditBindingImpl;
import com.sq580.doctor.databinding.ActInsuranceChatBindingImpl;
import com.sq580.doctor.databinding.ActInsuranceMainBindingImpl;
import com.sq580.doctor.databinding.ActInsuranceResidentDetailBindingImpl;
import com.sq580.doctor.databinding.ActInsuranceServiceBindingImpl;
import com.sq580.doctor.databinding.ActInsuranceSettingBindingImpl;
import com.sq580.doctor.databinding.ActInsuranceSignAuditBindingImpl;
import com.sq580.doctor.databinding.ActKitDeviceBindingImpl;
import com.sq580.doctor.databinding.ActLandscapeInputBindingImpl;
import com.sq580.doctor.databinding.ActMeasureHistoryDetailBindingImpl;
import com.sq580.doctor.databinding.ActMeasureHistoryRecordBindingImpl;
import com.sq580.doctor.databinding.ActMyDepartmentBindingImpl;
import com.sq580.doctor.databinding.ActQrLoginBindingImpl;
import com.sq580.doctor.databinding.ActReservationQueryBindingImpl;
import com.sq580.doctor.databinding.ActReservationQueryHistoryBindingImpl;
import com.sq580.doctor.databinding.ActResidentPkgBindingImpl;
import com.sq580.doctor.databinding.ActRewardAlipayBindingImpl;
import com.sq580.doctor.databinding.ActRewardIdentityBindingImpl;
import com.sq580.doctor.databinding.ActRewardUnbindBindingImpl;
import com.sq580.doctor.databinding.ActSelectTagPushBindingImpl;
import com.sq580.doctor.databinding.ActServicePackageBespeakBindingImpl;
import com.sq580.doctor.databinding.ActServicePackageDetailBindingImpl;
import com.sq580.doctor.databinding.ActServicePackageManageBindingImpl;
import com.sq580.doctor.databinding.ActServicePkgHistoryListBindingImpl;
import com.sq580.doctor.databinding.ActServiceRecordAbnormalBindingImpl;
import com.sq580.doctor.databinding.ActServiceRecordBindingImpl;
import com.sq580.doctor.databinding.ActServiceRecordDetailBindingImpl;
import com.sq580.doctor.databinding.ActSettingBindingImpl;
import com.sq580.doctor.databinding.ActSettingSignedBindingImpl;
import com.sq580.doctor.databinding.ActSettingWelcomeBindingImpl;
import com.sq580.doctor.databinding.ActShareElementImgBindingImpl;
import com.sq580.doctor.databinding.ActSignSelectServicePackageBindingImpl;
import com.sq580.doctor.databinding.ActThinkRaceWatchStepBindingImpl;
import com.sq580.doctor.databinding.ActUploadFormDraftBindingImpl;
import com.sq580.doctor.databinding.ActUploadFormHistoryBindingImpl;
import com.sq580.doctor.databinding.ActUploadFormSendingBindingImpl;
import com.sq580.doctor.databinding.ActUploadHealthFormBindingImpl;
import com.sq580.doctor.databinding.ActWalletBindingImpl;
import com.sq580.doctor.databinding.ActWatchDeviceListBindingImpl;
import com.sq580.doctor.databinding.ActWatchMessageBindingImpl;
import com.sq580.doctor.databinding.ActWatchOptionBindingImpl;
import com.sq580.doctor.databinding.ActWatchSettingBindingImpl;
import com.sq580.doctor.databinding.ActivityGuideBindingImpl;
import com.sq580.doctor.databinding.ActivityLoginBindingImpl;
import com.sq580.doctor.databinding.ActivityQrCodeBindingImpl;
import com.sq580.doctor.databinding.DiaInsuranceRejectBindingImpl;
import com.sq580.doctor.databinding.DiaServicePackBindingImpl;
import com.sq580.doctor.databinding.DialogDbMeasureTimeBindingImpl;
import com.sq580.doctor.databinding.FraAddressbookBindingImpl;
import com.sq580.doctor.databinding.FraDepartmentBindingImpl;
import com.sq580.doctor.databinding.FraDocReservationBindingImpl;
import com.sq580.doctor.databinding.FraEpibookBindingImpl;
import com.sq580.doctor.databinding.FraInsuranceContactBindingImpl;
import com.sq580.doctor.databinding.FraInsuranceContactTypeBindingImpl;
import com.sq580.doctor.databinding.FraInsuranceInquiryBindingImpl;
import com.sq580.doctor.databinding.FraInsuranceMeBindingImpl;
import com.sq580.doctor.databinding.FraInsuranceServiceBindingImpl;
import com.sq580.doctor.databinding.FraInsuranceSignBindingImpl;
import com.sq580.doctor.databinding.FraMeBindingImpl;
import com.sq580.doctor.databinding.IncludeServiceItemHeadBindingImpl;
import com.sq580.doctor.databinding.IncludeServicePackageBindingImpl;
import com.sq580.doctor.databinding.IncludeServicePackageContactBindingImpl;
import com.sq580.doctor.databinding.ItemArchiveContentBindingImpl;
import com.sq580.doctor.databinding.ItemArchiveDetailBindingImpl;
import com.sq580.doctor.databinding.ItemArchiveDetailItemBindingImpl;
import com.sq580.doctor.databinding.ItemArchiveDetailItemMsgBindingImpl;
import com.sq580.doctor.databinding.ItemCareBpRecordBindingImpl;
import com.sq580.doctor.databinding.ItemDbAddPictureBindingImpl;
import com.sq580.doctor.databinding.ItemDbBtDeviceBindingImpl;
import com.sq580.doctor.databinding.ItemDbCareBsHeadTipBindingImpl;
import com.sq580.doctor.databinding.ItemDbCareBsRecordBindingImpl;
import com.sq580.doctor.databinding.ItemDbConfirmServiceBindingImpl;
import com.sq580.doctor.databinding.ItemDbDefaultEmptyBindingImpl;
import com.sq580.doctor.databinding.ItemDbDefaultLoadingBindingImpl;
import com.sq580.doctor.databinding.ItemDbDefaultNetErrorBindingImpl;
import com.sq580.doctor.databinding.ItemDbDepartmentConentBindingImpl;
import com.sq580.doctor.databinding.ItemDbDepartmentHistoryBindingImpl;
import com.sq580.doctor.databinding.ItemDbDocReservationConfirmBindingImpl;
import com.sq580.doctor.databinding.ItemDbDocReservationContentBindingImpl;
import com.sq580.doctor.databinding.ItemDbDocReservationHeadBindingImpl;
import com.sq580.doctor.databinding.ItemDbDoctorPushBindingImpl;
import com.sq580.doctor.databinding.ItemDbEpiConfirmBindingImpl;
import com.sq580.doctor.databinding.ItemDbEpiContentBindingImpl;
import com.sq580.doctor.databinding.ItemDbEpiFutureBindingImpl;
import com.sq580.doctor.databinding.ItemDbEpiFutureHeadBindingImpl;
import com.sq580.doctor.databinding.ItemDbEpiHeadBindingImpl;
import com.sq580.doctor.databinding.ItemDbEpiIntervalBindingImpl;
import com.sq580.doctor.databinding.ItemDbFamilyMemberBindingImpl;
import com.sq580.doctor.databinding.ItemDbFamilyMemberServicePackageBindingImpl;
import com.sq580.doctor.databinding.ItemDbHealthBindingImpl;
import com.sq580.doctor.databinding.ItemDbHealthFormDraftBindingImpl;
import com.sq580.doctor.databinding.ItemDbHealthFormSendHistoryBindingImpl;
import com.sq580.doctor.databinding.ItemDbHealthFormSendingBindingImpl;
import com.sq580.doctor.databinding.ItemDbInsuranceAppointAuditBindingImpl;
import com.sq580.doctor.databinding.ItemDbInsuranceChatReceivedMessageBindingImpl;
import com.sq580.doctor.databinding.ItemDbInsuranceChatSendMessageBindingImpl;
import com.sq580.doctor.databinding.ItemDbInsuranceContactBindingImpl;
import com.sq580.doctor.databinding.ItemDbInsuranceRecentTalkBindingImpl;
import com.sq580.doctor.databinding.ItemDbInsuranceSignAuditBindingImpl;
import com.sq580.doctor.databinding.ItemDbMeasureHistoryRecordBindingImpl;
import com.sq580.doctor.databinding.ItemDbMeasureHistoryRecordHeadBindingImpl;
import com.sq580.doctor.databinding.ItemDbMeasureRecordItemDetailBindingImpl;
import com.sq580.doctor.databinding.ItemDbMyServicePackageBindingImpl;
import com.sq580.doctor.databinding.ItemDbOtherSelectTagBindingImpl;
import com.sq580.doctor.databinding.ItemDbPictureBindingImpl;
import com.sq580.doctor.databinding.ItemDbPushMessageBindingImpl;
import com.sq580.doctor.databinding.ItemDbSelectTagBindingImpl;
import com.sq580.doctor.databinding.ItemDbServiceHistoryNetErrorBindingImpl;
import com.sq580.doctor.databinding.ItemDbServiceHistoryPkgEmptyBindingImpl;
import com.sq580.doctor.databinding.ItemDbServiceItemEvaluateBindingImpl;
import com.sq580.doctor.databinding.ItemDbServicePackBindingImpl;
import com.sq580.doctor.databinding.ItemDbServicePackageBindingImpl;
import com.sq580.doctor.databinding.ItemDbServicePackageUserInfoBindingImpl;
import com.sq580.doctor.databinding.ItemDbServicePkgHistoryHeadBindingImpl;
import com.sq580.doctor.databinding.ItemDbServicePkgHistoryListBindingImpl;
import com.sq580.doctor.databinding.ItemDbServiceRecordBindingImpl;
import com.sq580.doctor.databinding.ItemDbServiceSelectTagBindingImpl;
import com.sq580.doctor.databinding.ItemDbServiceTermBindingImpl;
import com.sq580.doctor.databinding.ItemDbSignServiceItemBindingImpl;
import com.sq580.doctor.databinding.ItemDbSignServicePackageBindingImpl;
import com.sq580.doctor.databinding.ItemDbSignServicePackageHeadBindingImpl;
import com.sq580.doctor.databinding.ItemDbStepBindingImpl;
import com.sq580.doctor.databinding.ItemDbWatchDeviceBindingImpl;
import com.sq580.doctor.databinding.ItemDbWatchMessageBindingImpl;
import com.sq580.doctor.databinding.ItemDelCareDeviceBindingImpl;
import com.sq580.doctor.databinding.ItemDoctorDepartmentBindingImpl;
import com.sq580.doctor.databinding.ItemSelectTagBindingImpl;
import com.sq580.doctor.databinding.ItemToolBindingImpl;
import com.sq580.doctor.databinding.ItemWatchCarePersonBindingImpl;
import com.sq580.doctor.databinding.LayoutBsMeasurePopBindingImpl;
import com.sq580.doctor.databinding.LayoutDbOpRvBindingImpl;
import com.sq580.doctor.databinding.LayoutMeasureResultPersonMesBindingImpl;
import com.sq580.doctor.databinding.LayoutOpRvBindingImpl;
import com.sq580.doctor.databinding.LayoutRewardTenpayBindingImpl;
import com.sq580.doctor.databinding.LayoutRewardWithndrawalsBindingImpl;
import com.sq580.doctor.databinding.LayoutSelectOtherTagMenuBindingImpl;
import com.sq580.doctor.databinding.LayoutSelectTagMenuBindingImpl;
import com.sq580.doctor.databinding.LayoutServiceRecordScreenBindingImpl;
import com.sq580.doctor.databinding.PopAssistSignHeadBindingImpl;
import com.sq580.doctor.databinding.PopOneOptionBindingImpl;
import com.sq580.doctor.databinding.PopTagBindingImpl;
import com.sq580.doctor.databinding.PopTwoOptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fills the DataBinderMapper role for this module's layouts: the data binding runtime gives it a
 * layout resource id or a tag string and gets back a binding object or an id. All state is static
 * and is filled once in static initializers, so instances hold nothing of their own and any number
 * of them answer the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers begin at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads a result of 0 as "not one of mine" and returns null, so a layout
   * numbered 0 could never be bound. The 177 constants run from 1 to 177 with no gaps.
   */
  private static final int LAYOUT_ACTABOUT = 1;

  /**
   * Each constant name is the layout file name with its underscores dropped and its letters
   * upper-cased, so act_add_service gives LAYOUT_ACTADDSERVICE. The same layout name also appears
   * in the lookup entry, the tag string and the binding class used in its switch case.
   */
  private static final int LAYOUT_ACTADDSERVICE = 2;

  /**
   * Values only need to be distinct and positive, but each value also decides which
   * internalGetViewDataBinding method sees it. getDataBinder computes (value - 1) / 50, so 3 gives
   * (3 - 1) / 50 = 0 and lands in internalGetViewDataBinding0, where its case sits.
   */
  private static final int LAYOUT_ACTARCHIVE = 3;

  private static final int LAYOUT_ACTARCHIVEDETAIL = 4;

  /**
   * act_archive_detail_item (5) and act_archive_item_detail (6) are two separate layouts built
   * from the same words in a different order. Their tag strings differ, so each case accepts only
   * its own layout's tag.
   */
  private static final int LAYOUT_ACTARCHIVEDETAILITEM = 5;

  private static final int LAYOUT_ACTARCHIVEITEMDETAIL = 6;

  private static final int LAYOUT_ACTASSISTSIGN = 7;

  private static final int LAYOUT_ACTAUTOREPLYSETTING = 8;

  private static final int LAYOUT_ACTBFMEASURE = 9;

  private static final int LAYOUT_ACTBFRESULT = 10;

  private static final int LAYOUT_ACTBPMAIN = 11;

  private static final int LAYOUT_ACTBPMEASURE = 12;

  private static final int LAYOUT_ACTBPRESULT = 13;

  private static final int LAYOUT_ACTBSMEASURE = 14;

  private static final int LAYOUT_ACTBSRESULT = 15;

  private static final int LAYOUT_ACTBTDEVICETYPE = 16;

  private static final int LAYOUT_ACTBTSEARCH = 17;

  private static final int LAYOUT_ACTCAREBPBSSETTING = 18;

  private static final int LAYOUT_ACTCAREBSMAIN = 19;

  private static final int LAYOUT_ACTCHANGEPHONE = 20;

  private static final int LAYOUT_ACTCHANGEPHONESUBMIT = 21;

  private static final int LAYOUT_ACTCHANGEPWD = 22;

  private static final int LAYOUT_ACTDBSEARCH = 23;

  private static final int LAYOUT_ACTDOCRESERVATIONLIST = 24;

  private static final int LAYOUT_ACTDOCTORINFO = 25;

  private static final int LAYOUT_ACTDOCTORPUSHDETAILS = 26;

  private static final int LAYOUT_ACTDOCTORPUSHHISTORY = 27;

  private static final int LAYOUT_ACTDOCTORPUSHSEND = 28;

  private static final int LAYOUT_ACTEDITCONTEXT = 29;

  private static final int LAYOUT_ACTEPIFUTURE = 30;

  private static final int LAYOUT_ACTFAMILYMEMBERDETAIL = 31;

  private static final int LAYOUT_ACTFAMILYMEMBERLIST = 32;

  /**
   * The layout is spelled act_froget_pwd, and the constant, tag string and binding class all carry
   * that same spelling. Renaming one of them without the others breaks the match, because the tag
   * check compares strings exactly.
   */
  private static final int LAYOUT_ACTFROGETPWD = 33;

  private static final int LAYOUT_ACTHFHISTORYDETAILS = 34;

  private static final int LAYOUT_ACTHOMEPAGE = 35;

  private static final int LAYOUT_ACTINSURANCEAPPOINTAUDIT = 36;

  private static final int LAYOUT_ACTINSURANCECHAT = 37;

  private static final int LAYOUT_ACTINSURANCEMAIN = 38;

  private static final int LAYOUT_ACTINSURANCERESIDENTDETAIL = 39;

  private static final int LAYOUT_ACTINSURANCESERVICE = 40;

  private static final int LAYOUT_ACTINSURANCESETTING = 41;

  private static final int LAYOUT_ACTINSURANCESIGNAUDIT = 42;

  private static final int LAYOUT_ACTKITDEVICE = 43;

  private static final int LAYOUT_ACTLANDSCAPEINPUT = 44;

  private static final int LAYOUT_ACTMEASUREHISTORYDETAIL = 45;

  private static final int LAYOUT_ACTMEASUREHISTORYRECORD = 46;

  private static final int LAYOUT_ACTMYDEPARTMENT = 47;

  private static final int LAYOUT_ACTQRLOGIN = 48;

  private static final int LAYOUT_ACTRESERVATIONQUERY = 49;

  /**
   * Value 50 is the last of the first block: (50 - 1) / 50 = 0, so getDataBinder routes it to
   * internalGetViewDataBinding0, where its case is. If the value were raised above 50 while the
   * case stayed there, the call would go to internalGetViewDataBinding1 instead, which has no case
   * for it and would return null.
   */
  private static final int LAYOUT_ACTRESERVATIONQUERYHISTORY = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1 selects internalGetViewDataBinding1, whose
   * switch begins with this constant.
   */
  private static final int LAYOUT_ACTRESIDENTPKG = 51;

  private static final int LAYOUT_ACTREWARDALIPAY = 52;

  private static final int LAYOUT_ACTREWARDIDENTITY = 53;

  private static final int LAYOUT_ACTREWARDUNBIND = 54;

  private static final int LAYOUT_ACTSELECTTAGPUSH = 55;

  private static final int LAYOUT_ACTSERVICEPACKAGEBESPEAK = 56;

  private static final int LAYOUT_ACTSERVICEPACKAGEDETAIL = 57;

  private static final int LAYOUT_ACTSERVICEPACKAGEMANAGE = 58;

  private static final int LAYOUT_ACTSERVICEPKGHISTORYLIST = 59;

  private static final int LAYOUT_ACTSERVICERECORD = 60;

  private static final int LAYOUT_ACTSERVICERECORDABNORMAL = 61;

  private static final int LAYOUT_ACTSERVICERECORDDETAIL = 62;

  private static final int LAYOUT_ACTSETTING = 63;

  private static final int LAYOUT_ACTSETTINGSIGNED = 64;

  private static final int LAYOUT_ACTSETTINGWELCOME = 65;

  private static final int LAYOUT_ACTSHAREELEMENTIMG = 66;

  private static final int LAYOUT_ACTSIGNSELECTSERVICEPACKAGE = 67;

  private static final int LAYOUT_ACTTHINKRACEWATCHSTEP = 68;

  private static final int LAYOUT_ACTUPLOADFORMDRAFT = 69;

  private static final int LAYOUT_ACTUPLOADFORMHISTORY = 70;

  private static final int LAYOUT_ACTUPLOADFORMSENDING = 71;

  private static final int LAYOUT_ACTUPLOADHEALTHFORM = 72;

  private static final int LAYOUT_ACTWALLET = 73;

  private static final int LAYOUT_ACTWATCHDEVICELIST = 74;

  private static final int LAYOUT_ACTWATCHMESSAGE = 75;

  private static final int LAYOUT_ACTWATCHOPTION = 76;

  private static final int LAYOUT_ACTWATCHSETTING = 77;

  /**
   * activity_guide follows every act_ layout because the names are ordered character by character,
   * and the underscore (code 95) sorts before the letter i (code 105). That is why
   * act_watch_setting is 77 and activity_guide is 78.
   */
  private static final int LAYOUT_ACTIVITYGUIDE = 78;

  private static final int LAYOUT_ACTIVITYLOGIN = 79;

  private static final int LAYOUT_ACTIVITYQRCODE = 80;

  /**
   * dia_insurance_reject (81) and dia_service_pack (82) come before dialog_db_measure_time (83),
   * because the underscore after "dia" sorts before the letter l. All three fall in block 1, since
   * (81 - 1) / 50 and (83 - 1) / 50 both give 1.
   */
  private static final int LAYOUT_DIAINSURANCEREJECT = 81;

  private static final int LAYOUT_DIASERVICEPACK = 82;

  private static final int LAYOUT_DIALOGDBMEASURETIME = 83;

  private static final int LAYOUT_FRAADDRESSBOOK = 84;

  private static final int LAYOUT_FRADEPARTMENT = 85;

  private static final int LAYOUT_FRADOCRESERVATION = 86;

  private static final int LAYOUT_FRAEPIBOOK = 87;

  private static final int LAYOUT_FRAINSURANCECONTACT = 88;

  private static final int LAYOUT_FRAINSURANCECONTACTTYPE = 89;

  private static final int LAYOUT_FRAINSURANCEINQUIRY = 90;

  private static final int LAYOUT_FRAINSURANCEME = 91;

  private static final int LAYOUT_FRAINSURANCESERVICE = 92;

  private static final int LAYOUT_FRAINSURANCESIGN = 93;

  /**
   * LAYOUT_FRAME comes from the layout fra_me by the same underscore-dropping rule; the name is
   * only that transform. getDataBinder routes its 94 by (94 - 1) / 50 = 1 to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAME = 94;

  private static final int LAYOUT_INCLUDESERVICEITEMHEAD = 95;

  private static final int LAYOUT_INCLUDESERVICEPACKAGE = 96;

  private static final int LAYOUT_INCLUDESERVICEPACKAGECONTACT = 97;

  /**
   * item_ layouts begin here at 98 and run to 164, so they are spread over blocks 1, 2 and 3. The
   * blocks group layouts purely by number, not by kind of layout.
   */
  private static final int LAYOUT_ITEMARCHIVECONTENT = 98;

  private static final int LAYOUT_ITEMARCHIVEDETAIL = 99;

  /**
   * Value 100 closes the second block: (100 - 1) / 50 = 1. The next constant, 101, gives 2, so
   * these two neighbours are served by different methods.
   */
  private static final int LAYOUT_ITEMARCHIVEDETAILITEM = 100;

  /**
   * First constant of the third block; internalGetViewDataBinding2 starts its switch here and
   * handles values 101 through 150.
   */
  private static final int LAYOUT_ITEMARCHIVEDETAILITEMMSG = 101;

  private static final int LAYOUT_ITEMCAREBPRECORD = 102;

  private static final int LAYOUT_ITEMDBADDPICTURE = 103;

  private static final int LAYOUT_ITEMDBBTDEVICE = 104;

  private static final int LAYOUT_ITEMDBCAREBSHEADTIP = 105;

  private static final int LAYOUT_ITEMDBCAREBSRECORD = 106;

  private static final int LAYOUT_ITEMDBCONFIRMSERVICE = 107;

  private static final int LAYOUT_ITEMDBDEFAULTEMPTY = 108;

  private static final int LAYOUT_ITEMDBDEFAULTLOADING = 109;

  private static final int LAYOUT_ITEMDBDEFAULTNETERROR = 110;

  private static final int LAYOUT_ITEMDBDEPARTMENTCONENT = 111;

  private static final int LAYOUT_ITEMDBDEPARTMENTHISTORY = 112;

  private static final int LAYOUT_ITEMDBDOCRESERVATIONCONFIRM = 113;

  private static final int LAYOUT_ITEMDBDOCRESERVATIONCONTENT = 114;

  private static final int LAYOUT_ITEMDBDOCRESERVATIONHEAD = 115;

  private static final int LAYOUT_ITEMDBDOCTORPUSH = 116;

  private static final int LAYOUT_ITEMDBEPICONFIRM = 117;

  private static final int LAYOUT_ITEMDBEPICONTENT = 118;

  private static final int LAYOUT_ITEMDBEPIFUTURE = 119;

  private static final int LAYOUT_ITEMDBEPIFUTUREHEAD = 120;

  private static final int LAYOUT_ITEMDBEPIHEAD = 121;

  private static final int LAYOUT_ITEMDBEPIINTERVAL = 122;

  private static final int LAYOUT_ITEMDBFAMILYMEMBER = 123;

  private static final int LAYOUT_ITEMDBFAMILYMEMBERSERVICEPACKAGE = 124;

  private static final int LAYOUT_ITEMDBHEALTH = 125;

  private static final int LAYOUT_ITEMDBHEALTHFORMDRAFT = 126;

  private static final int LAYOUT_ITEMDBHEALTHFORMSENDHISTORY = 127;

  private static final int LAYOUT_ITEMDBHEALTHFORMSENDING = 128;

  private static final int LAYOUT_ITEMDBINSURANCEAPPOINTAUDIT = 129;

  private static final int LAYOUT_ITEMDBINSURANCECHATRECEIVEDMESSAGE = 130;

  private static final int LAYOUT_ITEMDBINSURANCECHATSENDMESSAGE = 131;

  private static final int LAYOUT_ITEMDBINSURANCECONTACT = 132;

  private static final int LAYOUT_ITEMDBINSURANCERECENTTALK = 133;

  private static final int LAYOUT_ITEMDBINSURANCESIGNAUDIT = 134;

  private static final int LAYOUT_ITEMDBMEASUREHISTORYRECORD = 135;

  private static final int LAYOUT_ITEMDBMEASUREHISTORYRECORDHEAD = 136;

  private static final int LAYOUT_ITEMDBMEASURERECORDITEMDETAIL = 137;

  private static final int LAYOUT_ITEMDBMYSERVICEPACKAGE = 138;

  private static final int LAYOUT_ITEMDBOTHERSELECTTAG = 139;

  private static final int LAYOUT_ITEMDBPICTURE = 140;

  private static final int LAYOUT_ITEMDBPUSHMESSAGE = 141;

  private static final int LAYOUT_ITEMDBSELECTTAG = 142;

  private static final int LAYOUT_ITEMDBSERVICEHISTORYNETERROR = 143;

  private static final int LAYOUT_ITEMDBSERVICEHISTORYPKGEMPTY = 144;

  private static final int LAYOUT_ITEMDBSERVICEITEMEVALUATE = 145;

  /**
   * item_db_service_pack (146) and item_db_service_package (147) are separate layouts with
   * separate tag strings. Because the tag test uses exact equals, "layout/item_db_service_pack_0"
   * never matches the longer name's case, and the reverse holds too, so the shared prefix causes
   * no mix-up.
   */
  private static final int LAYOUT_ITEMDBSERVICEPACK = 146;

  private static final int LAYOUT_ITEMDBSERVICEPACKAGE = 147;

  private static final int LAYOUT_ITEMDBSERVICEPACKAGEUSERINFO = 148;

  private static final int LAYOUT_ITEMDBSERVICEPKGHISTORYHEAD = 149;

  /**
   * Value 150 is the last of the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMDBSERVICEPKGHISTORYLIST = 150;

  /**
   * Value 151 starts the fourth and last block: (151 - 1) / 50 = 3, handled by
   * internalGetViewDataBinding3. That method covers 151 to 177 and so holds only 27 cases.
   */
  private static final int LAYOUT_ITEMDBSERVICERECORD = 151;

  private static final int LAYOUT_ITEMDBSERVICESELECTTAG = 152;

  private static final int LAYOUT_ITEMDBSERVICETERM = 153;

  private static final int LAYOUT_ITEMDBSIGNSERVICEITEM = 154;

  private static final int LAYOUT_ITEMDBSIGNSERVICEPACKAGE = 155;

  private static final int LAYOUT_ITEMDBSIGNSERVICEPACKAGEHEAD = 156;

  private static final int LAYOUT_ITEMDBSTEP = 157;

  private static final int LAYOUT_ITEMDBWATCHDEVICE = 158;

  private static final int LAYOUT_ITEMDBWATCHMESSAGE = 159;

  /**
   * item_del_care_device (160) follows all item_db_ layouts, because after "item_d" the letter b
   * sorts before e.
   */
  private static final int LAYOUT_ITEMDELCAREDEVICE = 160;

  private static final int LAYOUT_ITEMDOCTORDEPARTMENT = 161;

  private static final int LAYOUT_ITEMSELECTTAG = 162;

  private static final int LAYOUT_ITEMTOOL = 163;

  private static final int LAYOUT_ITEMWATCHCAREPERSON = 164;

  private static final int LAYOUT_LAYOUTBSMEASUREPOP = 165;

  private static final int LAYOUT_LAYOUTDBOPRV = 166;

  private static final int LAYOUT_LAYOUTMEASURERESULTPERSONMES = 167;

  private static final int LAYOUT_LAYOUTOPRV = 168;

  private static final int LAYOUT_LAYOUTREWARDTENPAY = 169;

  private static final int LAYOUT_LAYOUTREWARDWITHNDRAWALS = 170;

  private static final int LAYOUT_LAYOUTSELECTOTHERTAGMENU = 171;

  private static final int LAYOUT_LAYOUTSELECTTAGMENU = 172;

  private static final int LAYOUT_LAYOUTSERVICERECORDSCREEN = 173;

  /**
   * The four pop_ layouts take the numbers 174 to 177, the highest ones, so all of them fall in
   * block 3: (174 - 1) / 50 = 3.
   */
  private static final int LAYOUT_POPASSISTSIGNHEAD = 174;

  private static final int LAYOUT_POPONEOPTION = 175;

  private static final int LAYOUT_POPTAG = 176;

  /**
   * 177 is the highest value, and (177 - 1) / 50 = 3. A value of 201 or more would give a quotient
   * of 4, and getDataBinder has no case for 4, so such a layout would get null instead of a
   * binding.
   */
  private static final int LAYOUT_POPTWOOPTION = 177;

  /**
   * Maps an R.layout resource id to the local number above. The capacity of 177 equals the number
   * of put calls in the static block, so the backing arrays never grow while the table is filled.
   * A lookup is a binary search of at most 8 probes, since 2^7 = 128 is below 177 and 2^8 = 256 is
   * not.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(177);

  static {
    // Keys are resource ids and values are the local numbers. If a layout were left out of this
    // block, getDataBinder would return null for it even though its case exists below, because the
    // lookup would then give 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_about, LAYOUT_ACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_add_service, LAYOUT_ACTADDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_archive, LAYOUT_ACTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_archive_detail, LAYOUT_ACTARCHIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_archive_detail_item, LAYOUT_ACTARCHIVEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_archive_item_detail, LAYOUT_ACTARCHIVEITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_assist_sign, LAYOUT_ACTASSISTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_auto_reply_setting, LAYOUT_ACTAUTOREPLYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_bf_measure, LAYOUT_ACTBFMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_bf_result, LAYOUT_ACTBFRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_bp_main, LAYOUT_ACTBPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_bp_measure, LAYOUT_ACTBPMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_bp_result, LAYOUT_ACTBPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_bs_measure, LAYOUT_ACTBSMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_bs_result, LAYOUT_ACTBSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_bt_device_type, LAYOUT_ACTBTDEVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_bt_search, LAYOUT_ACTBTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_care_bp_bs_setting, LAYOUT_ACTCAREBPBSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_care_bs_main, LAYOUT_ACTCAREBSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_change_phone, LAYOUT_ACTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_change_phone_submit, LAYOUT_ACTCHANGEPHONESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_change_pwd, LAYOUT_ACTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_db_search, LAYOUT_ACTDBSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_doc_reservation_list, LAYOUT_ACTDOCRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_doctor_info, LAYOUT_ACTDOCTORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_doctor_push_details, LAYOUT_ACTDOCTORPUSHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_doctor_push_history, LAYOUT_ACTDOCTORPUSHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_doctor_push_send, LAYOUT_ACTDOCTORPUSHSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_edit_context, LAYOUT_ACTEDITCONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_epi_future, LAYOUT_ACTEPIFUTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_family_member_detail, LAYOUT_ACTFAMILYMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_family_member_list, LAYOUT_ACTFAMILYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_froget_pwd, LAYOUT_ACTFROGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_hf_history_details, LAYOUT_ACTHFHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_homepage, LAYOUT_ACTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_insurance_appoint_audit, LAYOUT_ACTINSURANCEAPPOINTAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_insurance_chat, LAYOUT_ACTINSURANCECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_insurance_main, LAYOUT_ACTINSURANCEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_insurance_resident_detail, LAYOUT_ACTINSURANCERESIDENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_insurance_service, LAYOUT_ACTINSURANCESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_insurance_setting, LAYOUT_ACTINSURANCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_insurance_sign_audit, LAYOUT_ACTINSURANCESIGNAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_kit_device, LAYOUT_ACTKITDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_landscape_input, LAYOUT_ACTLANDSCAPEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_measure_history_detail, LAYOUT_ACTMEASUREHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_measure_history_record, LAYOUT_ACTMEASUREHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_my_department, LAYOUT_ACTMYDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_qr_login, LAYOUT_ACTQRLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_reservation_query, LAYOUT_ACTRESERVATIONQUERY);
    // The entry for number 50 is the last one routed to internalGetViewDataBinding0; the next put,
    // with 51, is the first routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_reservation_query_history, LAYOUT_ACTRESERVATIONQUERYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_resident_pkg, LAYOUT_ACTRESIDENTPKG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_reward_alipay, LAYOUT_ACTREWARDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_reward_identity, LAYOUT_ACTREWARDIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_reward_unbind, LAYOUT_ACTREWARDUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_select_tag_push, LAYOUT_ACTSELECTTAGPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_service_package_bespeak, LAYOUT_ACTSERVICEPACKAGEBESPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_service_package_detail, LAYOUT_ACTSERVICEPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_service_package_manage, LAYOUT_ACTSERVICEPACKAGEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_service_pkg_history_list, LAYOUT_ACTSERVICEPKGHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_service_record, LAYOUT_ACTSERVICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_service_record_abnormal, LAYOUT_ACTSERVICERECORDABNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_service_record_detail, LAYOUT_ACTSERVICERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_setting_signed, LAYOUT_ACTSETTINGSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_setting_welcome, LAYOUT_ACTSETTINGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_share_element_img, LAYOUT_ACTSHAREELEMENTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_sign_select_service_package, LAYOUT_ACTSIGNSELECTSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_think_race_watch_step, LAYOUT_ACTTHINKRACEWATCHSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_upload_form_draft, LAYOUT_ACTUPLOADFORMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_upload_form_history, LAYOUT_ACTUPLOADFORMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_upload_form_sending, LAYOUT_ACTUPLOADFORMSENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_upload_health_form, LAYOUT_ACTUPLOADHEALTHFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_wallet, LAYOUT_ACTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_watch_device_list, LAYOUT_ACTWATCHDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_watch_message, LAYOUT_ACTWATCHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_watch_option, LAYOUT_ACTWATCHOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.act_watch_setting, LAYOUT_ACTWATCHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.dia_insurance_reject, LAYOUT_DIAINSURANCEREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.dia_service_pack, LAYOUT_DIASERVICEPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.dialog_db_measure_time, LAYOUT_DIALOGDBMEASURETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.fra_addressbook, LAYOUT_FRAADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.fra_department, LAYOUT_FRADEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.fra_doc_reservation, LAYOUT_FRADOCRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.fra_epibook, LAYOUT_FRAEPIBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.fra_insurance_contact, LAYOUT_FRAINSURANCECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.fra_insurance_contact_type, LAYOUT_FRAINSURANCECONTACTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.fra_insurance_inquiry, LAYOUT_FRAINSURANCEINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.fra_insurance_me, LAYOUT_FRAINSURANCEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.fra_insurance_service, LAYOUT_FRAINSURANCESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.fra_insurance_sign, LAYOUT_FRAINSURANCESIGN);
    // fra_me is the layout behind LAYOUT_FRAME. A caller passes its R.layout id, and the switch
    // sees 94.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.fra_me, LAYOUT_FRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.include_service_item_head, LAYOUT_INCLUDESERVICEITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.include_service_package, LAYOUT_INCLUDESERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.include_service_package_contact, LAYOUT_INCLUDESERVICEPACKAGECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_archive_content, LAYOUT_ITEMARCHIVECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_archive_detail, LAYOUT_ITEMARCHIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_archive_detail_item, LAYOUT_ITEMARCHIVEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_archive_detail_item_msg, LAYOUT_ITEMARCHIVEDETAILITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_care_bp_record, LAYOUT_ITEMCAREBPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_add_picture, LAYOUT_ITEMDBADDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_bt_device, LAYOUT_ITEMDBBTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_care_bs_head_tip, LAYOUT_ITEMDBCAREBSHEADTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_care_bs_record, LAYOUT_ITEMDBCAREBSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_confirm_service, LAYOUT_ITEMDBCONFIRMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_default_empty, LAYOUT_ITEMDBDEFAULTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_default_loading, LAYOUT_ITEMDBDEFAULTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_default_net_error, LAYOUT_ITEMDBDEFAULTNETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_department_conent, LAYOUT_ITEMDBDEPARTMENTCONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_department_history, LAYOUT_ITEMDBDEPARTMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_doc_reservation_confirm, LAYOUT_ITEMDBDOCRESERVATIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_doc_reservation_content, LAYOUT_ITEMDBDOCRESERVATIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_doc_reservation_head, LAYOUT_ITEMDBDOCRESERVATIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_doctor_push, LAYOUT_ITEMDBDOCTORPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_epi_confirm, LAYOUT_ITEMDBEPICONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_epi_content, LAYOUT_ITEMDBEPICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_epi_future, LAYOUT_ITEMDBEPIFUTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_epi_future_head, LAYOUT_ITEMDBEPIFUTUREHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_epi_head, LAYOUT_ITEMDBEPIHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_epi_interval, LAYOUT_ITEMDBEPIINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_family_member, LAYOUT_ITEMDBFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_family_member_service_package, LAYOUT_ITEMDBFAMILYMEMBERSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_health, LAYOUT_ITEMDBHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_health_form_draft, LAYOUT_ITEMDBHEALTHFORMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_health_form_send_history, LAYOUT_ITEMDBHEALTHFORMSENDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_health_form_sending, LAYOUT_ITEMDBHEALTHFORMSENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_insurance_appoint_audit, LAYOUT_ITEMDBINSURANCEAPPOINTAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_insurance_chat_received_message, LAYOUT_ITEMDBINSURANCECHATRECEIVEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_insurance_chat_send_message, LAYOUT_ITEMDBINSURANCECHATSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_insurance_contact, LAYOUT_ITEMDBINSURANCECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_insurance_recent_talk, LAYOUT_ITEMDBINSURANCERECENTTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_insurance_sign_audit, LAYOUT_ITEMDBINSURANCESIGNAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_measure_history_record, LAYOUT_ITEMDBMEASUREHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_measure_history_record_head, LAYOUT_ITEMDBMEASUREHISTORYRECORDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_measure_record_item_detail, LAYOUT_ITEMDBMEASURERECORDITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_my_service_package, LAYOUT_ITEMDBMYSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_other_select_tag, LAYOUT_ITEMDBOTHERSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_picture, LAYOUT_ITEMDBPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_push_message, LAYOUT_ITEMDBPUSHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_select_tag, LAYOUT_ITEMDBSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_service_history_net_error, LAYOUT_ITEMDBSERVICEHISTORYNETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_service_history_pkg_empty, LAYOUT_ITEMDBSERVICEHISTORYPKGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_service_item_evaluate, LAYOUT_ITEMDBSERVICEITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_service_pack, LAYOUT_ITEMDBSERVICEPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_service_package, LAYOUT_ITEMDBSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_service_package_user_info, LAYOUT_ITEMDBSERVICEPACKAGEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_service_pkg_history_head, LAYOUT_ITEMDBSERVICEPKGHISTORYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_service_pkg_history_list, LAYOUT_ITEMDBSERVICEPKGHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_service_record, LAYOUT_ITEMDBSERVICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_service_select_tag, LAYOUT_ITEMDBSERVICESELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_service_term, LAYOUT_ITEMDBSERVICETERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_sign_service_item, LAYOUT_ITEMDBSIGNSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_sign_service_package, LAYOUT_ITEMDBSIGNSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_sign_service_package_head, LAYOUT_ITEMDBSIGNSERVICEPACKAGEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_step, LAYOUT_ITEMDBSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_watch_device, LAYOUT_ITEMDBWATCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_db_watch_message, LAYOUT_ITEMDBWATCHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_del_care_device, LAYOUT_ITEMDELCAREDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_doctor_department, LAYOUT_ITEMDOCTORDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_select_tag, LAYOUT_ITEMSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_tool, LAYOUT_ITEMTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.item_watch_care_person, LAYOUT_ITEMWATCHCAREPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.layout_bs_measure_pop, LAYOUT_LAYOUTBSMEASUREPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.layout_db_op_rv, LAYOUT_LAYOUTDBOPRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.layout_measure_result_person_mes, LAYOUT_LAYOUTMEASURERESULTPERSONMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.layout_op_rv, LAYOUT_LAYOUTOPRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.layout_reward_tenpay, LAYOUT_LAYOUTREWARDTENPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.layout_reward_withndrawals, LAYOUT_LAYOUTREWARDWITHNDRAWALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.layout_select_other_tag_menu, LAYOUT_LAYOUTSELECTOTHERTAGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.layout_select_tag_menu, LAYOUT_LAYOUTSELECTTAGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.layout_service_record_screen, LAYOUT_LAYOUTSERVICERECORDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.pop_assist_sign_head, LAYOUT_POPASSISTSIGNHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.pop_one_option, LAYOUT_POPONEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.pop_tag, LAYOUT_POPTAG);
    // Last of the 177 entries. After this block, every layout that has a case in the switch
    // methods has a nonzero local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq580.doctor.R.layout.pop_two_option, LAYOUT_POPTWOOPTION);
  }

  /**
   * Builds the binding for local numbers 1 to 50. When getDataBinder calls it, the tag has already
   * been checked as non-null. The method is public, though: a direct call with a number outside 1
   * to 50 falls through the switch and returns null, and a direct call with a null tag throws
   * IllegalArgumentException with "Received: null".
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case follows one pattern: compare the tag with the single string that layout's root
    // view carries, build that layout's binding on a match, and throw otherwise. No case falls
    // into the next, because every path ends in a return or a throw.
    switch(localizedLayoutId) {
      // For local number 1, a root view tagged "layout/act_about_0" gets an ActAboutBindingImpl
      // built around it with the given component.
      case  LAYOUT_ACTABOUT: {
        // Calling equals on the literal rather than on tag means a null tag yields false instead
        // of a NullPointerException. A tag of some other object type also yields false, because
        // String.equals matches only another String with the same characters.
        if ("layout/act_about_0".equals(tag)) {
          // A new binding object is created on every call and nothing is cached here, so two calls
          // for the same view produce two binding objects.
          return new ActAboutBindingImpl(component, view);
        }
        // The message joins the layout name and the tag by string concatenation, which prints
        // "null" for a null tag and the tag's toString value otherwise. Example: "The tag for
        // act_about is invalid. Received: layout/act_archive_0".
        throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTADDSERVICE: {
        if ("layout/act_add_service_0".equals(tag)) {
          return new ActAddServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_add_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTARCHIVE: {
        if ("layout/act_archive_0".equals(tag)) {
          return new ActArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTARCHIVEDETAIL: {
        if ("layout/act_archive_detail_0".equals(tag)) {
          return new ActArchiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_archive_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTARCHIVEDETAILITEM: {
        if ("layout/act_archive_detail_item_0".equals(tag)) {
          return new ActArchiveDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_archive_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTARCHIVEITEMDETAIL: {
        if ("layout/act_archive_item_detail_0".equals(tag)) {
          return new ActArchiveItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_archive_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTASSISTSIGN: {
        if ("layout/act_assist_sign_0".equals(tag)) {
          return new ActAssistSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_assist_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTAUTOREPLYSETTING: {
        if ("layout/act_auto_reply_setting_0".equals(tag)) {
          return new ActAutoReplySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_auto_reply_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBFMEASURE: {
        if ("layout/act_bf_measure_0".equals(tag)) {
          return new ActBfMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bf_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBFRESULT: {
        if ("layout/act_bf_result_0".equals(tag)) {
          return new ActBfResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bf_result is invalid. Received: " + tag);
      }
      // Local number 11: (11 - 1) / 50 = 0, so getDataBinder sends it here. The match needs the
      // exact text "layout/act_bp_main_0", including the layout/ prefix and the trailing _0.
      case  LAYOUT_ACTBPMAIN: {
        if ("layout/act_bp_main_0".equals(tag)) {
          return new ActBpMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bp_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBPMEASURE: {
        if ("layout/act_bp_measure_0".equals(tag)) {
          return new ActBpMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bp_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBPRESULT: {
        if ("layout/act_bp_result_0".equals(tag)) {
          return new ActBpResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bp_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBSMEASURE: {
        if ("layout/act_bs_measure_0".equals(tag)) {
          return new ActBsMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bs_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBSRESULT: {
        if ("layout/act_bs_result_0".equals(tag)) {
          return new ActBsResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bs_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBTDEVICETYPE: {
        if ("layout/act_bt_device_type_0".equals(tag)) {
          return new ActBtDeviceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bt_device_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBTSEARCH: {
        if ("layout/act_bt_search_0".equals(tag)) {
          return new ActBtSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bt_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCAREBPBSSETTING: {
        if ("layout/act_care_bp_bs_setting_0".equals(tag)) {
          return new ActCareBpBsSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_care_bp_bs_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCAREBSMAIN: {
        if ("layout/act_care_bs_main_0".equals(tag)) {
          return new ActCareBsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_care_bs_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHANGEPHONE: {
        if ("layout/act_change_phone_0".equals(tag)) {
          return new ActChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_change_phone is invalid. Received: " + tag);
      }
      // act_change_phone (20) and act_change_phone_submit (21) share a prefix, but the equals test
      // compares whole strings. A view tagged "layout/act_change_phone_0" that arrives with the
      // submit layout's id is rejected here.
      case  LAYOUT_ACTCHANGEPHONESUBMIT: {
        if ("layout/act_change_phone_submit_0".equals(tag)) {
          return new ActChangePhoneSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_change_phone_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHANGEPWD: {
        if ("layout/act_change_pwd_0".equals(tag)) {
          return new ActChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDBSEARCH: {
        if ("layout/act_db_search_0".equals(tag)) {
          return new ActDbSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_db_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDOCRESERVATIONLIST: {
        if ("layout/act_doc_reservation_list_0".equals(tag)) {
          return new ActDocReservationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_doc_reservation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDOCTORINFO: {
        if ("layout/act_doctor_info_0".equals(tag)) {
          return new ActDoctorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_doctor_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDOCTORPUSHDETAILS: {
        if ("layout/act_doctor_push_details_0".equals(tag)) {
          return new ActDoctorPushDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_doctor_push_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDOCTORPUSHHISTORY: {
        if ("layout/act_doctor_push_history_0".equals(tag)) {
          return new ActDoctorPushHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_doctor_push_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDOCTORPUSHSEND: {
        if ("layout/act_doctor_push_send_0".equals(tag)) {
          return new ActDoctorPushSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_doctor_push_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEDITCONTEXT: {
        if ("layout/act_edit_context_0".equals(tag)) {
          return new ActEditContextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_edit_context is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEPIFUTURE: {
        if ("layout/act_epi_future_0".equals(tag)) {
          return new ActEpiFutureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_epi_future is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFAMILYMEMBERDETAIL: {
        if ("layout/act_family_member_detail_0".equals(tag)) {
          return new ActFamilyMemberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_family_member_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFAMILYMEMBERLIST: {
        if ("layout/act_family_member_list_0".equals(tag)) {
          return new ActFamilyMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_family_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFROGETPWD: {
        if ("layout/act_froget_pwd_0".equals(tag)) {
          return new ActFrogetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_froget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHFHISTORYDETAILS: {
        if ("layout/act_hf_history_details_0".equals(tag)) {
          return new ActHfHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_hf_history_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHOMEPAGE: {
        if ("layout/act_homepage_0".equals(tag)) {
          return new ActHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINSURANCEAPPOINTAUDIT: {
        if ("layout/act_insurance_appoint_audit_0".equals(tag)) {
          return new ActInsuranceAppointAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_insurance_appoint_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINSURANCECHAT: {
        if ("layout/act_insurance_chat_0".equals(tag)) {
          return new ActInsuranceChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_insurance_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINSURANCEMAIN: {
        if ("layout/act_insurance_main_0".equals(tag)) {
          return new ActInsuranceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_insurance_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINSURANCERESIDENTDETAIL: {
        if ("layout/act_insurance_resident_detail_0".equals(tag)) {
          return new ActInsuranceResidentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_insurance_resident_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINSURANCESERVICE: {
        if ("layout/act_insurance_service_0".equals(tag)) {
          return new ActInsuranceServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_insurance_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINSURANCESETTING: {
        if ("layout/act_insurance_setting_0".equals(tag)) {
          return new ActInsuranceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_insurance_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINSURANCESIGNAUDIT: {
        if ("layout/act_insurance_sign_audit_0".equals(tag)) {
          return new ActInsuranceSignAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_insurance_sign_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTKITDEVICE: {
        if ("layout/act_kit_device_0".equals(tag)) {
          return new ActKitDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_kit_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLANDSCAPEINPUT: {
        if ("layout/act_landscape_input_0".equals(tag)) {
          return new ActLandscapeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_landscape_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMEASUREHISTORYDETAIL: {
        if ("layout/act_measure_history_detail_0".equals(tag)) {
          return new ActMeasureHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_measure_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMEASUREHISTORYRECORD: {
        if ("layout/act_measure_history_record_0".equals(tag)) {
          return new ActMeasureHistoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_measure_history_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYDEPARTMENT: {
        if ("layout/act_my_department_0".equals(tag)) {
          return new ActMyDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTQRLOGIN: {
        if ("layout/act_qr_login_0".equals(tag)) {
          return new ActQrLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_qr_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRESERVATIONQUERY: {
        if ("layout/act_reservation_query_0".equals(tag)) {
          return new ActReservationQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reservation_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRESERVATIONQUERYHISTORY: {
        if ("layout/act_reservation_query_history_0".equals(tag)) {
          return new ActReservationQueryHistoryBindingImpl(component, view);
        }
        // Number 50, the last case in this block. Its throw is the final statement of the switch.
        throw new IllegalArgumentException("The tag for act_reservation_query_history is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId is outside 1 to 50. getDataBinder never sends such a
    // number here, so on that path this null never comes back; a direct caller passing 51 does get
    // null.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for local numbers 51 to 100. getDataBinder picks
   * this method when (localizedLayoutId - 1) / 50 equals 1.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first in this block: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTRESIDENTPKG: {
        if ("layout/act_resident_pkg_0".equals(tag)) {
          return new ActResidentPkgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_resident_pkg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREWARDALIPAY: {
        if ("layout/act_reward_alipay_0".equals(tag)) {
          return new ActRewardAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reward_alipay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREWARDIDENTITY: {
        if ("layout/act_reward_identity_0".equals(tag)) {
          return new ActRewardIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reward_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREWARDUNBIND: {
        if ("layout/act_reward_unbind_0".equals(tag)) {
          return new ActRewardUnbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reward_unbind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSELECTTAGPUSH: {
        if ("layout/act_select_tag_push_0".equals(tag)) {
          return new ActSelectTagPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_tag_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSERVICEPACKAGEBESPEAK: {
        if ("layout/act_service_package_bespeak_0".equals(tag)) {
          return new ActServicePackageBespeakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_service_package_bespeak is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSERVICEPACKAGEDETAIL: {
        if ("layout/act_service_package_detail_0".equals(tag)) {
          return new ActServicePackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_service_package_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSERVICEPACKAGEMANAGE: {
        if ("layout/act_service_package_manage_0".equals(tag)) {
          return new ActServicePackageManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_service_package_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSERVICEPKGHISTORYLIST: {
        if ("layout/act_service_pkg_history_list_0".equals(tag)) {
          return new ActServicePkgHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_service_pkg_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSERVICERECORD: {
        if ("layout/act_service_record_0".equals(tag)) {
          return new ActServiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_service_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSERVICERECORDABNORMAL: {
        if ("layout/act_service_record_abnormal_0".equals(tag)) {
          return new ActServiceRecordAbnormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_service_record_abnormal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSERVICERECORDDETAIL: {
        if ("layout/act_service_record_detail_0".equals(tag)) {
          return new ActServiceRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_service_record_detail is invalid. Received: " + tag);
      }
      // act_setting, act_setting_signed and act_setting_welcome (63 to 65) each need their own
      // tag. A view tagged "layout/act_setting_signed_0" that is handed over with the act_setting
      // resource id reaches this case and throws.
      case  LAYOUT_ACTSETTING: {
        if ("layout/act_setting_0".equals(tag)) {
          return new ActSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSETTINGSIGNED: {
        if ("layout/act_setting_signed_0".equals(tag)) {
          return new ActSettingSignedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_setting_signed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSETTINGWELCOME: {
        if ("layout/act_setting_welcome_0".equals(tag)) {
          return new ActSettingWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_setting_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHAREELEMENTIMG: {
        if ("layout/act_share_element_img_0".equals(tag)) {
          return new ActShareElementImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_share_element_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIGNSELECTSERVICEPACKAGE: {
        if ("layout/act_sign_select_service_package_0".equals(tag)) {
          return new ActSignSelectServicePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_sign_select_service_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTHINKRACEWATCHSTEP: {
        if ("layout/act_think_race_watch_step_0".equals(tag)) {
          return new ActThinkRaceWatchStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_think_race_watch_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUPLOADFORMDRAFT: {
        if ("layout/act_upload_form_draft_0".equals(tag)) {
          return new ActUploadFormDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_upload_form_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUPLOADFORMHISTORY: {
        if ("layout/act_upload_form_history_0".equals(tag)) {
          return new ActUploadFormHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_upload_form_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUPLOADFORMSENDING: {
        if ("layout/act_upload_form_sending_0".equals(tag)) {
          return new ActUploadFormSendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_upload_form_sending is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUPLOADHEALTHFORM: {
        if ("layout/act_upload_health_form_0".equals(tag)) {
          return new ActUploadHealthFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_upload_health_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWALLET: {
        if ("layout/act_wallet_0".equals(tag)) {
          return new ActWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWATCHDEVICELIST: {
        if ("layout/act_watch_device_list_0".equals(tag)) {
          return new ActWatchDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_watch_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWATCHMESSAGE: {
        if ("layout/act_watch_message_0".equals(tag)) {
          return new ActWatchMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_watch_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWATCHOPTION: {
        if ("layout/act_watch_option_0".equals(tag)) {
          return new ActWatchOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_watch_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWATCHSETTING: {
        if ("layout/act_watch_setting_0".equals(tag)) {
          return new ActWatchSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_watch_setting is invalid. Received: " + tag);
      }
      // activity_guide keeps the full word "activity" in its tag string and its class name, and
      // the string compared here must be "layout/activity_guide_0" exactly.
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qr_code_0".equals(tag)) {
          return new ActivityQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIAINSURANCEREJECT: {
        if ("layout/dia_insurance_reject_0".equals(tag)) {
          return new DiaInsuranceRejectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dia_insurance_reject is invalid. Received: " + tag);
      }
      case  LAYOUT_DIASERVICEPACK: {
        if ("layout/dia_service_pack_0".equals(tag)) {
          return new DiaServicePackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dia_service_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDBMEASURETIME: {
        if ("layout/dialog_db_measure_time_0".equals(tag)) {
          return new DialogDbMeasureTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_db_measure_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAADDRESSBOOK: {
        if ("layout/fra_addressbook_0".equals(tag)) {
          return new FraAddressbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_addressbook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRADEPARTMENT: {
        if ("layout/fra_department_0".equals(tag)) {
          return new FraDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_department is invalid. Received: " + tag);
      }
      case  LAYOUT_FRADOCRESERVATION: {
        if ("layout/fra_doc_reservation_0".equals(tag)) {
          return new FraDocReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_doc_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAEPIBOOK: {
        if ("layout/fra_epibook_0".equals(tag)) {
          return new FraEpibookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_epibook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAINSURANCECONTACT: {
        if ("layout/fra_insurance_contact_0".equals(tag)) {
          return new FraInsuranceContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_insurance_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAINSURANCECONTACTTYPE: {
        if ("layout/fra_insurance_contact_type_0".equals(tag)) {
          return new FraInsuranceContactTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_insurance_contact_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAINSURANCEINQUIRY: {
        if ("layout/fra_insurance_inquiry_0".equals(tag)) {
          return new FraInsuranceInquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_insurance_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAINSURANCEME: {
        if ("layout/fra_insurance_me_0".equals(tag)) {
          return new FraInsuranceMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_insurance_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAINSURANCESERVICE: {
        if ("layout/fra_insurance_service_0".equals(tag)) {
          return new FraInsuranceServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_insurance_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAINSURANCESIGN: {
        if ("layout/fra_insurance_sign_0".equals(tag)) {
          return new FraInsuranceSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_insurance_sign is invalid. Received: " + tag);
      }
      // Case for LAYOUT_FRAME, number 94, whose layout is fra_me; it expects the tag
      // "layout/fra_me_0".
      case  LAYOUT_FRAME: {
        if ("layout/fra_me_0".equals(tag)) {
          return new FraMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_me is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESERVICEITEMHEAD: {
        if ("layout/include_service_item_head_0".equals(tag)) {
          return new IncludeServiceItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_service_item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESERVICEPACKAGE: {
        if ("layout/include_service_package_0".equals(tag)) {
          return new IncludeServicePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_service_package is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESERVICEPACKAGECONTACT: {
        if ("layout/include_service_package_contact_0".equals(tag)) {
          return new IncludeServicePackageContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_service_package_contact is invalid. Received: " + tag);
      }
      // Number 98 is an item_ layout, yet it lies in this block because (98 - 1) / 50 = 1.
      case  LAYOUT_ITEMARCHIVECONTENT: {
        if ("layout/item_archive_content_0".equals(tag)) {
          return new ItemArchiveContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_archive_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARCHIVEDETAIL: {
        if ("layout/item_archive_detail_0".equals(tag)) {
          return new ItemArchiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_archive_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARCHIVEDETAILITEM: {
        if ("layout/item_archive_detail_item_0".equals(tag)) {
          return new ItemArchiveDetailItemBindingImpl(component, view);
        }
        // Number 100 ends this block. item_archive_detail_item_msg, which sorts right after it, is
        // number 101 and lives in internalGetViewDataBinding2.
        throw new IllegalArgumentException("The tag for item_archive_detail_item is invalid. Received: " + tag);
      }
    }
    // Null for any number outside 51 to 100, including 0 and negative values.
    return null;
  }

  /**
   * Covers local numbers 101 to 150, reached when (localizedLayoutId - 1) / 50 equals 2.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMARCHIVEDETAILITEMMSG: {
        if ("layout/item_archive_detail_item_msg_0".equals(tag)) {
          return new ItemArchiveDetailItemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_archive_detail_item_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAREBPRECORD: {
        if ("layout/item_care_bp_record_0".equals(tag)) {
          return new ItemCareBpRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_bp_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBADDPICTURE: {
        if ("layout/item_db_add_picture_0".equals(tag)) {
          return new ItemDbAddPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_add_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBBTDEVICE: {
        if ("layout/item_db_bt_device_0".equals(tag)) {
          return new ItemDbBtDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_bt_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBCAREBSHEADTIP: {
        if ("layout/item_db_care_bs_head_tip_0".equals(tag)) {
          return new ItemDbCareBsHeadTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_care_bs_head_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBCAREBSRECORD: {
        if ("layout/item_db_care_bs_record_0".equals(tag)) {
          return new ItemDbCareBsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_care_bs_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBCONFIRMSERVICE: {
        if ("layout/item_db_confirm_service_0".equals(tag)) {
          return new ItemDbConfirmServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_confirm_service is invalid. Received: " + tag);
      }
      // Number 108: (108 - 1) / 50 = 2, so this case and those for the loading and net-error items
      // at 109 and 110 are all served here.
      case  LAYOUT_ITEMDBDEFAULTEMPTY: {
        if ("layout/item_db_default_empty_0".equals(tag)) {
          return new ItemDbDefaultEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_default_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBDEFAULTLOADING: {
        if ("layout/item_db_default_loading_0".equals(tag)) {
          return new ItemDbDefaultLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_default_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBDEFAULTNETERROR: {
        if ("layout/item_db_default_net_error_0".equals(tag)) {
          return new ItemDbDefaultNetErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_default_net_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBDEPARTMENTCONENT: {
        if ("layout/item_db_department_conent_0".equals(tag)) {
          return new ItemDbDepartmentConentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_department_conent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBDEPARTMENTHISTORY: {
        if ("layout/item_db_department_history_0".equals(tag)) {
          return new ItemDbDepartmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_department_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBDOCRESERVATIONCONFIRM: {
        if ("layout/item_db_doc_reservation_confirm_0".equals(tag)) {
          return new ItemDbDocReservationConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_doc_reservation_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBDOCRESERVATIONCONTENT: {
        if ("layout/item_db_doc_reservation_content_0".equals(tag)) {
          return new ItemDbDocReservationContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_doc_reservation_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBDOCRESERVATIONHEAD: {
        if ("layout/item_db_doc_reservation_head_0".equals(tag)) {
          return new ItemDbDocReservationHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_doc_reservation_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBDOCTORPUSH: {
        if ("layout/item_db_doctor_push_0".equals(tag)) {
          return new ItemDbDoctorPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_doctor_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBEPICONFIRM: {
        if ("layout/item_db_epi_confirm_0".equals(tag)) {
          return new ItemDbEpiConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_epi_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBEPICONTENT: {
        if ("layout/item_db_epi_content_0".equals(tag)) {
          return new ItemDbEpiContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_epi_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBEPIFUTURE: {
        if ("layout/item_db_epi_future_0".equals(tag)) {
          return new ItemDbEpiFutureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_epi_future is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBEPIFUTUREHEAD: {
        if ("layout/item_db_epi_future_head_0".equals(tag)) {
          return new ItemDbEpiFutureHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_epi_future_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBEPIHEAD: {
        if ("layout/item_db_epi_head_0".equals(tag)) {
          return new ItemDbEpiHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_epi_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBEPIINTERVAL: {
        if ("layout/item_db_epi_interval_0".equals(tag)) {
          return new ItemDbEpiIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_epi_interval is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBFAMILYMEMBER: {
        if ("layout/item_db_family_member_0".equals(tag)) {
          return new ItemDbFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBFAMILYMEMBERSERVICEPACKAGE: {
        if ("layout/item_db_family_member_service_package_0".equals(tag)) {
          return new ItemDbFamilyMemberServicePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_family_member_service_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBHEALTH: {
        if ("layout/item_db_health_0".equals(tag)) {
          return new ItemDbHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_health is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBHEALTHFORMDRAFT: {
        if ("layout/item_db_health_form_draft_0".equals(tag)) {
          return new ItemDbHealthFormDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_health_form_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBHEALTHFORMSENDHISTORY: {
        if ("layout/item_db_health_form_send_history_0".equals(tag)) {
          return new ItemDbHealthFormSendHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_health_form_send_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBHEALTHFORMSENDING: {
        if ("layout/item_db_health_form_sending_0".equals(tag)) {
          return new ItemDbHealthFormSendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_health_form_sending is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBINSURANCEAPPOINTAUDIT: {
        if ("layout/item_db_insurance_appoint_audit_0".equals(tag)) {
          return new ItemDbInsuranceAppointAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_insurance_appoint_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBINSURANCECHATRECEIVEDMESSAGE: {
        if ("layout/item_db_insurance_chat_received_message_0".equals(tag)) {
          return new ItemDbInsuranceChatReceivedMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_insurance_chat_received_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBINSURANCECHATSENDMESSAGE: {
        if ("layout/item_db_insurance_chat_send_message_0".equals(tag)) {
          return new ItemDbInsuranceChatSendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_insurance_chat_send_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBINSURANCECONTACT: {
        if ("layout/item_db_insurance_contact_0".equals(tag)) {
          return new ItemDbInsuranceContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_insurance_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBINSURANCERECENTTALK: {
        if ("layout/item_db_insurance_recent_talk_0".equals(tag)) {
          return new ItemDbInsuranceRecentTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_insurance_recent_talk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBINSURANCESIGNAUDIT: {
        if ("layout/item_db_insurance_sign_audit_0".equals(tag)) {
          return new ItemDbInsuranceSignAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_insurance_sign_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBMEASUREHISTORYRECORD: {
        if ("layout/item_db_measure_history_record_0".equals(tag)) {
          return new ItemDbMeasureHistoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_measure_history_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBMEASUREHISTORYRECORDHEAD: {
        if ("layout/item_db_measure_history_record_head_0".equals(tag)) {
          return new ItemDbMeasureHistoryRecordHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_measure_history_record_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBMEASURERECORDITEMDETAIL: {
        if ("layout/item_db_measure_record_item_detail_0".equals(tag)) {
          return new ItemDbMeasureRecordItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_measure_record_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBMYSERVICEPACKAGE: {
        if ("layout/item_db_my_service_package_0".equals(tag)) {
          return new ItemDbMyServicePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_my_service_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBOTHERSELECTTAG: {
        if ("layout/item_db_other_select_tag_0".equals(tag)) {
          return new ItemDbOtherSelectTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_other_select_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBPICTURE: {
        if ("layout/item_db_picture_0".equals(tag)) {
          return new ItemDbPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBPUSHMESSAGE: {
        if ("layout/item_db_push_message_0".equals(tag)) {
          return new ItemDbPushMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_push_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSELECTTAG: {
        if ("layout/item_db_select_tag_0".equals(tag)) {
          return new ItemDbSelectTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_select_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICEHISTORYNETERROR: {
        if ("layout/item_db_service_history_net_error_0".equals(tag)) {
          return new ItemDbServiceHistoryNetErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_service_history_net_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICEHISTORYPKGEMPTY: {
        if ("layout/item_db_service_history_pkg_empty_0".equals(tag)) {
          return new ItemDbServiceHistoryPkgEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_service_history_pkg_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICEITEMEVALUATE: {
        if ("layout/item_db_service_item_evaluate_0".equals(tag)) {
          return new ItemDbServiceItemEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_service_item_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICEPACK: {
        if ("layout/item_db_service_pack_0".equals(tag)) {
          return new ItemDbServicePackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_service_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICEPACKAGE: {
        if ("layout/item_db_service_package_0".equals(tag)) {
          return new ItemDbServicePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_service_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICEPACKAGEUSERINFO: {
        if ("layout/item_db_service_package_user_info_0".equals(tag)) {
          return new ItemDbServicePackageUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_service_package_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICEPKGHISTORYHEAD: {
        if ("layout/item_db_service_pkg_history_head_0".equals(tag)) {
          return new ItemDbServicePkgHistoryHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_service_pkg_history_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICEPKGHISTORYLIST: {
        if ("layout/item_db_service_pkg_history_list_0".equals(tag)) {
          return new ItemDbServicePkgHistoryListBindingImpl(component, view);
        }
        // Number 150 closes the block; 151 begins internalGetViewDataBinding3.
        throw new IllegalArgumentException("The tag for item_db_service_pkg_history_list is invalid. Received: " + tag);
      }
    }
    // Null for any number outside 101 to 150.
    return null;
  }

  /**
   * The last block, numbers 151 to 177. It holds 27 cases, fewer than the 50 in each other block,
   * because no layout is numbered above 177.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 151: (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMDBSERVICERECORD: {
        if ("layout/item_db_service_record_0".equals(tag)) {
          return new ItemDbServiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_service_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICESELECTTAG: {
        if ("layout/item_db_service_select_tag_0".equals(tag)) {
          return new ItemDbServiceSelectTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_service_select_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICETERM: {
        if ("layout/item_db_service_term_0".equals(tag)) {
          return new ItemDbServiceTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_service_term is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSIGNSERVICEITEM: {
        if ("layout/item_db_sign_service_item_0".equals(tag)) {
          return new ItemDbSignServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_sign_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSIGNSERVICEPACKAGE: {
        if ("layout/item_db_sign_service_package_0".equals(tag)) {
          return new ItemDbSignServicePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_sign_service_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSIGNSERVICEPACKAGEHEAD: {
        if ("layout/item_db_sign_service_package_head_0".equals(tag)) {
          return new ItemDbSignServicePackageHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_sign_service_package_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSTEP: {
        if ("layout/item_db_step_0".equals(tag)) {
          return new ItemDbStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBWATCHDEVICE: {
        if ("layout/item_db_watch_device_0".equals(tag)) {
          return new ItemDbWatchDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_watch_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBWATCHMESSAGE: {
        if ("layout/item_db_watch_message_0".equals(tag)) {
          return new ItemDbWatchMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_watch_message is invalid. Received: " + tag);
      }
      // Number 160: (160 - 1) / 50 = 3, so getDataBinder routes it to this method.
      case  LAYOUT_ITEMDELCAREDEVICE: {
        if ("layout/item_del_care_device_0".equals(tag)) {
          return new ItemDelCareDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_del_care_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCTORDEPARTMENT: {
        if ("layout/item_doctor_department_0".equals(tag)) {
          return new ItemDoctorDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTTAG: {
        if ("layout/item_select_tag_0".equals(tag)) {
          return new ItemSelectTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOL: {
        if ("layout/item_tool_0".equals(tag)) {
          return new ItemToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWATCHCAREPERSON: {
        if ("layout/item_watch_care_person_0".equals(tag)) {
          return new ItemWatchCarePersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_care_person is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBSMEASUREPOP: {
        if ("layout/layout_bs_measure_pop_0".equals(tag)) {
          return new LayoutBsMeasurePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bs_measure_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDBOPRV: {
        if ("layout/layout_db_op_rv_0".equals(tag)) {
          return new LayoutDbOpRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_db_op_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEASURERESULTPERSONMES: {
        if ("layout/layout_measure_result_person_mes_0".equals(tag)) {
          return new LayoutMeasureResultPersonMesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_measure_result_person_mes is invalid. Received: " + tag);
      }
      // layout_op_rv (168) and layout_db_op_rv (166) sit in the same block, and their tags differ
      // only by the db_ part. A view of one layout passed with the other's resource id throws
      // here.
      case  LAYOUT_LAYOUTOPRV: {
        if ("layout/layout_op_rv_0".equals(tag)) {
          return new LayoutOpRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_op_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDTENPAY: {
        if ("layout/layout_reward_tenpay_0".equals(tag)) {
          return new LayoutRewardTenpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_tenpay is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDWITHNDRAWALS: {
        if ("layout/layout_reward_withndrawals_0".equals(tag)) {
          return new LayoutRewardWithndrawalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_withndrawals is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTOTHERTAGMENU: {
        if ("layout/layout_select_other_tag_menu_0".equals(tag)) {
          return new LayoutSelectOtherTagMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_other_tag_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTTAGMENU: {
        if ("layout/layout_select_tag_menu_0".equals(tag)) {
          return new LayoutSelectTagMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_tag_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICERECORDSCREEN: {
        if ("layout/layout_service_record_screen_0".equals(tag)) {
          return new LayoutServiceRecordScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_record_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_POPASSISTSIGNHEAD: {
        if ("layout/pop_assist_sign_head_0".equals(tag)) {
          return new PopAssistSignHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_assist_sign_head is invalid. Received: " + tag);
      }
      case  LAYOUT_POPONEOPTION: {
        if ("layout/pop_one_option_0".equals(tag)) {
          return new PopOneOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_one_option is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTAG: {
        if ("layout/pop_tag_0".equals(tag)) {
          return new PopTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTWOOPTION: {
        if ("layout/pop_two_option_0".equals(tag)) {
          return new PopTwoOptionBindingImpl(component, view);
        }
        // Number 177, the highest local number and the final case of the final block.
        throw new IllegalArgumentException("The tag for pop_two_option is invalid. Received: " + tag);
      }
    }
    // Null for any number outside 151 to 177.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding. It maps the resource id
   * to a local number, refuses a view without a tag, picks one of four block methods by division,
   * and lets that method check the tag and build the binding. With the current table it returns
   * null only for a resource id that is not one of this module's 177 layouts; a wrong tag throws
   * instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0 from SparseIntArray.get. For example, R.layout.act_wallet gives 73,
    // while a resource id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The zero returned for a missing key fails this test, and no stored value is 0 or negative,
    // so the test cleanly separates known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known, so views of unknown layouts never need
      // to carry one.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is reported with a RuntimeException before any
      // block method runs, so the block methods always get a non-null tag from here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per method
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50: 0 / 50 through 49 / 50 all give 0. Subtracting 1 first is what keeps 50
        // in this block; without it, 50 / 50 would be 1 and the number would reach a method with
        // no case for it.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Numbers 51 to 100, such as 73 for act_wallet: (73 - 1) / 50 = 1.
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Numbers 101 to 150, such as 125: (125 - 1) / 50 = 2.
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Numbers 151 to 177, such as 177: (177 - 1) / 50 = 3. Integer division truncates, so
        // every number in a block of fifty gives the same quotient.
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts, and for any quotient above 3, which no current number produces.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It checks its inputs the way the
   * single-view form does, but it builds no binding for any layout here: after the checks, every
   * path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup table: 0 means the layout is not one of this module's, so null comes
    // back without any tag being read.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is tested; the other views in the array are not examined.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No switch follows, so a known layout whose first view has a tag also ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout id, backed by InnerLayoutIdLookup.
   * It returns 0 for a null or unknown tag, the same "not found" value the layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The result would also be 0 without this check, since the map holds no null key. Returning
    // early skips the lookup, and it skips the first access to InnerLayoutIdLookup, whose static
    // block fills 177 entries.
    if (tag == null) {
      return 0;
    }
    // Keys carry the layout/ prefix and the _0 suffix: "layout/act_wallet_0" yields
    // R.layout.act_wallet, while the bare name "act_wallet" yields null here and 0 below. The
    // first call also runs InnerLayoutIdLookup's static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the null test has to come
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its name through InnerBrLookup: 76 gives "name" and 0
   * gives "_all". Numbers outside 0 to 122 give null, which is SparseArray.get's default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use loads InnerBrLookup and runs its static block, so the 123 names are built only
    // when a name is first asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The result may be null; nothing here substitutes a default string.
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module depends on, so layouts defined there can be
   * resolved too; this mapper itself answers only for its own 177 layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below. Each call makes a new list and new mapper
    // objects, so callers get no shared instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the other library module, whose type must extend DataBinderMapper to fit the
    // list's element type.
    result.add(new com.sq580.lib.frame.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-name table in its own nested class, so the table is built only when
   * convertBrIdToString first reads it. Being abstract, with only static members, it cannot be
   * instantiated directly.
   */
  public abstract static class InnerBrLookup {
    /**
     * Keys 0 to 122, 123 in all, matching the capacity. They are put in ascending order, so each
     * put appends to the end of the backing arrays without shifting, and a lookup is a binary
     * search of at most 7 probes because 2^7 = 128 covers 123 keys.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(123);

    static {
      // Number 0 is reserved for the name _all, so the variable names proper start at 1 and follow
      // sorted order.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountMes");
      sKeys.put(2, "accountStr");
      sKeys.put(3, "act");
      sKeys.put(4, "addServiceBody");
      sKeys.put(5, "address");
      sKeys.put(6, "approver");
      sKeys.put(7, "archiveDetail");
      sKeys.put(8, "archiveDetailMsg");
      sKeys.put(9, "archiveItemDetailTmp");
      sKeys.put(10, "base");
      sKeys.put(11, "bfVal");
      sKeys.put(12, "body");
      sKeys.put(13, "bpVal");
      sKeys.put(14, "bsMeasureResult");
      sKeys.put(15, "bsVal");
      sKeys.put(16, "canGetVerifyCode");
      sKeys.put(17, "canSaveImg");
      sKeys.put(18, "canSendVerifyCode");
      sKeys.put(19, "careDevice");
      sKeys.put(20, "carePeople");
      sKeys.put(21, "click");
      sKeys.put(22, "clickListener");
      sKeys.put(23, "confirm");
      sKeys.put(24, "confirmed");
      sKeys.put(25, "content");
      sKeys.put(26, "contentStr");
      sKeys.put(27, "date");
      sKeys.put(28, "dayNum");
      sKeys.put(29, "detail");
      sKeys.put(30, "devConfig");
      sKeys.put(31, "dia");
      sKeys.put(32, "dialog");
      sKeys.put(33, "docInfo");
      sKeys.put(34, "doctorInfo");
      sKeys.put(35, "doctorName");
      sKeys.put(36, "editContent");
      sKeys.put(37, "endTime");
      sKeys.put(38, "evaluateStatus");
      sKeys.put(39, "familyMember");
      sKeys.put(40, "familyMemberDetail");
      sKeys.put(41, "fileType");
      sKeys.put(42, "formHisBean");
      sKeys.put(43, "formHisData");
      sKeys.put(44, "fra");
      sKeys.put(45, "getTagSuccess");
      sKeys.put(46, "greeting");
      sKeys.put(47, "hasDel");
      sKeys.put(48, "haveAbnormalService");
      sKeys.put(49, "haveData");
      sKeys.put(50, "haveEvaluate");
      sKeys.put(51, "haveFamilyMember");
      sKeys.put(52, "haveLastDay");
      sKeys.put(53, "haveNextDay");
      sKeys.put(54, "healthForm");
      sKeys.put(55, "hospitalName");
      // idCard here and idcard at 57 are two separate entries, as are realName and realname at 86
      // and 87. The keys are numbers and the names are case-sensitive strings, so each spelling
      // has its own number.
      sKeys.put(56, "idCard");
      sKeys.put(57, "idcard");
      sKeys.put(58, "initDataSuccess");
      sKeys.put(59, "insuranceDoctorInfo");
      sKeys.put(60, "insuranceType");
      sKeys.put(61, "isCheck");
      sKeys.put(62, "isFirstLoading");
      sKeys.put(63, "isHaveStep");
      sKeys.put(64, "isOpenIdCardOcr");
      sKeys.put(65, "isShowItemLine");
      sKeys.put(66, "isTeamLeader");
      sKeys.put(67, "isYzSocial");
      sKeys.put(68, "item");
      sKeys.put(69, "itemClick");
      sKeys.put(70, "itemLongClick");
      sKeys.put(71, "itemName");
      sKeys.put(72, "leaveWord");
      sKeys.put(73, "measureTime");
      sKeys.put(74, "mobile");
      sKeys.put(75, "myPage");
      sKeys.put(76, "name");
      sKeys.put(77, "netError");
      sKeys.put(78, "onLongClickListener");
      sKeys.put(79, "packageDetail");
      sKeys.put(80, "password");
      sKeys.put(81, "payaccount");
      sKeys.put(82, "person");
      sKeys.put(83, "phone");
      sKeys.put(84, "position");
      sKeys.put(85, "pushMes");
      sKeys.put(86, "realName");
      sKeys.put(87, "realname");
      sKeys.put(88, "remark");
      sKeys.put(89, "searchStr");
      sKeys.put(90, "select");
      sKeys.put(91, "selectTab");
      sKeys.put(92, "sendSize");
      sKeys.put(93, "sendTopicBody");
      sKeys.put(94, "sendVerifyCodeStr");
      sKeys.put(95, "serviceDetail");
      sKeys.put(96, "serviceItem");
      sKeys.put(97, "serviceItemDetail");
      sKeys.put(98, "serviceStatus");
      sKeys.put(99, "showFrontIv");
      sKeys.put(100, "showFrontTv");
      sKeys.put(101, "showRearIv");
      sKeys.put(102, "showRearTv");
      sKeys.put(103, "showStep");
      sKeys.put(104, "showTestBtn");
      sKeys.put(105, "signBody");
      sKeys.put(106, "signServicePackageStr");
      sKeys.put(107, "startTime");
      sKeys.put(108, "step");
      sKeys.put(109, "street");
      sKeys.put(110, "swipeType");
      sKeys.put(111, "tagStr");
      sKeys.put(112, "team");
      sKeys.put(113, "tel");
      sKeys.put(114, "timeHeart");
      sKeys.put(115, "timeLocation");
      sKeys.put(116, "timeStr");
      sKeys.put(117, "title");
      sKeys.put(118, "type");
      sKeys.put(119, "unReadSize");
      sKeys.put(120, "verifycode");
      sKeys.put(121, "versionName");
      // Number 122 is the highest, so convertBrIdToString with 123 or more returns null.
      sKeys.put(122, "welcomeStr");
    }
  }

  /**
   * Keeps the tag-to-layout table used by getLayoutId in its own nested class, so the 177 strings
   * are created only when that method first needs them.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 177 makes HashMap allocate 256 buckets, the next power of two, with a
     * resize threshold of 256 × 0.75 = 192. The 177 puts stay below that threshold, so the map
     * never rehashes while it is filled.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(177);

    static {
      // Each key is the string that the matching switch case checks for. So getLayoutId, given a
      // tag that getDataBinder accepts, returns the R.layout id whose lookup led to that case: for
      // "layout/act_about_0" that is R.layout.act_about, local number 1.
      sKeys.put("layout/act_about_0", com.sq580.doctor.R.layout.act_about);
      sKeys.put("layout/act_add_service_0", com.sq580.doctor.R.layout.act_add_service);
      sKeys.put("layout/act_archive_0", com.sq580.doctor.R.layout.act_archive);
      sKeys.put("layout/act_archive_detail_0", com.sq580.doctor.R.layout.act_archive_detail);
      sKeys.put("layout/act_archive_detail_item_0", com.sq580.doctor.R.layout.act_archive_detail_item);
      sKeys.put("layout/act_archive_item_detail_0", com.sq580.doctor.R.layout.act_archive_item_detail);
      sKeys.put("layout/act_assist_sign_0", com.sq580.doctor.R.layout.act_assist_sign);
      sKeys.put("layout/act_auto_reply_setting_0", com.sq580.doctor.R.layout.act_auto_reply_setting);
      sKeys.put("layout/act_bf_measure_0", com.sq580.doctor.R.layout.act_bf_measure);
      sKeys.put("layout/act_bf_result_0", com.sq580.doctor.R.layout.act_bf_result);
      sKeys.put("layout/act_bp_main_0", com.sq580.doctor.R.layout.act_bp_main);
      sKeys.put("layout/act_bp_measure_0", com.sq580.doctor.R.layout.act_bp_measure);
      sKeys.put("layout/act_bp_result_0", com.sq580.doctor.R.layout.act_bp_result);
      sKeys.put("layout/act_bs_measure_0", com.sq580.doctor.R.layout.act_bs_measure);
      sKeys.put("layout/act_bs_result_0", com.sq580.doctor.R.layout.act_bs_result);
      sKeys.put("layout/act_bt_device_type_0", com.sq580.doctor.R.layout.act_bt_device_type);
      sKeys.put("layout/act_bt_search_0", com.sq580.doctor.R.layout.act_bt_search);
      sKeys.put("layout/act_care_bp_bs_setting_0", com.sq580.doctor.R.layout.act_care_bp_bs_setting);
      sKeys.put("layout/act_care_bs_main_0", com.sq580.doctor.R.layout.act_care_bs_main);
      sKeys.put("layout/act_change_phone_0", com.sq580.doctor.R.layout.act_change_phone);
      sKeys.put("layout/act_change_phone_submit_0", com.sq580.doctor.R.layout.act_change_phone_submit);
      sKeys.put("layout/act_change_pwd_0", com.sq580.doctor.R.layout.act_change_pwd);
      sKeys.put("layout/act_db_search_0", com.sq580.doctor.R.layout.act_db_search);
      sKeys.put("layout/act_doc_reservation_list_0", com.sq580.doctor.R.layout.act_doc_reservation_list);
      sKeys.put("layout/act_doctor_info_0", com.sq580.doctor.R.layout.act_doctor_info);
      sKeys.put("layout/act_doctor_push_details_0", com.sq580.doctor.R.layout.act_doctor_push_details);
      sKeys.put("layout/act_doctor_push_history_0", com.sq580.doctor.R.layout.act_doctor_push_history);
      sKeys.put("layout/act_doctor_push_send_0", com.sq580.doctor.R.layout.act_doctor_push_send);
      sKeys.put("layout/act_edit_context_0", com.sq580.doctor.R.layout.act_edit_context);
      sKeys.put("layout/act_epi_future_0", com.sq580.doctor.R.layout.act_epi_future);
      sKeys.put("layout/act_family_member_detail_0", com.sq580.doctor.R.layout.act_family_member_detail);
      sKeys.put("layout/act_family_member_list_0", com.sq580.doctor.R.layout.act_family_member_list);
      sKeys.put("layout/act_froget_pwd_0", com.sq580.doctor.R.layout.act_froget_pwd);
      sKeys.put("layout/act_hf_history_details_0", com.sq580.doctor.R.layout.act_hf_history_details);
      sKeys.put("layout/act_homepage_0", com.sq580.doctor.R.layout.act_homepage);
      sKeys.put("layout/act_insurance_appoint_audit_0", com.sq580.doctor.R.layout.act_insurance_appoint_audit);
      sKeys.put("layout/act_insurance_chat_0", com.sq580.doctor.R.layout.act_insurance_chat);
      sKeys.put("layout/act_insurance_main_0", com.sq580.doctor.R.layout.act_insurance_main);
      sKeys.put("layout/act_insurance_resident_detail_0", com.sq580.doctor.R.layout.act_insurance_resident_detail);
      sKeys.put("layout/act_insurance_service_0", com.sq580.doctor.R.layout.act_insurance_service);
      sKeys.put("layout/act_insurance_setting_0", com.sq580.doctor.R.layout.act_insurance_setting);
      sKeys.put("layout/act_insurance_sign_audit_0", com.sq580.doctor.R.layout.act_insurance_sign_audit);
      sKeys.put("layout/act_kit_device_0", com.sq580.doctor.R.layout.act_kit_device);
      sKeys.put("layout/act_landscape_input_0", com.sq580.doctor.R.layout.act_landscape_input);
      sKeys.put("layout/act_measure_history_detail_0", com.sq580.doctor.R.layout.act_measure_history_detail);
      sKeys.put("layout/act_measure_history_record_0", com.sq580.doctor.R.layout.act_measure_history_record);
      sKeys.put("layout/act_my_department_0", com.sq580.doctor.R.layout.act_my_department);
      sKeys.put("layout/act_qr_login_0", com.sq580.doctor.R.layout.act_qr_login);
      sKeys.put("layout/act_reservation_query_0", com.sq580.doctor.R.layout.act_reservation_query);
      sKeys.put("layout/act_reservation_query_history_0", com.sq580.doctor.R.layout.act_reservation_query_history);
      sKeys.put("layout/act_resident_pkg_0", com.sq580.doctor.R.layout.act_resident_pkg);
      sKeys.put("layout/act_reward_alipay_0", com.sq580.doctor.R.layout.act_reward_alipay);
      sKeys.put("layout/act_reward_identity_0", com.sq580.doctor.R.layout.act_reward_identity);
      sKeys.put("layout/act_reward_unbind_0", com.sq580.doctor.R.layout.act_reward_unbind);
      sKeys.put("layout/act_select_tag_push_0", com.sq580.doctor.R.layout.act_select_tag_push);
      sKeys.put("layout/act_service_package_bespeak_0", com.sq580.doctor.R.layout.act_service_package_bespeak);
      sKeys.put("layout/act_service_package_detail_0", com.sq580.doctor.R.layout.act_service_package_detail);
      sKeys.put("layout/act_service_package_manage_0", com.sq580.doctor.R.layout.act_service_package_manage);
      sKeys.put("layout/act_service_pkg_history_list_0", com.sq580.doctor.R.layout.act_service_pkg_history_list);
      sKeys.put("layout/act_service_record_0", com.sq580.doctor.R.layout.act_service_record);
      sKeys.put("layout/act_service_record_abnormal_0", com.sq580.doctor.R.layout.act_service_record_abnormal);
      sKeys.put("layout/act_service_record_detail_0", com.sq580.doctor.R.layout.act_service_record_detail);
      sKeys.put("layout/act_setting_0", com.sq580.doctor.R.layout.act_setting);
      sKeys.put("layout/act_setting_signed_0", com.sq580.doctor.R.layout.act_setting_signed);
      sKeys.put("layout/act_setting_welcome_0", com.sq580.doctor.R.layout.act_setting_welcome);
      sKeys.put("layout/act_share_element_img_0", com.sq580.doctor.R.layout.act_share_element_img);
      sKeys.put("layout/act_sign_select_service_package_0", com.sq580.doctor.R.layout.act_sign_select_service_package);
      sKeys.put("layout/act_think_race_watch_step_0", com.sq580.doctor.R.layout.act_think_race_watch_step);
      sKeys.put("layout/act_upload_form_draft_0", com.sq580.doctor.R.layout.act_upload_form_draft);
      sKeys.put("layout/act_upload_form_history_0", com.sq580.doctor.R.layout.act_upload_form_history);
      sKeys.put("layout/act_upload_form_sending_0", com.sq580.doctor.R.layout.act_upload_form_sending);
      sKeys.put("layout/act_upload_health_form_0", com.sq580.doctor.R.layout.act_upload_health_form);
      sKeys.put("layout/act_wallet_0", com.sq580.doctor.R.layout.act_wallet);
      sKeys.put("layout/act_watch_device_list_0", com.sq580.doctor.R.layout.act_watch_device_list);
      sKeys.put("layout/act_watch_message_0", com.sq580.doctor.R.layout.act_watch_message);
      sKeys.put("layout/act_watch_option_0", com.sq580.doctor.R.layout.act_watch_option);
      sKeys.put("layout/act_watch_setting_0", com.sq580.doctor.R.layout.act_watch_setting);
      sKeys.put("layout/activity_guide_0", com.sq580.doctor.R.layout.activity_guide);
      sKeys.put("layout/activity_login_0", com.sq580.doctor.R.layout.activity_login);
      sKeys.put("layout/activity_qr_code_0", com.sq580.doctor.R.layout.activity_qr_code);
      sKeys.put("layout/dia_insurance_reject_0", com.sq580.doctor.R.layout.dia_insurance_reject);
      sKeys.put("layout/dia_service_pack_0", com.sq580.doctor.R.layout.dia_service_pack);
      sKeys.put("layout/dialog_db_measure_time_0", com.sq580.doctor.R.layout.dialog_db_measure_time);
      sKeys.put("layout/fra_addressbook_0", com.sq580.doctor.R.layout.fra_addressbook);
      sKeys.put("layout/fra_department_0", com.sq580.doctor.R.layout.fra_department);
      sKeys.put("layout/fra_doc_reservation_0", com.sq580.doctor.R.layout.fra_doc_reservation);
      sKeys.put("layout/fra_epibook_0", com.sq580.doctor.R.layout.fra_epibook);
      sKeys.put("layout/fra_insurance_contact_0", com.sq580.doctor.R.layout.fra_insurance_contact);
      sKeys.put("layout/fra_insurance_contact_type_0", com.sq580.doctor.R.layout.fra_insurance_contact_type);
      sKeys.put("layout/fra_insurance_inquiry_0", com.sq580.doctor.R.layout.fra_insurance_inquiry);
      sKeys.put("layout/fra_insurance_me_0", com.sq580.doctor.R.layout.fra_insurance_me);
      sKeys.put("layout/fra_insurance_service_0", com.sq580.doctor.R.layout.fra_insurance_service);
      sKeys.put("layout/fra_insurance_sign_0", com.sq580.doctor.R.layout.fra_insurance_sign);
      // The key "layout/fra_me_0" maps to R.layout.fra_me, which INTERNAL_LAYOUT_ID_LOOKUP turns
      // into 94.
      sKeys.put("layout/fra_me_0", com.sq580.doctor.R.layout.fra_me);
      sKeys.put("layout/include_service_item_head_0", com.sq580.doctor.R.layout.include_service_item_head);
      sKeys.put("layout/include_service_package_0", com.sq580.doctor.R.layout.include_service_package);
      sKeys.put("layout/include_service_package_contact_0", com.sq580.doctor.R.layout.include_service_package_contact);
      sKeys.put("layout/item_archive_content_0", com.sq580.doctor.R.layout.item_archive_content);
      sKeys.put("layout/item_archive_detail_0", com.sq580.doctor.R.layout.item_archive_detail);
      sKeys.put("layout/item_archive_detail_item_0", com.sq580.doctor.R.layout.item_archive_detail_item);
      sKeys.put("layout/item_archive_detail_item_msg_0", com.sq580.doctor.R.layout.item_archive_detail_item_msg);
      sKeys.put("layout/item_care_bp_record_0", com.sq580.doctor.R.layout.item_care_bp_record);
      sKeys.put("layout/item_db_add_picture_0", com.sq580.doctor.R.layout.item_db_add_picture);
      sKeys.put("layout/item_db_bt_device_0", com.sq580.doctor.R.layout.item_db_bt_device);
      sKeys.put("layout/item_db_care_bs_head_tip_0", com.sq580.doctor.R.layout.item_db_care_bs_head_tip);
      sKeys.put("layout/item_db_care_bs_record_0", com.sq580.doctor.R.layout.item_db_care_bs_record);
      sKeys.put("layout/item_db_confirm_service_0", com.sq580.doctor.R.layout.item_db_confirm_service);
      sKeys.put("layout/item_db_default_empty_0", com.sq580.doctor.R.layout.item_db_default_empty);
      sKeys.put("layout/item_db_default_loading_0", com.sq580.doctor.R.layout.item_db_default_loading);
      sKeys.put("layout/item_db_default_net_error_0", com.sq580.doctor.R.layout.item_db_default_net_error);
      sKeys.put("layout/item_db_department_conent_0", com.sq580.doctor.R.layout.item_db_department_conent);
      sKeys.put("layout/item_db_department_history_0", com.sq580.doctor.R.layout.item_db_department_history);
      sKeys.put("layout/item_db_doc_reservation_confirm_0", com.sq580.doctor.R.layout.item_db_doc_reservation_confirm);
      sKeys.put("layout/item_db_doc_reservation_content_0", com.sq580.doctor.R.layout.item_db_doc_reservation_content);
      sKeys.put("layout/item_db_doc_reservation_head_0", com.sq580.doctor.R.layout.item_db_doc_reservation_head);
      sKeys.put("layout/item_db_doctor_push_0", com.sq580.doctor.R.layout.item_db_doctor_push);
      sKeys.put("layout/item_db_epi_confirm_0", com.sq580.doctor.R.layout.item_db_epi_confirm);
      sKeys.put("layout/item_db_epi_content_0", com.sq580.doctor.R.layout.item_db_epi_content);
      sKeys.put("layout/item_db_epi_future_0", com.sq580.doctor.R.layout.item_db_epi_future);
      sKeys.put("layout/item_db_epi_future_head_0", com.sq580.doctor.R.layout.item_db_epi_future_head);
      sKeys.put("layout/item_db_epi_head_0", com.sq580.doctor.R.layout.item_db_epi_head);
      sKeys.put("layout/item_db_epi_interval_0", com.sq580.doctor.R.layout.item_db_epi_interval);
      sKeys.put("layout/item_db_family_member_0", com.sq580.doctor.R.layout.item_db_family_member);
      sKeys.put("layout/item_db_family_member_service_package_0", com.sq580.doctor.R.layout.item_db_family_member_service_package);
      sKeys.put("layout/item_db_health_0", com.sq580.doctor.R.layout.item_db_health);
      sKeys.put("layout/item_db_health_form_draft_0", com.sq580.doctor.R.layout.item_db_health_form_draft);
      sKeys.put("layout/item_db_health_form_send_history_0", com.sq580.doctor.R.layout.item_db_health_form_send_history);
      sKeys.put("layout/item_db_health_form_sending_0", com.sq580.doctor.R.layout.item_db_health_form_sending);
      sKeys.put("layout/item_db_insurance_appoint_audit_0", com.sq580.doctor.R.layout.item_db_insurance_appoint_audit);
      sKeys.put("layout/item_db_insurance_chat_received_message_0", com.sq580.doctor.R.layout.item_db_insurance_chat_received_message);
      sKeys.put("layout/item_db_insurance_chat_send_message_0", com.sq580.doctor.R.layout.item_db_insurance_chat_send_message);
      sKeys.put("layout/item_db_insurance_contact_0", com.sq580.doctor.R.layout.item_db_insurance_contact);
      sKeys.put("layout/item_db_insurance_recent_talk_0", com.sq580.doctor.R.layout.item_db_insurance_recent_talk);
      sKeys.put("layout/item_db_insurance_sign_audit_0", com.sq580.doctor.R.layout.item_db_insurance_sign_audit);
      sKeys.put("layout/item_db_measure_history_record_0", com.sq580.doctor.R.layout.item_db_measure_history_record);
      sKeys.put("layout/item_db_measure_history_record_head_0", com.sq580.doctor.R.layout.item_db_measure_history_record_head);
      sKeys.put("layout/item_db_measure_record_item_detail_0", com.sq580.doctor.R.layout.item_db_measure_record_item_detail);
      sKeys.put("layout/item_db_my_service_package_0", com.sq580.doctor.R.layout.item_db_my_service_package);
      sKeys.put("layout/item_db_other_select_tag_0", com.sq580.doctor.R.layout.item_db_other_select_tag);
      sKeys.put("layout/item_db_picture_0", com.sq580.doctor.R.layout.item_db_picture);
      sKeys.put("layout/item_db_push_message_0", com.sq580.doctor.R.layout.item_db_push_message);
      sKeys.put("layout/item_db_select_tag_0", com.sq580.doctor.R.layout.item_db_select_tag);
      sKeys.put("layout/item_db_service_history_net_error_0", com.sq580.doctor.R.layout.item_db_service_history_net_error);
      sKeys.put("layout/item_db_service_history_pkg_empty_0", com.sq580.doctor.R.layout.item_db_service_history_pkg_empty);
      sKeys.put("layout/item_db_service_item_evaluate_0", com.sq580.doctor.R.layout.item_db_service_item_evaluate);
      sKeys.put("layout/item_db_service_pack_0", com.sq580.doctor.R.layout.item_db_service_pack);
      sKeys.put("layout/item_db_service_package_0", com.sq580.doctor.R.layout.item_db_service_package);
      sKeys.put("layout/item_db_service_package_user_info_0", com.sq580.doctor.R.layout.item_db_service_package_user_info);
      sKeys.put("layout/item_db_service_pkg_history_head_0", com.sq580.doctor.R.layout.item_db_service_pkg_history_head);
      sKeys.put("layout/item_db_service_pkg_history_list_0", com.sq580.doctor.R.layout.item_db_service_pkg_history_list);
      sKeys.put("layout/item_db_service_record_0", com.sq580.doctor.R.layout.item_db_service_record);
      sKeys.put("layout/item_db_service_select_tag_0", com.sq580.doctor.R.layout.item_db_service_select_tag);
      sKeys.put("layout/item_db_service_term_0", com.sq580.doctor.R.layout.item_db_service_term);
      sKeys.put("layout/item_db_sign_service_item_0", com.sq580.doctor.R.layout.item_db_sign_service_item);
      sKeys.put("layout/item_db_sign_service_package_0", com.sq580.doctor.R.layout.item_db_sign_service_package);
      sKeys.put("layout/item_db_sign_service_package_head_0", com.sq580.doctor.R.layout.item_db_sign_service_package_head);
      sKeys.put("layout/item_db_step_0", com.sq580.doctor.R.layout.item_db_step);
      sKeys.put("layout/item_db_watch_device_0", com.sq580.doctor.R.layout.item_db_watch_device);
      sKeys.put("layout/item_db_watch_message_0", com.sq580.doctor.R.layout.item_db_watch_message);
      sKeys.put("layout/item_del_care_device_0", com.sq580.doctor.R.layout.item_del_care_device);
      sKeys.put("layout/item_doctor_department_0", com.sq580.doctor.R.layout.item_doctor_department);
      sKeys.put("layout/item_select_tag_0", com.sq580.doctor.R.layout.item_select_tag);
      sKeys.put("layout/item_tool_0", com.sq580.doctor.R.layout.item_tool);
      sKeys.put("layout/item_watch_care_person_0", com.sq580.doctor.R.layout.item_watch_care_person);
      sKeys.put("layout/layout_bs_measure_pop_0", com.sq580.doctor.R.layout.layout_bs_measure_pop);
      sKeys.put("layout/layout_db_op_rv_0", com.sq580.doctor.R.layout.layout_db_op_rv);
      sKeys.put("layout/layout_measure_result_person_mes_0", com.sq580.doctor.R.layout.layout_measure_result_person_mes);
      sKeys.put("layout/layout_op_rv_0", com.sq580.doctor.R.layout.layout_op_rv);
      sKeys.put("layout/layout_reward_tenpay_0", com.sq580.doctor.R.layout.layout_reward_tenpay);
      sKeys.put("layout/layout_reward_withndrawals_0", com.sq580.doctor.R.layout.layout_reward_withndrawals);
      sKeys.put("layout/layout_select_other_tag_menu_0", com.sq580.doctor.R.layout.layout_select_other_tag_menu);
      sKeys.put("layout/layout_select_tag_menu_0", com.sq580.doctor.R.layout.layout_select_tag_menu);
      sKeys.put("layout/layout_service_record_screen_0", com.sq580.doctor.R.layout.layout_service_record_screen);
      sKeys.put("layout/pop_assist_sign_head_0", com.sq580.doctor.R.layout.pop_assist_sign_head);
      sKeys.put("layout/pop_one_option_0", com.sq580.doctor.R.layout.pop_one_option);
      sKeys.put("layout/pop_tag_0", com.sq580.doctor.R.layout.pop_tag);
      // Last of 177 entries, one per layout: the same set as in INTERNAL_LAYOUT_ID_LOOKUP and in
      // the switch methods.
      sKeys.put("layout/pop_two_option_0", com.sq580.doctor.R.layout.pop_two_option);
    }
  }
}
