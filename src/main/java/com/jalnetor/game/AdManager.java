/*
 * Loads and controls Google Mobile Ads banners and an interstitial for an Android activity. The
 * constructor reads the interstitial unit id, finds two banner views in the given layout and loads
 * them, then creates the interstitial and sends its first request. requestInterstitial needs the
 * object that createInterstitial assigns, so those two calls must stay in that order. Visibility
 * changes and interstitial display are posted with runOnUiThread, and pauseBanners and
 * resumeBanners pass lifecycle calls to whichever banners exist.
 */
package com.jalnetor.game;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.abc.jewel.block.puzzle.free.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
   private InterstitialAd interstitial;
   private String deviceId;
   private Activity activity;
   private RelativeLayout layout;
   private AdView topBanner,bottomBanner;
   private String interstitialId;

   public AdManager(Activity activity, RelativeLayout layout){
       this.activity = activity;
       this.layout = layout;
       activity.getString(R.string.app_banner_id);

       interstitialId = activity.getString(R.string.app_interstitial_id)  ;
       initBanners();
       createInterstitial();
       // Runs after createInterstitial because loadAd is called on the interstitial field, which
       // is null until then.
       requestInterstitial();
   }
   private void requestInterstitial() {
       AdRequest adRequest = new AdRequest.Builder().build();
       interstitial.loadAd(adRequest);
   }
    /**
     * Each call builds a new InterstitialAd and replaces the field, so the old instance and its
     * listener are no longer reached through this class.
     */
    public void createInterstitial(){
       interstitial = new InterstitialAd(activity);
       interstitial.setAdUnitId(interstitialId);
       // Each time the listener's onAdClosed() runs, a new request is sent right away.
       interstitial.setAdListener(new AdListener(){
           @Override
           public void onAdLoaded(){

           }
           @Override
           public void onAdFailedToLoad(int i){

           }
           @Override
           public void onAdClosed(){
               requestInterstitial();
           }
       });
    }
    /**
     * INVISIBLE, unlike GONE, keeps each banner's space in the layout, so hiding one does not
     * shift the views around it.
     */
    public void setBannersVisible(final boolean topVisible, final boolean bottomVisible){
       activity.runOnUiThread(new Runnable(){
           @Override
           public void run(){
               if(topVisible){
                   topBanner.setVisibility(View.VISIBLE);
               }else{
                   topBanner.setVisibility(View.INVISIBLE);
               }
               if(bottomVisible) {
                   bottomBanner.setVisibility(View.VISIBLE);
               }else{
                   bottomBanner.setVisibility(View.INVISIBLE);
               }
           }
       });
    }
    /**
     * findViewById returns null when the layout has no view with that id, and the loadAd call
     * below would then throw a NullPointerException.
     */
    public void initBanners(){
       topBanner = (AdView)layout.findViewById(R.id.adViewTop);
       bottomBanner = (AdView)layout.findViewById(R.id.adViewBottom);

       AdRequest.Builder adBuilderTop = new AdRequest.Builder();
       adBuilderTop.addTestDevice(deviceId);
       topBanner.loadAd(adBuilderTop.build());

       AdRequest.Builder adBuilderBottom = new AdRequest.Builder();
       adBuilderBottom.addTestDevice(deviceId);
       bottomBanner.loadAd(adBuilderBottom.build());

       // bringToFront moves each banner to the end of its parent's child order, so it draws over
       // its siblings in the layout.
       topBanner.bringToFront();
       bottomBanner.bringToFront();

       bottomBanner.setAdListener(new AdListener(){
           @Override
           public void onAdLoaded(){

           }
           @Override
           public void onAdFailedToLoad(int i){

           }
           @Override
           public void onAdClosed(){

           }
       });

       // Both banners start visible; callers turn them off later through setBannersVisible.
       setBannersVisible(true,true);

    }
    /**
     * The null checks let these run even when initBanners has not assigned the banners.
     */
    public void pauseBanners(){
       if(topBanner!=null){
           topBanner.pause();
       }
       if(bottomBanner!=null) {
           bottomBanner.pause();
       }
    }
    public void resumeBanners(){

       if(topBanner!=null){
           topBanner.resume();
       }
       if(bottomBanner!=null) {
           bottomBanner.resume();
       }
    }
    /**
     * This is posted to the UI thread. If interstitial.isLoaded() is false, nothing is shown and a
     * new request goes out instead.
     */
    public void showInterstitial(){
	   activity.runOnUiThread(new Runnable(){
		   public void run(){
			   if(interstitial.isLoaded()){
			       interstitial.show();
		       }else{
			       requestInterstitial();
		       }
	       }
       });
    }
}
