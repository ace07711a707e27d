/*
 * Shows one of six step-by-step picture recovery guides, picked by the integer "key" intent extra,
 * by filling fixed text views and image views with that guide's text and drawables. Moving between
 * guides finishes this activity and starts a new instance with another key. The current position
 * is kept in the "flag" preferences under "a" and reread in onStart. Alongside this it loads
 * banner ads, may show a rating dialog based on the "MyPref" state, and offers email, sharing and
 * Consult buttons. It also connects a Play Billing client: a successful product query rewires the
 * buy buttons to launch the purchase flow, and completed purchases are consumed and an order
 * record is written to the "orderstore" preferences.
 */
package com.example.main.picturesrecoveryadvisor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PurchasesUpdatedListener because the billing client is built with setListener(this),
 * so purchase results from launchBillingFlow arrive in onPurchasesUpdated on this activity.
 */
public class Description extends Activity implements PurchasesUpdatedListener {
    TextView title,tv1,tv2,tv3,tv4,tv5,tv7,tv6,tvappnamecase;
    /**
     * Guide number from the intent extra; the switch at the end of onCreate fills content for
     * values 1 to 6, and any other value leaves the layout's default content untouched.
     */
    int key;
    Intent intent;
    ImageView image1,image2,image3,image4,image5,image6;
    LinearLayout home,goBack,next;
    /**
     * Guide position read from the "flag" preferences, not from the intent; the next and back
     * buttons act on this value, so it must stay in step with the key each new instance is started
     * with.
     */
    int page;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    LinearLayout linear;
    ScrollView targetScrollView;
    private AdView adView, adView2, adView3;
    FrameLayout frameLayout;
    String appname;
    /**
     * Rating state from "MyPref": 2 opens the rating dialog, and the dialog's buttons store 0 or
     * 3.
     */
    int rate;
    SharedPreferences pref;
    AlertDialog dialog;
/**
 * Store listing opened by the rating dialog's positive button.
 */
String applink="https://play.google.com/store/apps/details?id=pictures.recovery.advisor";
String link="https://www.acmetools.example/acmetools/order-online-data-recovery-pendrive.html";
    /**
     * "orderstore" preferences that hold the order record written after a successful purchase.
     */
    SharedPreferences sp;
    String orderId,Info;
    Button buy,buy1,emailSupport1,emailSupport,expert,expert1;
    /**
     * Created in setupBillingClient; onPurchasesUpdated and handlePurchase both use this same
     * client.
     */
    BillingClient mBillingClient;
    Button sendmail,sendmail1;



    /**
     * Order matters here: the layout must be set before init looks up views, and init must run
     * before loadAds and the listener wiring, which use the fields it fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);
        appname=getResources().getString(R.string.app_name);
        // getExtras() is null when the intent has no extras, so every launcher must put extras on
        // the intent; a missing "key" inside the extras reads as 0 and matches no case below.
        key=getIntent().getExtras().getInt("key");
        init();
        loadAds();
        linear = findViewById(R.id.linear);
        targetScrollView = findViewById(R.id.targetScrollView);
        // Only logs the current vertical scroll offset; it changes no state.
        targetScrollView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int top = targetScrollView.getScrollY();
                Log.d("devtrace", "" + top);

            }
        });
        // The listener removes itself on its first call, so the measured height of the content is
        // logged once after the first layout pass rather than on every relayout.
        linear.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        // removeOnGlobalLayoutListener exists only from Jelly Bean on, so older
                        // releases use the older removeGlobalOnLayoutListener name for the same
                        // job.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            linear.getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);
                        } else {
                            linear.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        }

                        int height = linear.getMeasuredHeight();
                        Log.d("devtrace", "" + height);
                    }
                });

        // Starts the asynchronous billing connection; the buy buttons only begin purchases after
        // it connects and the product query succeeds.
        setupBillingClient();
        // The "key" entry in "MyPref" is the rating state, unrelated to the "key" intent extra.
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Defaults to 0 when nothing was stored, which does not open the dialog.
        rate = pref.getInt("key", 0);
        sharedPreferences=getSharedPreferences("flag", MODE_PRIVATE);
        // Defaults to 0 on first use; with 0 neither the next nor the back handler below does
        // anything, while home still finishes.
        page=sharedPreferences.getInt("a",0);
        sp=getSharedPreferences("orderstore",MODE_PRIVATE);
        // Both order fields default to a single space when no purchase has been recorded yet.
        orderId=sp.getString("order"," ");
        Info=sp.getString("info"," ");

        // Only the stored value 2 opens the dialog; each of its buttons stores 0 or 3, so the
        // choice made there stops it from opening again on the next launch.
        if (rate == 2) {
            showRateDialog();

        }
        // Both expert buttons open the Consult activity on top of this one without finishing it,
        // so back returns to the same guide.
        expert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Description.this,Consult.class);
                startActivity(intent);
            }
        });
        expert1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Description.this,Consult.class);
                startActivity(intent);
            }
        });
        // Placeholder listener: tapping does nothing until loadAllSKUs installs a purchase
        // listener after a successful product query. Billing callbacks run later on the main
        // thread, so that replacement is not overwritten by this line.
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        buy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        // ACTION_SENDTO with a bare "mailto:" data URI limits the choice to apps that handle mail.
        // The catch shows a toast instead of crashing when no activity can take the intent.
        emailSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@acmetools.example" });
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry from App: "+appname);
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear AcmeTools.example Technical Support"+"\n"+"I download your App "+appname+" and have following Query:");
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(Description.this, "There are no email clients installed.",Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Same behaviour as emailSupport for the second copy of the button in the layout; keep
        // both handlers matching when editing the message.
        emailSupport1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@acmetools.example" });
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry from App: "+appname);
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear AcmeTools.example Technical Support"+"\n"+"I download your App "+appname+" and have following Query:");
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(Description.this, "There are no email clients installed.",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Both share buttons go through sendmailtofrnd so the shared text is defined in one place.
        sendmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendmailtofrnd();

            }
        });
        sendmail1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendmailtofrnd();

            }
        });



        // Page 1 simply finishes. Pages 2 to 6 store page minus one, finish, and start a fresh
        // instance whose key equals the new page; for example, page 4 stores 3 and starts key 3.
        // apply() updates the in-memory preferences at once, so the new instance reads 3 in
        // onStart even before the disk write ends.
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(page==1)
                    finish();
                else if(page==2) {
                    page--;
                    editor=sharedPreferences.edit();
                    editor.putInt("a",page);
                    editor.apply();
                    finish();
                    intent=new Intent(Description.this, Description.class);
                    intent.putExtra("key", 1);
                    startActivity(intent);
                }
                else if(page==3) {
                    page--;
                    editor=sharedPreferences.edit();
                    editor.putInt("a",page);
                    editor.apply();
                    finish();
                    intent=new Intent(Description.this, Description.class);
                    intent.putExtra("key", 2);
                    startActivity(intent);
                }
                else if(page==4) {
                    page--;
                    editor=sharedPreferences.edit();
                    editor.putInt("a",page);
                    editor.apply();
                    finish();
                    intent=new Intent(Description.this, Description.class);
                    intent.putExtra("key", 3);
                    startActivity(intent);
                }
                else if(page==5) {
                    page--;
                    editor=sharedPreferences.edit();
                    editor.putInt("a",page);
                    editor.apply();
                    finish();
                    intent=new Intent(Description.this, Description.class);
                    intent.putExtra("key", 4);
                    startActivity(intent);
                }
                else if(page==6) {
                    page--;
                    editor=sharedPreferences.edit();
                    editor.putInt("a",page);
                    editor.apply();
                    finish();
                    intent=new Intent(Description.this, Description.class);
                    intent.putExtra("key", 5);
                    startActivity(intent);
                }
            }
        });
        // Finishes without touching the stored page, so the next launch resumes at the same
        // position.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pages 1 to 5 store page plus one and restart with that key, and page 6 wraps around; for
        // example, page 5 stores 6 and starts key 6, while page 6 stores 1 and starts key 1.
        // finish() comes before startActivity, so only one guide instance stays on the back stack.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(page==1) {
                    page++;
                    editor=sharedPreferences.edit();
                    editor.putInt("a",page);
                    editor.apply();
                    finish();
                    intent=new Intent(Description.this,Description.class);
                    intent.putExtra("key",2);
                    startActivity(intent);
                }
                else if(page==2) {
                    page++;
                    editor=sharedPreferences.edit();
                    editor.putInt("a",page);
                    editor.apply();
                    finish();
                    intent=new Intent(Description.this,Description.class);
                    intent.putExtra("key",3);
                    startActivity(intent);
                }
                else if(page==3) {
                    page++;
                    editor=sharedPreferences.edit();
                    editor.putInt("a",page);
                    editor.apply();
                    finish();
                    intent=new Intent(Description.this,Description.class);
                    intent.putExtra("key",4);
                    startActivity(intent);
                }
                else if(page==4) {
                    page++;
                    editor=sharedPreferences.edit();
                    editor.putInt("a",page);
                    editor.apply();
                    finish();
                    intent=new Intent(Description.this,Description.class);
                    intent.putExtra("key",5);
                    startActivity(intent);
                }
                else if(page==5) {
                    page++;
                    editor=sharedPreferences.edit();
                    editor.putInt("a",page);
                    editor.apply();
                    finish();
                    intent=new Intent(Description.this,Description.class);
                    intent.putExtra("key",6);
                    startActivity(intent);
                }
                else if(page==6) {
                    // Wraps to the first guide instead of incrementing, so 6 is the highest value
                    // ever stored by this handler.
                    page=1;
                    editor=sharedPreferences.edit();
                    editor.putInt("a",page);
                    editor.apply();
                    finish();
                    intent=new Intent(Description.this,Description.class);
                    intent.putExtra("key",1);
                    startActivity(intent);
                }
            }
        });







        // Reads the same extra as at the start of onCreate, so key is unchanged here.
        key=getIntent().getExtras().getInt("key");
        // Each case sets the title, seven text views and six images for one guide. Cases 2, 3, 5
        // and 6 hide tv7 and image6 because those guides have fewer steps. Nothing ever makes them
        // visible again, which relies on every guide change creating a fresh instance from the
        // layout.
        switch (key)
        {
            case 1:
                tvappnamecase.setText(getResources().getString(R.string.case1));
                title.setText("If you have lost photos from your Pen Drive:");
                tv1.setText("If you have deleted Pictures Files and Folders from your Pen Drive:");
                tv2.setText("Connect your Pen Drive with Machine. Software is available for both Windows and Mac Machines:");
                tv3.setText("Step 1: Run DDR Digital Picture Recovery Software and Select your Drive from Physical Drive list and continue:");
                tv4.setText("Step 2: Browse the destination path where you want to save the recovered data and go to next:");
                tv5.setText("Step 3: DDR Digital Picture Recovery Software scanning your device, as we have shown below: ");
                tv6.setText("Step 4: Pictures Recovered Successfully:");
                tv7.setText("Click on Open Containing Folder button and view recovered pictures. You can order DDR Digital Picture Recovery Software from our website.");
                image1.setImageResource(R.drawable.case11);
                image2.setImageResource(R.drawable.case12);
                image3.setImageResource(R.drawable.comman1);
                image4.setImageResource(R.drawable.comman2);
                image5.setImageResource(R.drawable.comman3);
                image6.setImageResource(R.drawable.comman4);

                break;
            case 2:
                tvappnamecase.setText(getResources().getString(R.string.case2));
                title.setText("Recover your deleted Photos from Memory Card Storage Media:");
                tv1.setText("Connect Memory Card of your device with PC or Laptop. Software works with both Windows and Mac OS.");
                // Html.fromHtml turns the font tag into a red "Note:" prefix and the br tags into
                // line breaks, and the SPANNABLE buffer type keeps those spans on the text.
                tv2.setText(Html.fromHtml("<font color='red'>Note: </font>Use SD Adapter or Memory card reader for connecting your Device.<br/><br/>Step 1: Run Digital Picture Recovery Software and Select your Device from Physical Drive list and continue: "), TextView.BufferType.SPANNABLE);
                tv3.setText("Step 2: Browse the Path where you want to save recovered pictures and continue:");
                tv4.setText("Step 3: Software scanning your Memory Card for Photos recovery:");
                tv5.setText("Step 4: Photos recovered successfully by DDR Digital Picture Recovery Software as shown below:");
                tv6.setText("Click on Open Containing Folder Button and view recovered images. You can order DDR Digital Picture Recovery Software from our website.");
                tv7.setVisibility(View.GONE);
                image1.setImageResource(R.drawable.case21);
                image2.setImageResource(R.drawable.memory_card);
                image3.setImageResource(R.drawable.comman_fat);
                image4.setImageResource(R.drawable.comman3);
                image5.setImageResource(R.drawable.comman4);
                image6.setVisibility(View.GONE);
                break;
            case 3:
                tvappnamecase.setText(getResources().getString(R.string.case3));
                title.setText("Lost photos from Digital Camera");
                tv1.setText("Connect your digital camera with Machine in Mass storage mode. Software works with both Windows and Mac OS.");
                tv2.setText(Html.fromHtml("<font color='red'>Note: </font>If your Camera is not connected in Mass Storage Mode, connect memory card of your device with Machine.<br/><br/>Step 1: Run DDR Digital Picture Recovery Software and Select your Media from Physical drive list and go to next:"), TextView.BufferType.SPANNABLE);
                tv3.setText("Step 2: Browse the destination path where you want to save Recovered Data and continue:");
                tv4.setText("Step 3:  DDR Digital Picture Recovery Software scanning your Digital Camera.");
                tv5.setText("Step 4: Photos Recovered successfully from your Digital Camera.");
                tv6.setText("Click on Open Containing Folder Button and view recovered images. You can order DDR Digital Picture Recovery Software from.");
                tv7.setVisibility(View.GONE);
                image1.setImageResource(R.drawable.case31);
                image2.setImageResource(R.drawable.camera);
                image3.setImageResource(R.drawable.comman_fat);
                image4.setImageResource(R.drawable.comman3);
                image5.setImageResource(R.drawable.comman4);
                image6.setVisibility(View.GONE);


                break;
            case 4:
                tvappnamecase.setText(getResources().getString(R.string.case4));
                title.setText("Recover lost Photos from Hard Disk Drive of your PC or Laptop:");
                // Plain text uses embedded newlines for its paragraph gaps instead of HTML.
                tv1.setText("Install and Run DDR Picture Recovery Software in Machine.\n" +
                        "\n" +
                        "And if your PC is unable to boot due to crashing, you should disconnect your disk from computer or laptop and connect it using USB Connector in a functional Machine to recover data from it. If you are trying to recover you data from Description laptop disk, steps to connect disk are as follows:\n" +
                        "\n" +
                        "\n" +
                        "Step1: Locate the Hard Disk Drive in Machine and remove it carefully:");

                tv2.setText(Html.fromHtml("<font color='red'>Note: </font>Don\u2019t perform any operation on your Hard Drive from which you want to recover lost Data.<br/><br/>Step 2: Connect your Hard Drive with functional Machine using USB Casing as we have shown below:"), TextView.BufferType.SPANNABLE);
                tv3.setText("Step 3: Run DDR Digital Picture Recovery Software and Select your device from physical drive list and continue:");
                tv4.setText("Step 4: Browse the destination path and go to next:");
                tv5.setText("Step 5: Recovery is under process:");
                tv6.setText("Step 6: Pictures recovered successfully:");
                tv7.setText("Click on Open Containing Folder Button and view recovered images. You can order DDR Digital Picture Recovery Software from.");
                image1.setImageResource(R.drawable.case41);
                image2.setImageResource(R.drawable.case42);
                image3.setImageResource(R.drawable.hard_disk);
                image4.setImageResource(R.drawable.comman2);
                image5.setImageResource(R.drawable.comman3);
                image6.setImageResource(R.drawable.comman4);

                break;
            case 5:
                tvappnamecase.setText(getResources().getString(R.string.case5));
                title.setText("Restore your lost Pictures from Removable Media:");
                tv1.setText("Connect your Removable Device with Machine in Mass storage mode. Software works with both Windows and Mac OS.\n");

                tv2.setText("Step 1: Run DDR Picture Recovery Software and Select your device from physical drive list and continue:");
                tv3.setText("Step 2: Browse the Destination path and go to next:");
                tv4.setText("Step 3: DDR Digital Picture Recovery Software scanning your Media for Data recovery:");
                tv5.setText("Step 4: Pictures recovered successfully:");
                tv6.setText("Click on Open Containing Folder Button and view recovered images. You can order DDR Digital Picture Recovery Software from.");
                tv7.setVisibility(View.GONE);
                image1.setImageResource(R.drawable.case51);
                image2.setImageResource(R.drawable.removable);
                image3.setImageResource(R.drawable.comman2);
                image4.setImageResource(R.drawable.comman3);
                image5.setImageResource(R.drawable.comman4);
                image6.setVisibility(View.GONE);
                break;
            case 6:
                tvappnamecase.setText(getResources().getString(R.string.case6));
                title.setText("Restore Lost photos from Mobile Phone");
                tv1.setText("Connect your Mobile Phone with Machine in Mass storage mode.Software works with both Windows and Mac OS.");
                tv2.setText(Html.fromHtml("<font color='red'>Note: </font>If your Mobile Phone is not connected in Mass Storage Mode, connect memory card of your device with Machine.<br/><br/>Step 1: Run DDR Digital Picture Recovery Software and Select your Media from Physical drive list and go to next:"), TextView.BufferType.SPANNABLE);
                tv3.setText("Step 2: Browse the destination path where you want to save Recovered Data and continue:");
                tv4.setText("Step 3:  DDR Digital Picture Recovery Software scanning your Mobile Phone.");
                tv5.setText("Step 4: Photos Recovered successfully from your Mobile Phone.");
                tv6.setText("Click on Open Containing Folder Button and view recovered images. You can order DDR Digital Picture Recovery Software from.");
                tv7.setVisibility(View.GONE);
                image1.setImageResource(R.drawable.case61);
                image2.setImageResource(R.drawable.mobile);
                image3.setImageResource(R.drawable.comman_fat);
                image4.setImageResource(R.drawable.comman3);
                image5.setImageResource(R.drawable.comman4);
                image6.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Builds one AdRequest and reuses it for all three banner views, then attaches per-view load
     * listeners that set each view's visibility. Finally it hands the activity and the placeholder
     * frame to AdMethod.ShowAds.
     */
    private void loadAds() {

        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView2.loadAd(adRequest);
        adView3.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.GONE);
            }
        });
        adView2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView2.setVisibility(View.VISIBLE);
            }
        });
        adView3.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                adView3.setVisibility(View.GONE);
            }
        });
        AdMethod.ShowAds(Description.this, frameLayout);
    }

    /**
     * Binds every widget field to its id in activity_description, so it must run after
     * setContentView; any field used before this call is still null. The email buttons are bound
     * to the visitebsite ids and the expert buttons to the contact ids.
     */
    private void init() {
        adView = findViewById(R.id.adView);
        adView2 = findViewById(R.id.adView2);
        adView3 = findViewById(R.id.adView3);
        frameLayout = findViewById(R.id.fl_adplaceholder);
        tvappnamecase=findViewById(R.id.tvappnamecase);



        title=findViewById(R.id.title);
        tv1=findViewById(R.id.tv1);
        tv2=findViewById(R.id.tv2);
        tv3=findViewById(R.id.tv3);
        tv4=findViewById(R.id.tv4);
        tv5=findViewById(R.id.tv5);
        tv6=findViewById(R.id.tv6);
        tv7=findViewById(R.id.tv7);
        tv5=findViewById(R.id.tv5);
        image1=findViewById(R.id.image1);
        image2=findViewById(R.id.image2);
        image3=findViewById(R.id.image3);
        image4=findViewById(R.id.image4);
        image5=findViewById(R.id.image5);
        image6=findViewById(R.id.image6);

        goBack=findViewById(R.id.go_back);
        home=findViewById(R.id.home);
        next=findViewById(R.id.next);

        buy=findViewById(R.id.buy);
         buy1=findViewById(R.id.buy1);
        emailSupport=findViewById(R.id.visitebsite);
        emailSupport1=findViewById(R.id.visitebsite1);
        expert=findViewById(R.id.contact);
        expert1=findViewById(R.id.contact1);
        sendmail=findViewById(R.id.sendmail);
        sendmail1=findViewById(R.id.sendmail1);

    }
    /**
     * Builds a dialog that cannot be cancelled, so the user must pick one of its three buttons.
     * show() is called before setContentView because AlertDialog installs its own content when
     * first shown, which would otherwise replace the custom rateus layout; the buttons can be
     * found only after that.
     */
    private void showRateDialog() {

        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button awesome = dialog.findViewById(R.id.bawesome);
        Button later = dialog.findViewById(R.id.blater);
        Button reason = dialog.findViewById(R.id.breason);
        awesome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Stores 3 with commit(), which writes synchronously, before opening the store
                // page, so the dialog will not be shown again even if the store app takes over.
                dialog.dismiss();
                rate = 3;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate);
                editor.commit();
                Uri uri = Uri.parse(applink);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);

            }
        });
        later.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Stores 0, which resets the rating state rather than marking it done, and then
                // closes the dialog.
                rate = 0;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate);
                editor.commit();
                dialog.dismiss();

            }
        });
        // Stores the same final state as the positive button but sends the user to Consult instead
        // of the store.
        reason.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                dialog.dismiss();
                rate = 3;//means no longer show
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate);
                editor.commit();
                startActivity(new Intent(Description.this, Consult.class));

            }
        });

    }
    /**
     * Shares a fixed how-to message with ACTION_SEND and type text/plain. Unlike the support
     * buttons, this reaches any app that accepts plain text, not only mail apps, and the chooser
     * lets the user pick one.
     */
    public void sendmailtofrnd(){

        Intent sharingIntent2 = new Intent(Intent.ACTION_SEND);
        sharingIntent2.setType("text/plain");
        sharingIntent2.putExtra(Intent.EXTRA_EMAIL, "");
        sharingIntent2.putExtra(Intent.EXTRA_SUBJECT, "\tHow to Recover Data using Acme Data Recovery Software?");
        sharingIntent2.putExtra(Intent.EXTRA_TEXT, "Here are the steps to recover lost data using Acme Data Recovery Software:" + "\n " +

                "\n1.       Download DDR Data Recovery Software from: https://www.acmetools.example" +
                "\n2.       Connect your storage media to your computer (from which you want to recover your data)" +
                "\n3.       Follow Recovery Steps as suggested by DDR Data Recovery Software" +
                "\n4.       Save recovered Data to your computer." +
                "\n \nIf you have not purchased the DDR Recovery Software yet, you can also order data recovery software online form following URL of our website:" +
                "\n \nhttps://www.acmetools.example/acmetools/order-online.html" +
                "\n \nYou can choose any transaction currency on order form. Once your transaction is completed, you'll get FULL version download link instantly. You can find all Payment option on order from." +
                "\n \nIt is onetime charge. Once installed, our software never expires." +
                "\n \nIf you require any further assistance, please feel free to contact AcmeTools.example Support Team at Email ID: support@acmetools.example");


        startActivity(Intent.createChooser(sharingIntent2, "send mail"));


    }

    /**
     * Clears all six image views by setting resource 0, which drops their drawables when the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        image1.setImageResource(0);
        image2.setImageResource(0);
        image3.setImageResource(0);
        image4.setImageResource(0);
        image5.setImageResource(0);
        image6.setImageResource(0);
    }
    /**
     * Any key press, not only back, finishes the activity before passing the event to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        finish();
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Rereads the rating state when returning from another activity such as the store or Consult;
     * pref was set in onCreate, so it is not null here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        rate = pref.getInt("key", 0);
    }

    /**
     * Runs after onCreate and on every return to the foreground, so the page value the next and
     * back handlers use always comes from the latest stored "a".
     */
    @Override
    protected void onStart() {
        super.onStart();
        sharedPreferences=getSharedPreferences("flag", MODE_PRIVATE);
        page=sharedPreferences.getInt("a",0);

    }

    /**
     * Only logs the scroll offset when the activity leaves the screen; no position is saved.
     */
    @Override
    protected void onStop() {
        super.onStop();
        int top = targetScrollView.getScrollY();
        Log.d("devtrace", "" + top);
    }
    /**
     * enablePendingPurchases is required by the billing library before build. setListener(this)
     * routes purchase results to onPurchasesUpdated. Only a setup result of OK triggers the
     * product query.
     */
    private void setupBillingClient() {
        mBillingClient=BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
                    // The BillingClient is ready. You can query purchases here.

                    loadAllSKUs();

                }
            }

            // Disconnection is not handled: no reconnect is tried, so if the query has not yet
            // run, the buy buttons keep their empty placeholder listeners.
            @Override
            public void onBillingServiceDisconnected() {

            }

            // Requests details for the single in-app product id "photo.recovery"; the response
            // arrives asynchronously in the listener below.
            public  void loadAllSKUs() {

                List<String> skuIds = new ArrayList<>();
                skuIds.add("photo.recovery");
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuIds).setType(BillingClient.SkuType.INAPP);

                // Only an OK result with a non-null list replaces the placeholder buy listeners.
                // Both buttons then launch the purchase flow with the first returned SkuDetails,
                // captured in the final list.
                mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // An IllegalStateException from building or launching the flow
                                    // is caught and shown as a toast asking the user to add a
                                    // Google account.
                                    try {
                                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();

                                        mBillingClient.launchBillingFlow(Description.this, billingFlowParams);


                                    }catch (IllegalStateException e)
                                    {
                                        e.printStackTrace();
                                        Toast.makeText(Description.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            buy1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();

                                        mBillingClient.launchBillingFlow(Description.this, billingFlowParams);


                                    }
                                    catch (IllegalStateException e)
                                    {
                                        e.printStackTrace();
                                        Toast.makeText(Description.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });


                        }
                    }
                });


            }
        });

    }
    /**
     * On OK it asks the client asynchronously for owned in-app purchases and consumes each one,
     * writes the order record to "orderstore", shows a toast and consumes the purchases passed in.
     * USER_CANCELED and every other error code leave all state unchanged.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            mBillingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                                // Each owned purchase is consumed, and orderId is set to its first
                                // product id, so with several purchases the last one in the list
                                // wins.
                                for (Purchase purchase : purchases) {
                                    handlePurchase(purchase);
                                    orderId = purchase.getProducts().get(0);


                                }
                            }

                        }
                    }
            );
            // Writes the order id, an "isorder" flag set to true and the info message with
            // commit(), then reads them back so the fields match what was stored.
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("order",orderId);
            editor.putBoolean("isorder",true);
            editor.putString("info","you need to email this order number to our support team.Please press following Button to send us your order number :-");
            editor.commit();
            orderId=sp.getString("order"," ");
            Info=sp.getString("info"," ");

            Toast.makeText(getApplicationContext(),"result success",Toast.LENGTH_SHORT).show();

            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
            // Other error codes are ignored.
            billingResult.getResponseCode();
        }
    }
    /**
     * Consumes a purchase so the same one-time product can be bought again. Only purchases in the
     * PURCHASED state are consumed, so pending ones are left alone, and the consume result is read
     * but not acted on.
     */
    void handlePurchase(Purchase purchase) {
        // Purchase retrieved from BillingClient#queryPurchases or your PurchasesUpdatedListener.

        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                billingResult.getResponseCode();
            }
        };

        // Pending or unspecified purchase states skip consumption; nothing here retries them
        // later.
        if(purchase.getPurchaseState()==Purchase.PurchaseState.PURCHASED){
            mBillingClient.consumeAsync(consumeParams, listener);
        }


    }
}
