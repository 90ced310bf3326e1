/*
 * One small object that serves as either a lazy value or a predicate. The integer kind picks which
 * static call runs, and the stored string argument is passed to it. get() covers kinds 5 to 23,
 * and test() covers kinds 0 to 4. Each method sends every other kind to its default branch. Kind
 * and argument are fixed at construction, so each instance always takes the same branch.
 */
package app.ads;

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.banner.model.csm.BannerCsmAdLoader;
import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;

import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineFetcher;
import io.bidmachine.K_2;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.UrlProvider;
import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl;
import io.bidmachine.m0_2;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.Map;

public final class ValueDispatcher implements Predicate, LazyValue {
   public final int kind;
   public final String argument;

   public ValueDispatcher(String argument, int kind) {
      this.kind = kind;
      this.argument = argument;
   }

   /**
    * Returns whatever the selected static call returns, computed anew on each call. Kinds below 5
    * or above 23 reach the default call.
    */
   public Object get() {
      switch (this.kind) {
         case 5:
            return BidMachine.a(this.argument);
         case 6:
            return BidMachine.f(this.argument);
         case 7:
            return BidMachine.e(this.argument);
         case 8:
            return BidMachine.d(this.argument);
         case 9:
            return BidMachineFetcher.c(this.argument);
         case 10:
            return K_2.a(this.argument);
         case 11:
            return K_2.b(this.argument);
         case 12:
            return m0_2.b(this.argument);
         case 13:
            return m0_2.a(this.argument);
         case 14:
            return m0_2.c(this.argument);
         case 15:
            return m0_2.d(this.argument);
         case 16:
            return NetworkRegistry.c_2.b(this.argument);
         case 17:
            return UrlProvider.a(this.argument);
         case 18:
            return VisibilityTrackerImpl.e(this.argument);
         case 19:
            return VisibilityTrackerImpl.g(this.argument);
         case 20:
            return VisibilityTrackerImpl.j(this.argument);
         case 21:
            return VisibilityTrackerImpl.c(this.argument);
         case 22:
            return VisibilityTrackerImpl.d(this.argument);
         case 23:
            return VisibilityTrackerImpl.k(this.argument);
         default:
            return VisibilityTrackerImpl.f(this.argument);
      }
   }

   /**
    * The value is cast to the type the kind expects. A mismatched value throws ClassCastException.
    */
   public boolean test(Object value) {
      switch (this.kind) {
         // Exact, case-sensitive match. A null value yields false, but a null argument throws
         // NullPointerException.
         case 0:
            return this.argument.equals((String)value);
         case 1:
            return BannerCsmAdLoader.b(this.argument, (SMABannerNetworkEvent)value);
         case 2:
            return VersionBasedDnsResourceCache.c(this.argument, (Map)value);
         case 3:
            return InterstitialCsmAdLoader.c(this.argument, (SMAInterstitialNetworkEvent)value);
         case 4:
            return RewardedCsmAdLoader.a(this.argument, (SMARewardedNetworkEvent)value);
         // Kinds other than 0 to 4 compare ignoring case. For example, argument "Abc" matches
         // "aBC".
         default:
            return this.argument.equalsIgnoreCase((String)value);
      }
   }
}
