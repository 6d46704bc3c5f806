/*
 * First screen of the app, driven by the "FirstStart" flag in the default preferences. On a first
 * start it shows the guide with agreement and privacy links, skip and page buttons, dots and
 * footer. Otherwise it goes straight to MainActivity and closes itself. createBinding builds the
 * view holder and fails fast with the ID of the first missing view. Nothing in this class writes
 * the flag.
 */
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

public class SplashActivity extends BaseActivity {
   public static final int startMode = 0;
   public SharedPreferences prefs;

   @Override
   public void initExtras(Bundle bundle) {
      // Kept in prefs after initExtras so it stays available on this activity.
      this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
      // A missing key reads as true, so a fresh install shows the guide.
      boolean firstStart = this.prefs.getBoolean("FirstStart", true);
      // Wires the two links and the skip and page buttons, and makes the dots and footer visible.
      // All of these views are already in the layout, so only listeners and visibility change
      // here.
      if (firstStart) {
         ((SplashViewHolder)this.binding).agreementLink.setOnClickListener(new SplashFeedClickListener(this));
         ((SplashViewHolder)this.binding).privacyLink.setOnClickListener(new SplashFeedListener(this));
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
      View root = inflater.inflate(R.layout.activity_splash, null, false);
      // missingId always holds the ID about to be looked up, so the first null lookup ends the
      // nesting and the throw below names that view. For example, a missing start_button reports
      // R.id.start_button.
      int missingId = R.id.splash_guide_panel;
      LinearLayout layoutOne = (LinearLayout)root.findViewById(R.id.splash_guide_panel);
      if (layoutOne != null) {
         missingId = R.id.splash_page_panel;
         LinearLayout layoutTwo = (LinearLayout)root.findViewById(R.id.splash_page_panel);
         if (layoutTwo != null) {
            missingId = R.id.splash_skip_button;
            TextView textOne = (TextView)root.findViewById(R.id.splash_skip_button);
            if (textOne != null) {
               missingId = R.id.splash_next_button;
               TextView textTwo = (TextView)root.findViewById(R.id.splash_next_button);
               if (textTwo != null) {
                  missingId = R.id.agreement_link;
                  TextView textThree = (TextView)root.findViewById(R.id.agreement_link);
                  if (textThree != null) {
                     missingId = R.id.start_button;
                     TextView textFour = (TextView)root.findViewById(R.id.start_button);
                     if (textFour != null) {
                        missingId = R.id.privacy_link;
                        TextView textFive = (TextView)root.findViewById(R.id.privacy_link);
                        if (textFive != null) {
                           missingId = R.id.exit_button;
                           TextView textSix = (TextView)root.findViewById(R.id.exit_button);
                           if (textSix != null) {
                              missingId = R.id.mask_view;
                              View divider = root.findViewById(R.id.mask_view);
                              if (divider != null) {
                                 // The inflated root must be a RelativeLayout, or this cast throws
                                 // ClassCastException.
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

      // Reached only when a lookup returned null; getResourceName gives the full package:type/name
      // of that ID.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Finishing right after starting MainActivity removes the splash from the back stack, so it
    * cannot be returned to.
    */
   public final void goToMain() {
      this.startActivity(new Intent(this, MainActivity.class));
      this.finish();
   }
}
