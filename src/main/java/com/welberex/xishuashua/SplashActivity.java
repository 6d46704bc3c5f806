package com.welberex.xishuashua;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBinding;

import app.feedback.SplashFeedClickListener;
import app.feedback.SplashFeedListener;
import app.feedback.SplashPageListener;
import app.feedback.SplashSkipListener;
import app.ui.binding.SplashViewHolder;

/**
 * Launch screen. The guide views are wired up only on first start. Otherwise it goes straight to
 * MainActivity.
 */
public class SplashActivity extends BaseActivity {
   public static final int startMode = 0;
   public SharedPreferences prefs;

   @Override
   public void initExtras(Bundle bundle) {
      this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
      // A missing key counts as first start, so the guide shows until "FirstStart" is stored as
      // false.
      boolean firstStart = this.prefs.getBoolean("FirstStart", true);
      if (firstStart) {
         ((SplashViewHolder)this.binding).feedButton.setOnClickListener(new SplashFeedClickListener(this));
         ((SplashViewHolder)this.binding).feedTarget.setOnClickListener(new SplashFeedListener(this));
         ((SplashViewHolder)this.binding).dotsLayout.setVisibility(View.VISIBLE);
         ((SplashViewHolder)this.binding).footerLayout.setVisibility(View.VISIBLE);
         ((SplashViewHolder)this.binding).skipButton.setOnClickListener(new SplashSkipListener(this));
         ((SplashViewHolder)this.binding).pageButton.setOnClickListener(new SplashPageListener(this));
      } else {
         this.goToMain();
      }

   }

   @Override
   public ViewBinding createBinding(LayoutInflater inflater) {
      View root = inflater.inflate(2131427370, null, false);
      // missingId tracks the view being looked up, so the exception names the first one absent.
      int missingId = 2131231442;
      LinearLayout layoutOne = (LinearLayout)root.findViewById(2131231442);
      if (layoutOne != null) {
         missingId = 2131231454;
         LinearLayout layoutTwo = (LinearLayout)root.findViewById(2131231454);
         if (layoutTwo != null) {
            missingId = 2131232191;
            TextView textOne = (TextView)root.findViewById(2131232191);
            if (textOne != null) {
               missingId = 2131232192;
               TextView textTwo = (TextView)root.findViewById(2131232192);
               if (textTwo != null) {
                  missingId = 2131232202;
                  TextView textThree = (TextView)root.findViewById(2131232202);
                  if (textThree != null) {
                     missingId = 2131232233;
                     TextView textFour = (TextView)root.findViewById(2131232233);
                     if (textFour != null) {
                        missingId = 2131232291;
                        TextView textFive = (TextView)root.findViewById(2131232291);
                        if (textFive != null) {
                           missingId = 2131232322;
                           TextView textSix = (TextView)root.findViewById(2131232322);
                           if (textSix != null) {
                              missingId = 2131232415;
                              View divider = root.findViewById(2131232415);
                              if (divider != null) {
                                 // The layout root must be a RelativeLayout for this cast.
                                 return new SplashViewHolder((RelativeLayout)root, layoutOne, layoutTwo, textOne, textTwo, textThree, textFour, textFive, textSix, divider);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Finishing the splash means back from MainActivity does not return here.
    */
   public final void goToMain() {
      this.startActivity(new Intent(this, MainActivity.class));
      this.finish();
   }
}
