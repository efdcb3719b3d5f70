package com.jalnetor.game;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.abc.jewel.block.puzzle.free.R;
import com.google.android.gms.ads.AdView;

/**
 * layout must contain AdView children with the ids adViewTop and adViewBottom, because initBanners
 * casts and uses them without null checks.
 */
public class AdManager {
   private com.google.android.gms.ads.k interstitial;
   private String deviceId;
   private Activity activity;
   private RelativeLayout layout;
   private AdView topBanner,bottomBanner;
   private String interstitialId;

   /**
    * Banners come first. The interstitial must be created before the first request, because
    * requestInterstitial calls into the interstitial field.
    */
   public AdManager(Activity activity, RelativeLayout layout){
       this.activity = activity;
       this.layout = layout;
       activity.getString(R.string.app_banner_id);

       interstitialId = activity.getString(R.string.app_interstitial_id)  ;
       initBanners();
       createInterstitial();
       requestInterstitial();
   }
   private void requestInterstitial() {
       com.google.android.gms.ads.e adRequest = new com.google.android.gms.ads.e.a_2().a();
       interstitial.a(adRequest);
   }
    public void createInterstitial(){
       interstitial = new com.google.android.gms.ads.k(activity);
       interstitial.a(interstitialId);
       // Each time the listener's H() runs, a new request is sent right away.
       interstitial.a(new com.google.android.gms.ads.c_2(){
           @Override
           public void K(){

           }
           @Override
           public void b(int i){

           }
           @Override
           public void H(){
               requestInterstitial();
           }
       });
    }
    /**
     * Android views may only be changed on the UI thread, so the change is posted there. INVISIBLE
     * keeps the banners' space in the layout.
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
     * Until this runs, both banners are null. pauseBanners and resumeBanners skip nulls, but
     * setBannersVisible does not.
     */
    public void initBanners(){
       topBanner = (AdView)layout.findViewById(R.id.adViewTop);
       bottomBanner = (AdView)layout.findViewById(R.id.adViewBottom);

       com.google.android.gms.ads.e.a_2 adBuilderTop = new com.google.android.gms.ads.e.a_2();
       adBuilderTop.b(deviceId);
       topBanner.a(adBuilderTop.a());

       com.google.android.gms.ads.e.a_2 adBuilderBottom = new com.google.android.gms.ads.e.a_2();
       adBuilderBottom.b(deviceId);
       bottomBanner.a(adBuilderBottom.a());

       // bringToFront lifts each banner above sibling views in layout.
       topBanner.bringToFront();
       bottomBanner.bringToFront();

       bottomBanner.setAdListener(new com.google.android.gms.ads.c_2(){
           @Override
           public void K(){

           }
           @Override
           public void b(int i){

           }
           @Override
           public void H(){

           }
       });

       setBannersVisible(true,true);

    }
    public void pauseBanners(){
       if(topBanner!=null){
           topBanner.b();
       }
       if(bottomBanner!=null) {
           bottomBanner.b();
       }
    }
    public void resumeBanners(){

       if(topBanner!=null){
           topBanner.c();
       }
       if(bottomBanner!=null) {
           bottomBanner.c();
       }
    }
    /**
     * This is posted to the UI thread. If interstitial.b() is false, nothing is shown and a new
     * request goes out instead.
     */
    public void showInterstitial(){
	   activity.runOnUiThread(new Runnable(){
		   public void run(){
			   if(interstitial.b()){
			       interstitial.c();
		       }else{
			       requestInterstitial();
		       }
	       }
       });
    }
}
