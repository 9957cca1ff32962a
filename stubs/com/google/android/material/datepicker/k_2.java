// Stand-in for Material's MaterialCalendar month/year toggle (private there): c() switches the shown selector between days and years.
package com.google.android.material.datepicker;

public class k_2 {
    public static final int DAY = 0;
    public static final int YEAR = 1;
    public int selector = DAY;

    public void c() {
        selector = selector == YEAR ? DAY : YEAR;
    }
}
