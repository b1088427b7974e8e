/*
 * Plays the eight bundled raw videos in a ViewPager2 driven by VideoAdapter, drawn edge to edge.
 * Back returns to FirstActivity.
 */
package com.lanbetec.Zilivideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.InterstitialAd;
import com.marvinlabs.widget.slideshow.adapter.ResourceBitmapAdapter;
import com.lanbetec.Zilivideo.R;
import com.lanbetec.Zilivideo.adapter.VideoAdapter;

public class MainActivity extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    static final int NUMBER_OF_PAGES = 4;
    VerticalViewPager mPager;
    private ResourceBitmapAdapter adapter;
    public static int position;
    /**
     * Raw video resources in paging order, handed to VideoAdapter as they are.
     */
    private int [] videoLists={
                     R.raw.f1,
                     R.raw.f2,
                     R.raw.f3,
                     R.raw.f4,
                     R.raw.f5,
                     R.raw.f6,
                     R.raw.f7,
                     R.raw.f8
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final ViewPager2 viewPager2=findViewById(R.id.my_viewpager);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the status and navigation bars, so the
        // videos can fill the whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS , WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The adapter gets the application context, not the activity, and also the pager it is
        // attached to.
        viewPager2.setAdapter(new VideoAdapter(videoLists,getApplicationContext(),viewPager2));
    }

    @Override
    public void onBackPressed() {
        // Back brings the FirstActivity below to the front and clears this screen above it, so the
        // back stack does not grow.
        Intent i = new Intent(MainActivity.this, FirstActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }
}
