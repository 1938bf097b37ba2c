/*
 * Orders bookings by their parsed online time, earliest first when both parsed values are
 * non-negative.
 */
package com.dravovel.mobileirdc.ext;

import com.dravovel.mobileirdc.app.utils.DateTimeUtils;
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking;

import java.util.Comparator;

/**
 * 时间比较器
 */
public class NewGameBookingTimeComparator implements Comparator<NewGameBooking> {
    @Override
    public int compare(NewGameBooking book1, NewGameBooking book2) {
        String time1 = book1.getOnLineTime();
        String time2 = book2.getOnLineTime();
        long lt1 = DateTimeUtils.parseTime(time1);
        long lt2 = DateTimeUtils.parseTime(time2);
        // 如果返回负数：当前调用该方法的对象 前插
        // 如果返回0：当前调用该方法的对象 不插
        // 如果返回正数：当前调用该方法的对象 后插
        if (lt1 < 0 || lt2 < 0) {
            return Long.compare(lt2, lt1);
        }
        return Long.compare(lt1, lt2);
    }
}
