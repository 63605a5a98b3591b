/*
 * Dialog for choosing a day among today and the following 14 days, plus a 24-hour time, then
 * reporting the result to the parent fragment through DialogBack. setData, called before the
 * dialog shows, supplies the preset date, the callback type and mdateqian. init builds the day
 * labels and dateList side by side, so picker index i maps to dateList entry i. Pressing complete
 * copies the chosen day, sets the picked hour and minute, and sends either that Date or the
 * current time to the parent before dismissing.
 */
package com.daltetia.social.yuehui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.framewidget.F;
import com.daltetia.social.yuehui.AppointmentUtils;
import com.daltetia.social.yuehui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatePickerDialogFragment extends MDialogFragment {
    private NumberPicker datepicker;
    private TimePicker timepicker;
    private TextView complete;
    /**
     * Number of selectable days counting today; it also sizes dates when the field is initialised.
     */
    private int day = 15;
    private String[] dates = new String[day];
    private Date selectedDate;
    private String dateStr;
    private String timeStr;
    private SimpleDateFormat df1;
    private SimpleDateFormat df2;
    private List<Date> dateList = new ArrayList<Date>();
    private Calendar calendar;
    private Date normalDate = new Date();
    private int type;
    private Date mdateqian;

    /**
     * Returns this so it can be chained before show; if it is never called, normalDate stays at
     * the time the dialog object was created.
     */
    public DatePickerDialogFragment setData(Date date, int type, Date mdateqian) {
        this.normalDate = date;
        this.mdateqian = mdateqian;
        this.type = type;
        return this;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.view_date_picker);
    }

    @Override
    protected void init() {
        complete = (TextView) findViewById(R.id.complete);
        datepicker = (NumberPicker) findViewById(R.id.datepicker);
        timepicker = (TimePicker) findViewById(R.id.timepicker);
        timepicker.setIs24HourView(true);

        df1 = new SimpleDateFormat("MM月dd日");
        df2 = new SimpleDateFormat("HH:mm");

        // 设置datePicker的数据源
        for (int i = 0; i < day; i++) {
            Date date = new Date();
            if (i == 0) {
                dates[i] = "今天";
            } else {
                // Date normalises day overflow, so adding 10 to the 25th of a 30-day month yields
                // the 5th of the next month.
                date.setDate(date.getDate() + i);
                dates[i] = df1.format(date) + " " + AppointmentUtils.getWeekDay(date);
            }
            dateList.add(date);
        }
        datepicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        datepicker.setDisplayedValues(dates);
        datepicker.setMinValue(0);
        datepicker.setMaxValue(dates.length - 1);

        int i1 = 0;
        for (int i = 0; i < day; i++) {
            // Matching uses only the month-day text, so a preset outside the 15-day window leaves
            // today, index 0, selected.
            if (df1.format(dateList.get(i)).equals(df1.format(normalDate))) {
                i1 = i;
            }
        }

        datepicker.setValue(i1);

        timepicker.setCurrentHour(normalDate.getHours());
        timepicker.setCurrentMinute(normalDate.getMinutes());

        complete.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                int dv = datepicker.getValue();
                // Cloned so that setting the hour and minute does not alter the entry held in
                // dateList.
                selectedDate = (Date) (dateList.get(dv)).clone();
                selectedDate.setHours(timepicker.getCurrentHour());
                selectedDate.setMinutes(timepicker.getCurrentMinute());
                // Both times are formatted down to the hour before F.isDateBefore compares them,
                // so 14:05 and 14:30 on the same day give equal strings. When mdateqian is set and
                // the check returns true, the current time replaces the pick.
                if (null != mdateqian && F.isDateBefore(F.getStringByFormat(selectedDate,"yyyy-MM-dd HH"), F.getStringByFormat(new Date(System.currentTimeMillis()),"yyyy-MM-dd HH"))) {
                    ((DialogBack) getParentFragment()).dialogCallback(type, new Date());
                } else {
                    ((DialogBack) getParentFragment()).dialogCallback(type, selectedDate);
                }

                dismiss();
            }
        });
    }
}
