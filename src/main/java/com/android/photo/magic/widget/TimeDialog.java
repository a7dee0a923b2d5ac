/*
 * Wheel-based date and time dialog. The constructor gives each wheel its range and starting value,
 * then uses the year and month listeners to keep the day wheel's upper limit in step with them.
 * Cancel and OK only call the listener when one was given, and the caller reads the picked values
 * back through the getters.
 */
package com.android.photo.magic.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.zenmenix.photo.magic.databinding.DialogTimeBinding;

import java.util.Calendar;

/**
 * Date and time picker dialog on wheels. It is given a 1-based month and hands back a 0-based one
 * (getMonth), as Calendar counts months. Mode 1 shows only year, month and day.
 */
public class TimeDialog extends Dialog {
    public static final int MODE_DATE = 1;

    public interface TimeSelectListener {
        void onCancel();

        void onConfirm();
    }

    private final DialogTimeBinding binding;

    public TimeDialog(Context context, TimeSelectListener listener, int year, int month, int day, int hour, int minute) {
        super(context);
        binding = DialogTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Years run from 1900 up to the current calendar year.
        binding.year.setRange(1900, Calendar.getInstance().get(Calendar.YEAR), year);
        binding.month.setRange(1, 12, month);
        binding.hour.setRange(0, 23, hour);
        binding.minute.setRange(0, 59, minute);
        // This runs only after the year and month wheels have values, because updateDays reads
        // them to size the day wheel.
        updateDays(day);
        // Both listeners pass the picked day as the wanted value while the day range is rebuilt
        // for the new year or month.
        binding.year.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays(binding.day.getValue()));
        binding.month.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays(binding.day.getValue()));
        binding.tvTimeCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        binding.tvTimeOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    /** The day wheel always ends at the last day of the chosen month. */
    private void updateDays(int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time, so only the year, month and day set next count. The
        // month wheel is 1-based, hence the minus one. For February, getActualMaximum gives 29 in
        // a leap year and 28 otherwise.
        calendar.clear();
        calendar.set(binding.year.getValue(), binding.month.getValue() - 1, 1);
        binding.day.setRange(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), day);
    }

    public void setMode(int mode) {
        // Any mode other than MODE_DATE shows the hour and minute wheels.
        int timeVisibility = mode == MODE_DATE ? View.GONE : View.VISIBLE;
        binding.hour.setVisibility(timeVisibility);
        binding.minute.setVisibility(timeVisibility);
    }

    public int getYear() {
        return binding.year.getValue();
    }

    public int getMonth() {
        return binding.month.getValue() - 1;
    }

    public int getDay() {
        return binding.day.getValue();
    }
}
