/*
 * Reads the question only when send is tapped. A non-empty question goes out as an email request
 * that carries the support address, a subject built from the app name and the question as its
 * body, and is offered through a chooser.
 */
package com.example.main.picturesrecoveryadvisor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * The user writes a question to the expert here; send hands it to an email app addressed to
 * support.
 */
public class Consult extends Activity {
    EditText query;
    Button send;
    String appname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult);
        appname=getResources().getString(R.string.app_name);
        query=findViewById(R.id.query);
        send=findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text=query.getText().toString();
                // An empty field shows a toast and returns, so no email app opens; text made only
                // of spaces is not empty and is sent.
                if(text.isEmpty()) {
                    Toast.makeText(Consult.this, "Please write your question.",Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // The bare mailto: data limits the targets to email apps, and the recipient
                // travels in EXTRA_EMAIL instead.
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@acmetools.example" });
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry from App: "+appname);
                emailIntent.putExtra(Intent.EXTRA_TEXT, text);
                // With no app able to take the intent, startActivity throws
                // ActivityNotFoundException, which becomes a toast instead of a crash.
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(Consult.this, "There are no email clients installed.",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
