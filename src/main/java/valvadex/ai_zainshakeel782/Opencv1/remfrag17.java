/*
 * Builds an on-screen remote whose buttons each send a fixed infrared pattern through the device's
 * ConsumerIrManager. onCreate applies the saved vibration and background settings and wires two
 * floating buttons. It then loads a remote image and, for each button id, turns a hex code string
 * into an IrPattern with parseIrCode and attaches an IrClickListener, either directly or inside a
 * RepeatTouchListener. IrClickListener reads the activity's vibrateEnabled and irManager fields at
 * click time, so a vibration change made in the menu applies to the next press. The options menu
 * edits the background color and the vibration switch and stores both in SharedPreferences, and
 * onPause records this screen's class name.
 */
package valvadex.ai_zainshakeel782.Opencv1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.remote.ui.RemoteBottomSheet;
import app.remote.ui.RepeatTouchListener;

import locale.LocaleHelper;

import colorpicker.ColorPickerDialog;

import ads.AdHelper;

import ir.IrFrameParser;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the state that the nested listeners share: the IR manager and vibration flag read on every
 * press, and the two flags flipped by the floating-button listeners.
 */
public class remfrag17 extends AppCompatActivity {
    
    // -- 주요 변수 --
    public ConsumerIrManager irManager;
    /**
     * Target of the Glide load in onCreate; it shows the placeholder drawable until the download
     * finishes.
     */
    public ImageView remoteImage;
    /**
     * Built once per instance from MyApplication.baseUrl, so the image address follows whatever
     * base that class holds when the activity is constructed.
     */
    public final String imageUrl = MyApplication.baseUrl + "images/remote17.png"; // -- 원격 이미지 URL --
    /**
     * Starts from the "SAVE"/"save" preference and is replaced by the color picker callback, which
     * also stores the new value under the same key.
     */
    public int backgroundColor; // -- 배경 색상 --
    public Vibrator vibrator;    // -- 햅틱 피드백 --
    /**
     * Mirrors the "sharedPrefs"/"switch1" preference; onCreate reads it, the item_ts menu toggle
     * rewrites it, and IrClickListener checks it on each press.
     */
    public boolean vibrateEnabled;
    /**
     * Kept as a field so the color picker callback can repaint the background after onCreate has
     * returned.
     */
    public ConstraintLayout rootLayout;
    // -- FAB(플로팅 버튼) 및 메뉴 관련 --
    public boolean secondaryFabVisible;
    /**
     * Defaults to false to match the action bar being shown at start; it lives on the activity, so
     * hiding the secondary button does not reset it.
     */
    public boolean actionBarHidden;
    /**
     * Both stay null until onCreateOptionsMenu runs, which is why onResume checks remoteMenuItem
     * for null.
     */
    public MenuItem remoteMenuItem, switchMenuItem;

    /**
     * Suppresses lint's view-cast check for the findViewById assignments in this method.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever it changes on this activity is in place before
        // the layout below is inflated.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);

        // -- 화면 캡처 방지 --
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The secure flag set just above keeps the window out of screenshots and screen
        // recordings. The layout has to be set before any findViewById call below, or those
        // lookups would return null.
        setContentView(R.layout.os_17); // -- OS17 레이아웃 설정 --

        AdHelper.init(null, this);

        // -- 액션바 설정 --
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // -- 진동 서비스 초기화 --
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        AppUtils.logEvent("remote_selected");

        // -- 진동 설정 읽기 --
        vibrateEnabled = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getBoolean("switch1", true);

        // -- 배경 색상 적용 --
        rootLayout = findViewById(R.id.container_1);
        // Color.WHITE is used until the color picker has saved a value.
        backgroundColor = getSharedPreferences("SAVE", Context.MODE_PRIVATE).getInt("save", Color.WHITE);
        rootLayout.setBackgroundColor(backgroundColor);

        // -- FAB(플로팅 버튼) 초기화 --
        final FloatingActionButton fab = findViewById(R.id.fab);
        final FloatingActionButton fab2 = findViewById(R.id.fab2);
        // One FabToggleListener holds both buttons and this activity, and it attaches the
        // secondary button's own listener only when it first reveals that button.
        fab.setOnClickListener(new FabToggleListener(this, fab, fab2));

        // -- 원격 이미지 초기화 --
        remoteImage = findViewById(R.id.my_image);
        // The placeholder drawable shows at once and is swapped for the downloaded image when the
        // load completes.
        Glide.with(this).load(imageUrl).placeholder(R.drawable.vad).into(remoteImage);

        // -- IR 매니저 초기화 --
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // Each code string is parsed once here and the resulting IrPattern is reused by its
        // listener for every later press.
        View button0 = findViewById(R.id.b_0);
        IrPattern pattern0 = parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0046 0041 0023 0020 0023 0020 0023 0020 344F");
        IrClickListener listener0 = new IrClickListener(pattern0);
        // The same width and height are passed to each of the eight RepeatTouchListener buttons
        // below.
        int TOUCH_AREA_WIDTH = 400, TOUCH_AREA_HEIGHT = 200;
        // The IrClickListener is handed to RepeatTouchListener instead of being set as the view's
        // click listener, so when it sends depends on that class calling it.
        button0.setOnTouchListener(new RepeatTouchListener(TOUCH_AREA_WIDTH, TOUCH_AREA_HEIGHT, listener0)); // -- OnTouchListener 설정 --
        View button1 = findViewById(R.id.b_1);
        IrPattern pattern1 = parseIrCode("0000 006B 0000 000C 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 3678");
        IrClickListener listener1 = new IrClickListener(pattern1);
        button1.setOnTouchListener(new RepeatTouchListener(TOUCH_AREA_WIDTH, TOUCH_AREA_HEIGHT, listener1));
        View volumeIncreaseButton = findViewById(R.id.vol_inc);
        IrPattern volIncPattern = parseIrCode("0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 2D7B");
        IrClickListener volIncListener = new IrClickListener(volIncPattern);
        volumeIncreaseButton.setOnTouchListener(new RepeatTouchListener(TOUCH_AREA_WIDTH, TOUCH_AREA_HEIGHT, volIncListener));
        View channelUpButton = findViewById(R.id.ch_inc);
        IrPattern chIncPattern = parseIrCode("0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0046 0041 0023 0020 0023 0020 0046 0020 34DC");
        IrClickListener chIncListener = new IrClickListener(chIncPattern);
        channelUpButton.setOnTouchListener(new RepeatTouchListener(TOUCH_AREA_WIDTH, TOUCH_AREA_HEIGHT, chIncListener));
        View volumeDecreaseButton = findViewById(R.id.vol_dec);
        IrPattern volDecPattern = parseIrCode("0000 006B 0000 000A 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0046 0041 0046 0041 0023 0020 241F");
        IrClickListener volDecListener = new IrClickListener(volDecPattern);
        volumeDecreaseButton.setOnTouchListener(new RepeatTouchListener(TOUCH_AREA_WIDTH, TOUCH_AREA_HEIGHT, volDecListener));
        View channelDownButton = findViewById(R.id.ch_dec);
        IrPattern chDecPattern = parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0046 0041 0023 0020 0046 0020 0023 0020 2C39");
        IrClickListener chDecListener = new IrClickListener(chDecPattern);
        channelDownButton.setOnTouchListener(new RepeatTouchListener(TOUCH_AREA_WIDTH, TOUCH_AREA_HEIGHT, chDecListener));
        View safeButton = findViewById(R.id.safe_btn);
        IrPattern safePattern = parseIrCode("0000 006B 0000 000A 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0046 0041 0046 0041 0046 0020 2B00");
        IrClickListener safeListener = new IrClickListener(safePattern);
        safeButton.setOnTouchListener(new RepeatTouchListener(TOUCH_AREA_WIDTH, TOUCH_AREA_HEIGHT, safeListener));
        View tuneButton = findViewById(R.id.tune_btn);
        IrPattern tunePattern = parseIrCode("0000 006B 0000 000A 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0046 0041 0046 0020 0023 0041 2E9B");
        IrClickListener tuneListener = new IrClickListener(tunePattern);
        tuneButton.setOnTouchListener(new RepeatTouchListener(TOUCH_AREA_WIDTH, TOUCH_AREA_HEIGHT, tuneListener));
        // From here on, each button uses a plain click listener, so a click calls onClick once and
        // sends its pattern once.
        View numberButton1 = findViewById(R.id.n_1);
        IrPattern numberPattern1 = parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0046 0020 0023 0041 0023 0020 0FC5");
        numberButton1.setOnClickListener(new IrClickListener(numberPattern1));
        View numberButton2 = findViewById(R.id.n_2);
        IrPattern numberPattern2 = parseIrCode("0000 006B 0000 000A 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0046 0041 0023 0020 0046 0041 3EB2");
        numberButton2.setOnClickListener(new IrClickListener(numberPattern2));
        View numberButton3 = findViewById(R.id.n_3);
        IrPattern numberPattern3 = parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0046 0041 0046 0020 0023 0020 0023 0020 0FC4");
        numberButton3.setOnClickListener(new IrClickListener(numberPattern3));
        View numberButton4 = findViewById(R.id.n_4);
        IrPattern numberPattern4 = parseIrCode("0000 006B 0000 000A 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 0023 0041 0046 0041 0046 0041 3A03");
        numberButton4.setOnClickListener(new IrClickListener(numberPattern4));
        View numberButton5 = findViewById(R.id.n_5_7);
        IrPattern numberPattern5 = parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0046 0041 0046 0020 0023 0020 389F");
        numberButton5.setOnClickListener(new IrClickListener(numberPattern5));
        View colorRed = findViewById(R.id.ch_red);
        IrPattern colorRedPattern = parseIrCode("0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0020 0023 0041 0023 0020 0023 0020 349C");
        colorRed.setOnClickListener(new IrClickListener(colorRedPattern));
        View colorGreen = findViewById(R.id.ch_green);
        IrPattern colorGreenPattern = parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0046 0020 0023 0020 0023 0041 302D");
        colorGreen.setOnClickListener(new IrClickListener(colorGreenPattern));
        View colorBlue = findViewById(R.id.ch_blue);
        IrPattern colorBluePattern = parseIrCode("0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 388D");
        colorBlue.setOnClickListener(new IrClickListener(colorBluePattern));
        View numberButton6 = findViewById(R.id.n_6);
        IrPattern numberPattern6 = parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0023 0020 0046 0041 2A3C");
        numberButton6.setOnClickListener(new IrClickListener(numberPattern6));
        View colorYellow = findViewById(R.id.ch_yellow);
        IrPattern colorYellowPattern = parseIrCode("0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 34C1");
        colorYellow.setOnClickListener(new IrClickListener(colorYellowPattern));
        View numberButton7 = findViewById(R.id.n_7);
        IrPattern numberPattern7 = parseIrCode("0000 006B 0000 000C 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0041 0046 0020 0023 0020 0023 0020 2A62");
        numberButton7.setOnClickListener(new IrClickListener(numberPattern7));
        View colorOrange = findViewById(R.id.ch_orange);
        IrPattern colorOrangePattern = parseIrCode("0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0046 0041 0023 0020 2B16");
        colorOrange.setOnClickListener(new IrClickListener(colorOrangePattern));
        View colorNavyBlue = findViewById(R.id.ch_navyblue);
        IrPattern colorNavyBluePattern = parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0046 0041 0046 0020 3861");
        colorNavyBlue.setOnClickListener(new IrClickListener(colorNavyBluePattern));
        View colorPurple = findViewById(R.id.ch_purple);
        IrPattern colorPurplePattern = parseIrCode("0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0046 0020 0023 0041 4146");
        colorPurple.setOnClickListener(new IrClickListener(colorPurplePattern));
        View colorWhite = findViewById(R.id.ch_white);
        IrPattern colorWhitePattern = parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0041 0046 0020 0023 0041 31A1");
        colorWhite.setOnClickListener(new IrClickListener(colorWhitePattern));
        View numberButton8 = findViewById(R.id.n_8);
        IrPattern numberPattern8 = parseIrCode("0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0046 0020 0023 0020 0023 0020 2E8C");
        numberButton8.setOnClickListener(new IrClickListener(numberPattern8));
        View numberButton9 = findViewById(R.id.n_9);
        IrPattern numberPattern9 = parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0046 0041 0023 0020 0023 0020 264F");
        numberButton9.setOnClickListener(new IrClickListener(numberPattern9));
        View colorSkyBlue = findViewById(R.id.ch_skyblue);
        IrPattern colorSkyBluePattern = parseIrCode("0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0046 0041 0023 0020 0046 0020 37E9");
        colorSkyBlue.setOnClickListener(new IrClickListener(colorSkyBluePattern));
        View colorPink = findViewById(R.id.ch_pink);
        IrPattern colorPinkPattern = parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0041 0023 0020 0046 0041 2BB3");
        colorPink.setOnClickListener(new IrClickListener(colorPinkPattern));
        View button2 = findViewById(R.id.b_2);
        IrPattern button2Pattern = parseIrCode("0000 006B 0000 000A 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0046 0041 0046 0041 2B0B");
        button2.setOnClickListener(new IrClickListener(button2Pattern));
        View colorLightGreen = findViewById(R.id.ch_lightgreen);
        IrPattern colorLightGreenPattern = parseIrCode("0000 006B 0000 000C 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0023 0020 0023 0020 0023 0020 0023 0020 2E7C");
        colorLightGreen.setOnClickListener(new IrClickListener(colorLightGreenPattern));
        View colorGrey = findViewById(R.id.ch_grey);
        IrPattern colorGreyPattern = parseIrCode("0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 36FB");
        colorGrey.setOnClickListener(new IrClickListener(colorGreyPattern));
        // Parsing before or after the view lookup makes no difference, because the pattern is only
        // read when the button is clicked.
        IrPattern volPlusPattern = parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0041 0046 0041 0023 0020 2950");
        View volumeIncrease = findViewById(R.id.volPlus);
        volumeIncrease.setOnClickListener(new IrClickListener(volPlusPattern));
        IrPattern chPlusPattern = parseIrCode("0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0041 0046 0041 0046 0020 2B92");
        View channelUp = findViewById(R.id.chPlus);
        IrClickListener chPlusListener = new IrClickListener(chPlusPattern);
        channelUp.setOnClickListener(chPlusListener);
        IrPattern volMinusPattern = parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0041 0046 0041 0023 0020 0023 0020 42EB");
        View volumeDecrease = findViewById(R.id.volMinus);
        volumeDecrease.setOnClickListener(new IrClickListener(volMinusPattern));
        View returnButton = findViewById(R.id.m_return);
        IrPattern returnPattern = parseIrCode("0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0046 0020 0023 0020 0023 0020 0023 0020 3CF3");
        IrClickListener returnListener = new IrClickListener(returnPattern);
        returnButton.setOnClickListener(returnListener);
        View menuButton = findViewById(R.id.menu);
        IrPattern menuPattern = parseIrCode("0000 006B 0000 000C 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0046 0020 0023 0020 0023 0020 0023 0020 0023 0020 2ECF");
        IrClickListener menuListener = new IrClickListener(menuPattern);
        menuButton.setOnClickListener(menuListener);
        IrPattern homePattern = parseIrCode("0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0023 0020 0046 0020 0023 0041 0046 0020 3D8A");
        View home = findViewById(R.id.home);
        home.setOnClickListener(new IrClickListener(homePattern));
        View info = findViewById(R.id.info);
        // Parsed inline; the pattern is still built only once, here, and kept by the listener.
        info.setOnClickListener(new IrClickListener(parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0041 0023 0020 0023 0020 0046 0041 3275")));
        IrPattern auxVolMinusPattern = parseIrCode("0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 0023 0041 0046 0020 0023 0020 0023 0020 0023 0020 3AD1");
        View volumeDecreaseAux = findViewById(R.id.auxvolMinus);
        volumeDecreaseAux.setOnClickListener(new IrClickListener(auxVolMinusPattern));
        View numberButton0 = findViewById(R.id.n_0);
        IrPattern numberPattern0 = parseIrCode("0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 0023 0041 0046 0020 0023 0020 0023 0041 3A50");
        numberButton0.setOnClickListener(new IrClickListener(numberPattern0));
        IrPattern editPattern = parseIrCode("0000 006B 0000 000C 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0020 0023 0020 0023 0041 0023 0020 33CF");
        View edit = findViewById(R.id.edit);
        edit.setOnClickListener(new IrClickListener(editPattern));
        IrPattern inputPattern = parseIrCode("0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 0023 0041 0023 0020 0046 0041 0046 0020 325D");
        View input = findViewById(R.id.av);
        input.setOnClickListener(new IrClickListener(inputPattern));
        IrPattern updatePattern = parseIrCode("0000 006B 0000 000C 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0020 0023 0041 0046 0020 0023 0020 2B7C");
        View update = findViewById(R.id.update);
        update.setOnClickListener(new IrClickListener(updatePattern));
        IrPattern auxVolPlusPattern = parseIrCode("0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0020 0023 0041 0023 0020 0046 0020 3AE1");
        View volumeIncreaseAux = findViewById(R.id.auxvolPlus);
        volumeIncreaseAux.setOnClickListener(new IrClickListener(auxVolPlusPattern));
        View manga = findViewById(R.id.manga);
        manga.setOnClickListener(new IrClickListener(parseIrCode("0000 006B 0000 000A 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0046 0020 0023 0041 0046 0041 318D")));
        View clear = findViewById(R.id.clear);
        clear.setOnClickListener(new IrClickListener(parseIrCode("0000 006B 0000 000C 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0041 0023 0020 0046 0020 0023 0020 2F8F")));
        View digit1 = findViewById(R.id.digit1);
        digit1.setOnClickListener(new IrClickListener(parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0046 0020 0023 0041 0023 0020 0023 0020 3255")));
        View digit2 = findViewById(R.id.digit2);
        digit2.setOnClickListener(new IrClickListener(parseIrCode("0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0046 0020 0023 0041 0023 0020 0046 0020 3EB7")));
        View bounce = findViewById(R.id.bounce);
        bounce.setOnClickListener(new IrClickListener(parseIrCode("0000 006B 0000 000C 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0020 0023 0020 0023 0041 0023 0020 0023 0020 0046 0020 2BBB")));
        View random = findViewById(R.id.random);
        random.setOnClickListener(new IrClickListener(parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0046 0020 0023 0041 0046 0020 0023 0020 363A")));
        View chinese = findViewById(R.id.chineese);
        chinese.setOnClickListener(new IrClickListener(parseIrCode("0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0046 0020 0023 0020 0023 0041 0023 0020 0FC4")));
        View favorite = findViewById(R.id.favorite);
        favorite.setOnClickListener(new IrClickListener(parseIrCode("0000 006B 0000 000B 0020 0023 0020 0023 0041 0023 0020 0023 0020 0023 0020 0046 0041 0046 0020 0023 0020 0023 0041 0046 0020 3851")));
        View mute = findViewById(R.id.mute);
        // This is the last binding; any button id in the layout that is not looked up in this
        // method gets no IR listener.
        mute.setOnClickListener(new IrClickListener(parseIrCode("0000 006B 0000 000B 0020 0023 0041 0023 0020 0023 0020 0023 0020 0023 0020 0046 0041 0046 0020 0023 0020 0023 0020 0023 0041 3051")));
    }

    // -- IR 명령 패턴 저장 --
    public static final class IrPattern {
        /**
         * Receives T from parseIrCode and is passed to transmit as the carrier frequency in hertz.
         */
        public final int frequency;
        /**
         * Durations that transmit reads as alternating on and off times in microseconds. The
         * constructor keeps the array it is given without copying it, so changing that array would
         * change what later clicks send.
         */
        public final int[] pulses;

        public IrPattern(int frequency, int[] pulses) {
            this.frequency = frequency;
            this.pulses = pulses;
        }
    }

    // -- 클릭 리스너: IR 신호 송신 --
    public final class IrClickListener implements View.OnClickListener {
        /**
         * Fixed for the listener's life; one listener sends one pattern.
         */
        public final IrPattern pattern;

        public IrClickListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        /**
         * Vibration comes before transmission, so the user gets haptic feedback even when the
         * device has no emitter and the bottom sheet appears instead.
         */
        @Override
        public final void onClick(View v) {
            // -- 진동 --
            if (vibrateEnabled) vibrator.vibrate(50);
            else vibrator.cancel();

            // -- IR 송신 처리 --
            if (irManager != null && irManager.hasIrEmitter()) {
                // The emitter is checked on every click, so a null irManager never reaches
                // transmit.
                irManager.transmit(pattern.frequency, pattern.pulses);
            } else {
                // Without an emitter, a click shows a RemoteBottomSheet tagged bs_noirdialog,
                // unless one is already showing, instead of sending.
                new RemoteBottomSheet().show(getSupportFragmentManager(), "bs_noirdialog");
            }
        }
    }

    // -- IR 신호 파싱 --
    public static IrPattern parseIrCode(String code) {
        // Splits on single spaces. Two spaces in a row would leave an empty token, and
        // Integer.parseInt rejects that with a NumberFormatException in the loop below.
        List<String> parts = new ArrayList<>(Arrays.asList(code.split(" ")));
        // Drops the first token whatever its value, so every code string must have at least two
        // tokens in front of the pulse values.
        parts.remove(0); // "0000" 제거
        // T = 1,000,000 / (value × 0.241246), truncated. A parsed value of 100 gives 24.1246 and T
        // = 41451. A value of 0 makes the quotient infinite, and the cast yields
        // Integer.MAX_VALUE. The live parts list goes to parseHex, and pattern is sized
        // from it only after that call returns.
        int T = (int) (1000000 / (IrFrameParser.parseHex(parts.remove(0), 16, parts, 0, 0) * 0.241246));
        // Integer division: T = 41451 gives K = 1000000 / 41451 = 24. A T of Integer.MAX_VALUE
        // gives K = 0, which makes every pulse 0. A T of 0 would make this division throw
        // ArithmeticException.
        final int K = 1000000 / T;
        // After the two removals and the parseHex call, the tokens left in parts are the pulse
        // values, one array slot for each.
        int[] pattern = new int[parts.size()];
        for (int i = 0; i < parts.size(); i++) {
            // Each hex token is scaled by K. With K = 24, a token of "0010" (16) becomes 384.
            pattern[i] = Integer.parseInt(parts.get(i), 16) * K;
        }
        // T goes into the frequency slot and the scaled list into pulses, which is the argument
        // order IrClickListener passes to transmit.
        return new IrPattern(T, pattern);
    }

    // -- 옵션 메뉴 생성 --
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated on each call, so the item references below always point at the
        // current menu.
        getMenuInflater().inflate(R.menu.nav_menu, menu);
        // Only a MenuBuilder can show icons in the overflow list. That method is
        // library-restricted, which is why lint is suppressed on this method.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // Hidden for premium users; onResume repeats this check because the status can change
        // while this screen is in the background.
        remoteMenuItem = menu.findItem(R.id.nav_BS);
        if (AppUtils.isPremium() && remoteMenuItem != null) {
            remoteMenuItem.setVisible(false);
        }
        switchMenuItem = menu.findItem(R.id.item_ts);
        // The checkbox starts from the same flag that onCreate read from preferences, so the menu
        // and the click behavior agree.
        switchMenuItem.setChecked(vibrateEnabled);
        return true;
    }

    // -- 메뉴 아이템 클릭 처리 --
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every branch that handles an item falls through to the final return true, except
        // item_ts, which returns early, and unmatched ids, which go to the superclass.
        int itemId = item.getItemId();

        if (itemId == R.id.item_del) AppUtils.shareApp(this);
        else if (itemId == R.id.nav_code) startActivity(new Intent(this, class_notworking.class));
        else if (itemId == R.id.nav_home) startActivity(new Intent(this, MainActivity.class));
        else if (itemId == R.id.nav_color) {
            // -- ColorPickerDialog 실행 --
            ColorPickerDialog dialog = new ColorPickerDialog(this, backgroundColor, color -> {
                // Runs only when the dialog reports a chosen color. The field is updated first so
                // that a later picker opens on the new color, then the view is repainted and the
                // value saved.
                AppUtils.logEvent("design_changed");
                backgroundColor = color;
                rootLayout.setBackgroundColor(backgroundColor);
                SharedPreferences.Editor editor = getSharedPreferences("SAVE", Context.MODE_PRIVATE).edit();
                editor.putInt("save", backgroundColor);
                // apply updates the in-memory preferences right away and writes to disk in the
                // background, so a read in onCreate right after this sees the new color.
                editor.apply();
            });
            dialog.show();
        } else if (itemId == R.id.nav_exit) finish();
        else if (itemId == R.id.nav_BS) AppUtils.showPremiumOffering(this, "remote_screen");
        else if (itemId == R.id.nav_rate) AppUtils.showRateDialog(getSupportFragmentManager());
        else if (itemId == R.id.nav_experiment) startActivity(new Intent(this, remfragtv.class));
        else if (itemId == R.id.item_ts) {
            // Flips the checkbox, the live flag and the stored value together, so the next
            // IrClickListener press and the next onCreate both see the same setting.
            SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit();
            if (item.isChecked()) { 
                item.setChecked(false); 
                vibrateEnabled = false;
                editor.putBoolean("switch1", false);
                editor.apply();
            } else { 
                item.setChecked(true); 
                vibrateEnabled = true;
                editor.putBoolean("switch1", true);
                editor.apply();
            }
            // Returns before the shared return below, but the result is the same true, meaning the
            // item was handled.
            return true;
        }
        else return super.onOptionsItemSelected(item);
        // Reached by every handled branch other than item_ts.
        return true;
    }

    // -- 액티비티 일시 중지 시 현재 액티비티 이름 저장 --
    @Override
    public final void onPause() {
        // Called before the preference write, as lifecycle overrides require.
        super.onPause();
        // Written on every pause, so it holds the last paused screen. The value is the fully
        // qualified name, e.g. valvadex.ai_zainshakeel782.Opencv1.remfrag17, so renaming or
        // moving this class changes what is stored.
        SharedPreferences.Editor editor = getSharedPreferences("X", MODE_PRIVATE).edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.apply();
    }

    // -- 액티비티 재개 --
    @Override
    public final void onResume() {
        // remoteMenuItem is null on the first resume if the menu has not been created yet;
        // onCreateOptionsMenu then applies the same premium check itself.
        super.onResume();
        if (remoteMenuItem != null) {
            // Shows the item for non-premium users and hides it for premium ones, undoing or
            // repeating the choice made when the menu was built.
            remoteMenuItem.setVisible(!AppUtils.isPremium());
        }
    }


    // -- FAB 토글 리스너 --
    public static final class FabToggleListener implements View.OnClickListener {
        /**
         * Holds the activity so it can read and write secondaryFabVisible, and so
         * ActionBarToggleListener can reach the activity through this listener.
         */
        public final remfrag17 activity;
        public final FloatingActionButton primaryFab;
        public final FloatingActionButton secondaryFab;

        public FabToggleListener(remfrag17 activity, FloatingActionButton primaryFab, FloatingActionButton secondaryFab) {
            this.activity = activity;
            this.primaryFab = primaryFab;
            this.secondaryFab = secondaryFab;
        }

        @Override
        public final void onClick(View v) {
            // The flag lives on the activity, not on this listener, so it survives as long as the
            // activity does.
            if (!activity.secondaryFabVisible) {
                primaryFab.setImageResource(R.drawable.img1);
                secondaryFab.setVisibility(View.VISIBLE);
                // A new ActionBarToggleListener is attached each time the secondary button is
                // shown; it carries no state of its own, so replacing it loses nothing.
                secondaryFab.setOnClickListener(new ActionBarToggleListener(this));
                activity.secondaryFabVisible = true;
            } else {
                // GONE also removes the button from layout, and its listener stays attached until
                // the next reveal replaces it.
                secondaryFab.setVisibility(View.GONE);
                primaryFab.setImageResource(R.drawable.ac_g1);
                activity.secondaryFabVisible = false;
            }
        }
    }

    // -- ActionBar 토글 리스너 --
    public static final class ActionBarToggleListener implements View.OnClickListener {
        public final FabToggleListener fabListener;

        public ActionBarToggleListener(FabToggleListener fabListener) {
            this.fabListener = fabListener;
        }

        @Override
        public final void onClick(View v) {
            // Reaches the activity through the floating-button listener, so both toggles share one
            // activity's flags.
            if (!fabListener.activity.actionBarHidden) {
                fabListener.activity.getSupportActionBar().hide();
                // The secondary button's icon marks the hidden state; the else branch puts the
                // other icon back when the bar is shown again.
                fabListener.secondaryFab.setImageResource(R.drawable.bz6);
                fabListener.activity.actionBarHidden = true;
            } else {
                fabListener.activity.getSupportActionBar().show();
                fabListener.secondaryFab.setImageResource(R.drawable.bz5);
                // Resetting the flag keeps the next tap alternating with the bar's actual
                // visibility.
                fabListener.activity.actionBarHidden = false;
            }
        }
    }
}
