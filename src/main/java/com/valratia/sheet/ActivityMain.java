/*
 * Runs a five-row multiplication sheet: each row multiplies its two input fields, shows the
 * product beside it, and shows the sum of all five products as a total. onCreate binds every view
 * first, so nextClick and getLong must not run before it. When any input loses focus, the shared
 * listener calls nextClick. nextClick reads each field through getLong, which also rewrites the
 * field with digit grouping. Moving focus down steps through the inputs in row order and wraps
 * from the last field back to the first.
 */
package com.valratia.sheet;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ActivityMain extends AppCompatActivity {

    // get TextView by its id name, like 'textView10'
    public TextView getTextViewFromNo(int no){
        // Finds the view by name at runtime, so no=10 gives "textView10", the same view as text10;
        // getIdentifier returns 0 when no id of that name exists.
        String resourceName = "textView" + no;
        int resourceId = getResources().getIdentifier(resourceName, "id", getPackageName());
        return (TextView) findViewById(resourceId);
    }
    public TextView getTextViewFromString(String s){
        // Same lookup with any suffix, so "S" gives "textViewS", the view bound to textS.
        String resourceName = "textView" + s;
        int resourceId = getResources().getIdentifier(resourceName, "id", getPackageName());
        return (TextView) findViewById(resourceId);
    }

    //Input fields
    protected EditText edit11 = null;
    protected EditText edit12 = null;
    protected EditText edit21 = null;
    protected EditText edit22 = null;
    protected EditText edit31 = null;
    protected EditText edit32 = null;
    protected EditText edit41 = null;
    protected EditText edit42 = null;
    protected EditText edit51 = null;
    protected EditText edit52 = null;

    //Outputs fields
    protected TextView text10 = null;
    protected TextView text20 = null;
    protected TextView text30 = null;
    protected TextView text40 = null;
    protected TextView text50 = null;
    protected TextView textS = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This must come before every findViewById below, which search this inflated layout.
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setLogo(R.mipmap.ic_launcher);
        setSupportActionBar(toolbar);

        //AdMob init
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Link Views
        edit11 = (EditText) findViewById(R.id.editText11);
        edit12 = (EditText) findViewById(R.id.editText12);
        edit21 = (EditText) findViewById(R.id.editText21);
        edit22 = (EditText) findViewById(R.id.editText22);
        edit31 = (EditText) findViewById(R.id.editText31);
        edit32 = (EditText) findViewById(R.id.editText32);
        edit41 = (EditText) findViewById(R.id.editText41);
        edit42 = (EditText) findViewById(R.id.editText42);
        edit51 = (EditText) findViewById(R.id.editText51);
        edit52 = (EditText) findViewById(R.id.editText52);

        text10 = (TextView) findViewById(R.id.textView10);
        text20 = (TextView) findViewById(R.id.textView20);
        text30 = (TextView) findViewById(R.id.textView30);
        text40 = (TextView) findViewById(R.id.textView40);
        text50 = (TextView) findViewById(R.id.textView50);
        textS = (TextView) findViewById(R.id.textViewS);

        // Recalculate when an input field loses focus
        View.OnFocusChangeListener edittextlistener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Recalculation happens only when focus leaves a field, not on each keystroke.
                if(!hasFocus){
                    nextClick(v);
                }
            }
        };

        edit11.setOnFocusChangeListener(edittextlistener);
        edit12.setOnFocusChangeListener(edittextlistener);
        edit21.setOnFocusChangeListener(edittextlistener);
        edit22.setOnFocusChangeListener(edittextlistener);
        edit31.setOnFocusChangeListener(edittextlistener);
        edit32.setOnFocusChangeListener(edittextlistener);
        edit41.setOnFocusChangeListener(edittextlistener);
        edit42.setOnFocusChangeListener(edittextlistener);
        edit51.setOnFocusChangeListener(edittextlistener);
        edit52.setOnFocusChangeListener(edittextlistener);

        // Each field points to the next one in row order, and editText52 points back to
        // editText11, so the chain is a loop.
        edit11.setNextFocusDownId(R.id.editText12);
        edit12.setNextFocusDownId(R.id.editText21);
        edit21.setNextFocusDownId(R.id.editText22);
        edit22.setNextFocusDownId(R.id.editText31);
        edit31.setNextFocusDownId(R.id.editText32);
        edit32.setNextFocusDownId(R.id.editText41);
        edit41.setNextFocusDownId(R.id.editText42);
        edit42.setNextFocusDownId(R.id.editText51);
        edit51.setNextFocusDownId(R.id.editText52);
        edit52.setNextFocusDownId(R.id.editText11);

    }


    //Recalculate every row and the total
    public void nextClick(View v) {
        // Each getLong call also reformats its field, so a recalculation normalises every input,
        // and an empty field counts as 0. For example, 1200 and 3 give s1 = 3600.
        long s1 = getLong(edit11) * getLong(edit12);
        long s2 = getLong(edit21) * getLong(edit22);
        long s3 = getLong(edit31) * getLong(edit32);
        long s4 = getLong(edit41) * getLong(edit42);
        long s5 = getLong(edit51) * getLong(edit52);

        // The total adds the five row products, so empty rows add nothing.
        long ss = s1 + s2 + s3 + s4 + s5;

        // "%,d" groups digits with the default locale's separator, so 3600 shows as "3,600" in an
        // English locale.
        text10.setText(String.format("%,d", s1));
        text20.setText(String.format("%,d", s2));
        text30.setText(String.format("%,d", s3));
        text40.setText(String.format("%,d", s4));
        text50.setText(String.format("%,d", s5));
        textS.setText(String.format("%,d", ss));
    }

    //get textView number ignoring non-digit characters and reformat it, return long (0 if none)
    protected long getLong(TextView v) {
        long d;
        try {
            // Every non-digit is removed before parsing, so "1,2a3" becomes 123 and "-5" becomes
            // 5, which means a minus sign is dropped. The field is then rewritten as "123". A
            // string with more digits than a long can hold throws, just like an empty one.
            d = Long.parseLong(v.getText().toString().replaceAll("\\D", ""));
            v.setText(String.format("%,d", d));
        } catch (NumberFormatException e) {
            // Unparsable text counts as 0, and the field keeps what was typed because setText is
            // skipped.
            d = 0;
        }
        return d;
    }
}
