/*
 * Builds an ASCII reference table in code when the activity is created: onCreate inflates the
 * layout and stores the application context, then buildTable fills the TableLayout with id
 * mainTable. buildTable adds a header row, then one row for each code from 0 to 127. Each row
 * shows a name or glyph followed by the decimal, hex, octal and binary forms. The options menu
 * comes from a menu resource, and the settings item is consumed without any action.
 */
package com.lorrirex.asciichart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class MyActivity extends Activity {

    /**
     * Set in onCreate before buildTable runs; every row and cell view is constructed with it.
     */
    Context context;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        
        // Must come before buildTable, which would otherwise build views with a null context.
        context=getApplicationContext();
        buildTable();
    }

    private void buildTable(){
        // Names shown for the control characters 0-31 and the space (32)
        String[] chars={
                "NULL", "SOH", "STX", "ETX", "EOT", "ENQ", "ACK", "BEL",
                "BS", "TAB", "LF", "VT", "FF", "CR", "SO", "SI",
                "DLE", "DC1", "DC2", "DC3", "DC4", "NAK", "SYN", "ETB",
                "CAN", "EM", "SUB", "ESC", "FS", "GS", "RS", "US", "Space"
        };
        // Works only after setContentView, since mainTable lives in that layout.
        TableLayout tl=findViewById(R.id.mainTable);
        TableRow h=new TableRow(context);
        h.setGravity(Gravity.BOTTOM);
        h.setBackgroundColor(Color.rgb(200, 200, 255));
        String[] headers={"Char", "Dec", "Hex", "Octal", "Binary"};
        // Shared by the header loop and the per-row cell loop; the inner loop resets it for each
        // row.
        int i;
        for(i=0;i<headers.length;i++){
            TextView th=new TextView(context);
            th.setTextColor(Color.DKGRAY);
            th.setGravity(Gravity.CENTER);
            th.setText(headers[i]);
            h.addView(th);
        }
        tl.addView(h);
        for(int j=0;j<128;j++){
            TableRow tr=new TableRow(context);
            
            // Odd rows are shaded, so rows alternate with the default background.
            if(j%2==1){
                tr.setBackgroundColor(Color.rgb(200, 200, 200));
            }
            for(i=0;i<headers.length;i++){
                TextView t=new TextView(context);
                t.setTextColor(Color.DKGRAY);
                String temp;
                switch(i){
                    case 0:
                        t.setGravity(Gravity.LEFT);
                        // The 33 names cover codes 0 to 32, code 127 is shown as "DEL", and codes
                        // 33 to 126 show their glyph, e.g. 65 gives "A".
                        if(j<chars.length)t.setText(chars[j]);
                        else if(j==127)t.setText("DEL");
                        else t.setText(String.valueOf(Character.toChars(j)));
                        break;
                    case 1:
                        t.setGravity(Gravity.RIGHT);
                        t.setText(Integer.toString(j));
                        break;
                    case 2:
                        // Padded to two uppercase digits, e.g. 10 becomes "a", then "A", then
                        // "0A", shown as "0x0A".
                        temp=Integer.toHexString(j).toUpperCase();
                        if(temp.length()<2)temp="0"+temp;
                        t.setGravity(Gravity.RIGHT);
                        t.setText("0x"+temp);
                        break;
                    case 3:
                        temp=Integer.toOctalString(j);
                        // Two pad steps always reach three digits because 127 is "177"; e.g. 8
                        // becomes "10", then "010".
                        if(temp.length()<3)temp="0"+temp;
                        if(temp.length()<3)temp="0"+temp;
                        t.setGravity(Gravity.RIGHT);
                        t.setText(temp);
                        break;
                    case 4:
                        temp=Integer.toBinaryString(j);
                        if(temp.length()<8)temp="0"+temp;
                        if(temp.length()<8)temp="0"+temp;
                        if(temp.length()<8)temp="0"+temp;
                        if(temp.length()<8)temp="0"+temp;
                        if(temp.length()<8)temp="0"+temp;
                        if(temp.length()<8)temp="0"+temp;
                        if(temp.length()<8)temp="0"+temp;
                        t.setGravity(Gravity.RIGHT);
                        temp=temp.substring(0,4)+" "+temp.substring(4,8);
                        t.setText(temp);
                        break;
                }
                tr.addView(t);
            }
            tl.addView(tr);
        }
    }
    
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Returning true marks the click as handled; all other items go to the superclass.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
