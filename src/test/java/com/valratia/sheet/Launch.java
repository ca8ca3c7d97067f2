package com.valratia.sheet;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: Robolectric hosts the real ActivityMain, the numbers of -Dvalues are typed into its
// fields in their next-focus order as a user does, then the sheet is printed. Not run by plain `mvn test`.
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        String[] values = System.getProperty("values", "").trim().split("\\s+");
        EditText field = activity.edit11;
        field.requestFocus();
        for (int i = 0; i < 10; i++) {
            field.setText(i < values.length ? values[i] : "");
            field = activity.findViewById(field.getNextFocusDownId());
            field.requestFocus();
        }
        for (int row = 1; row <= 5; row++) {
            EditText second = activity.findViewById(field.getNextFocusDownId());
            System.out.println(field.getText() + " x " + second.getText() + " = "
                    + activity.getTextViewFromNo(10 * row).getText());
            field = activity.findViewById(second.getNextFocusDownId());
        }
        System.out.println("Total = " + activity.getTextViewFromString("S").getText());
    }
}
