/*
 * Formats service-package and order fields for display: prices, usage limits and cycles, order
 * times, status and level labels, and the filter menu title. All methods are static with no shared
 * state, and unlisted codes in the switch-based methods map to an empty string.
 */
package com.sq580.doctor.util;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class ServicePackageUtil
{
    /**
     * Double.valueOf throws NumberFormatException for non-numeric text and NullPointerException
     * for null. Zero and negative prices show the free label.
     */
    public static String getServicePackageDiaPrice(String price) {
        Double doublePrice = Double.valueOf(price);
        if (doublePrice > 0)
        {
            return customFormat("¥0.##", doublePrice);
        } else
        {
            return "免费";
        }
    }

    /**
     * Builds a new DecimalFormat on every call. The pattern "¥0.##" keeps at least one integer
     * digit and at most two decimals, so 12.5 gives "¥12.5", 0.456 gives "¥0.46" and 30.0 gives
     * "¥30".
     */
    public static String customFormat(String pattern, double value) {
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        return myFormatter.format(value);
    }

    /**
     * A count of zero means unlimited.
     */
    public static String getServiceCount(int serviceCount) {
        return (serviceCount == 0) ? "不限" : Integer.toString(serviceCount);
    }

    public static String getPriceStr(double price) {
        return price > 0 ? customFormat("¥0.##", price) : "免费";
    }

    /**
     * A zero count means unlimited regardless of type. Otherwise type 0 to 4 picks per day, week,
     * month, quarter or year, so (3, 1) gives "3次/周"; any other type gives "".
     */
    public static String getServicePackageCycle(int serviceCount, int type) {
        if (serviceCount == 0)
        {
            return "不限";
        }
        String cycleText = "";
        switch (type)
        {
            case 0:
                cycleText = serviceCount + "次/天";
                break;
            case 1:
                cycleText = serviceCount + "次/周";
                break;
            case 2:
                cycleText = serviceCount + "次/月";
                break;
            case 3:
                cycleText = serviceCount + "次/季度";
                break;
            case 4:
                cycleText = serviceCount + "次/年";
                break;
        }
        return cycleText;
    }

    public static String getOrderTimeDescribe(int type) {
        return type == 1 ? "有效期：" : "预约时间：";
    }

    /**
     * Type 1 shows a validity range from startTime to endTime; every other type shows only the
     * booking date.
     */
    public static String getOrderTime(int type, long bookTime, long startTime, long endTime) {
        return type == 1 ? TimeUtil.longToString(startTime, "yyyy-MM-dd") + " 至 " + TimeUtil.longToString(endTime, "yyyy-MM-dd")
                : TimeUtil.longToString(bookTime, "yyyy-MM-dd");
    }

    public static String getOrderStatus(int type) {
        String str = "";
        switch (type)
        {
            case 0:
                str = "待审核";
                break;
            case 1:
                str = "已支付";
                break;
        }
        return str;
    }

    /**
     * Returns a one-element raw List. A single tag gives that tag's own text, several tags give
     * "已选择N个标签", and the all-people label is used when ValidateUtil.isValidate rejects the array.
     */
    public static List getMenuTitleList(String[] selectTeamTagArr) {
        List menuTitleList = new ArrayList<>();
        if (ValidateUtil.isValidate(selectTeamTagArr))
        {
            menuTitleList.add(selectTeamTagArr.length > 1 ? "已选择" + selectTeamTagArr.length + "个标签"
                    : selectTeamTagArr[0]);
        } else
        {
            menuTitleList.add("全部人群");
        }
        return menuTitleList;
    }

    public static String getServicePackageLevel(int level) {
        String type = "";
        switch (level)
        {
            case 1:
                type = "初级包";
                break;
            case 2:
                type = "中级包";
                break;
            case 3:
                type = "高级包";
                break;
        }
        return type;
    }

    /**
     * Adding is allowed only while the purchased count is below remadeServiceCount and signStatus
     * is not 3.
     */
    public static boolean checkServiceCanAdd(int purchaseServiceCount, int remadeServiceCount, int signStatus) {
        return purchaseServiceCount < remadeServiceCount && signStatus != 3;
    }
}
