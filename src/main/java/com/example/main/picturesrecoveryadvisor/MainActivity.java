package com.example.main.picturesrecoveryadvisor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: one button per guide. It also counts the app's starts in "MyPref"/"key" up to 2,
 * the value at which Description shows the rating prompt.
 */
public class MainActivity extends Activity {
    int[] buttons={R.id.case1,R.id.case2,R.id.case3,R.id.case4,R.id.case5,R.id.case6};
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    int rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = pref.getInt("key", 0);
        if (rate < 2) {
            editor=pref.edit();
            editor.putInt("key", rate+1);
            editor.commit();
        }
        sharedPreferences=getSharedPreferences("flag", MODE_PRIVATE);
        for (int i=0;i<buttons.length;i++) {
            // Description pages from the stored page number, so it is stored before the guide opens.
            final int key=i+1;
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editor=sharedPreferences.edit();
                    editor.putInt("a",key);
                    editor.apply();
                    Intent intent=new Intent(MainActivity.this,Description.class);
                    intent.putExtra("key",key);
                    startActivity(intent);
                }
            });
        }
    }
}
