/*
 * Turns blood pressure, blood sugar and blood lipid readings into two kinds of request body, and
 * tags every value with an item code, a unit, a reference range and a grade. The BpMeasureResult,
 * BsMeasureResult and BfMeasureResult overloads build an UploadMeasureBody.
 * getBaseUploadMeasureBody fills in the patient, a new exam id and doctor data from the TempBean
 * singleton, then the caller adds a device code and the items from the matching
 * getUploadItemDetailList. The BpVal, BsVal and BfVal overloads of getSaveMeasureReq fill a
 * caller's SaveMeasureReq with items and an overall check result, and getResult runs them only to
 * copy that result back. Each path keeps its own thresholds and labels, so one reading can be
 * graded differently by the two paths.
 */
package com.sq580.doctor.util;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.database.UploadMeasureBody;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadCheckupBody;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadItemDetailBody;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.servicepackage.BfVal;
import com.sq580.doctor.entity.sq580.servicepackage.BpVal;
import com.sq580.doctor.entity.sq580.servicepackage.BsVal;
import com.sq580.doctor.entity.sq580.servicepackage.MeasureItemReq;
import com.sq580.doctor.entity.sq580.servicepackage.SaveMeasureReq;
import com.sq580.doctor.entity.sq580.toolkit.BfMeasureResult;
import com.sq580.doctor.entity.sq580.toolkit.BpMeasureResult;
import com.sq580.doctor.entity.sq580.toolkit.BsMeasureResult;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.lib.frame.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Every method is static. The suppressed unchecked warnings cover the raw List values that the
 * upload path builds and passes to setItemDetail.
 */
@SuppressWarnings("unchecked")
public abstract class BtMeasureConvertUtil
{
    /**
     * Builds the part of an upload body that every device shares: the patient data, the exam id
     * and date, and the doctor fields. The device code, device name and items are left unset for
     * the calling overload to add.
     */
    public static UploadMeasureBody getBaseUploadMeasureBody(String examDate, UploadPersonalBody personBody, String suggestion)
    {
        UploadMeasureBody body = new UploadMeasureBody();
        body.setPersonalData(personBody);

        UploadCheckupBody checkupBody = new UploadCheckupBody();
        // A random UUID gives each call its own exam id, even when two calls carry identical
        // readings.
        checkupBody.setExamid(UUID.randomUUID().toString());
        checkupBody.setExamdate(examDate);
        // The doctor comes from shared singleton state, not from a parameter. When it is null, the
        // doctor id, name and hospital are all left unset, and so is the suggestion, so a
        // suggestion is recorded only when a doctor is known.
        DoctorInfoData doctorInfo = TempBean.INSTANCE.getDoctorInfoData();
        if (doctorInfo != null)
        {
            checkupBody.setDctuid(doctorInfo.getUid().getId());
            checkupBody.setDoctor(doctorInfo.getUid().getRealname());
            checkupBody.setHospital(doctorInfo.getHospital());
            checkupBody.setSuggest(suggestion);
        }

        body.setCheckupData(checkupBody);

        return body;
    }

    /**
     * Blood pressure upload. It is the only overload that takes the device name from the reading
     * itself; the other two set a fixed name.
     */
    public static UploadMeasureBody getUploadCheckupBody(BpMeasureResult bpMeasureResult, UploadPersonalBody personBody, String suggestion)
    {
        // The timestamp is taken once and goes both to the checkup's exam date and to every item's
        // record date, so they match to the second.
        String examDate = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        UploadMeasureBody body = getBaseUploadMeasureBody(examDate, personBody, suggestion);
        UploadCheckupBody checkupBody = body.getCheckupData();

        checkupBody.setDevicecode("03");
        checkupBody.setDevicename(bpMeasureResult.getDeviceName());
        checkupBody.setItemDetail(getUploadItemDetailList(bpMeasureResult, examDate));
        return body;
    }

    /**
     * Same steps as the blood pressure overload, but with device code "02", a fixed device name
     * and a single blood sugar item.
     */
    public static UploadMeasureBody getUploadCheckupBody(BsMeasureResult bsMeasureResult, UploadPersonalBody personBody, String suggestion)
    {
        String examDate = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        UploadMeasureBody body = getBaseUploadMeasureBody(examDate, personBody, suggestion);
        UploadCheckupBody checkupBody = body.getCheckupData();

        checkupBody.setDevicecode("02");
        checkupBody.setDevicename("三诺血糖仪");
        checkupBody.setItemDetail(getUploadItemDetailList(bsMeasureResult, examDate));
        return body;
    }

    /**
     * Same steps again, with device code "07", a fixed device name and the five lipid items.
     */
    public static UploadMeasureBody getUploadCheckupBody(BfMeasureResult bfMeasureResult, UploadPersonalBody personBody, String suggestion)
    {
        String examDate = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        UploadMeasureBody body = getBaseUploadMeasureBody(examDate, personBody, suggestion);
        UploadCheckupBody checkupBody = body.getCheckupData();

        checkupBody.setDevicecode("07");
        checkupBody.setDevicename("卡迪克血脂仪");
        checkupBody.setItemDetail(getUploadItemDetailList(bfMeasureResult, examDate));
        return body;
    }

    /**
     * Returns three items in fixed order: systolic, diastolic and pulse, with sequences 1 to 3.
     * Each item is 偏高 above the top of its range, 偏低 below the bottom and 正常 on or between the
     * bounds. For example, 130/85 with pulse 90 is 正常 on all three, while a systolic of 131
     * becomes 偏高.
     */
    public static List getUploadItemDetailList(BpMeasureResult bpMeasureResult, String examDate)
    {
        List list = new ArrayList();
        int sys = bpMeasureResult.getSysVal();
        int dpb = bpMeasureResult.getDpbVal();
        int pulse = bpMeasureResult.getPulseVal();
        UploadItemDetailBody sysBody = new UploadItemDetailBody();
        sysBody.setItemcode("000004");
        sysBody.setItemname("收缩压");
        // The int is turned into text by string concatenation, so 120 is sent as "120".
        sysBody.setValue(sys + "");
        sysBody.setUnit("mmHg");
        sysBody.setSequence(1);
        sysBody.setScope("90-130");
        sysBody.setCharacter(sys > 130 ? "偏高" : sys < 90 ? "偏低" : "正常");
        sysBody.setRecorddate(examDate);
        list.add(sysBody);
        UploadItemDetailBody dpbBody = new UploadItemDetailBody();

        dpbBody.setItemcode("000005");
        dpbBody.setItemname("舒张压");
        dpbBody.setValue(dpb + "");
        dpbBody.setUnit("mmHg");
        dpbBody.setSequence(2);
        // This diastolic range is 60-85, narrower than the 60-90 that getSaveMeasureReq uses. A
        // diastolic of 88 is therefore 偏高 here but 正常 there.
        dpbBody.setScope("60-85");
        dpbBody.setCharacter(dpb > 85 ? "偏高" : dpb < 60 ? "偏低" : "正常");
        dpbBody.setRecorddate(examDate);
        list.add(dpbBody);

        UploadItemDetailBody pulseBody = new UploadItemDetailBody();
        pulseBody.setItemcode("000006");
        pulseBody.setItemname("脉博数");
        pulseBody.setValue(pulse + "");
        pulseBody.setUnit("次/分");
        pulseBody.setSequence(3);
        pulseBody.setScope("60-90");
        pulseBody.setCharacter(pulse > 90 ? "偏高" : pulse < 60 ? "偏低" : "正常");
        pulseBody.setRecorddate(examDate);
        list.add(pulseBody);

        return list;
    }

    /**
     * Returns one item keyed by the meal label from getTimeStr. The item name is that label
     * followed by 血糖. Before-meal readings use 4.4-7.8 and after-meal readings use 6.7-9.4, with
     * both ends counting as 正常. For example, 9.4 after lunch is 正常 and 9.5 is 偏高.
     */
    public static List getUploadItemDetailList(BsMeasureResult bsMeasureResult, String examDate)
    {
        List list = new ArrayList();
        float bs = bsMeasureResult.getBsVal();
        String timeStr = bsMeasureResult.getTimeStr();
        UploadItemDetailBody bsBody = new UploadItemDetailBody();
        String character = "";
        int sequence = 0;
        String scope = "";
        // Switching on a String throws NullPointerException when timeStr is null. A label not
        // listed here leaves sequence at 0 and both scope and character empty, but the item is
        // still added. The sequences and the fasting and random bands are getSaveMeasureReq's.
        switch (timeStr)
        {
            case "早餐前":
            {
                sequence = 1;
                scope = "4.4-7.8";
                character = bs > 7.8 ? "偏高" : bs < 4.4 ? "偏低" : "正常";
                break;
            }
            case "早餐后":
            {
                sequence = 2;
                scope = "6.7-9.4";
                character = bs > 9.4 ? "偏高" : bs < 6.7 ? "偏低" : "正常";
                break;
            }
            case "午餐前":
            {
                sequence = 3;
                scope = "4.4-7.8";
                character = bs > 7.8 ? "偏高" : bs < 4.4 ? "偏低" : "正常";
                break;
            }
            case "午餐后":
            {
                sequence = 4;
                scope = "6.7-9.4";
                character = bs > 9.4 ? "偏高" : bs < 6.7 ? "偏低" : "正常";
                break;
            }
            case "晚餐前":
            {
                sequence = 5;
                scope = "4.4-7.8";
                character = bs > 7.8 ? "偏高" : bs < 4.4 ? "偏低" : "正常";
                break;
            }
            case "晚餐后":
            {
                sequence = 6;
                scope = "6.7-9.4";
                character = bs > 9.4 ? "偏高" : bs < 6.7 ? "偏低" : "正常";
                break;
            }
            // Unlike the meal bands, the fasting upper bound is inclusive: 6.1 itself is 偏高, while
            // 3.9 is still 正常.
            case "空腹血糖":
            {
                sequence = 7;
                scope = "3.9-6.1";
                character = bs >= 6.1f ? "偏高" : bs < 3.9f ? "偏低" : "正常";
                break;
            }
            // Random readings have no low grade, so any value under 11.1, zero included, is 正常.
            case "随机血糖":
            {
                sequence = 8;
                scope = "0-11.1";
                character = bs >= 11.1f ? "偏高" : "正常";
                break;
            }
        }
        bsBody.setItemcode("000008");
        bsBody.setItemname(bsMeasureResult.getTimeStr() + "血糖");
        // The float is written in Java's float-to-string form, so 5.6f is sent as "5.6".
        bsBody.setValue(bs + "");
        bsBody.setUnit("mmol/L");
        bsBody.setSequence(sequence);
        bsBody.setScope(scope);
        bsBody.setCharacter(character);
        bsBody.setRecorddate(examDate);
        list.add(bsBody);
        return list;
    }

    /**
     * Returns five lipid items with sequences 1 to 5. Each reading arrives as a string and is
     * uploaded unchanged as the value; the parsed floats are used only for grading. The grades
     * here are 高 or 低, not the 偏 forms used by the other item lists.
     */
    public static List getUploadItemDetailList(BfMeasureResult bfMeasureResult, String examDate)
    {
        List list = new ArrayList();
        String dlCharacter = "";
        String glCharacter = "";
        String tcCharacter = "";
        String tgCharacter = "";
        String bzCharacter = "";

        float dlVal;
        float glCVal;
        float tcCVal;
        float tgCVal;
        float bzVal;
        // The grades are set only after all five strings have parsed. One null, empty or
        // non-numeric reading makes Float.valueOf throw before any grade is set, so all five
        // grades stay empty. The items are still built and sent with their raw strings.
        try
        {
            dlVal = Float.valueOf(bfMeasureResult.getLDLVal());
            glCVal = Float.valueOf(bfMeasureResult.getHDLVal());
            tcCVal = Float.valueOf(bfMeasureResult.getCHOLVal());
            tgCVal = Float.valueOf(bfMeasureResult.getTRIGVal());
            bzVal = Float.valueOf(bfMeasureResult.getTC_V_HDL_CVal());
            dlCharacter = dlVal > 3.36 ? "高" : "正常";
            // HDL is the only lipid with a low grade: below 1.04 is 低 and above 1.55 is 高. The
            // other four are graded only against an upper limit, and a value equal to the limit is
            // 正常. For example, a ratio of exactly 5 is 正常.
            glCharacter = glCVal > 1.55 ? "高" : glCVal < 1.04 ? "低" : "正常";
            tcCharacter = tcCVal > 5.18 ? "高" : "正常";
            tgCharacter = tgCVal > 1.7 ? "高" : "正常";
            bzCharacter = bzVal > 5 ? "高" : "正常";
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        UploadItemDetailBody dlBody = new UploadItemDetailBody();
        dlBody.setItemcode("000016");
        dlBody.setItemname("低密度脂蛋白胆固醇");
        dlBody.setValue(bfMeasureResult.getLDLVal());
        dlBody.setUnit("mmol/L");
        dlBody.setSequence(1);
        dlBody.setScope("0-3.37");
        dlBody.setCharacter(dlCharacter);
        dlBody.setRecorddate(examDate);
        list.add(dlBody);

        UploadItemDetailBody glcBody = new UploadItemDetailBody();
        glcBody.setItemcode("000017");
        glcBody.setItemname("高密度脂蛋白胆固醇");
        glcBody.setValue(bfMeasureResult.getHDLVal());
        glcBody.setUnit("mmol/L");
        glcBody.setSequence(2);
        glcBody.setScope("1.04-1.55");
        glcBody.setCharacter(glCharacter);
        glcBody.setRecorddate(examDate);
        list.add(glcBody);

        UploadItemDetailBody tcBody = new UploadItemDetailBody();
        tcBody.setItemcode("000018");
        tcBody.setItemname("血浆总胆固醇");
        tcBody.setValue(bfMeasureResult.getCHOLVal());
        tcBody.setUnit("mmol/L");
        tcBody.setSequence(3);
        tcBody.setScope("0-5.18");
        tcBody.setCharacter(tcCharacter);
        tcBody.setRecorddate(examDate);
        list.add(tcBody);

        UploadItemDetailBody tgBody = new UploadItemDetailBody();
        tgBody.setItemcode("000019");
        tgBody.setItemname("甘油三酯");
        tgBody.setValue(bfMeasureResult.getTRIGVal());
        tgBody.setUnit("mmol/L");
        tgBody.setSequence(4);
        tgBody.setScope("0-1.70");
        tgBody.setCharacter(tgCharacter);
        tgBody.setRecorddate(examDate);
        list.add(tgBody);

        UploadItemDetailBody ratioBody = new UploadItemDetailBody();
        ratioBody.setItemcode("000020");
        ratioBody.setItemname("比值");
        ratioBody.setValue(bfMeasureResult.getTC_V_HDL_CVal());
        // The ratio has no unit here, while getSaveMeasureReq gives it "-".
        ratioBody.setUnit("");
        ratioBody.setSequence(5);
        ratioBody.setScope("0-5.00");
        ratioBody.setCharacter(bzCharacter);
        ratioBody.setRecorddate(examDate);
        list.add(ratioBody);
        return list;
    }

    /**
     * Fills a new SaveMeasureReq only to copy its overall check result onto the value, and returns
     * that same value. The item list that was built is dropped along with the request. The new
     * request's exam date is never set here, which does not affect the check result.
     */
    public static BsVal getResult(BsVal bsVal)
    {
        SaveMeasureReq saveMeasureReq = new SaveMeasureReq();
        saveMeasureReq = getSaveMeasureReq(saveMeasureReq, bsVal);
        bsVal.setResult(saveMeasureReq.getCheckResult());
        return bsVal;
    }

    public static BpVal getResult(BpVal bpVal)
    {
        SaveMeasureReq saveMeasureReq = new SaveMeasureReq();
        saveMeasureReq = getSaveMeasureReq(saveMeasureReq, bpVal);
        bpVal.setResult(saveMeasureReq.getCheckResult());
        return bpVal;
    }

    public static BfVal getResult(BfVal bfVal)
    {
        SaveMeasureReq saveMeasureReq = new SaveMeasureReq();
        saveMeasureReq = getSaveMeasureReq(saveMeasureReq, bfVal);
        bfVal.setResult(saveMeasureReq.getCheckResult());
        return bfVal;
    }

    /**
     * Puts three blood pressure items into the given request and sets its overall check result.
     * Each item's record date is read from the request's exam date at call time, so that date must
     * be set before the call if the items are to carry it.
     */
    public static SaveMeasureReq getSaveMeasureReq(SaveMeasureReq saveMeasureReq, BpVal bpMeasureResult)
    {
        List<MeasureItemReq> list = new ArrayList<>();
        int sys = bpMeasureResult.getSbp();
        int dpb = bpMeasureResult.getDbp();
        int pulse = bpMeasureResult.getPulse();


        MeasureItemReq sysBody = new MeasureItemReq();
        sysBody.setItemCode("000004");
        sysBody.setItemName("收缩压");
        sysBody.setValue(sys + "");
        sysBody.setUnit("mmHg");
        sysBody.setSequence(1);
        sysBody.setScope("90-130");
        sysBody.setCharacter(sys > 130 ? "偏高" : sys < 90 ? "偏低" : "正常");
        sysBody.setRecordDate(saveMeasureReq.getExamDate());
        list.add(sysBody);

        MeasureItemReq dpbBody = new MeasureItemReq();
        dpbBody.setItemCode("000005");
        dpbBody.setItemName("舒张压");
        dpbBody.setValue(dpb + "");
        dpbBody.setUnit("mmHg");
        dpbBody.setSequence(2);
        // The diastolic range is 60-90 and the pulse range is 60-99. Both are wider than in the
        // upload path, and a low pulse is labelled 偏小 rather than 偏低.
        dpbBody.setScope("60-90");
        dpbBody.setCharacter(dpb > 90 ? "偏高" : dpb < 60 ? "偏低" : "正常");
        dpbBody.setRecordDate(saveMeasureReq.getExamDate());
        list.add(dpbBody);

        MeasureItemReq pulseBody = new MeasureItemReq();
        pulseBody.setItemCode("000006");
        pulseBody.setItemName("脉博数");
        pulseBody.setValue(pulse + "");
        pulseBody.setUnit("次/分");
        pulseBody.setSequence(3);
        pulseBody.setScope("60-99");
        pulseBody.setCharacter(pulse > 99 ? "偏高" : pulse < 60 ? "偏小" : "正常");
        pulseBody.setRecordDate(saveMeasureReq.getExamDate());
        list.add(pulseBody);

        saveMeasureReq.setItemDetail(list);


        // The overall result uses its own cut-offs: a systolic below 140 passes, not below 130 as
        // in the item grade. So 135/85 is 正常 overall, even though its systolic item is 偏高. The
        // three 偏低 branches cover a low systolic, a low diastolic, or both, with the other side
        // not high. Everything left, such as a systolic of 140 or more, a diastolic of 90 or more,
        // or 85/95, falls through to 偏高.
        if (sys < 140 && sys >= 90 && dpb < 90 && dpb >= 60)
        {
            saveMeasureReq.setCheckResult("正常");
        }
        else if (sys < 90 && dpb >= 60 && dpb <= 89)
        {
            saveMeasureReq.setCheckResult("偏低");
        }
        else if (sys >= 90 && sys <= 139 && dpb < 60)
        {
            saveMeasureReq.setCheckResult("偏低");
        }
        else if (sys < 90 && dpb < 60)
        {
            saveMeasureReq.setCheckResult("偏低");
        }
        else
        {
            saveMeasureReq.setCheckResult("偏高");
        }
        return saveMeasureReq;
    }

    /**
     * Builds one item for the meal label from getType, and that item's grade also becomes the
     * overall check result. In every meal band a reading below 3.9 is 低血糖. From 3.9 up to and
     * including the band's lower bound it is 偏低, above that up to the upper bound it is 良好, and
     * above the upper bound it is 偏高. Before-meal bands run from 4.3 to 7.8 and after-meal bands
     * from 7.7 to 10. For example, 8.5 after lunch is 良好 and 7.0 after lunch is 偏低.
     */
    public static SaveMeasureReq getSaveMeasureReq(SaveMeasureReq saveMeasureReq, BsVal val)
    {
        List<MeasureItemReq> list = new ArrayList<>();
        // The starting value 正常 survives only for fasting readings from 3.9 up to 6.1 and for
        // random readings below 11.1. An unknown label replaces it with "" in the default case and
        // leaves the sequence at 0 and the scope empty.
        String character = "正常";
        int sequence = 0;
        String scope = "";
        Float standarLow;
        Float standarHigh;
        Float high;
        // hp is a boxed Float, so a null reading throws NullPointerException at the first
        // compareTo of any listed case. A null label throws earlier, at the switch itself.
        Float hp = val.getHp();
        switch (val.getType())
        {
            case "早餐后":
                standarLow = 7.7f;
                standarHigh = 10f;
                sequence = 2;
                scope = "3.9-10";
                if (hp.compareTo(3.9f) < 0) character = "低血糖";
                else if (hp.compareTo(standarLow) > 0)
                {
                    if (hp.compareTo(standarHigh) > 0) character = "偏高";
                    else
                        character = "良好";
                }
                else
                    character = "偏低";
                break;
            case "午餐前":
                standarLow = 4.3f;
                standarHigh = 7.8f;
                sequence = 3;
                scope = "3.9-7.8";
                if (hp.compareTo(3.9f) < 0) character = "低血糖";
                else if (hp.compareTo(standarLow) > 0)
                {
                    if (hp.compareTo(standarHigh) > 0) character = "偏高";
                    else
                        character = "良好";
                }
                else
                    character = "偏低";
                break;
            case "午餐后":
                standarLow = 7.7f;
                standarHigh = 10f;
                sequence = 4;
                scope = "3.9-10";
                if (hp.compareTo(3.9f) < 0) character = "低血糖";
                else if (hp.compareTo(standarLow) > 0)
                {
                    if (hp.compareTo(standarHigh) > 0) character = "偏高";
                    else
                        character = "良好";
                }
                else
                    character = "偏低";

                break;
            case "晚餐前":
                standarLow = 4.3f;
                standarHigh = 7.8f;
                sequence = 5;
                if (hp.compareTo(3.9f) < 0) character = "低血糖";
                else if (hp.compareTo(standarLow) > 0)
                {
                    if (hp.compareTo(standarHigh) > 0) character = "偏高";
                    else
                        character = "良好";
                }
                else
                    character = "偏低";
                scope = "3.9-7.8";
                break;
            case "晚餐后":
                standarLow = 7.7f;
                standarHigh = 10f;
                sequence = 6;
                scope = "3.9-10";
                if (hp.compareTo(3.9f) < 0) character = "低血糖";
                else if (hp.compareTo(standarLow) > 0)
                {
                    if (hp.compareTo(standarHigh) > 0) character = "偏高";
                    else
                        character = "良好";
                }
                else
                {
                    character = "偏低";
                }
                break;
            // Before breakfast the upper bound is 7.0, held in high rather than standarHigh. So
            // 7.0 is 良好 and 7.1 is 偏高, and this band's scope text starts at 4.3 rather than 3.9.
            case "早餐前":
                standarLow = 4.3f;
                high = 7.0f;
                sequence = 1;
                scope = "4.3-7.0";
                if (hp.compareTo(3.9f) < 0) character = "低血糖";
                else if (hp.compareTo(standarLow) > 0)
                {
                    if (hp.compareTo(high) > 0) character = "偏高";
                    else
                        character = "良好";
                }
                else
                    character = "偏低";
                break;
            // For fasting readings, below 3.9 is 低血糖 and from 3.9 up to 6.1 the grade stays 正常.
            // From 6.1 on, each upper bound is exclusive: under 7.0 is 受损, under 8.4 is 轻度, under
            // 11.1 is 中度, and 11.1 or more is 重度. For example, 7.0 is 轻度.
            case "空腹血糖":
                sequence = 7;
                scope = "3.9-6.1";
                standarLow = 3.9f;
                if (hp.compareTo(standarLow) < 0) character = "低血糖";
                else if (hp.compareTo(6.1f) >= 0)
                {
                    if (hp.compareTo(7.0f) < 0)
                    {
                        character = "受损";
                    }
                    else if (hp.compareTo(8.4f) < 0)
                    {
                        character = "轻度";
                    }
                    else if (hp.compareTo(11.1f) < 0)
                    {
                        character = "中度";
                    }
                    else
                    {
                        character = "重度";
                    }
                }
                break;
            case "随机血糖":
                sequence = 8;
                scope = "0-11.1";
                // Random readings are only 过高, at 11.1 or more, or otherwise 正常; there is no low
                // grade.
                if (hp.compareTo(11.1f) >= 0)
                {
                    character = "过高";
                }
                break;
            default:
                character = "";
                break;
        }
        MeasureItemReq bsBody = new MeasureItemReq();
        bsBody.setItemCode("000008");
        bsBody.setItemName(val.getType() + "血糖");
        bsBody.setValue(hp + "");
        bsBody.setUnit("mmol/L");
        bsBody.setSequence(sequence);
        bsBody.setScope(scope);
        bsBody.setCharacter(character);
        bsBody.setRecordDate(saveMeasureReq.getExamDate());

        list.add(bsBody);

        saveMeasureReq.setItemDetail(list);

        // The overall result is exactly the item's grade, so an unknown label gives an empty check
        // result.
        saveMeasureReq.setCheckResult(character);
        return saveMeasureReq;
    }

    /**
     * Puts five lipid items into the given request, each with a pass-or-fail grade of 正常 or 异常,
     * then sets the overall check result. Cholesterol, LDL and triglycerides are 异常 at or above
     * 5.18, 3.37 and 1.7 respectively, so a cholesterol of exactly 5.18 is 异常. HDL is 异常 only
     * below 1.04; there is no upper limit here.
     */
    public static SaveMeasureReq getSaveMeasureReq(SaveMeasureReq saveMeasureReq, BfVal bfVal)
    {
        List<MeasureItemReq> list = new ArrayList<>();

        String ldlCharacter = "";
        String cholCharacter = "";
        String hdlCharacter = "";
        String trigCharacter = "";
        String realResult = "正常";

        // Each reading is a boxed Float. A null cholesterol, LDL, HDL or triglyceride value throws
        // NullPointerException at its compareTo. The ratio is only turned into text, so a null
        // ratio is written as "null".
        Float ldl = bfVal.getLdl();
        Float hdl = bfVal.getHdl();
        Float chol = bfVal.getChol();
        Float trig = bfVal.getTrig();
        Float ratio = bfVal.getRatio();

        cholCharacter = chol.compareTo(5.18f) < 0 ? "正常" : "异常";
        ldlCharacter = ldl.compareTo(3.37f) < 0 ? "正常" : "异常";
        hdlCharacter = hdl.compareTo(1.04f) < 0 ? "异常" : "正常";
        trigCharacter = trig.compareTo(1.7f) < 0 ? "正常" : "异常";

        MeasureItemReq ldlBody = new MeasureItemReq();
        ldlBody.setItemCode("000016");
        ldlBody.setItemName("低密度脂蛋白胆固醇");
        ldlBody.setValue(ldl + "");
        ldlBody.setUnit("mmol/L");
        ldlBody.setSequence(1);
        ldlBody.setScope("0-3.37");
        ldlBody.setCharacter(ldlCharacter);
        ldlBody.setRecordDate(saveMeasureReq.getExamDate());
        list.add(ldlBody);

        MeasureItemReq glcBody = new MeasureItemReq();
        glcBody.setItemCode("000017");
        glcBody.setItemName("高密度脂蛋白胆固醇");
        glcBody.setValue(hdl + "");
        glcBody.setUnit("mmol/L");
        glcBody.setSequence(2);
        glcBody.setScope("1.04-1.55");
        glcBody.setCharacter(hdlCharacter);
        glcBody.setRecordDate(saveMeasureReq.getExamDate());
        list.add(glcBody);

        MeasureItemReq tcBody = new MeasureItemReq();
        tcBody.setItemCode("000018");
        tcBody.setItemName("血浆总胆固醇");
        tcBody.setValue(chol + "");
        tcBody.setUnit("mmol/L");
        tcBody.setSequence(3);
        tcBody.setScope("0-5.18");
        tcBody.setCharacter(cholCharacter);
        tcBody.setRecordDate(saveMeasureReq.getExamDate());
        list.add(tcBody);

        MeasureItemReq tgBody = new MeasureItemReq();
        tgBody.setItemCode("000019");
        tgBody.setItemName("甘油三酯");
        tgBody.setValue(trig + "");
        tgBody.setUnit("mmol/L");
        tgBody.setSequence(4);
        tgBody.setScope("0-1.70");
        tgBody.setCharacter(trigCharacter);
        tgBody.setRecordDate(saveMeasureReq.getExamDate());
        list.add(tgBody);

        MeasureItemReq ratioBody = new MeasureItemReq();
        ratioBody.setItemCode("000020");
        ratioBody.setItemName("比值");
        ratioBody.setValue(ratio + "");
        ratioBody.setUnit("-");
        ratioBody.setSequence(5);
        ratioBody.setScope("0-5.00");
        // The ratio's grade is always empty, so it never counts toward the overall result.
        ratioBody.setCharacter("");
        ratioBody.setRecordDate(saveMeasureReq.getExamDate());
        list.add(ratioBody);

        saveMeasureReq.setItemDetail(list);

        //检测结果的判断，5项中有一个异常就为异常
        Logger.i(saveMeasureReq.getItemDetail().toString());
        // Only the four graded items can match, and the loop stops at the first 异常 it finds. For
        // example, an HDL of 1.0 with every other value normal makes the whole check 异常.
        for (MeasureItemReq item : saveMeasureReq.getItemDetail())
        {
            if (item.getCharacter().equals("异常"))
            {
                realResult = "异常";
                break;
            }
        }

        saveMeasureReq.setCheckResult(realResult);
        return saveMeasureReq;
    }

}
