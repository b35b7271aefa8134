/*
 * Deals a shuffled 40-card deck one card per tap, showing each card's image, alongside a banner ad
 * and an interstitial ad. onCreate loads the ads, fills the deck and only then wires the deck
 * button, so clicks always find a deck. The click counter and the deck are reset together, so the
 * interstitial is tried on every tenth card of each deck.
 */
package com.jalroto.mayoromenor;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Collections;
import java.util.Stack;

public class MainActivity extends Activity implements View.OnClickListener{

	/**
	 * With a 40-card deck, the interstitial is tried on draws 10, 20, 30 and 40.
	 */
	private static final int CANTIDAD_PARA_INTERSTICIAL = 10;
	private static final String ID_BANNER =  "ca-app-pub-0000000000000000/1111111111";
	private static final String ID_INTERSTITIAL =  "ca-app-pub-0000000000000000/2222222222";
	/**
	 * Deck size, and also the modulus that maps a card number to its image index.
	 */
	private static final int CANTIDAD = 40;
    private Stack<Integer> cards;
    private ImageButton mazo;
    private ImageView mazoDescubierto;
    private int clicks;
    private AdView adView;
    private InterstitialAd interstitial;
    private AdRequest adRequestInterstitial;
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        createAds();
        restartMazo();
        mazo = findViewById(R.id.botonMazo);
        mazoDescubierto = findViewById(R.id.imageMazoDescubierto);
        mazo.setOnClickListener(this);
        
    	
    }
    
    
    private void createAds() {
    	adView = findViewById(R.id.adView);
    	// The banner stays hidden until onAdLoaded shows it, so a failed load leaves no empty
    	// space.
    	adView.setVisibility(View.GONE);
    	adView.setAdListener(new AdListener(){
    		@Override
    		public void onAdLoaded() {
    			adView.setVisibility(View.VISIBLE);
    		}
    	});
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice(ID_BANNER)
        .build();
        adView.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(ID_INTERSTITIAL);
        adRequestInterstitial = new AdRequest.Builder().build();
        interstitial.loadAd(adRequestInterstitial);
	}
    
    private void showInterstitial() {
	    // If the ad has not loaded, that tenth draw passes with no ad.
	    if (interstitial != null && interstitial.isLoaded()) {	
	        interstitial.show();
	    }
	}
    
	@Override
	public void onClick(View v) {
    	mazoDescubierto.setImageDrawable(selectNewCard());
  		
	}
	
    @SuppressWarnings("deprecation")
	public Drawable selectNewCard() {
		Drawable drawable;
		// A tap after the 40th card refills the deck and shows the card back, so that tap draws no
		// card and is not counted.
		if (cards.isEmpty()){
			restartMazo();
			drawable = getResources().getDrawable(R.drawable.lomo);
		}
		else{
			clicks++;
			if (clicks%CANTIDAD_PARA_INTERSTICIAL == 0){
				showInterstitial();
			}
			int cardNumber = cards.pop();
			TypedArray imgs = getResources().obtainTypedArray(R.array.cartasImagenes);
			// Card numbers are 0 to 39, so the modulus leaves them unchanged; card 7 shows entry 7
			// of the image array.
			drawable = getResources().getDrawable(imgs.getResourceId(cardNumber%CANTIDAD, -1));
			imgs.recycle();
		}
		return drawable;
	}
	
	
	private void restartMazo() {
		clicks =0;
		cards = new Stack<Integer>();
		for(int i=0; i<CANTIDAD; i++){
        	cards.add(i);
        }
		// Pop takes from the end of the stack, so the shuffle sets the deal order.
		Collections.shuffle(cards);
	}
}
