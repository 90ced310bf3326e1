// Stand-in for sg.bigo.ads.ConsentOptions (Bigo Ads consent options): not served by any registry; only the members this app calls.
package sg.bigo.ads

enum class ConsentOptions { GDPR, CCPA, LGPD, COPPA }
